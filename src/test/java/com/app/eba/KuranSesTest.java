/*
 * Tests sura recitation against a local link server that is started before each test; its address
 * goes into the eba.linkserver system property. Its links for sura 088 are registered with
 * ShadowMediaPlayer as 5000 ms tracks. Each test opens a verse page of Gaşiye, then plays from its
 * icon, from the reciter screen or from the player screen. It polls while playback starts on the
 * main looper, and advances the main looper's clock to reach a track's end. Dini_Kuran_1_3 keeps
 * its player and playing flag in static fields, so the teardown resets them; without that reset,
 * one test's player would leak into the next.
 */
package com.app.eba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import app.listeners.QuranAudioDbHelper;
import linkserver.RecitationLinkServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Sura recitation: the verse screen's play icon, the reciter screen (Dini_Kuran_Hoca) and the player screen. */
@RunWith(RobolectricTestRunner.class)
public class KuranSesTest {
    /**
     * The length of every registered track. The seek bar maximums and the end-of-track steps below
     * are computed from it.
     */
    private static final int TRACK_MS = 5000;
    private final Context app = RuntimeEnvironment.getApplication();
    private RecitationLinkServer server;

    @Before
    public void startServer() throws Exception {
        server = new RecitationLinkServer();
        System.setProperty("eba.linkserver", server.address());
        // Registers media info only for the links of reciters "1" and "2". These are the only
        // sources whose 5000 ms duration the shadow player knows.
        for (String hoca : new String[] {"1", "2"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.link("088", hoca)), new MediaInfo(TRACK_MS, 0));
        }
    }

    @After
    public void stopServer() {
        System.clearProperty("eba.linkserver");
        server.stop();
        // Static state survives between tests in the same process, so it is cleared here along
        // with the property and the server.
        Dini_Kuran_1_3.mediaPlayer = null;
        Dini_Kuran_1_3.playing = false;
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() runs create, start and resume. Idling the main looper afterwards runs the work
        // the screen posted while starting.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Dini_Kuran_1_3 verse() {
        Intent intent = new Intent(app, Dini_Kuran_1_3.class).putExtra("yazar", "1").putExtra("sureid", "88")
                .putExtra("sureisim", "Gaşiye").putExtra("ayetadet", "26").putExtra("ayetno", "1");
        return start(Dini_Kuran_1_3.class, intent);
    }

    /** Opens the reciter (menu one) or player (menu two) screen from the verse screen, as the app does. */
    private <T extends Activity> T open(Class<T> screen, int menu) {
        // Going through the verse page gives the next screen exactly the intent the app builds,
        // extras included. The assertion fails if the menu starts a different class.
        Dini_Kuran_1_3 verse = verse();
        click(verse.findViewById(menu));
        Intent next = shadowOf(verse).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The link server answers on OkHttp's thread; the player starts on the main looper. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 times with 20 ms sleeps, about five seconds, and idles the main looper
        // each time so callbacks posted from another thread can run. The final assertion fails the
        // test on timeout.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static int background(View view) {
        // Tells which icon a view shows by the resource id its background was created from, for
        // example ic_play_rounded before playing and ic_pause while playing.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static void assertButtons(Button[] buttons, boolean... enabled) {
        // enabled needs at least as many entries as buttons. The message names the index of the
        // first button that does not match.
        for (int i = 0; i < buttons.length; i++) assertEquals("button " + i, enabled[i], buttons[i].isEnabled());
    }

    @Test
    public void playIconStreamsTheSuraByTheFavouriteReciterUntilItEnds() throws Exception {
        Dini_Kuran_1_3 verse = verse();
        View play = verse.findViewById(R.id.bottom_ic_dark);
        assertEquals(R.drawable.ic_play_rounded, background(play));
        click(play);
        waitFor(() -> Dini_Kuran_1_3.playing);
        MediaPlayer player = Dini_Kuran_1_3.mediaPlayer;
        // With no reciter chosen in this test, the icon streams reciter "1"'s link for sura 088.
        assertEquals(DataSource.toDataSource(server.link("088", "1")), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.ic_pause, background(play));

        // Advancing the clock by the full 5000 ms plays the track to its end. The static flag is
        // then cleared, the player stops and the icon returns to play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TRACK_MS));
        assertFalse(Dini_Kuran_1_3.playing);
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.ic_play_rounded, background(play));
    }

    @Test
    public void offlineNoRequestOnlyTheDialogs() throws Exception {
        // Removing the active network makes the device look offline, so the play icon only shows
        // the bosdeger dialog.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Dini_Kuran_1_3 verse = verse();
        click(verse.findViewById(R.id.bottom_ic_dark));
        assertEquals(app.getString(R.string.bosdeger), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The reciter screen is reached online only; opened directly offline, its play asks nothing either.
        Intent intent = new Intent(app, Dini_Kuran_Hoca.class).putExtra("yazar", "1").putExtra("sureid", "88")
                .putExtra("sureisim", "Gaşiye").putExtra("ayetadet", "26").putExtra("ayetno", "1");
        Dini_Kuran_Hoca hoca = start(Dini_Kuran_Hoca.class, intent);
        click(hoca.playButton);
        assertEquals(app.getString(R.string.ctree), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Waits 300 ms and idles, so that a request started in the background would have time to
        // create a player. Both players must still be null, and play must stay enabled.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Dini_Kuran_1_3.mediaPlayer);
        assertNull(hoca.mediaPlayer);
        assertTrue(hoca.playButton.isEnabled());
    }

    @Test
    public void choosingAReciterSavesTheFavouriteAndPlaysHim() throws Exception {
        Dini_Kuran_Hoca hoca = open(Dini_Kuran_Hoca.class, R.id.bottom_menu_one);
        assertEquals("Gaşiye", ((TextView) hoca.findViewById(R.id.title)).getText().toString());
        assertEquals("Mişari Raşid el-Afasi", ((TextView) hoca.findViewById(R.id.hocaisim)).getText().toString());
        ListView list = hoca.findViewById(R.id.listItemEmployee);
        assertEquals(3, list.getCount());
        // Clicking the second row starts the reciter screen again with a new intent and finishes
        // the current one. The test therefore builds the chosen screen from that intent.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        Intent next = shadowOf(hoca).getNextStartedActivity();
        assertTrue(hoca.isFinishing());

        Dini_Kuran_Hoca chosen = start(Dini_Kuran_Hoca.class, next);
        assertEquals(app.getString(R.string.isaretle), ShadowToast.getTextOfLatestToast());
        assertEquals("Abdurrahman es-Sudeys", ((TextView) chosen.findViewById(R.id.hocaisim)).getText().toString());
        assertEquals("Gaşiye", ((TextView) chosen.findViewById(R.id.title)).getText().toString());
        // Column 1 of the favourite row now holds reciter "2", and play streams that reciter's
        // link instead of the first.
        Cursor favourite = new QuranAudioDbHelper(app).getFavorite();
        favourite.moveToFirst();
        assertEquals("2", favourite.getString(1));
        click(chosen.playButton);
        waitFor(() -> chosen.mediaPlayer != null && chosen.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(server.link("088", "2")), shadowOf(chosen.mediaPlayer).getDataSource());
        chosen.stopPlayer();
    }

    @Test
    public void hocaControlsFollowTheTrack() throws Exception {
        Dini_Kuran_Hoca hoca = open(Dini_Kuran_Hoca.class, R.id.bottom_menu_one);
        // play, stop, pause, resume
        Button[] buttons = {hoca.playButton, hoca.stopButton, hoca.pauseButton, hoca.resumeButton};
        // The order is play, stop, pause, resume. Before playing, only play is enabled. Clicking
        // play disables it and enables stop and pause at once, before the track has started.
        assertButtons(buttons, true, false, false, false);
        click(hoca.playButton);
        assertButtons(buttons, false, true, true, false);
        waitFor(() -> hoca.mediaPlayer != null && hoca.mediaPlayer.isPlaying());
        MediaPlayer player = hoca.mediaPlayer;
        // The seek bar counts steps of interval milliseconds, so its maximum is 5000 / interval.
        assertEquals(TRACK_MS / hoca.interval, hoca.seekBar.getMax());

        // After 2000 ms of the 5000 ms track, the progress is 2000 / interval steps. The labels
        // then read 2 sec elapsed, 5 sec in total and 3 sec remaining.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(2000 / hoca.interval, hoca.seekBar.getProgress());
        assertEquals("2 sec", hoca.elapsedText.getText().toString());
        assertEquals("5 sec", hoca.durationText.getText().toString());
        assertEquals("3 sec", hoca.remainingText.getText().toString());

        // Pausing enables play and resume. After resume, play stays enabled, unlike after the
        // first play, while stop and pause are enabled again.
        click(hoca.pauseButton);
        assertFalse(player.isPlaying());
        assertButtons(buttons, true, false, false, true);
        click(hoca.resumeButton);
        assertTrue(player.isPlaying());
        assertButtons(buttons, true, true, true, false);

        // Idling another 5000 ms covers the 3000 ms that remain, so the track ends, the screen
        // drops its player and only play stays enabled. Stopping a fresh play leads to the same
        // state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TRACK_MS));
        assertNull(hoca.mediaPlayer);
        assertButtons(buttons, true, false, false, false);

        click(hoca.playButton);
        waitFor(() -> hoca.mediaPlayer != null && hoca.mediaPlayer.isPlaying());
        click(hoca.stopButton);
        assertNull(hoca.mediaPlayer);
        assertButtons(buttons, true, false, false, false);
    }

    @Test
    public void playerScreenPlaysPausesAndStops() throws Exception {
        // The second bottom menu opens Dini_Kuran_Player. It streams reciter "1" and uses the same
        // button order and seek bar scale as the reciter screen.
        Dini_Kuran_Player screen = open(Dini_Kuran_Player.class, R.id.bottom_menu_two);
        Button[] buttons = {screen.playButton, screen.stopButton, screen.pauseButton, screen.resumeButton};
        click(screen.playButton);
        waitFor(() -> screen.mediaPlayer != null && screen.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(server.link("088", "1")), shadowOf(screen.mediaPlayer).getDataSource());
        assertEquals(TRACK_MS / screen.interval, screen.seekBar.getMax());
        click(screen.pauseButton);
        assertFalse(screen.mediaPlayer.isPlaying());
        click(screen.resumeButton);
        assertTrue(screen.mediaPlayer.isPlaying());
        click(screen.stopButton);
        assertNull(screen.mediaPlayer);
        assertButtons(buttons, true, false, false, false);
    }
}
