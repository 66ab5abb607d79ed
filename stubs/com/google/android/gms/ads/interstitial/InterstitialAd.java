package com.google.android.gms.ads.interstitial;

/** Stand-in for the Google Mobile Ads interstitial: the project only names the type. */
public abstract class InterstitialAd {
}
