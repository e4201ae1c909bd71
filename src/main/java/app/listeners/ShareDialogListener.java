/*
 * Answers the two buttons of the copy-and-share dialog that VerseClickListener opens. Mode 0
 * cancels the dialog, and other modes send the parent's text as plain text through a system
 * chooser.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

public final class ShareDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final VerseClickListener parent;

    public ShareDialogListener(VerseClickListener parent, int mode) {
        this.mode = mode;
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                dialog.cancel();
                return;
            default:
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "");
                // Joining with "" turns a null text into the literal string null instead of
                // leaving the extra out.
                intent.putExtra("android.intent.extra.TEXT", "" + this.parent.text);
                this.parent.activity.startActivity(Intent.createChooser(intent, ""));
                return;
        }
    }
}
