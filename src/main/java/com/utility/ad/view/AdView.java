/*
 * Abstract base holding the context, id and priority that each banner is built with. The priority
 * is stored as given, with no range check.
 */
package com.utility.ad.view;

import android.content.Context;

/**
 * Base of the banner ads: what each is made with.
 */
public abstract class AdView {
    protected final Context context;
    protected final String id;
    protected final int priority;

    public AdView(Context context, String id, int priority) {
        this.context = context;
        this.id = id;
        this.priority = priority;
    }
}
