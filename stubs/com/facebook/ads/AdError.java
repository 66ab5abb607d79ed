package com.facebook.ads;

/** Stand-in for the Audience Network error type: the project only names it. */
public class AdError {
}
