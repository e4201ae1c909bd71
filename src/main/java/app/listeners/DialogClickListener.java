/*
 * Dialog button listener whose fixed mode decides what a click does; parameter holds whatever
 * object that mode needs. Modes 0 through 11 ignore the click, 12 writes the clicked index into an
 * AtomicInteger, and 13 confirms a ShareContext. Any larger or negative mode opens a help page
 * through a DialogHost's context.
 */
package app.listeners;

import android.content.DialogInterface;
import android.net.Uri;

import ads.offline.DialogHost;
import ads.offline.ShareContext;
import ads.offline.ShareUtil;
import ads.state.AppState;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object parameter;

    public DialogClickListener(int mode, Object parameter) {
        this.mode = mode;
        this.parameter = parameter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        switch (mode) {
            // modes 0 to 11 do nothing
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                break;
            case 12: // stores the selected item
                // For mode 12, parameter must be an AtomicInteger or the cast throws
                // ClassCastException. The value stored is the item index for list dialogs, or a
                // negative button constant for plain buttons.
                AtomicInteger selectedItem = (AtomicInteger) parameter;
                selectedItem.set(which);
                break;
            case 13:
                ShareContext shareContext = (ShareContext) parameter;
                shareContext.confirm();
                break;
            default: { // opens the help page about push notifications
                AppState appState = AppState.instance;
                ShareUtil util = appState.shareUtil;
                // For every mode past 13, and for negative modes, parameter must be a DialogHost.
                DialogHost dialogHost = (DialogHost) parameter;
                Uri helpUri = Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push");
                ShareUtil.openUri(dialogHost.context, helpUri);
                break;
            }
        }
    }
}
