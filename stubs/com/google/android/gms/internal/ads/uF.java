// Stand-in for the Google Mobile Ads helper that keeps the first pending exception.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

public final class uF {
    public static void y(AtomicReference<RuntimeException> pending, RuntimeException e) {
        pending.compareAndSet(null, e);
    }
}
