// Stand-in for the ad SDK's full-screen overlay controller: the close button sets closeState and finishes the host.
package screen;

import android.app.Activity;

public class ScreenController {
    public int closeState;
    public final Activity hostActivity;

    public ScreenController(Activity hostActivity) {
        this.hostActivity = hostActivity;
    }
}
