/*
 * Seeks the track of Dini_Kuran_Hoca (mode 0) or Dini_Kuran_Player (other modes) when a SeekBar
 * moves. Bar progress is turned into a position with the activity's interval field.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import app.ui.CompatActivityBase;
import com.app.eba.Dini_Kuran_Hoca;
import com.app.eba.Dini_Kuran_Player;

public final class SeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final CompatActivityBase owner;

    public SeekListener(CompatActivityBase owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                Dini_Kuran_Hoca dini_Kuran_Hoca = (Dini_Kuran_Hoca) owner;
                MediaPlayer mediaPlayer = dini_Kuran_Hoca.mediaPlayer;
                // Progress set by code arrives with fromUser false and is skipped, so it never
                // causes a seek; a null player is also ignored. The target is progress times
                // interval in milliseconds: progress 30 with interval 1000 seeks to 30000 ms.
                if (mediaPlayer != null && fromUser) {
                    mediaPlayer.seekTo(progress * dini_Kuran_Hoca.interval);
                    return;
                }
                return;
            default:
                Dini_Kuran_Player dini_Kuran_Player = (Dini_Kuran_Player) owner;
                MediaPlayer mediaPlayer2 = dini_Kuran_Player.mediaPlayer;
                if (mediaPlayer2 != null && fromUser) {
                    mediaPlayer2.seekTo(progress * dini_Kuran_Player.interval);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
