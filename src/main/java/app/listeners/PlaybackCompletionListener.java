package app.listeners;

import android.media.MediaPlayer;

import app.clicks.ResponseHandler;
import app.clicks.TaskHolder;
import com.app.eba.Dini_Kuran_Hoca;
import com.app.eba.Dini_Kuran_Player;

/**
 * When a track ends, resets the player screen. Mode 0 serves Dini_Kuran_Hoca through
 * ResponseHandler, and any other mode serves Dini_Kuran_Player through ResponseHandler.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int mode;
    public final Runnable task;

    public PlaybackCompletionListener(int mode, Runnable task) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (mode) {
            case 0:
                // task must be a TaskHolder whose payload is a ResponseHandler owned by a
                // PlayClickListener holding a Dini_Kuran_Hoca. Any other chain throws
                // ClassCastException. The player is released, then only play is left enabled.
                TaskHolder taskHolder = (TaskHolder) task;
                ((Dini_Kuran_Hoca) ((PlayClickListener) ((ResponseHandler) taskHolder.payload).owner).activity).stopPlayer();
                ((Dini_Kuran_Hoca) ((PlayClickListener) ((ResponseHandler) taskHolder.payload).owner).activity).pauseButton.setEnabled(false);
                ((Dini_Kuran_Hoca) ((PlayClickListener) ((ResponseHandler) taskHolder.payload).owner).activity).resumeButton.setEnabled(false);
                ((Dini_Kuran_Hoca) ((PlayClickListener) ((ResponseHandler) taskHolder.payload).owner).activity).stopButton.setEnabled(false);
                ((Dini_Kuran_Hoca) ((PlayClickListener) ((ResponseHandler) taskHolder.payload).owner).activity).playButton.setEnabled(true);
                return;
            default:
                // The same reset for Dini_Kuran_Player, which requires the chain built by
                // PlayClickListener mode 2.
                TaskHolder taskHolder2 = (TaskHolder) task;
                ((Dini_Kuran_Player) ((PlayClickListener) ((ResponseHandler) taskHolder2.payload).owner).activity).stopPlayer();
                ((Dini_Kuran_Player) ((PlayClickListener) ((ResponseHandler) taskHolder2.payload).owner).activity).pauseButton.setEnabled(false);
                ((Dini_Kuran_Player) ((PlayClickListener) ((ResponseHandler) taskHolder2.payload).owner).activity).resumeButton.setEnabled(false);
                ((Dini_Kuran_Player) ((PlayClickListener) ((ResponseHandler) taskHolder2.payload).owner).activity).stopButton.setEnabled(false);
                ((Dini_Kuran_Player) ((PlayClickListener) ((ResponseHandler) taskHolder2.payload).owner).activity).playButton.setEnabled(true);
                return;
        }
    }
}
