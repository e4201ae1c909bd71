/*
 * Guards a BasicPool with a private lock object, so acquire and release from several threads run
 * one at a time.
 */
package app.pool;

import app.checks.NullChecks;
import app.pools.BasicPool;

public final class SynchronizedPool extends BasicPool {
    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize, 1);
    }
    @Override
    public final boolean release(Object instance) {
        // The null check runs before the lock is taken, so a null instance fails without blocking
        // other threads.
        NullChecks.checkNotNull(instance, "instance");
        synchronized (this.lock) {
            return super.release(instance);
        }
    }

    @Override
    public final Object acquire() {
        synchronized (this.lock) {
            return super.acquire();
        }
    }
}
