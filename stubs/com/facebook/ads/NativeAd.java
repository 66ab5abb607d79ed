package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/** Stand-in for the Audience Network native ad: never loaded here, so it has no content. */
public class NativeAd implements Ad {

    public NativeAd(Context context, String placementId) {
    }

    public void unregisterView() {
    }

    /**
     * These getters give null, and hasCallToAction false, unlike the library, which returns the
     * loaded ad's content.
     */
    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public void registerViewForInteraction(View view, MediaView mediaView, List<View> clickable) {
    }
}
