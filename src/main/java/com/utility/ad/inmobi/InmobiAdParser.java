/*
 * Turns ad config entries of type "inmobi" into banner, interstitial and rewarded ad objects. It
 * also keeps each created ad in a per-type list for the life of the parser. onCreate reads
 * "accountid" from the "inmobi" network config and starts the SDK asynchronously with a fixed
 * consent object. When the SDK reports success, every ad registered by then gets onSdkInitialized.
 * The initialized flag is private and never cleared here, so init is requested at most once per
 * parser instance.
 */
package com.utility.ad.inmobi;

import android.app.Activity;
import android.content.Context;

import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.utility.CULogUtil;
import com.utility.ad.AdManager;
import com.utility.ad.interstitial.InterstitialAd;
import com.utility.ad.parser.AdParser;
import com.utility.ad.rewarded.RewardedAd;
import com.utility.ad.view.AdView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parser is to parse provider specific JSONObject into provider specific AdView
 */
public class InmobiAdParser extends AdParser {
    /**
     * Keeps its last value when a later call finds no network config.
     */
    private String accountId;
    private boolean initialized = false;
    /**
     * These lists are read by the init callback, so an ad must be added here to learn that the SDK
     * became ready.
     */
    private ArrayList<InmobiAdView> bannerAds = new ArrayList<>();
    private ArrayList<InmobiInterstitialAd> interstitialAds = new ArrayList<>();
    private ArrayList<InmobiRewardedAd> rewardedAds = new ArrayList<>();

    private void initialize(Context context) {
        JSONObject networkConfig = AdManager.getNetworkConfig("inmobi");
        if (networkConfig != null) {
            accountId = networkConfig.optString("accountid");
        }
        if (!initialized && accountId != null && !accountId.isEmpty()) {
            // Set before the asynchronous init is requested, so a repeated onCreate does not start
            // a second init even if the first one fails.
            initialized = true;
            CULogUtil.d("Intialize Inmobi with accountid: " + accountId);
            // The consent values are fixed here rather than read from the network config.
            JSONObject consentObject = new JSONObject();
            try {
                consentObject.put("gdpr_consent_available", true);
                consentObject.put("gdpr", "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The SDK is started with AdManager's context, not the activity passed to onCreate.
            InMobiSdk.init(AdManager.getContext(), accountId, consentObject, new SdkInitializationListener() {
                @Override public void onInitializationComplete(Error error) {
                    // A non-null error means failure: it is only logged, no ad is notified, and no
                    // retry happens because the flag stays set.
                    if (error != null) {
                        CULogUtil.d("InMobi Init failed -" + error.getMessage());
                    } else {
                        CULogUtil.d("InMobi Init Successful");
                        // Notify every ad created so far that the SDK is ready
                        for (InmobiAdView adView : bannerAds) {
                            adView.onSdkInitialized();
                        }
                        for (InmobiInterstitialAd interstitialAd: interstitialAds) {
                            interstitialAd.onSdkInitialized();
                        }
                        for (InmobiRewardedAd rewardedAd: rewardedAds) {
                            rewardedAd.onSdkInitialized();
                        }
                    }
                }
            });
        }
    }

    @Override
    public String getStatus() {
        StringBuilder statusBuilder = new StringBuilder();
        statusBuilder.append("PARSER: ").append("inmobi").append(". VERSION: ").append("1.2.47");
        // The SDK class is only touched after the presence check, because getVersion would
        // otherwise fail to link when the SDK is not bundled.
        if (isSatisfied()) {
            statusBuilder.append(". NETWORK VERSION: ").append(InMobiSdk.getVersion());
        } else {
            statusBuilder.append(". NETWORK not found");
        }
        return statusBuilder.toString();
    }

    @Override
    public boolean isSatisfied() {
        try {
            Class.forName("com.inmobi.sdk.InMobiSdk");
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
    public AdView parseAdView(JSONObject adJSON) {
        try {
            // Check type of Ad
            String type = adJSON.getString("type");
            // A wrong type, or a missing "type" or "id" key, gives null, and nothing is
            // registered.
            if (!"inmobi".equals(type)) {
                return null;
            }

            // Get info
            String id = adJSON.getString("id");
            // Default priority is invalid (0)
            int priority = adJSON.optInt("valid");
            Context context = AdManager.getCurrentActivity();
            if (context == null) {
                context = AdManager.getContext();
            }
            // Return parsed provider AdView
            InmobiAdView adView = new InmobiAdView(context, id, priority, adJSON);
            // Registration happens only after successful parsing, so the init callback never sees
            // a half-built entry.
            bannerAds.add(adView);
            return adView;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public InterstitialAd parseInterstitialAd(JSONObject adJSON) {
        try {
            // Check type of Ad
            String type = adJSON.getString("type");
            if (!"inmobi".equals(type)) {
                return null;
            }

            // Get info
            String id = adJSON.getString("id");
            // Full-screen ads use AdManager's context, not the current activity.
            InmobiInterstitialAd interstitialAd = new InmobiInterstitialAd(AdManager.getContext(), id);
            interstitialAds.add(interstitialAd);
            return interstitialAd;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public RewardedAd parseRewardedAd(JSONObject adJSON) {
        try {
            // Check type of Ad
            String type = adJSON.getString("type");
            if (!"inmobi".equals(type)) {
                return null;
            }

            // Get info
            String id = adJSON.getString("id");
            InmobiRewardedAd rewardedAd = new InmobiRewardedAd(AdManager.getContext(), id);
            // Registered like the other ad types so it is notified on SDK readiness.
            rewardedAds.add(rewardedAd);
            return rewardedAd;
        } catch (JSONException e) {
            return null;
        }
    }
}
