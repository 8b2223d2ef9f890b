/*
 * Abstract base holding the context and id that each rewarded ad is built with, both set once.
 */
package com.utility.ad.rewarded;

import android.content.Context;

/**
 * Base of the rewarded ads: what each is made with.
 */
public abstract class RewardedAd {
    protected final Context context;
    protected final String id;

    public RewardedAd(Context context, String id) {
        this.context = context;
        this.id = id;
    }
}
