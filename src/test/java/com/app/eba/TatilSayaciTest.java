/*
 * Checks the holiday countdown in two ways: by walking from home tile 8 into the grid, and by
 * opening the countdown screen directly with a fixed clock. saat sets the system clock to a moment
 * in 2021 in the default time zone. birSaniye advances the main looper by one second, so each tick
 * can be asserted in turn.
 */
package com.app.eba;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Holiday countdown: the Bolum_4_1 grid, the AdsOK gate and the live countdown on Bolum_4_2. */
@RunWith(RobolectricTestRunner.class)
public class TatilSayaciTest extends FlowTestBase {

    private static void saat(int ay, int gun, int saat, int dakika, int saniye) {
        SystemClock.setCurrentTimeMillis(LocalDateTime.of(2021, ay, gun, saat, dakika, saniye)
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    private static void birSaniye() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void gridRowTwoReachesTheCountdownOfTheSecondBreak() {
        Bolum_4_1 tatiller = follow(homeTile(8), Bolum_4_1.class);
        assertEquals(4, rows(tatiller, R.id.gridview));
        // Grid position 2 is the second break, and its id reaches the countdown as the hangi extra
        // "2".
        assertEquals("2.Ara Tatil", row(tatiller, R.id.gridview, 2, R.id.text));
        AdsOK gecis = pick(tatiller, R.id.gridview, 2, AdsOK.class);
        click(gecis, R.id.imageView1);
        Bolum_4_2 sayac = follow(gecis, Bolum_4_2.class);
        assertEquals("2", sayac.getIntent().getStringExtra("hangi"));
        assertEquals("2.Ara Tatil", text(sayac, R.id.txtTitle));
        assertEquals("2. Ara Tatil", text(sayac, R.id.txtTitle2));
        assertEquals("10-18 Nisan", text(sayac, R.id.date));
    }

    /** androidx.activity is instrumented here so that DelayedTask reads the clock the test sets. */
    @Test
    @Config(instrumentedPackages = "androidx.activity")
    public void countdownTicksEverySecondAndStopsAtZeroOncePast() {
        // Worked example: from 8 April 23:59:49, one tick gives 23:59:50. The display then reads 1
        // gün 00:00:10, so the target is 10 April 00:00:00, the start of the 10-18 Nisan break.
        saat(4, 8, 23, 59, 49);
        Bolum_4_2 sayac = open(Bolum_4_2.class, new Intent().putExtra("hangi", "2").putExtra("bolum_1_2_isim", "2.Ara Tatil"));
        birSaniye();
        assertEquals("1 gün 00:00:10", text(sayac, R.id.text));
        birSaniye();
        assertEquals("1 gün 00:00:09", text(sayac, R.id.text));

        // 12 April 09:00 is already past the start, so the display stops at zero instead of going
        // negative.
        saat(4, 12, 9, 0, 0);
        birSaniye();
        assertEquals("0 gün 00:00:00", text(sayac, R.id.text));
    }
}
