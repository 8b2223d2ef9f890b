/*
 * Turns ad config entries of type "fyber" into banner, interstitial and rewarded ad objects, and
 * manages the SDK's lifecycle around them. onCreate reads the "appid" from the "fyber" network
 * config and starts the SDK once, unless Max mediation is in use. onDestroy tears the SDK down and
 * clears the flag, so the next onCreate sets it up again.
 */
package com.utility.ad.fyber;

import android.app.Activity;
import android.content.Context;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.utility.CULogUtil;
import com.utility.ad.AdManager;
import com.utility.ad.interstitial.InterstitialAd;
import com.utility.ad.parser.AdParser;
import com.utility.ad.rewarded.RewardedAd;
import com.utility.ad.view.AdView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parser is to parse provider specific JSONObject into provider specific AdView
 */
public class FyberAdParser extends AdParser {
    /**
     * Keeps its last value when the network config is absent on a later call, so a once-read id
     * survives.
     */
    private String appId;
    private boolean initialized = false;

    /**
     * Reads the network config again on every call, but the SDK setup below runs at most once
     * until onDestroy.
     */
    private void initialize(Context context) {
        JSONObject networkConfig = AdManager.getNetworkConfig("fyber");
        if (networkConfig != null) {
            // optString yields an empty string for a missing key, which the emptiness check below
            // treats as no id, so setup is skipped.
            appId = networkConfig.optString("appid");
        }

        if (!initialized && appId != null && !appId.isEmpty()) {
            // Set before the mediation check, so later calls do not retry setup before onDestroy,
            // even when setup is skipped.
            initialized = true;
            if (AdManager.isUseMaxMediation()) {
                CULogUtil.d("skip fyber initialize when use Max Mediation");
                return ;
            }

            CULogUtil.d("Intialize Fyber with appid: " + appId);
            InneractiveAdManager.initialize(context, appId);
        }
    }

    @Override
    public String getStatus() {
        StringBuilder statusBuilder = new StringBuilder();
        statusBuilder.append("PARSER: ").append("fyber").append(". VERSION: ").append("1.2.47");
        // The SDK class is only touched after the presence check, because calling getVersion
        // without the SDK on the classpath would throw NoClassDefFoundError.
        if (isSatisfied()) {
            statusBuilder.append(". NETWORK VERSION: ").append(InneractiveAdManager.getVersion());
        } else {
            statusBuilder.append(". NETWORK not found");
        }
        return statusBuilder.toString();
    }

    @Override
    public boolean isSatisfied() {
        try {
            // Succeeds only when the SDK is bundled with the app.
            Class.forName("com.fyber.inneractive.sdk.external.InneractiveAdManager");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onCreate(Activity activity) {
        initialize(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        // Only an initialized SDK is destroyed, and clearing the flag lets a later onCreate run
        // setup again.
        if (initialized) {
            InneractiveAdManager.destroy();
            initialized = false;
        }
    }

    @Override
    public AdView parseAdView(JSONObject adJSON) {
        try {
            // Check type of Ad
            String type = adJSON.getString("type");
            // Entries of any other type yield null. A missing "type" or "id" throws JSONException,
            // which also yields null.
            if (!"fyber".equals(type)) {
                return null;
            }

            // Get info
            String id = adJSON.getString("id");
            // Default priority is invalid (0)
            int priority = adJSON.optInt("valid");
            // Prefers the current activity for the view and falls back to AdManager's context when
            // no activity is current.
            Context context = AdManager.getCurrentActivity();
            if (context == null) {
                context = AdManager.getContext();
            }
            // Return parsed provider AdView
            return new FyberAdView(context, id, priority, adJSON);
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public InterstitialAd parseInterstitialAd(JSONObject adJSON) {
        try {
            // Check type of Ad
            String type = adJSON.getString("type");
            if (!"fyber".equals(type)) {
                return null;
            }

            // Get info
            String id = adJSON.getString("id");
            // Unlike banners, full-screen ads are built with AdManager's context and take no
            // priority or config JSON.
            return new FyberInterstitialAd(AdManager.getContext(), id);
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public RewardedAd parseRewardedAd(JSONObject adJSON) {
        try {
            // Check type of Ad
            String type = adJSON.getString("type");
            if (!"fyber".equals(type)) {
                return null;
            }
            // Get info
            String id = adJSON.getString("id");
            // Same as the interstitial path: a wrong or missing type or id gives null.
            return new FyberRewardedAd(AdManager.getContext(), id);
        } catch (JSONException e) {
            return null;
        }
    }
}
