package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads banner view: the project only names the type. */
public class AdView {
}
