/*
 * Walks through the calls an app makes: configure, read status, parse one ad of each kind, let the
 * InMobi setup answer, then tear down, printing each result.
 */
package com.utility.ad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.utility.ad.inmobi.InmobiInterstitialAd;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Plays the app's part: run with `mvn -B -q test -Dtest=Example`. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        // Sends Log output, including the SDK calls logged under their tags, to standard output
        // beside the prints.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.onCreate(activity, new JSONObject("{\"use_max_mediation\": false, \"networks\": {"
                + "\"fyber\": {\"appid\": \"123456\"},"
                + " \"inmobi\": {\"accountid\": \"0123456789abcdef0123456789abcdef\"}}}"));
        System.out.print(AdManager.getStatus());
        System.out.println("fyber banner: " + AdManager.parseAdView(
                new JSONObject("{\"type\": \"fyber\", \"id\": \"banner-1\", \"valid\": 1}")));
        // The cast relies on the InMobi parser answering "inmobi" JSON with an
        // InmobiInterstitialAd.
        InmobiInterstitialAd interstitial = (InmobiInterstitialAd) AdManager.parseInterstitialAd(
                new JSONObject("{\"type\": \"inmobi\", \"id\": \"interstitial-1\"}"));
        // No ad class overrides toString, so this prints Object's class-name-and-hash form.
        System.out.println("inmobi interstitial: " + interstitial);
        // No parser claims "unknown", so this prints null.
        System.out.println("unknown rewarded: " + AdManager.parseRewardedAd(
                new JSONObject("{\"type\": \"unknown\", \"id\": \"rewarded-1\"}")));
        // The InMobi setup's answer is posted to the main looper and waits there until idle runs
        // it. Without this step the next line would print false.
        shadowOf(Looper.getMainLooper()).idle();
        // Prints true: the account id is 32 hexadecimal digits, and the interstitial was parsed
        // before the answer arrived.
        System.out.println("inmobi interstitial told of the SDK: " + interstitial.isSdkInitialized());
        AdManager.onDestroy(activity);
    }
}
