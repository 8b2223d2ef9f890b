/*
 * Abstract base holding the context and id that each interstitial is built with, both set once.
 */
package com.utility.ad.interstitial;

import android.content.Context;

/**
 * Base of the interstitial ads: what each is made with.
 */
public abstract class InterstitialAd {
    protected final Context context;
    protected final String id;

    public InterstitialAd(Context context, String id) {
        this.context = context;
        this.id = id;
    }
}
