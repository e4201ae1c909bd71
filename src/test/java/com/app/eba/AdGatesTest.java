/*
 * Runs the ad gates AdsX, AdsOK and OdulOk, the credit screen KrediYukle and the promo Reklam
 * under Robolectric, and checks which screen each one starts next and with which extras. Each test
 * first writes the ads row with sql and then starts the screen with string extras, because the
 * gates react to that row when they start, so the UPDATE must come before start. Every gate is
 * tested both ways: going on at once, and waiting until Back, a click or a delivered load lets it
 * go on.
 */
package com.app.eba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.Rd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The ad gates (AdsX, AdsOK, OdulOk), the credit screen (KrediYukle) and the promo (Reklam). */
@RunWith(RobolectricTestRunner.class)
public class AdGatesTest extends FlowTestBase {
    /**
     * Application context, used only to resolve string resources for comparison with dialog
     * messages.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void adsXGoesOnAtOnceWithAdsOffAndWaitsAfterWinningDraw() {
        // With gecissec '0', AdsX forwards at once: the bolum_0 task reaches Bolum_0_2 with its
        // extras unchanged, and the gate finishes.
        sql("UPDATE ads SET gecissec = '0' WHERE _id = 1");
        AdsX gate = start(AdsX.class, "gorev", "bolum_0", "bolum_url", "https://www.eba.gov.tr",
                "bolum_0_1_isim", "Eba Giriş", "bolum_0_2_isim", "Öğrenci", "yenilesaydir", "1");
        String extras = started(gate, Bolum_0_2.class);
        assertTrue(extras.contains("bolum_url=https://www.eba.gov.tr"));
        assertTrue(extras.contains("bolum_0_2_isim=Öğrenci"));
        assertTrue(gate.isFinishing());

        // These three values make the gate hold: it starts nothing and stays open until adsgeri is
        // clicked, after which Bolum_4_2 gets hangi "2" unchanged.
        sql("UPDATE ads SET gecissec = '1', rastgele = '1', rastgelekac = '0' WHERE _id = 1");
        gate = start(AdsX.class, "gorev", "sayac", "hangi", "2", "bolum_1_1_isim", "Tatil Sayacı");
        // getNextStartedActivity consumes the queued intent, so an empty queue here proves nothing
        // was started yet.
        assertNull(shadowOf(gate).getNextStartedActivity());
        assertFalse(gate.isFinishing());
        click(gate, R.id.adsgeri);
        assertTrue(started(gate, Bolum_4_2.class).contains("hangi=2"));
    }

    @Test
    public void adsXOpenTaskRoutesEachGorevWithItsExtras() {
        sql("UPDATE ads SET gecissec = '0' WHERE _id = 1");
        // Each gorev value picks its own target; the same gate class is started three times with
        // different extras.
        AdsX gate = start(AdsX.class, "gorev", "testson", "testid", "4", "sinifid", "5", "dersid", "2",
                "sorusayisi", "10", "bolum_1_1_isim", "Test Çöz");
        String extras = started(gate, Test_1_5.class);
        assertTrue(extras.contains("testid=4") && extras.contains("sorusayisi=10"));
        // The input had no bolum_1_5_isim, so the gate itself adds the "Test Sonuçları" title for
        // testson.
        assertTrue(extras.contains("bolum_1_5_isim=Test Sonuçları"));

        gate = start(AdsX.class, "gorev", "sozluk", "veri_id", "12", "ara", "kitap", "harfid", "3", "sayfano", "1");
        extras = started(gate, Bolum_5_4.class);
        assertTrue(extras.contains("veri_id=12") && extras.contains("ara=kitap"));

        // chrometab opens the address in the browser as a VIEW intent and, unlike the other tasks,
        // leaves the gate open.
        gate = start(AdsX.class, "gorev", "chrometab", "bolum_url", "https://www.eba.gov.tr");
        assertEquals("https://www.eba.gov.tr", viewed(gate));
        assertFalse(gate.isFinishing());
    }

    @Test
    public void adsOkWaitsForItsImage() {
        AdsOK gate = start(AdsOK.class, "gorev", "matipucu", "sayfa", "6", "bolum_1_1_isim", "Matematik Hileleri");
        // AdsOK starts nothing until imageView1 is clicked; then Mat_Ipucu gets sayfa unchanged.
        assertNull(shadowOf(gate).getNextStartedActivity());
        click(gate, R.id.imageView1);
        assertTrue(started(gate, Mat_Ipucu.class).contains("sayfa=6"));
    }

    @Test
    public void odulOkWaitsWithoutAdAndRoutesOnEarnedReward() {
        // One extras array is reused so both paths of OdulOk are checked against the same input.
        String[] results = {"gorev", "testson", "testid", "4", "sinifid", "5", "dersid", "2", "sorusayisi", "10"};
        OdulOk gate = start(OdulOk.class, results);
        assertNull(shadowOf(gate).getNextStartedActivity());
        assertFalse(gate.isFinishing());
        // Without a delivered load the gate waits, and Back routes it to Test_1_5 with the extras
        // passed through.
        gate.onBackPressed();
        assertTrue(started(gate, Test_1_5.class).contains("testid=4"));

        // Called before start, so the next OdulOk routes to Test_1_5 at once, adds the title extra
        // and finishes.
        Rd.deliverNextLoad("kredi", 1);
        gate = start(OdulOk.class, results);
        assertTrue(started(gate, Test_1_5.class).contains("bolum_1_5_isim=Test Sonuçları"));
        assertTrue(gate.isFinishing());
    }

    @Test
    public void krediYukleRestoresCreditsOnlyOnEarnedReward() {
        // At kredisayac 3 the buy_avec button stays invisible; only at 0 is it shown, together
        // with the count text.
        sql("UPDATE ads SET kredisayac = 3 WHERE _id = 1");
        KrediYukle screen = start(KrediYukle.class);
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.buy_avec).getVisibility());

        sql("UPDATE ads SET kredisayac = 0 WHERE _id = 1");
        screen = start(KrediYukle.class);
        assertEquals("Şu anda 0 krediniz mevcut.", text(screen, R.id.kredikaz));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.buy_avec).getVisibility());
        // Clicking with no delivered load leaves column 21 at "0" and starts nothing.
        click(screen, R.id.buy_avec);
        assertEquals("0", ads(21));
        assertNull(shadowOf(screen).getNextStartedActivity());
        click(screen, R.id.circleback);
        // circleback starts Adim with no extras, so started returns null.
        assertNull(started(screen, Adim.class));

        // With a delivered load the click sets column 21 to "5" and starts Adim with krediok
        // "tamam"; building Adim from that intent shows the credits_restored_message dialog.
        Rd.deliverNextLoad("kredi", 1);
        screen = start(KrediYukle.class);
        click(screen, R.id.buy_avec);
        assertEquals("5", ads(21));
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals("tamam", home.getStringExtra("krediok"));
        Robolectric.buildActivity(Adim.class, home).setup();
        AlertDialog restored = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.credits_restored_message), shadowOf(restored).getMessage().toString());
    }

    @Test
    public void reklamShowsItsImageAndRoutesByGorev() {
        Reklam promo = start(Reklam.class, "gorev", "test", "bolum_1_1_isim", "Test Çöz");
        assertNotNull(((ImageView) promo.findViewById(R.id.imageView2)).getDrawable());
        // button3 starts nothing, while button1 routes by gorev: test leads to Test_1_1 and
        // ebaokul to Bolum_0_1, each carrying its title extra.
        click(promo, R.id.button3);
        assertNull(shadowOf(promo).getNextStartedActivity());
        click(promo, R.id.button1);
        assertTrue(started(promo, Test_1_1.class).contains("bolum_1_1_isim=Test Çöz"));

        promo = start(Reklam.class, "gorev", "ebaokul", "bolum_0_1_isim", "Eba Giriş");
        click(promo, R.id.button1);
        assertTrue(started(promo, Bolum_0_1.class).contains("bolum_0_1_isim=Eba Giriş"));
    }
}
