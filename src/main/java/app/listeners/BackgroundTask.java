/*
 * Runs one of several background jobs on its own thread, picked by the kind code given at
 * construction, with target holding that job's input. Kind 0 waits a second and then passes a
 * Splash screen to eligibility checks and navigation. Kind 1 runs a wrapped Runnable at a lowered
 * priority, and kind 2 sends a GET ping built from a string map. Any other kind hands target, as a
 * String, to Re.
 */
package app.listeners;

import android.net.Uri;
import android.os.Process;
import android.util.Log;

import app.clicks.AdEligibilityChecker;
import app.threads.BackgroundThreadFactory;
import com.app.eba.Splash;
import com.google.android.gms.internal.ads.Re;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;

public final class BackgroundTask extends Thread {
    /**
     * Its runtime type must match kind: a Splash for 0, a Map of String keys and values for 2, and
     * a String for any code other than 0, 1 or 2. A mismatch makes run throw ClassCastException.
     */
    public final Object target;
    public final int kind;

    public BackgroundTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // This sits in finally, so the check and the navigation still run when the
                    // sleep is interrupted.
                    AdEligibilityChecker adEligibilityChecker = new AdEligibilityChecker(11);
                    Splash splash = (Splash) target;
                    adEligibilityChecker.check(splash.getApplicationContext());
                    splash.ensureSettingsThenNavigate();
                }
                break;
            case 1:
                // A positive value ranks below Android's default thread priority of 0.
                Process.setThreadPriority(9);
                // Thread.run executes the Runnable given to the superclass constructor, and only
                // the two-argument constructor supplies one.
                super.run();
                break;
            case 2:
                Map map = (Map) target;
                Uri.Builder buildUpon = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
                // Each entry becomes a query parameter after the fixed id, so {"a":"b"} gives
                // ...gen_204?id=gmob-apps&a=b.
                for (String key : (Set<String>) map.keySet()) {
                    buildUpon.appendQueryParameter(key, (String) map.get(key));
                }
                String uri = buildUpon.build().toString();
                try {
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(uri).openConnection();
                    try {
                        int responseCode = httpURLConnection.getResponseCode();
                        // Only 2xx counts as success: 204 passes silently, while 302 or 404 is
                        // logged.
                        if (responseCode < 200 || responseCode >= 300) {
                            StringBuilder sb = new StringBuilder("Received non-success response code ");
                            sb.append(responseCode);
                            sb.append(" from pinging URL: ");
                            sb.append(uri);
                            Log.w("HttpUrlPinger", sb.toString());
                        }
                    } finally {
                        httpURLConnection.disconnect();
                    }
                } catch (IndexOutOfBoundsException e) {
                    String message = e.getMessage();
                    StringBuilder sb = new StringBuilder("Error while parsing ping URL: ");
                    sb.append(uri);
                    sb.append(". ");
                    sb.append(message);
                    Log.w("HttpUrlPinger", sb.toString(), e);
                } catch (IOException | RuntimeException e) {
                    String message = e.getMessage();
                    StringBuilder sb = new StringBuilder("Error while pinging URL: ");
                    sb.append(uri);
                    sb.append(". ");
                    sb.append(message);
                    Log.w("HttpUrlPinger", sb.toString(), e);
                }
                break;
            default:
                new Re(null).e((String) target);
                break;
        }
    }

    public BackgroundTask(Splash splash) {
        this.kind = 0;
        this.target = splash;
    }

    public BackgroundTask(BackgroundThreadFactory threadFactory, Runnable runnable) {
        super(runnable);
        this.kind = 1;
        this.target = threadFactory;
    }
}
