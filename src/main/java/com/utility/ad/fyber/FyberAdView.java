/*
 * Adds nothing to AdView; its class alone marks banners parsed from "fyber" JSON.
 */
package com.utility.ad.fyber;

import android.content.Context;

import com.utility.ad.view.AdView;

import org.json.JSONObject;

public class FyberAdView extends AdView {
    public FyberAdView(Context context, String id, int priority, JSONObject adJSON) {
        super(context, id, priority);
    }
}
