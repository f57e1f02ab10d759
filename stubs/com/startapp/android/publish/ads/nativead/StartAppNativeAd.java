// Stand-in for StartApp's StartAppNativeAd (an ad service, not rebuilt here): no ad ever loads.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;

public class StartAppNativeAd {
    public StartAppNativeAd(Context context) {
    }

    public void loadAd(NativeAdPreferences preferences) {
    }
}
