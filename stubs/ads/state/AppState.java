// Stand-in for the Google Mobile Ads client state singleton; only its ShareUtil is read.
package ads.state;

import ads.offline.ShareUtil;

public class AppState {
    public static final AppState instance = new AppState();

    public final ShareUtil shareUtil = new ShareUtil();

    private AppState() {
    }
}
