// Stand-in for StartApp's NativeAdPreferences (an ad service, not rebuilt here): carries nothing.
package com.startapp.android.publish.ads.nativead;

public class NativeAdPreferences {
}
