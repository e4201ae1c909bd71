// Stand-in for the GMS Preconditions helper bundled under this obfuscated name (checkNotNull).
package com.bumptech.glide;

import android.content.Context;

public final class d_2 {
    private d_2() {
    }

    /** Returns context; a null context throws NullPointerException. */
    public static Context f(Context context) {
        if (context == null) {
            throw new NullPointerException("null reference");
        }
        return context;
    }
}
