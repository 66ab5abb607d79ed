package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the native-ad template view, published nowhere: it renders nothing. */
public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the ad, unlike the template, which fills its views from it.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
