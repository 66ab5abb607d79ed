package com.google.android.gms.ads;

import android.content.Context;

import ads.AdServer;
import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the Google Mobile Ads native-ad loader: a request fills only through AdServer. */
public class AdLoader {

    private final NativeAd.OnNativeAdLoadedListener onLoaded;

    private AdLoader(NativeAd.OnNativeAdLoadedListener onLoaded) {
        this.onLoaded = onLoaded;
    }

    public void loadAd(AdRequest request) {
        if (AdServer.fills() && onLoaded != null) {
            onLoaded.onNativeAdLoaded(new NativeAd());
        }
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener onLoaded;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            onLoaded = listener;
            return this;
        }

        /**
         * Drops the listener, so it never hears of failures or clicks as it would with the
         * library's loader.
         */
        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(onLoaded);
        }
    }
}
