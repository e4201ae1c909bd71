/*
 * Keeps one process-wide ContextClient. It is created on the first getClient call and returned
 * unchanged afterwards, whatever context later callers pass.
 */
package app.locator;

import android.content.Context;

import app.common.ContextClient;

public final class ServiceHolder {
    public static final ServiceHolder instance;
    public ContextClient client = null;

    static {
        instance = new ServiceHolder();
    }

    public static ContextClient getClient(Context applicationContext) {
        ContextClient result;
        ServiceHolder holder = instance;
        // Locking the shared instance means concurrent first calls create only one client.
        synchronized(holder) {
            if(holder.client == null) {
                // This prefers the application context and falls back to the given context if that
                // is null.
                Context appContext = applicationContext.getApplicationContext();
                if(appContext != null) {
                    applicationContext = appContext;
                }
                holder.client = new ContextClient(applicationContext, 5);
            }
            result = holder.client;
        }
        return result;
    }
}
