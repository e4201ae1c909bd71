/*
 * Builds a plain Dialog whose content view is one vertical LinearLayout and records, per button
 * slot, the view and the Message holding its listener. Buttons and any DialogParams list are
 * appended to content in call order, so that order decides their layout.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The controls of one dialog: up to three buttons, each sending its stored message through the
 * handler (MessageHandler mode 0) on click before the dialog is dismissed (ClickDispatcher kind
 * 0), and the content that DialogParams adds a list to.
 */
public final class DialogController {
    public final ControlledDialog dialog;
    public final Handler handler;
    public final LinearLayout content;
    public View firstButton;
    public View secondButton;
    public View thirdButton;
    public Message firstButtonMessage;
    public Message secondButtonMessage;
    public Message thirdButtonMessage;

    public DialogController(Context context) {
        dialog = new ControlledDialog(context);
        // The handler is tied to this dialog and supplies the button messages, with what set to
        // the button constant and obj to the listener.
        handler = new MessageHandler(dialog);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        dialog.setContentView(content);
    }

    /**
     * Adds the button for which (BUTTON_POSITIVE first, BUTTON_NEGATIVE second, BUTTON_NEUTRAL
     * third). A null listener gives a button that only dismisses.
     */
    public Button setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        Button button = new Button(content.getContext());
        button.setText(text);
        button.setOnClickListener(new ClickDispatcher(0, this));
        content.addView(button);
        // Without a listener no message is stored, so a click has nothing to send.
        Message message = listener == null ? null : handler.obtainMessage(which, listener);
        if (which == DialogInterface.BUTTON_POSITIVE) {
            firstButton = button;
            firstButtonMessage = message;
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            secondButton = button;
            secondButtonMessage = message;
        } else {
            thirdButton = button;
            thirdButtonMessage = message;
        }
        return button;
    }

    /** The dialog the controls belong to; closeDialog() dismisses it. */
    public static final class ControlledDialog extends Dialog {
        public ControlledDialog(Context context) {
            super(context);
        }

        public void closeDialog() {
            dismiss();
        }
    }
}
