/*
 * Runs the ablution and prayer guide screens under Robolectric through the FlowTestBase helpers:
 * each test opens a screen with the extras a real caller passes, acts on views by id, follows the
 * screen that action starts and checks titles, page numbers, text fragments, images and button
 * visibility. The ablution test pages forward from the Dini Eğitim list, steps back and returns to
 * the guide list; the prayer test picks a prayer and part, then pages, shares and goes back. The
 * move from page six to seven is tested apart because it passes through throughAdsX online and
 * goes straight on offline; another test bounds the database handles a page leaves open.
 */
package com.app.eba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCloseGuard;

/** The illustrated ablution guide (Dini_Abdest_1_1/1_2) and prayer guide (Dini_Namaz_1_1..1_3). */
@RunWith(RobolectricTestRunner.class)
public class AbdestNamazTest extends FlowTestBase {

    /** The Dini Eğitim list (Bolum_1_1, katid 2) with the row named name tapped. */
    static Bolum_1_1 dini(String name) {
        // Rows are matched by their visible name rather than by position, so reordering the list
        // does not break callers; a missing name fails with the name in the message.
        Bolum_1_1 list = open(Bolum_1_1.class, new Intent().putExtra("katid", "2").putExtra("bolum_1_1_isim", "Dini Eğitim"));
        for (int i = 0; i < rows(list, R.id.li); i++) {
            if (row(list, R.id.li, i, R.id.bolum1isim).equals(name)) {
                tap(list, R.id.li, i);
                return list;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    /**
     * Each guide page shows its title and its bracketed page number in separate views.
     */
    private static void assertPage(Activity page, int titleId, String title, int numberId, String number) {
        assertEquals(title, text(page, titleId));
        assertEquals(number, text(page, numberId));
    }

    @Test
    public void ablutionListToPageOneTwoAndBack() {
        Dini_Abdest_1_1 guides = follow(dini("Abdest Hocası (Resimli)"), Dini_Abdest_1_1.class);
        assertEquals("Abdest Hocası (Resimli)", text(guides, R.id.textgorev));
        // The second row shows the guide list holds more than the chosen entry.
        assertEquals("Teyemmüm Nasıl Yapılır", row(guides, R.id.liste, 1, R.id.isim));

        Dini_Abdest_1_2 first = pick(guides, R.id.liste, 0, Dini_Abdest_1_2.class);
        assertPage(first, R.id.textbaslik, "Niyet ve Besmele", R.id.textsayfa, "(1)");
        assertTrue(text(first, R.id.textdusunce).contains("abdest almaya"));
        assertNotNull(((ImageView) first.findViewById(R.id.resim)).getDrawable());
        // The tekrar button, which leads to the previous page, is hidden on page one.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.tekrar).getVisibility());

        click(first, R.id.ileri);
        Dini_Abdest_1_2 second = follow(first, Dini_Abdest_1_2.class);
        assertPage(second, R.id.textbaslik, "Ellerin Yıkanması", R.id.textsayfa, "(2)");
        click(second, R.id.tekrar);
        Dini_Abdest_1_2 back = follow(second, Dini_Abdest_1_2.class);
        assertEquals("(1)", text(back, R.id.textsayfa));

        // geri leaves the pages for the guide list, identified by its title.
        click(back, R.id.geri);
        assertEquals("Abdest Hocası (Resimli)", text(follow(back, Dini_Abdest_1_1.class), R.id.textgorev));
    }

    /** Database handles opened and not closed, open or collected, as Robolectric's CloseGuard records them. */
    private static long unclosedDatabases() {
        // Callers compare counts taken before and after, so handles from earlier screens do not
        // count.
        return ShadowCloseGuard.getErrors().stream()
                .filter(e -> String.valueOf(e.getMessage()).contains("SQLiteConnectionPool.close")).count();
    }

    @Test
    public void ablutionPageClosesItsCountingHandle() {
        long before = unclosedDatabases();
        // Page one is opened directly with the extras the guide list would pass.
        open(Dini_Abdest_1_2.class, extras("katid", "2", "altid", "1", "sayfa", "1", "gorev", "abdest",
                "bolum_1_1_isim", "Dini Eğitim", "bolum_1_2_isim", "Abdest Hocası (Resimli)"));
        // At most the helper's own connection, the ads handle and the page handle stay open.
        assertTrue(unclosedDatabases() - before <= 3);
    }

    @Test
    public void ablutionSixthPageGoesThroughAdsXOnlineAndDirectlyOffline() {
        // The same extras serve the online and the offline run, so only the connection state
        // differs between the two.
        Intent sixth = extras("katid", "2", "altid", "1", "sayfa", "6", "gorev", "abdest",
                "bolum_1_1_isim", "Dini Eğitim", "bolum_1_2_isim", "Abdest Hocası (Resimli)");
        Dini_Abdest_1_2 page = open(Dini_Abdest_1_2.class, sixth);
        click(page, R.id.ileri);
        assertPage(throughAdsX(page, Dini_Abdest_1_2.class), R.id.textbaslik, "Başın Meshedilmesi", R.id.textsayfa, "(7)");

        // After offline() the next page opens straight away, with no throughAdsX step.
        offline();
        page = open(Dini_Abdest_1_2.class, sixth);
        click(page, R.id.ileri);
        Dini_Abdest_1_2 last = follow(page, Dini_Abdest_1_2.class);
        assertEquals("(7)", text(last, R.id.textsayfa));
    }

    @Test
    public void prayerListToItemThroughAdsXToPageOneAndTwo() {
        Bolum_1_1 entry = dini("Namaz Hocası (Resimli)");
        // Choosing the prayer guide raises a dialog first; its negative button leads on to the
        // prayer list.
        press(AlertDialog.BUTTON_NEGATIVE);

        Dini_Namaz_1_1 prayers = follow(entry, Dini_Namaz_1_1.class);
        assertEquals("Namaz Hocası (Resimli)", text(prayers, R.id.action));
        Dini_Namaz_1_2 parts = pick(prayers, R.id.list, 0, Dini_Namaz_1_2.class);
        assertEquals("Sabah Namazı", text(parts, R.id.action));
        assertEquals(2, rows(parts, R.id.list));
        tap(parts, R.id.list, 0);

        Dini_Namaz_1_3 first = throughAdsX(parts, Dini_Namaz_1_3.class);
        assertPage(first, R.id.altbaslik, "Sabah Namazının Sünneti", R.id.textView2, "(1)");
        assertTrue(text(first, R.id.detailsTV).contains("sabah namazının sünnetini"));
        assertNotNull(((ImageView) first.findViewById(R.id.Icon)).getDrawable());
        // Tapping the first part sets cinsiyet to k on the page intent.
        assertEquals("k", first.getIntent().getStringExtra("cinsiyet"));
        assertEquals(View.INVISIBLE, first.findViewById(R.id.back).getVisibility());

        click(first, R.id.next);
        Dini_Namaz_1_3 second = follow(first, Dini_Namaz_1_3.class);
        assertTrue(text(second, R.id.detailsTV).startsWith("İftitah tekbiri"));
        click(second, R.id.c_share_menu);
        // The share button leaves the guide with an ACTION_SEND intent instead of another guide
        // screen.
        assertEquals(Intent.ACTION_SEND, shadowOf(second).getNextStartedActivity().getAction());
        click(second, R.id.circleback);
        // circleback returns to the two-part list of the chosen prayer.
        assertEquals(2, rows(follow(second, Dini_Namaz_1_2.class), R.id.list));
    }

    @Test
    public void prayerSixthPageGoesThroughAdsXAndLastPageIsReached() {
        Intent sixth = extras("gorev", "namaz", "cinsiyet", "e", "katid", "2", "altid", "1",
                "veriid", "1", "sayfa", "6", "bolum_1_4_isim", "Sabah Namazının Sünneti");
        Dini_Namaz_1_3 page = open(Dini_Namaz_1_3.class, sixth);
        click(page, R.id.next);
        Dini_Namaz_1_3 seventh = throughAdsX(page, Dini_Namaz_1_3.class);
        assertPage(seventh, R.id.altbaslik, "Sabah Namazının Sünneti", R.id.textView2, "(7)");
        assertTrue(text(seventh, R.id.detailsTV).startsWith("Celse"));

        // putExtra changes the shared intent and returns it, so page 9 opens with otherwise
        // identical extras.
        Dini_Namaz_1_3 ninth = open(Dini_Namaz_1_3.class, sixth.putExtra("sayfa", "9"));
        assertEquals(View.VISIBLE, ninth.findViewById(R.id.next).getVisibility());
        click(ninth, R.id.next);
        Dini_Namaz_1_3 last = follow(ninth, Dini_Namaz_1_3.class);
        assertTrue(text(last, R.id.detailsTV).startsWith("Selam"));
        // The page after the ninth is the last one, so its next button is hidden.
        assertEquals(View.INVISIBLE, last.findViewById(R.id.next).getVisibility());
    }
}
