// Stand-in for androidx.appcompat.app.AppCompatActivity: the app's screens that use it call Activity members only.
package app.ui;

import android.app.Activity;

public class CompatActivityBase extends Activity {
}
