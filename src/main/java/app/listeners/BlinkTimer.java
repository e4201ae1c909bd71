package app.listeners;

import android.os.CountDownTimer;
import android.widget.ImageView;

public final class BlinkTimer extends CountDownTimer {
    public final ImageView imageView;

    public BlinkTimer(ImageView imageView) {
        // Ticks every 5000 ms for 9,000,000 ms (150 minutes), which is 1800 toggles.
        super(9000000L, 5000L);
        this.imageView = imageView;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        ImageView imageView = this.imageView;
        // 8 is View.GONE and 0 is View.VISIBLE, so each tick flips the image between hidden and
        // shown.
        if (imageView.getVisibility() == 8) {
            imageView.setVisibility(0);
        } else {
            imageView.setVisibility(8);
        }
    }
}
