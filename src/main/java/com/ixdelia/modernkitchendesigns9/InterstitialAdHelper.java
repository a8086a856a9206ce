/*
 * Each construction builds an interstitial for the given ad unit, starts loading it at once, and
 * puts it in the static field, so the most recent helper's ad is the one every screen gets.
 */
package com.ixdelia.modernkitchendesigns9;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Makes and loads an interstitial for an ad unit, and keeps the latest one for the screens that
 * show it.
 */
public class InterstitialAdHelper {

    /**
     * Package-visible, so code in the same package, such as the tests, can reset it.
     */
    static InterstitialAd interstitialAd;

    public InterstitialAdHelper(Context context, String adUnitId) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /** The ad the latest helper made, or null before any. */
    public static InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }
}
