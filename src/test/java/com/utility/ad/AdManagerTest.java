/*
 * Drives AdManager end to end with both networks configured. It checks the status lines, that each
 * parse is routed to its network's ad class, that an unknown type gives null, and that teardown
 * reaches the Fyber SDK.
 */
package com.utility.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.utility.ad.fyber.FyberAdView;
import com.utility.ad.inmobi.InmobiInterstitialAd;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    @Test
    public void handsOutEachNetworksAdsAndStatus() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.onCreate(activity, new JSONObject("{\"networks\": {\"fyber\": {\"appid\": \"123\"},"
                + " \"inmobi\": {\"accountid\": \"0123456789abcdef0123456789abcdef\"}}}"));

        // The lines come in parser array order, Fyber then InMobi, each ending in a newline.
        assertEquals("PARSER: fyber. VERSION: 1.2.47. NETWORK VERSION: stand-in 1.0\n"
                + "PARSER: inmobi. VERSION: 1.2.47. NETWORK VERSION: stand-in 1.0\n", AdManager.getStatus());
        // The Fyber parser answers first, so its class is returned.
        assertTrue(AdManager.parseAdView(new JSONObject("{\"type\": \"fyber\", \"id\": \"b\", \"valid\": 1}"))
                instanceof FyberAdView);
        // The Fyber parser rejects the "inmobi" type, so the request falls through to the InMobi
        // parser.
        assertTrue(AdManager.parseInterstitialAd(new JSONObject("{\"type\": \"inmobi\", \"id\": \"i\"}"))
                instanceof InmobiInterstitialAd);
        // No parser claims "other", so firstAnswer runs out and returns null.
        assertNull(AdManager.parseRewardedAd(new JSONObject("{\"type\": \"other\", \"id\": \"r\"}")));

        // Clears the initialize entry that onCreate logged, so the first entry left under the SDK
        // tag comes from onDestroy.
        ShadowLog.clear();
        AdManager.onDestroy(activity);
        assertEquals("destroy", ShadowLog.getLogsForTag("InneractiveAdManager").get(0).msg);
    }
}
