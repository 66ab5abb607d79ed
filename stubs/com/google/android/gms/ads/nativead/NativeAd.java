package com.google.android.gms.ads.nativead;

/** Stand-in for a Google Mobile Ads native ad: a filled one carries no content here. */
public class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
