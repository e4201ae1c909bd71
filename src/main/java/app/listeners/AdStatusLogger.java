/*
 * Logs rewarded-ad display events under the "Constraints" tag. Each of the three overridden hooks
 * w, x and y writes one fixed debug message, and every mode value gives the same text because both
 * switch branches log identical strings.
 */
package app.listeners;

import android.util.Log;

public final class AdStatusLogger extends com.google.android.material.datepicker.d_2 {

    public AdStatusLogger(int mode) {
        this.mode = mode;
    }

    public final int mode;

    @Override
    public final void w() {
        switch (mode) {
            case 0 -> Log.d("Constraints", "Ad was dismissed.");
            default -> Log.d("Constraints", "Ad was dismissed.");
        }
    }

    @Override
    public final void x() {
        switch (mode) {
            case 0 -> Log.d("Constraints", "Ad failed to show.");
            default -> Log.d("Constraints", "Ad failed to show.");
        }
    }

    @Override
    public final void y() {
        switch (mode) {
            case 0 -> Log.d("Constraints", "Ad was shown.");
            default -> Log.d("Constraints", "Ad was shown.");
        }
    }
}
