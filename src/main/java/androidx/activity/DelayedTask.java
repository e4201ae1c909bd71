/*
 * Puts several scheduled jobs into one Runnable. kind selects the job, and target is cast to the
 * screen that job belongs to. Kinds 11, 12 and 13 post this same instance again on the target's
 * handler, so one object keeps repeating while it stays posted. Kind 10 returns at once, and any
 * other kind does nothing.
 */
package androidx.activity;

import com.app.eba.Bolum_4_2;
import com.app.eba.Dini_Kuran_Hoca;
import com.app.eba.Dini_Kuran_Player;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Locale;

/**
 * The app's delayed tasks, one Runnable class: the kind given to the constructor picks the job
 * run on the target.
 */
public final class DelayedTask implements Runnable {
    /**
     * Must match the target's class: 11 needs a Bolum_4_2, 12 a Dini_Kuran_Hoca and 13 a
     * Dini_Kuran_Player. Otherwise the cast in run throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Posted by AdWebViewClient mode 0, 200 ms after a Bolum_0_2 page has finished; it
            // does nothing.
            case 10:
                return;
            // Countdown tick of Bolum_4_2: the time left until the first day of the holiday the
            // "hangi" extra picks (zero once that day has begun) goes into text, and the tick
            // runs again one second later.
            case 11: {
                Bolum_4_2 activity = (Bolum_4_2) target;
                // The extra must be a decimal index into Bolum_4_2.dates. A missing or non-numeric
                // extra throws NumberFormatException, and an index outside the array throws too.
                int hangi = Integer.valueOf(activity.getIntent().getStringExtra("hangi"));
                // Each date string is parsed as an ISO yyyy-MM-dd date and taken at midnight in
                // the device's time zone, so the difference is in milliseconds.
                long kalan = LocalDate.parse(Bolum_4_2.dates[hangi]).atStartOfDay(ZoneId.systemDefault())
                        .toInstant().toEpochMilli() - System.currentTimeMillis();
                // Negative time left is clamped to zero. For example, 90061 s gives 1 day, 25 % 24
                // = 1 hour, 1501 % 60 = 1 minute and 1 second, shown as "1 gün 01:01:01".
                long saniye = Math.max(0, kalan) / 1000;
                // Locale.ROOT keeps plain ASCII digits whatever the device language is.
                activity.text.setText(String.format(Locale.ROOT, "%d gün %02d:%02d:%02d",
                        saniye / 86400, saniye / 3600 % 24, saniye / 60 % 60, saniye % 60));
                activity.handler.postDelayed(this, 1000);
                return;
            }
            // Seek-bar tick of Dini_Kuran_Hoca: the bar follows the track position (in steps of
            // interval ms), the three second counters are refreshed, and the tick runs again after
            // interval ms until stopPlayer removes it.
            case 12: {
                Dini_Kuran_Hoca activity = (Dini_Kuran_Hoca) target;
                // Dividing by interval puts progress in the same units as the max that TaskHolder
                // sets from duration / interval. For example, interval 100 and position 12345 ms
                // give 123.
                activity.seekBar.setProgress(activity.mediaPlayer.getCurrentPosition() / activity.interval);
                activity.updateTimer();
                activity.handler.postDelayed(this, activity.interval);
                return;
            }
            // The same tick for Dini_Kuran_Player.
            case 13: {
                Dini_Kuran_Player activity = (Dini_Kuran_Player) target;
                activity.seekBar.setProgress(activity.mediaPlayer.getCurrentPosition() / activity.interval);
                activity.updateTimer();
                activity.handler.postDelayed(this, activity.interval);
                return;
            }
        }
    }
}
