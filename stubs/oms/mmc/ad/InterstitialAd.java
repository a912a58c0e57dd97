package oms.mmc.ad;

import android.app.Activity;

import oms.mmc.util.Logger;

/**
 * Stand-in for the maker's interstitial ad panel (an ad fetched from the ad server and shown over
 * the screen), which can't be had here: it requests nothing and shows nothing, it only logs.
 */
public class InterstitialAd {

    private final Activity activity;
    private final String adType;
    private final String adKey;

    public InterstitialAd(Activity activity, String adType, String adKey) {
        this.activity = activity;
        this.adType = adType;
        this.adKey = adKey;
    }

    public void requestAd() {
        Logger.d("InterstitialAd", "requestAd (stand-in) " + adType + " " + adKey + " on " + activity.getClass().getSimpleName());
    }
}
