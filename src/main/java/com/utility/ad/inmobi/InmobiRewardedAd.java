/*
 * A rewarded ad that records whether it has been told that the InMobi SDK finished setting up.
 */
package com.utility.ad.inmobi;

import android.content.Context;

import com.utility.ad.rewarded.RewardedAd;

public class InmobiRewardedAd extends RewardedAd {
    /**
     * Starts false, and only onSdkInitialized sets it; it is never reset.
     */
    private boolean sdkInitialized = false;

    public InmobiRewardedAd(Context context, String id) {
        super(context, id);
    }

    public void onSdkInitialized() {
        sdkInitialized = true;
    }

    public boolean isSdkInitialized() {
        return sdkInitialized;
    }
}
