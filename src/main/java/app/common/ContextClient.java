/*
 * Immutable holder for one Context; the constructor only stores the reference.
 */
package app.common;

import android.content.Context;

/**
 * Holds the context that ServiceHolder's single client was built from.
 */
public final class ContextClient {
    public final Context context;

    /** The second argument is not used. */
    public ContextClient(Context context, int unused) {
        this.context = context;
    }
}
