/*
 * Click handler for a Test_1_4 screen that delivers one fixed message in one of two ways. The
 * mode, set at construction, decides whether the message appears as a short toast or is handed to
 * the activity's showAnswerDialog. The message and activity are held for the listener's lifetime
 * and are reused unchanged on every click.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.app.eba.Test_1_4;

public final class ToastMessageListener implements View.OnClickListener {
    public final String message;
    public final Test_1_4 activity;
    public final int mode;

    /**
     * The same message string is used on every click; only the mode changes how it is presented.
     */
    public ToastMessageListener(Test_1_4 activity, String message, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.message = message;
    }
    // Even modes show the message as a toast, odd modes pass it to the answer dialog.
    @Override
    public final void onClick(View v) {
        // Only 0 through 14 are matched case by case. Every other value, including even ones such
        // as 16 or -2, falls to default and opens the answer dialog. So the parity rule holds only
        // inside that range. For example, mode 6 shows a toast, mode 7 opens the dialog, and mode
        // 16 opens the dialog.
        switch (mode) {
            case 0:
                // The activity serves as the toast's context, so the toast is tied to this
                // screen's lifetime.
                Toast.makeText(this.activity, this.message, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                // The message text is passed through unchanged; how it is shown depends on
                // Test_1_4.
                this.activity.showAnswerDialog(this.message);
                break;
            case 2:
                Toast.makeText(this.activity, this.message, Toast.LENGTH_SHORT).show();
                break;
            case 3:
                this.activity.showAnswerDialog(this.message);
                break;
            case 4:
                Toast.makeText(this.activity, this.message, Toast.LENGTH_SHORT).show();
                break;
            case 5:
                this.activity.showAnswerDialog(this.message);
                break;
            case 6:
                Toast.makeText(this.activity, this.message, Toast.LENGTH_SHORT).show();
                break;
            case 7:
                this.activity.showAnswerDialog(this.message);
                break;
            case 8:
                Toast.makeText(this.activity, this.message, Toast.LENGTH_SHORT).show();
                break;
            case 9:
                this.activity.showAnswerDialog(this.message);
                break;
            case 10:
                Toast.makeText(this.activity, this.message, Toast.LENGTH_SHORT).show();
                break;
            case 11:
                this.activity.showAnswerDialog(this.message);
                break;
            case 12:
                Toast.makeText(this.activity, this.message, Toast.LENGTH_SHORT).show();
                break;
            case 13:
                this.activity.showAnswerDialog(this.message);
                break;
            case 14:
                Toast.makeText(this.activity, this.message, Toast.LENGTH_SHORT).show();
                break;
            default:
                this.activity.showAnswerDialog(this.message);
                break;
        }
    }
}
