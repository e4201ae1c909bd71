// Stand-in for the outlined string and intent helpers bundled under this obfuscated name.
package com.google.android.gms.internal.ads;

import android.content.Intent;

public final class Oc {
    private Oc() {
    }

    public static Intent i(String action) {
        return new Intent(action);
    }

    /** Puts prefix + pkg under key and sets the MIME type. */
    public static void w(String prefix, String pkg, Intent intent, String key, String type) {
        intent.putExtra(key, prefix + pkg);
        intent.setType(type);
    }

    public static String p(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
}
