/*
 * Checks how InmobiAdParser passes on the SDK's asynchronous setup answer. Ads parsed before a
 * successful answer are told of it; an ad parsed afterwards is not, and after a failed setup no ad
 * is told.
 */
package com.utility.ad.inmobi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.utility.ad.AdManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InmobiAdParserTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Sets the config through AdManager and starts a new parser's SDK setup with it. */
    private InmobiAdParser createdParser(String accountId) throws Exception {
        // The id is spliced into the JSON text as is, so it must not contain a quote.
        AdManager.onCreate(activity, new JSONObject(
                "{\"networks\": {\"inmobi\": {\"accountid\": \"" + accountId + "\"}}}"));
        InmobiAdParser parser = new InmobiAdParser();
        // Starts the SDK setup, whose answer waits on the main looper, so no ad has been told when
        // this returns.
        parser.onCreate(activity);
        return parser;
    }

    @Test
    public void tellsTheAdsParsedBeforeTheSdkAnswers() throws Exception {
        InmobiAdParser parser = createdParser("0123456789abcdef0123456789abcdef");
        JSONObject adJSON = new JSONObject("{\"type\": \"inmobi\", \"id\": \"p\", \"valid\": 1}");
        InmobiAdView banner = (InmobiAdView) parser.parseAdView(adJSON);
        InmobiRewardedAd rewarded = (InmobiRewardedAd) parser.parseRewardedAd(adJSON);
        // Delivers the setup answer to the banner and the rewarded ad, the ads parsed so far.
        shadowOf(Looper.getMainLooper()).idle();
        // Parsed after the answer has been delivered, so it is never told and stays false.
        InmobiInterstitialAd later = (InmobiInterstitialAd) parser.parseInterstitialAd(adJSON);
        assertTrue(banner.isSdkInitialized());
        assertTrue(rewarded.isSdkInitialized());
        assertFalse(later.isSdkInitialized());
    }

    @Test
    public void tellsNoAdWhenTheSdkRefuses() throws Exception {
        // The id is not 32 hexadecimal digits, so the setup answers with an Error.
        InmobiAdParser parser = createdParser("not-an-account");
        InmobiInterstitialAd ad = (InmobiInterstitialAd) parser.parseInterstitialAd(
                new JSONObject("{\"type\": \"inmobi\", \"id\": \"p\"}"));
        // Delivers the failing answer, which leaves the ad's flag false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ad.isSdkInitialized());
    }
}
