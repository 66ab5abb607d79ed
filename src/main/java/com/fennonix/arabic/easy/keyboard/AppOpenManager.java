/*
 * Loads an app-open ad as soon as it is built and registers for the lifecycle of every activity in
 * the application, so that any activity that resumes while an ad is held gets that ad shown over
 * it. The appOpenAd field is the only shared state: the load callback fills it, onActivityResumed
 * empties it before showing, and the shown ad's dismissal starts the next load. At most one ad is
 * held at a time, and no load runs between a show and its dismissal.
 */
package com.fennonix.arabic.easy.keyboard;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Asks for an app-open ad when created and shows a ready one over the activity that comes to the
 * front; the next one is asked for when that ad is closed.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    private final Application application;
    private AppOpenAd appOpenAd;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    private void fetchAd() {
        AppOpenAd.load(application, application.getString(R.string.appOpenId),
                new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (appOpenAd == null) {
            return;
        }
        AppOpenAd ad = appOpenAd;
        // Cleared before show so the same ad is never shown twice; until the next load fills it,
        // every resume returns early.
        appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                fetchAd();
            }
        });
        ad.show(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
