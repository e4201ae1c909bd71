/*
 * Counts down for 9,000,000 ms (150 minutes) and ticks every 5,000 ms, flipping an image between
 * GONE and VISIBLE on each tick. Each state therefore lasts five seconds, over about 1,800 ticks.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

public final class BlinkTimer extends CountDownTimer {
    public final ImageView imageView;

    public BlinkTimer(ImageView imageView) {
        super(9000000L, 5000L);
        this.imageView = imageView;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        ImageView imageView = this.imageView;
        // Each tick flips the image between hidden and shown.
        if (imageView.getVisibility() == View.GONE) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
