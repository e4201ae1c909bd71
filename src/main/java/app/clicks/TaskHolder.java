/*
 * Connects the network reply to playback in two steps. run builds and installs a new MediaPlayer
 * and starts asynchronous preparation. onPrepared, called later by that player, starts it and
 * updates the screen. Both steps read the mode from the PlayClickListener behind payload, so they
 * always take matching branches. It writes shared state: the static Dini_Kuran_1_3.mediaPlayer and
 * playing, and the player, runnable and seek bar fields of the two player screens.
 */
package app.clicks;

import android.media.MediaPlayer;
import android.widget.ImageView;

import androidx.activity.DelayedTask;

import com.app.eba.Dini_Kuran_1_3;
import com.app.eba.Dini_Kuran_Hoca;
import com.app.eba.Dini_Kuran_Player;
import com.app.eba.R;

import java.io.IOException;

import app.listeners.PlayClickListener;
import app.listeners.PlaybackCompletionListener;
import app.listeners.ResetImageOnCompletionListener;

/**
 * Runs on the UI thread with the recitation link that payload (a kind-11 ResponseHandler) read. It
 * streams the link in the player of the screen whose PlayClickListener asked: mode 0 the shared
 * Dini_Kuran_1_3 player, 1 the Dini_Kuran_Hoca player, any other mode the Dini_Kuran_Player one.
 * The previous player of that screen is replaced, and playback starts once the stream is prepared.
 * A link the player cannot take leaves the screen as it was.
 */
public final class TaskHolder implements Runnable, MediaPlayer.OnPreparedListener {
    public final Object payload;
    public final String link;

    public TaskHolder(Object payload, String link) {
        this.payload = payload;
        this.link = link;
    }

    @Override
    public final void run() {
        // payload must be a ResponseHandler whose owner is a PlayClickListener; any other object
        // makes these casts throw.
        PlayClickListener listener = (PlayClickListener) ((ResponseHandler) payload).owner;
        // Verse audio goes on across verse screens; a player screen left before the reply came
        // gets none, since nothing could stop it there.
        if (listener.mode != 0 && listener.activity.isFinishing()) { return; }
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(link);
        } catch (IOException e) {
            // A rejected link is released here, before any existing player is touched, so the
            // current playback keeps running.
            mediaPlayer.release();
            return;
        }
        switch (listener.mode) {
            case 0:
                // The earlier shared player is released before it is replaced, so the previous
                // recitation stops and its resources are freed.
                if (Dini_Kuran_1_3.mediaPlayer != null) { Dini_Kuran_1_3.mediaPlayer.release(); }
                Dini_Kuran_1_3.mediaPlayer = mediaPlayer;
                mediaPlayer.setOnCompletionListener(new ResetImageOnCompletionListener((ImageView) listener.activity.findViewById(R.id.bottom_ic_dark)));
                break;
            case 1:
                Dini_Kuran_Hoca hoca = (Dini_Kuran_Hoca) listener.activity;
                // stopPlayer is called while mediaPlayer still holds the previous player.
                hoca.stopPlayer();
                hoca.mediaPlayer = mediaPlayer;
                // PlaybackCompletionListener gets this TaskHolder: mode 0 serves the Hoca screen
                // and mode 1, below, serves the Player screen.
                mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(0, this));
                break;
            default:
                Dini_Kuran_Player player = (Dini_Kuran_Player) listener.activity;
                player.stopPlayer();
                player.mediaPlayer = mediaPlayer;
                mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(1, this));
                break;
        }
        // The listener is set before prepareAsync so the prepared callback cannot be missed. start
        // waits for onPrepared because a streamed source is not ready yet.
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.prepareAsync();
    }

    // Starts the prepared stream: the verse screen shows the pause icon, the player screens get
    // the seek bar's range (in steps of interval ms) and their tick.
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        PlayClickListener listener = (PlayClickListener) ((ResponseHandler) payload).owner;
        mediaPlayer.start();
        switch (listener.mode) {
            case 0:
                // The static flag is shared by every Dini_Kuran_1_3 screen, like the static
                // player.
                Dini_Kuran_1_3.playing = true;
                listener.activity.findViewById(R.id.bottom_ic_dark).setBackgroundResource(R.drawable.ic_pause);
                return;
            case 1:
                Dini_Kuran_Hoca hoca = (Dini_Kuran_Hoca) listener.activity;
                // Max is duration / interval so that progress and max share units. For example, a
                // 300000 ms track with interval 100 gives max 3000.
                hoca.seekBar.setMax(mediaPlayer.getDuration() / hoca.interval);
                // The new DelayedTask is stored in runnable before it is posted, so the screen
                // holds the instance it can later remove from its handler. post queues the first
                // tick without delay.
                hoca.runnable = new DelayedTask(12, hoca);
                hoca.handler.post(hoca.runnable);
                return;
            default:
                Dini_Kuran_Player player = (Dini_Kuran_Player) listener.activity;
                player.seekBar.setMax(mediaPlayer.getDuration() / player.interval);
                player.runnable = new DelayedTask(13, player);
                player.handler.post(player.runnable);
                return;
        }
    }
}
