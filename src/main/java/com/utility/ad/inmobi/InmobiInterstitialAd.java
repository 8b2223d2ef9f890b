/*
 * An interstitial that records whether it has been told that the InMobi SDK finished setting up.
 */
package com.utility.ad.inmobi;

import android.content.Context;

import com.utility.ad.interstitial.InterstitialAd;

public class InmobiInterstitialAd extends InterstitialAd {
    /**
     * Starts false, and only onSdkInitialized sets it; nothing clears it.
     */
    private boolean sdkInitialized = false;

    public InmobiInterstitialAd(Context context, String id) {
        super(context, id);
    }

    public void onSdkInitialized() {
        sdkInitialized = true;
    }

    public boolean isSdkInitialized() {
        return sdkInitialized;
    }
}
