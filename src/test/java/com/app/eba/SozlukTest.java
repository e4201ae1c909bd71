/*
 * Drives the dictionary section screen by screen and checks what each screen shows and where each
 * button leads. letterA walks from home tile 9 through the dictionary list and the letter grid to
 * the first page of letter A, which is where most tests start. search opens the Kelime Ara dialog,
 * types a word and confirms it. The tests cover paging the proverb list in twenties, opening an
 * entry through the ad gate, searching both dictionaries, and the translator WebView with and
 * without a network. Most tests call offline() first; the translator test starts online and
 * switches to offline halfway through.
 */
package com.app.eba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Dictionaries: proverbs and idioms by letter, paging, detail, search and the translator page. */
@RunWith(RobolectricTestRunner.class)
public class SozlukTest extends FlowTestBase {

    /** Home tile 9, the dictionary row at position, then letter A. */
    private static Bolum_5_3 letterA(int dictionary) {
        Bolum_5_1 menu = follow(homeTile(9), Bolum_5_1.class);
        assertEquals("Sözlükler", text(menu, R.id.txtTitle));
        // The dictionary argument is the list position. 1 opens the list whose letter screen is
        // titled Atasözleri, 2 opens the idioms searched below, and 0 opens the translator page.
        Bolum_5_2 letters = pick(menu, R.id.list, dictionary, Bolum_5_2.class);
        // The first cell must read A before it is picked, so a reordered letter grid fails here
        // rather than in a later assertion.
        assertEquals("A", row(letters, R.id.gridvieww, 0, R.id.shi));
        return pick(letters, R.id.gridvieww, 0, Bolum_5_3.class);
    }

    private static void search(Bolum_5_3 list, String word) {
        click(list, R.id.bttnfind);
        AlertDialog dialog = dialog("Kelime Ara");
        ((EditText) shadowOf(dialog).getView()).setText(word);
        // The positive button submits whatever text was set, even an empty string, and the
        // empty-word case in the search test relies on that.
        press(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void proverbsOfALetterPageByTwentyAndBackReturnsToLetters() {
        offline();
        Bolum_5_3 page1 = letterA(1);
        // With no earlier page, the previous button (button1) is hidden and the next button (bbt)
        // is shown.
        assertEquals("A - Sayfa:1", text(page1, R.id.txt18));
        assertEquals(20, rows(page1, R.id.listView1));
        assertEquals("Acele işe şeytan karışır.", row(page1, R.id.listView1, 0, R.id.shi));
        assertEquals(View.INVISIBLE, page1.findViewById(R.id.button1).getVisibility());
        assertEquals(View.VISIBLE, page1.findViewById(R.id.bbt).getVisibility());

        click(page1, R.id.bbt);
        Bolum_5_3 page2 = follow(page1, Bolum_5_3.class);
        assertEquals("A - Sayfa:2", text(page2, R.id.txt18));
        // Worked example: letter A has 22 proverbs here, 20 on page 1 and the remaining 2 on page
        // 2, so the next button hides on page 2.
        assertEquals(2, rows(page2, R.id.listView1));
        assertEquals(View.INVISIBLE, page2.findViewById(R.id.bbt).getVisibility());
        assertEquals(View.VISIBLE, page2.findViewById(R.id.button1).getVisibility());

        // button1 goes back one page by starting a new Bolum_5_3. System Back from page 2 skips
        // page 1 and returns straight to the letter grid.
        click(page2, R.id.button1);
        assertEquals("A - Sayfa:1", text(follow(page2, Bolum_5_3.class), R.id.txt18));
        page2.onBackPressed();
        assertEquals("Atasözleri", text(follow(page2, Bolum_5_2.class), R.id.txt18));
    }

    @Test
    public void entryOpensThroughAdsXAndBackReturnsToItsPage() {
        offline();
        Bolum_5_3 page1 = letterA(1);
        click(page1, R.id.bbt);
        Bolum_5_3 page2 = follow(page1, Bolum_5_3.class);
        // Row 0 of page 2 is the 21st proverb of A. Tapping it passes through the ad gate before
        // the detail screen opens.
        tap(page2, R.id.listView1, 0);
        Bolum_5_4 detail = throughAdsX(page2, Bolum_5_4.class);
        assertEquals("Detay", text(detail, R.id.txt18));
        assertEquals("Akacak kan damarda durmaz.", text(detail, R.id.txtst));
        assertEquals("Olacak bir şeyin önüne geçilemez.", text(detail, R.id.txtsb).trim());

        // bttnpre returns to the page the entry came from, page 2, and not to page 1.
        click(detail, R.id.bttnpre);
        Bolum_5_3 back = follow(detail, Bolum_5_3.class);
        assertEquals("A - Sayfa:2", text(back, R.id.txt18));
        assertEquals("Akacak kan damarda durmaz.", row(back, R.id.listView1, 0, R.id.shi));
    }

    @Test
    public void searchFindsProverbsAndIdiomsAndEmptyWordOnlyWarns() {
        offline();
        Bolum_5_3 proverbs = letterA(1);
        search(proverbs, "");
        assertEquals("Kelime giriniz", ShadowToast.getTextOfLatestToast());
        // A null next activity proves the empty word opened no result screen.
        assertNull(shadowOf(proverbs).getNextStartedActivity());

        // The lowercase word matches the one entry that begins with a capital Ağaç.
        search(proverbs, "ağaç");
        Bolum_5_3ara found = follow(proverbs, Bolum_5_3ara.class);
        assertEquals("Arama Sonucu", text(found, R.id.txt18));
        assertEquals(1, rows(found, R.id.listView1));
        tap(found, R.id.listView1, 0);
        Bolum_5_4 detail = throughAdsX(found, Bolum_5_4.class);
        assertEquals("Ağaç yaşken eğilir.", text(detail, R.id.txtst));
        // Back from a detail opened through search lands on the letter's page 1, not on the search
        // result screen.
        detail.onBackPressed();
        assertEquals("A - Sayfa:1", text(follow(detail, Bolum_5_3.class), R.id.txt18));

        Bolum_5_3 idioms = letterA(2);
        // The idiom list for A has only 3 rows, so it fits on one page.
        assertEquals(3, rows(idioms, R.id.listView1));
        search(idioms, "ateş");
        found = follow(idioms, Bolum_5_3ara.class);
        assertEquals("Ateş pahası", row(found, R.id.listView1, 0, R.id.shi));
        tap(found, R.id.listView1, 0);
        assertEquals("Çok pahalı.", text(throughAdsX(found, Bolum_5_4.class), R.id.txtsb).trim());
    }

    @Test
    public void translatorLoadsItsPageOnlineAndWarnsOffline() {
        // No offline() call comes first, so the translator page opens with a network.
        Bolum_5_1 menu = follow(homeTile(9), Bolum_5_1.class);
        tap(menu, R.id.list, 0);
        Bolum_5_2w page = throughAdsX(menu, Bolum_5_2w.class);
        assertEquals("Türkçe - İngilizce Çeviri", text(page, R.id.txt18));
        // The loaded URL carries a fixed Turkish-to-English query with its sample text
        // percent-encoded as UTF-8.
        WebView web = page.findViewById(R.id.webView1);
        assertEquals("https://translate.google.com/#view=home&op=translate&sl=tr&tl=en&text=merhaba%20d%C3%BCnya",
                shadowOf(web).getLastLoadedUrl());
        // Even online, bttnfind shows the noInternet toast and reloads the WebView exactly once;
        // the test pins both effects.
        click(page, R.id.bttnfind);
        assertEquals(page.getString(R.string.noInternet), ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(web).getReloadInvocations());

        // After going offline and reopening the page from the home tile, nothing is loaded and an
        // alert with the no_internet message appears instead.
        offline();
        menu = follow(homeTile(9), Bolum_5_1.class);
        tap(menu, R.id.list, 0);
        page = throughAdsX(menu, Bolum_5_2w.class);
        assertNull(shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl());
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(page.getString(R.string.no_internet), shadowOf(warning).getMessage().toString());
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(warning.isShowing());
        // The toast record is cleared so the next assertion sees only the toast from this click,
        // not the one left over from the online half.
        ShadowToast.reset();
        click(page, R.id.bttnfind);
        assertEquals(page.getString(R.string.noInternet), ShadowToast.getTextOfLatestToast());
        // Offline, the find button only warns and leaves the page open.
        assertFalse(page.isFinishing());
        click(page, R.id.bttnpre);
        assertEquals("Sözlükler", text(follow(page, Bolum_5_1.class), R.id.txtTitle));
    }
}
