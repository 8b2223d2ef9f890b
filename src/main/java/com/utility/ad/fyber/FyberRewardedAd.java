/*
 * Adds nothing to RewardedAd; its class marks rewarded ads parsed from "fyber" JSON.
 */
package com.utility.ad.fyber;

import android.content.Context;

import com.utility.ad.rewarded.RewardedAd;

public class FyberRewardedAd extends RewardedAd {
    public FyberRewardedAd(Context context, String id) {
        super(context, id);
    }
}
