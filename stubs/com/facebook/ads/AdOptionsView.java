package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the Audience Network AdChoices icon view. */
public class AdOptionsView extends View {

    /**
     * Ignores the ad and layout and draws nothing, unlike the library view, which shows the
     * AdChoices icon.
     */
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
