/*
 * Keeps the app's JSON config and context in static fields, and passes each lifecycle call and
 * parse request on to a fixed array of network parsers. onCreate must run first: until then
 * getNetworkConfig answers null and isUseMaxMediation answers false. A parse request goes to the
 * parsers in array order, and the first non-null ad wins.
 */
package com.utility.ad;

import android.app.Activity;
import android.content.Context;

import com.utility.ad.fyber.FyberAdParser;
import com.utility.ad.inmobi.InmobiAdParser;
import com.utility.ad.interstitial.InterstitialAd;
import com.utility.ad.parser.AdParser;
import com.utility.ad.rewarded.RewardedAd;
import com.utility.ad.view.AdView;

import java.util.function.Function;

import org.json.JSONObject;

/**
 * Holds the app's config, creates the parsers once and hands their ads out.
 */
public class AdManager {
    /**
     * Built once when the class loads and shared by every activity. The order fixes both the order
     * of the status lines and which parser is asked first.
     */
    private static final AdParser[] parsers = {new FyberAdParser(), new InmobiAdParser()};
    private static JSONObject config;
    private static Context context;
    private static Activity currentActivity;

    public static void onCreate(Activity activity, JSONObject config) {
        // Stored before the parsers' onCreate runs, so a parser that reads getNetworkConfig or
        // isUseMaxMediation there sees this config.
        AdManager.config = config;
        // The application context is kept rather than the activity, so getContext still answers
        // after onDestroy.
        context = activity.getApplicationContext();
        currentActivity = activity;
        for (AdParser parser : parsers) {
            parser.onCreate(activity);
        }
    }

    public static void onDestroy(Activity activity) {
        for (AdParser parser : parsers) {
            parser.onDestroy(activity);
        }
        // Only the activity is cleared; config and context stay until the next onCreate replaces
        // them.
        currentActivity = null;
    }

    public static String getStatus() {
        StringBuilder statusBuilder = new StringBuilder();
        for (AdParser parser : parsers) {
            // Gives one line per parser, each ending in a newline, so the two parsers give two
            // lines with Fyber's first.
            statusBuilder.append(parser.getStatus()).append('\n');
        }
        return statusBuilder.toString();
    }

    public static AdView parseAdView(JSONObject adJSON) {
        return firstAnswer(parser -> parser.parseAdView(adJSON));
    }

    public static InterstitialAd parseInterstitialAd(JSONObject adJSON) {
        return firstAnswer(parser -> parser.parseInterstitialAd(adJSON));
    }

    public static RewardedAd parseRewardedAd(JSONObject adJSON) {
        return firstAnswer(parser -> parser.parseRewardedAd(adJSON));
    }

    /**
     * The first parser's non-null answer, or null when no parser knows the ad's type.
     */
    private static <T> T firstAnswer(Function<AdParser, T> parse) {
        for (AdParser parser : parsers) {
            T ad = parse.apply(parser);
            if (ad != null) {
                return ad;
            }
        }
        return null;
    }

    public static JSONObject getNetworkConfig(String network) {
        // Null before onCreate, when there is no "networks" object, or when the network has no
        // object entry; for example, "fyber" on {"networks": {}} gives null.
        JSONObject networks = config == null ? null : config.optJSONObject("networks");
        return networks == null ? null : networks.optJSONObject(network);
    }

    public static boolean isUseMaxMediation() {
        // False before onCreate or when the key is absent.
        return config != null && config.optBoolean("use_max_mediation");
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static Context getContext() {
        return context;
    }
}
