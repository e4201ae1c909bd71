// Stand-in for the Google Mobile Ads web view ad host: its context, the URL prefix its pages load
// from, its ad listener and click-data processor, and the ad height set from the page.
package ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.ads.g5;

public class AdWebViewHost {
    /** The ad listener (a remote interface, so every call may throw RemoteException). */
    public interface Listener {
        void onLoadError(AdError error) throws RemoteException;

        void onLoadFailed(int code) throws RemoteException;

        void onAdResized() throws RemoteException;

        void onAdClicked() throws RemoteException;

        void onAdLeftApplication() throws RemoteException;
    }

    /** Adds the ad's click data to a clicked URL. */
    public interface DataProcessor {
        Uri a(Uri uri, Context context, View view, Activity activity) throws g5;
    }

    public final Context context;
    public Listener adListener;
    public DataProcessor adDataProcessor;
    public int adHeight;
    private final String urlPrefix;

    public AdWebViewHost(Context context, String urlPrefix) {
        this.context = context;
        this.urlPrefix = urlPrefix;
    }

    public String getUrlPrefix() {
        return urlPrefix;
    }

    public void setAdHeight(int height) {
        adHeight = height;
    }
}
