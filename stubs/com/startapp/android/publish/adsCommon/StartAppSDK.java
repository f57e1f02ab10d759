// Stand-in for StartApp's SDK entry point (an ad service, not rebuilt here): initialises nothing.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId) {
    }
}
