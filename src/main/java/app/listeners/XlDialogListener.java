/*
 * Translates its own mode through HOME_MODES and hands each click to a fresh DialogButtonListener,
 * so both dialog sets share one list of actions.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Button listener of AdimXL's dialogs. Its modes 0 to 5 (exit no, exit yes, update now,
 * connection error OK, rate yes, rate no) act as DialogButtonListener modes 4, 5, 6, 9, 10 and 0.
 */
public final class XlDialogListener implements DialogInterface.OnClickListener {
    /**
     * Indexed by mode, so mode must be 0 to 5; any other value throws
     * ArrayIndexOutOfBoundsException on click. For example, mode 1 maps to 5 and finishes the
     * activity, while modes 0, 3 and 5 map to 4, 9 and 0, which only dismiss.
     */
    private static final int[] HOME_MODES = {4, 5, 6, 9, 10, 0};

    public final Activity activity;
    public final int mode;

    public XlDialogListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        new DialogButtonListener(activity, HOME_MODES[mode]).onClick(dialog, which);
    }
}
