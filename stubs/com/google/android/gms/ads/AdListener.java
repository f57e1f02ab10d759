// Stand-in for Google Mobile Ads' AdListener (an ad service, not rebuilt here): never called,
// since no ad ever loads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
