package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's ad request, which no registry serves. It carries nothing: no
 * ad server is asked here.
 */
public class AdRequest {
}
