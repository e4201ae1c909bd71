/*
 * Handles a click on a Dini_Kuran_1_2 screen in one of two ways, chosen by action. Action 0 opens
 * Dini_Kuran_1_1 and finishes the current activity. Any other value creates a Bu, passes it string
 * resources, a new EditText and two listeners, and then calls A().
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.app.eba.Dini_Kuran_1_1;
import com.app.eba.Dini_Kuran_1_2;
import com.app.eba.R;
import com.google.android.gms.internal.ads.Bu;

public final class KuranMenuClickListener implements View.OnClickListener {
    public final Dini_Kuran_1_2 activity;
    public final int action;

    public KuranMenuClickListener(final Dini_Kuran_1_2 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0: {
                activity.startActivity(new Intent(activity.getApplicationContext(), Dini_Kuran_1_1.class));
                // finish() ends this screen, so going back from Dini_Kuran_1_1 does not return to
                // it.
                activity.finish();
                return;
            }
            default: {
                final Bu builder = new Bu(activity);
                builder.x(R.string.sure_ara_baslik);
                // The same EditText is placed in the dialog and handed to SearchShareListener, so
                // that listener holds the field the user types into.
                final EditText input = new EditText(activity);
                builder.z(input);
                // SearchShareListener gets this object with the value 1, and DialogClickListener
                // gets it with 6, so both can reach the public activity field.
                builder.w(activity.getString(R.string.sure_ara_buton), new SearchShareListener(this, input, 1));
                builder.u(activity.getString(R.string.vazgec), new DialogClickListener(6, this));
                builder.A();
            }
        }
    }
}
