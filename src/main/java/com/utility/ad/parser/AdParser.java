/*
 * Contract for one network's parser, which AdManager calls in array order for every lifecycle
 * step, status request and parse.
 */
package com.utility.ad.parser;

import android.app.Activity;

import com.utility.ad.interstitial.InterstitialAd;
import com.utility.ad.rewarded.RewardedAd;
import com.utility.ad.view.AdView;

import org.json.JSONObject;

/**
 * Base of the network parsers: each turns its network's ad JSON into ads, and null for another.
 */
public abstract class AdParser {
    /**
     * AdManager adds a newline after each answer, so one line is expected.
     */
    public abstract String getStatus();

    public abstract boolean isSatisfied();

    public abstract AdView parseAdView(JSONObject adJSON);

    public abstract InterstitialAd parseInterstitialAd(JSONObject adJSON);

    public abstract RewardedAd parseRewardedAd(JSONObject adJSON);

    /**
     * Does nothing by default, so a parser without SDK setup or teardown needs no override.
     */
    public void onCreate(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }
}
