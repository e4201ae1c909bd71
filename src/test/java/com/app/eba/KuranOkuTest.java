/*
 * Drives the Quran reader screens under Robolectric, using the shared FlowTestBase helpers to open
 * screens, click views and follow the activity each step starts. The tests walk from the
 * translator list to the sura list to a single verse page. They then check verse paging, the
 * Arabic switch, the jump-to-verse dialog, copy and share, and sura search. Each verse page is a
 * fresh Dini_Kuran_1_3, started with the translator, sura id, verse number and verse count as
 * string extras.
 */
package com.app.eba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The Quran reader: translators (Dini_Kuran_1_1), suras (Dini_Kuran_1_2) and verses (Dini_Kuran_1_3). */
@RunWith(RobolectricTestRunner.class)
public class KuranOkuTest extends FlowTestBase {

    /**
     * Opens a verse page directly for translator "1". All three values go in as strings, so sura
     * "1", verse "1" and count "7" open the first of Fatiha's seven verses.
     */
    private static Dini_Kuran_1_3 verse(String sureid, String ayetno, String ayetadet) {
        return open(Dini_Kuran_1_3.class, new Intent().putExtra("yazar", "1").putExtra("sureid", sureid)
                .putExtra("ayetno", ayetno).putExtra("ayetadet", ayetadet));
    }

    /** Types input into the latest dialog's field and presses its positive button. */
    private static void answer(String input) {
        // The latest dialog's custom view must be the EditText itself; if the latest dialog has
        // another kind of view, this cast throws.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(input);
        press(AlertDialog.BUTTON_POSITIVE);
    }

    @Test
    public void translatorToSuraToVerseWithArabicAndNext() {
        Dini_Kuran_1_1 translators = follow(AbdestNamazTest.dini("Kur'an-ı Kerim (Sesli)"), Dini_Kuran_1_1.class);
        // The translator list has two rows, and the second row is the one named "Sade Türkçe
        // Meal".
        assertEquals(2, rows(translators, R.id.liste));
        assertEquals("Sade Türkçe Meal", row(translators, R.id.liste, 1, R.id.isim));

        Dini_Kuran_1_2 suras = pick(translators, R.id.liste, 0, Dini_Kuran_1_2.class);
        assertEquals("Fatiha", row(suras, R.id.liste, 0, R.id.isim));

        // The title shows the sura name, the verse number and the verse count, so Fatiha's first
        // verse reads "( 1 / 7 )". The back arrow is hidden on verse one.
        Dini_Kuran_1_3 first = pick(suras, R.id.liste, 0, Dini_Kuran_1_3.class);
        assertEquals("Fatiha ( 1 / 7 )", text(first, R.id.title));
        assertEquals("Rahmân ve Rahîm olan Allah'ın adıyla.", text(first, R.id.mesaj));
        assertEquals(View.INVISIBLE, first.findViewById(R.id.geri).getVisibility());
        Switch arabic = first.findViewById(R.id.switch2);
        // Turning the switch on puts the Arabic text into the same mesaj view. Turning it off
        // brings the translation back.
        arabic.setChecked(true);
        assertEquals("بِسْمِ اللَّهِ الرَّحْمَٰنِ الرَّحِيمِ", text(first, R.id.mesaj));
        arabic.setChecked(false);
        assertTrue(text(first, R.id.mesaj).startsWith("Rahmân"));

        // Next opens a new verse page instead of changing this one, so the test follows the
        // started activity to reach verse 2.
        click(first, R.id.ileri);
        Dini_Kuran_1_3 second = follow(first, Dini_Kuran_1_3.class);
        assertEquals("Fatiha ( 2 / 7 )", text(second, R.id.title));
        // The menu button goes back to the sura list and keeps translator "1" in the yazar extra.
        click(second, R.id.menu);
        assertEquals("1", follow(second, Dini_Kuran_1_2.class).getIntent().getStringExtra("yazar"));
    }

    @Test
    public void verse25To26GoesThroughAdsX() {
        // From verse 25 of 26, next passes through the AdsX screen before verse 26. There the
        // forward arrow is hidden, since no verse 27 exists.
        Dini_Kuran_1_3 page = verse("88", "25", "26");
        click(page, R.id.ileri);
        Dini_Kuran_1_3 last = throughAdsX(page, Dini_Kuran_1_3.class);
        assertEquals("Gaşiye ( 26 / 26 )", text(last, R.id.title));
        assertEquals("Sonra da onların hesabı bize aittir.", text(last, R.id.mesaj));
        assertEquals(View.INVISIBLE, last.findViewById(R.id.ileri).getVisibility());
    }

    @Test
    public void jumpToVerseRefusesEmptyZeroAndTooLarge() {
        Dini_Kuran_1_3 page = verse("1", "1", "7");
        // Each refused input shows a toast and starts no activity. The empty field is refused
        // first. Then 8 and 0 fall outside 1 to 7, and 12345678901, larger than the int maximum of
        // 2147483647, gets the same range message.
        String[][] refused = {{"", "You did not enter a number!"}, {"8", "Max. : 7"}, {"0", "Max. : 7"}, {"12345678901", "Max. : 7"}};
        for (String[] input : refused) {
            click(page, R.id.kopya);
            answer(input[0]);
            assertEquals(input[1], ShadowToast.getTextOfLatestToast());
            assertEquals(null, shadowOf(page).getNextStartedActivity());
        }
        click(page, R.id.kopya);
        // The dialog's message states the valid range "1 - 7". The accepted answer 5 then opens
        // verse 5 of Fatiha.
        assertEquals("1 - 7", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        answer("5");
        assertEquals("Fatiha ( 5 / 7 )", text(follow(page, Dini_Kuran_1_3.class), R.id.title));
    }

    @Test
    public void copyPutsVerseOnClipboardAndSharesIt() {
        Dini_Kuran_1_3 page = verse("112", "1", "4");
        click(page, R.id.paylas);
        // The copied text has the form "sura name / verse number : verse text". The same string
        // must reach the clipboard and the share chooser, which carries the send intent in
        // EXTRA_INTENT.
        String verse = "İhlas / 1 : De ki: O, Allah'tır, bir tektir.";
        assertEquals(verse, ((ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        assertEquals("Metin kopyalandı", ShadowToast.getTextOfLatestToast());
        press(AlertDialog.BUTTON_POSITIVE);
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(verse, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void suraSearchKeepsOnlyMatchingSuras() {
        // Translator "2" lists three suras. An empty search term only shows a toast, while "iye"
        // opens a new sura list holding the single match, Gaşiye, whose first verse is then
        // opened.
        Dini_Kuran_1_2 suras = open(Dini_Kuran_1_2.class, new Intent().putExtra("yazar", "2"));
        assertEquals(3, rows(suras, R.id.liste));
        click(suras, R.id.ayar);
        answer("");
        assertEquals("Aramak için bir kelime yazınız", ShadowToast.getTextOfLatestToast());

        click(suras, R.id.ayar);
        answer("iye");
        Dini_Kuran_1_2 found = follow(suras, Dini_Kuran_1_2.class);
        assertEquals(1, rows(found, R.id.liste));
        Dini_Kuran_1_3 first = pick(found, R.id.liste, 0, Dini_Kuran_1_3.class);
        assertEquals("Gaşiye ( 1 / 26 )", text(first, R.id.title));
        assertEquals("Her şeyi saracak olan o olayın haberi sana ulaştı mı?", text(first, R.id.mesaj));
    }
}
