package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.app.eba.Bolum_1_5;
import com.app.eba.R;

/**
 * This is the button handler for Bolum_1_5, and the constructor lists what each mode does.
 */
public final class LessonActionClickListener implements View.OnClickListener {

    public final Bolum_1_5 activity;
    public final int mode;

    // mode 0 -> next lesson, mode 1 -> share the app, any other mode -> reload the page
    public LessonActionClickListener(Bolum_1_5 activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                activity.openBookList();
                break;
            case 1: {
                // The store link is built from this app's package name at run time, so it follows
                // applicationId changes.
                String appPackageName = activity.getApplicationContext().getPackageName();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + appPackageName);
                shareIntent.setType("text/plain");
                activity.startActivity(shareIntent);
                break;
            }
            default:
                // The message shows before the reload. A screen opened offline has no webView, so
                // there only the message shows.
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.netmesaji), Toast.LENGTH_SHORT).show();
                if (activity.webView != null) activity.webView.reload();
                break;
        }
    }
}
