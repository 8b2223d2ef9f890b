// Stand-in for the InMobi SDK (an ad service, not rebuilt here): only the members the parser calls.
package com.inmobi.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class InMobiSdk {
    /**
     * Answers later on the main looper, never inline: null for an account id of 32 hexadecimal
     * digits, otherwise an Error that names the id.
     */
    public static void init(Context context, String accountId, JSONObject consent,
                            SdkInitializationListener listener) {
        Error error = accountId.matches("[0-9a-fA-F]{32}")
                ? null : new Error("invalid account id: " + accountId);
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(error));
    }

    /**
     * Always returns fixed text here, unlike the real InMobiSdk, which reports its version.
     */
    public static String getVersion() {
        return "stand-in 1.0";
    }
}
