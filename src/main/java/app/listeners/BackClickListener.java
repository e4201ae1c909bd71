/*
 * Handles a click by calling onBackPressed on the Dini_Abdest_1_2 activity given at construction.
 * The action value picks a switch branch, but case 0 and every other value run the same call.
 */
package app.listeners;

import android.view.View;

import com.app.eba.Dini_Abdest_1_2;

public final class BackClickListener implements View.OnClickListener {
    public final Dini_Abdest_1_2 activity;
    public final int action;

    public BackClickListener(final Dini_Abdest_1_2 activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                activity.onBackPressed();
                return;
            }
            default: {
                activity.onBackPressed();
                return;
            }
        }
    }
}
