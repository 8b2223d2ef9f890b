// Stand-in for the Fyber SDK (an ad service, not rebuilt here): only the members the parser calls.
package com.fyber.inneractive.sdk.external;

import android.content.Context;
import android.util.Log;

public class InneractiveAdManager {
    private static final String TAG = "InneractiveAdManager";
    private static String appId;

    public static void initialize(Context context, String appId) {
        InneractiveAdManager.appId = appId;
        Log.d(TAG, "initialize " + appId);
    }

    public static void destroy() {
        Log.d(TAG, "destroy");
        appId = null;
    }

    /**
     * Always returns fixed text here, unlike the real SDK, which reports its version.
     */
    public static String getVersion() {
        return "stand-in 1.0";
    }
}
