/*
 * Checks FyberAdParser through the log entries left under the SDK's tag. It checks that setup runs
 * once per create-destroy cycle with the configured app id, that it is skipped without an app id
 * or under max mediation, and that only "fyber" JSON with an id is parsed.
 */
package com.utility.ad.fyber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.utility.ad.AdManager;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FyberAdParserTest {
    /**
     * Built again for every test, because JUnit creates a new instance for each test method.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Sets the config through AdManager and answers a new parser, with AdManager's own SDK calls left out. */
    private FyberAdParser parserWith(String config) throws Exception {
        // AdManager's own parsers run onCreate here and may log an initialize, which is why the
        // log is cleared next.
        AdManager.onCreate(activity, new JSONObject(config));
        ShadowLog.clear();
        return new FyberAdParser();
    }

    /**
     * Messages logged under the SDK's tag, in call order.
     */
    private List<String> sdkCalls() {
        return ShadowLog.getLogsForTag("InneractiveAdManager").stream()
                .map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void initializesOnceWithTheAppIdUntilDestroyed() throws Exception {
        FyberAdParser parser = parserWith("{\"networks\": {\"fyber\": {\"appid\": \"app-1\"}}}");
        // The second onCreate logs nothing, because the parser initializes only once until
        // destroyed.
        parser.onCreate(activity);
        parser.onCreate(activity);
        parser.onDestroy(activity);
        // After destroy, onCreate initializes again with the same app id, giving the three entries
        // checked below.
        parser.onCreate(activity);
        assertEquals(List.of("initialize app-1", "destroy", "initialize app-1"), sdkCalls());
    }

    @Test
    public void initializesNothingWithoutAppIdOrUnderMaxMediation() throws Exception {
        // With no app id there is no initialize, and onDestroy logs no destroy either, because
        // nothing was set up.
        FyberAdParser parser = parserWith("{\"networks\": {\"fyber\": {}}}");
        parser.onCreate(activity);
        parser.onDestroy(activity);
        assertEquals(List.of(), sdkCalls());
        // An app id is present, but use_max_mediation true still keeps initialize from running.
        parser = parserWith("{\"use_max_mediation\": true, \"networks\": {\"fyber\": {\"appid\": \"app-1\"}}}");
        parser.onCreate(activity);
        assertEquals(List.of(), sdkCalls());
    }

    @Test
    public void parsesOnlyFyberAdsWithAnId() throws Exception {
        // The network config is empty, so the parsing below depends only on the ad JSON itself.
        FyberAdParser parser = parserWith("{\"networks\": {}}");
        JSONObject fyber = new JSONObject("{\"type\": \"fyber\", \"id\": \"p\", \"valid\": 2}");
        assertTrue(parser.parseAdView(fyber) instanceof FyberAdView);
        assertTrue(parser.parseInterstitialAd(fyber) instanceof FyberInterstitialAd);
        assertTrue(parser.parseRewardedAd(fyber) instanceof FyberRewardedAd);
        // Two rejects: another network's type, and a "fyber" type that has no id.
        for (String ad : new String[] {"{\"type\": \"inmobi\", \"id\": \"p\"}", "{\"type\": \"fyber\"}"}) {
            JSONObject adJSON = new JSONObject(ad);
            assertNull(parser.parseAdView(adJSON));
            assertNull(parser.parseInterstitialAd(adJSON));
            assertNull(parser.parseRewardedAd(adJSON));
        }
    }
}
