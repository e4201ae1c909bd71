/*
 * Walks the course lists Bolum_1_1 to Bolum_1_5 from the home grid, and checks the rows that only
 * show a toast and the religious rows that hand over to their own screens. Each step taps a row,
 * then reads the started intent and opens the next screen from it, so the titles and ids travel
 * down the chain as extras. kategori and matematik open a list directly with the extras it needs,
 * so a test can begin partway down the chain.
 */
package com.app.eba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Course lists: Bolum_1_1 to Bolum_1_5, the "yakında" and locked-book toasts, the religious hand-over. */
@RunWith(RobolectricTestRunner.class)
public class DersListesiTest extends FlowTestBase {

    /**
     * Opens Bolum_1_1 for category katid with its title, without going through the home grid.
     */
    private static Bolum_1_1 kategori(String katid, String isim) {
        return open(Bolum_1_1.class, new Intent().putExtra("katid", katid).putExtra("bolum_1_1_isim", isim));
    }

    /**
     * Opens Bolum_1_4 for dersid, katid and altid "1", with the three title extras this screen
     * shows.
     */
    private static Bolum_1_4 matematik() {
        return open(Bolum_1_4.class, new Intent().putExtra("dersid", "1").putExtra("katid", "1").putExtra("altid", "1")
                .putExtra("bolum_1_1_isim", "Orta Öğretim").putExtra("bolum_1_2_isim", "9. Sınıf")
                .putExtra("bolum_1_3_isim", "Matematik"));
    }

    @Test
    public void homeTileLeadsThroughTheFourListsToTheBookPage() {
        // Tile 3 opens Bolum_1_1 titled "Orta Öğretim"; each pick below takes row 0 and checks the
        // title that the next list shows.
        Bolum_1_1 siniflar = follow(homeTile(3), Bolum_1_1.class);
        assertEquals("Orta Öğretim", text(siniflar, R.id.adim));
        assertTrue("the list keeps its height beside the banner", siniflar.findViewById(R.id.li).getHeight() > 0);
        Bolum_1_2 bolumler = pick(siniflar, R.id.li, 0, Bolum_1_2.class);
        assertEquals("9. Sınıf", text(bolumler, R.id.nokta_degeri));
        Bolum_1_3 dersler = pick(bolumler, R.id.listView_duyurular, 0, Bolum_1_3.class);
        assertEquals("Sayısal Dersler", text(dersler, R.id.nokta_degeri));
        // row reads row 1's view straight from the adapter, without tapping it.
        assertEquals("Fizik", row(dersler, R.id.listView_duyurular, 1, R.id.satir));
        Bolum_1_4 kitaplar = pick(dersler, R.id.listView_duyurular, 0, Bolum_1_4.class);
        assertEquals("Matematik", text(kitaplar, R.id.nokta_degeri));
        // Row 0 of the book list goes through AdsX; throughAdsX passes the gate whether it
        // forwards at once or waits for Back.
        tap(kitaplar, R.id.listView_duyurular, 0);
        Bolum_1_5 sayfa = throughAdsX(kitaplar, Bolum_1_5.class);
        assertEquals("Matematik 9 Ders Kitabı", text(sayfa, R.id.nokta_degeri));
        assertEquals("https://ogmmateryal.eba.gov.tr/", shadowOf(sayfa.webView).getLastLoadedUrl());

        // btn_tekrardenet goes back to Bolum_1_4, still carrying dersid "1".
        click(sayfa, R.id.btn_tekrardenet);
        assertEquals("1", follow(sayfa, Bolum_1_4.class).getIntent().getStringExtra("dersid"));
    }

    @Test
    public void lockedBookAndEmptyCourseOnlyShowTheirToasts() {
        Bolum_1_4 kitaplar = matematik();
        // Row 1 is the locked book: it only shows the toast and starts nothing, and the list's
        // image is still set.
        tap(kitaplar, R.id.listView_duyurular, 1);
        assertEquals("Dersin Yıllık Planına Göre Etkinleştirilecektir", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(kitaplar).getNextStartedActivity());
        assertNotNull(kitaplar.imageView.getDrawable());

        Bolum_1_1 diller = kategori("3", "Dil Eğitimi");
        // In category "3", row 1 shows the yakinda toast instead of opening a screen.
        tap(diller, R.id.li, 1);
        assertEquals(diller.getString(R.string.yakinda), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(diller).getNextStartedActivity());
    }

    @Test
    public void religiousRowsHandOverToTheirScreens() {
        // Each entry holds the row position, the expected screen and the expected altid; a fresh
        // list per row means each check sees only the intent from its own tap.
        Object[][] beklenen = { { 0, Dini_Abdest_1_1.class, "30" }, { 2, Dini_Kuran_1_1.class, "32" } };
        for (Object[] b : beklenen) {
            Bolum_1_1 dini = kategori("2", "Dini Eğitim");
            tap(dini, R.id.li, (Integer) b[0]);
            Intent next = next(dini, (Class<?>) b[1]);
            assertEquals(b[2], next.getStringExtra("altid"));
            assertEquals("2", next.getStringExtra("katid"));
            assertEquals("Dini Eğitim", next.getStringExtra("bolum_1_1_isim"));
        }

        // Row 1 first asks cinsiyet_secimi; the positive button sends cinsiyet "e" and the
        // negative sends "k", both to Dini_Namaz_1_1 with altid "31".
        int[] dugmeler = { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE };
        String[] cinsiyet = { "e", "k" };
        for (int i = 0; i < 2; i++) {
            Bolum_1_1 dini = kategori("2", "Dini Eğitim");
            tap(dini, R.id.li, 1);
            assertEquals(dini.getString(R.string.cinsiyet_secimi),
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            press(dugmeler[i]);
            Intent namaz = next(dini, Dini_Namaz_1_1.class);
            assertEquals(cinsiyet[i], namaz.getStringExtra("cinsiyet"));
            assertEquals("31", namaz.getStringExtra("altid"));
            assertEquals("Namaz Hocası (Resimli)", namaz.getStringExtra("bolum_1_2_isim"));
        }
    }
}
