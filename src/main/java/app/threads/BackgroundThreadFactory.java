/*
 * Creates one new BackgroundTask per Runnable, passing this factory along; the factory keeps no
 * state of its own.
 */
package app.threads;

import app.listeners.BackgroundTask;

import java.util.concurrent.ThreadFactory;

/**
 * Makes threads that run their Runnable at lowered priority (BackgroundTask kind 1).
 */
public final class BackgroundThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new BackgroundTask(this, runnable);
    }
}
