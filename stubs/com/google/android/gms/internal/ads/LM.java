// Stand-in for the Google Mobile Ads asynchronous media codec buffer enqueuer: the codec (n), the
// pending-error sink (q), the condition opened on a flush (r), the shared request pool (t) and the
// lock for secure queueing (u).
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;
import android.os.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class LM {
    /** A ConditionVariable whose g() opens it. */
    public static final class Gate extends ConditionVariable {
        public void g() {
            open();
        }
    }

    public static final ArrayDeque<KM> t = new ArrayDeque<>();
    public static final Object u = new Object();

    public final MediaCodec n;
    public final AtomicReference<RuntimeException> q = new AtomicReference<>();
    public final Gate r = new Gate();

    public LM(MediaCodec codec) {
        n = codec;
    }
}
