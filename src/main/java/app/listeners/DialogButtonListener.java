/*
 * Turns a dialog button press into one action chosen by mode. All URL actions go through open,
 * which starts an ACTION_VIEW intent for the parsed URI.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Button listener of the home screen's dialogs; mode names the button. 1 opens the store's search
 * for the EBA TV app, 5 finishes the screen, 6 and 10 open this app's store page, 7 opens the
 * notice link sent as "uyariapp"; every other mode only closes its dialog.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int mode;

    public DialogButtonListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 1:
                // The query is already percent-encoded, so Uri.parse keeps it as given.
                open("https://play.google.com/store/search?q=EBA%20TV&c=apps");
                break;
            case 5:
                // Closes the host activity, not just the dialog.
                activity.finish();
                break;
            case 6:
            case 10:
                open("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                break;
            case 7:
                open(activity.getIntent().getStringExtra("uyariapp"));
                break;
            default:
                // Only this default path dismisses explicitly; the other modes leave the dialog to
                // its own button handling.
                dialog.dismiss();
                break;
        }
    }

    private void open(String url) {
        // No chooser is used, so the system picks the handler. startActivity throws
        // ActivityNotFoundException when nothing can view the URI.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
