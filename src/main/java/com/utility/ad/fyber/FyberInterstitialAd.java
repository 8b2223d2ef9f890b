/*
 * Adds nothing to InterstitialAd; its class marks interstitials parsed from "fyber" JSON.
 */
package com.utility.ad.fyber;

import android.content.Context;

import com.utility.ad.interstitial.InterstitialAd;

public class FyberInterstitialAd extends InterstitialAd {
    public FyberInterstitialAd(Context context, String id) {
        super(context, id);
    }
}
