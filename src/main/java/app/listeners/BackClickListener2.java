package app.listeners;

import android.view.View;

import com.app.eba.Dini_Namaz_1_3;

/**
 * Back button for Dini_Namaz_1_3. Both modes behave the same, so mode has no effect here.
 */
public final class BackClickListener2 implements View.OnClickListener {

    public BackClickListener2(Dini_Namaz_1_3 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final int mode;
    public final Dini_Namaz_1_3 activity;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Dini_Namaz_1_3 activity = this.activity;

        switch(mode) {
            case 0:
                activity.onBackPressed();
                return;
            default:
                activity.onBackPressed();
                return;
        }
    }
}
