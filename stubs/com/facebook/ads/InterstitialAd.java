package com.facebook.ads;

import android.content.Context;

import ads.AdServer;

/**
 * Stand-in for the Audience Network interstitial: a load fills only through AdServer, and a filled
 * ad's show() reports displayed, then dismissed, to the listener of the load that filled it.
 */
public class InterstitialAd implements Ad {

    private InterstitialAdListener loadedListener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /**
     * Calls neither onAdLoaded nor onError, unlike the library, which reports each load's outcome.
     */
    public void loadAd(InterstitialLoadAdConfig config) {
        loaded = AdServer.fills();
        loadedListener = loaded ? config.listener : null;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        InterstitialAdListener listener = loadedListener;
        loaded = false;
        loadedListener = null;
        if (listener != null) {
            // Both callbacks run inside show(); the library reports dismissal only when the user
            // closes the ad.
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
        return true;
    }

    public static class InterstitialLoadAdConfig {
        private final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }
}
