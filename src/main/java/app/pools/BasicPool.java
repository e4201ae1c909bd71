/*
 * Stores released instances in an array used as a stack, so acquire returns the most recently
 * released one; it never creates instances, so a null from acquire means the caller must make its
 * own.
 */
package app.pools;

/**
 * A fixed-size pool of reusable instances; acquire hands back the last one released.
 */
public class BasicPool {
    private final Object[] pool;
    /**
     * Count of filled slots; slots from this index up are always null.
     */
    private int poolSize;

    /** The second argument is not used. */
    public BasicPool(int maxPoolSize, int unused) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        pool = new Object[maxPoolSize];
    }

    /** Returns the last released instance, or null when the pool is empty. */
    public Object acquire() {
        if (poolSize == 0) {
            return null;
        }
        Object instance = pool[--poolSize];
        // Clearing the slot keeps the pool from holding a reference to an instance it has handed
        // out.
        pool[poolSize] = null;
        return instance;
    }

    /** Returns false when the pool is full; an instance already pooled throws IllegalStateException. */
    public boolean release(Object instance) {
        for (int i = 0; i < poolSize; i++) {
            if (pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (poolSize == pool.length) {
            return false;
        }
        pool[poolSize++] = instance;
        return true;
    }
}
