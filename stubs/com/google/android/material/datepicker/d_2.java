// Stand-in for the Google Mobile Ads FullScreenContentCallback: w = dismissed, x = failed to show,
// y = shown.
package com.google.android.material.datepicker;

public abstract class d_2 {
    public void w() {
    }

    public void x() {
    }

    public void y() {
    }
}
