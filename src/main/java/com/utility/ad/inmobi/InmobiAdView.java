/*
 * A banner that records whether it has been told that the InMobi SDK finished setting up.
 */
package com.utility.ad.inmobi;

import android.content.Context;

import com.utility.ad.view.AdView;

import org.json.JSONObject;

public class InmobiAdView extends AdView {
    /**
     * Starts false, and only onSdkInitialized sets it; nothing sets it back.
     */
    private boolean sdkInitialized = false;

    public InmobiAdView(Context context, String id, int priority, JSONObject adJSON) {
        super(context, id, priority);
    }

    public void onSdkInitialized() {
        sdkInitialized = true;
    }

    public boolean isSdkInitialized() {
        return sdkInitialized;
    }
}
