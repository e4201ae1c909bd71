/*
 * Tests the poem screens with the network off: a letter grid, the poets under a letter, a poet's
 * poems and the poem text. Each screen is opened by picking a row and following the started
 * activity. The way back is a chain of new activities, using geri from the poem and the poem list
 * and imageButton11 from the poets and the letters, and it ends at Adim.
 */
package com.app.eba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Poems: letter, poet, poem list and poem text, and the way back. */
@RunWith(RobolectricTestRunner.class)
public class SiirTest extends FlowTestBase {

    @Test
    public void letterPoetPoemThroughAdsXAndBackUpTheChain() {
        offline();
        Siir_1_1 letters = follow(homeTile(10), Siir_1_1.class);
        assertEquals("Şiirler", text(letters, R.id.textView6));
        // Grid cell 12 holds the letter N. It lists two poets with Nedim second, and his second
        // poem opens only through the AdsX screen, even offline.
        assertEquals("N", row(letters, R.id.gridView1, 12, R.id.text1));
        Siir_1_2 poets = pick(letters, R.id.gridView1, 12, Siir_1_2.class);
        assertEquals("N", text(poets, R.id.textView6));
        assertEquals(2, rows(poets, R.id.liste));
        assertEquals("Nedim", row(poets, R.id.liste, 1, R.id.text1));

        Siir_1_3 poems = pick(poets, R.id.liste, 1, Siir_1_3.class);
        assertEquals("Nedim", text(poems, R.id.baslik));
        assertEquals(2, rows(poems, R.id.liste));
        assertEquals("İstanbul Kasidesi", row(poems, R.id.liste, 1, R.id.isim));

        tap(poems, R.id.liste, 1);
        Siir_1_4 poem = throughAdsX(poems, Siir_1_4.class);
        assertEquals("İstanbul Kasidesi", text(poem, R.id.baslik));
        assertEquals("İstanbul Kasidesi", text(poem, R.id.siirisim));
        assertTrue(text(poem, R.id.icerik).startsWith("Bu şehr-i Sitanbul ki bî-misl ü behâdır\nBir sengine"));

        click(poem, R.id.geri);
        // Going back from the poem starts a fresh list for Nedim, which still holds his poems in
        // the same order.
        poems = follow(poem, Siir_1_3.class);
        assertEquals("Nedim", text(poems, R.id.baslik));
        assertEquals("Sadâbâd Şarkısı", row(poems, R.id.liste, 0, R.id.isim));
        click(poems, R.id.geri);
        poets = follow(poems, Siir_1_2.class);
        assertEquals("Namık Kemal", row(poets, R.id.liste, 0, R.id.text1));
        click(poets, R.id.imageButton11);
        letters = follow(poets, Siir_1_1.class);
        assertEquals("Şiirler", text(letters, R.id.textView6));
        click(letters, R.id.imageButton11);
        follow(letters, Adim.class);
    }

    @Test
    public void shareButtonsSendTheStoreLink() {
        offline();
        Siir_1_1 letters = follow(homeTile(10), Siir_1_1.class);
        click(letters, R.id.imageButton21);
        Intent share = shadowOf(letters).getNextStartedActivity();
        // The share button on the letter screen sends the app's store page as plain text in
        // EXTRA_TEXT.
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.app.eba", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
