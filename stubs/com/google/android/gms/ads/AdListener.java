package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads listener: the project overrides none of its events. */
public abstract class AdListener {
}
