/*
 * Handles the player screen's buttons by action code: 0 back, 1 share the store link, 2 stop, 3
 * pause, and any other value resume. Actions 2 and up also set which of the four buttons are
 * enabled.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.eba.Dini_Kuran_Player;
import com.google.android.gms.internal.ads.Oc;

public final class PlayerControlClick implements View.OnClickListener {
    public final int action;
    public final Dini_Kuran_Player player;
    public PlayerControlClick(Dini_Kuran_Player player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                player.onBackPressed();
                return;
            case 1:
                final String appPackageName = player.getApplicationContext().getPackageName();
                Intent sendIntent = Oc.i(Intent.ACTION_SEND);
                Oc.w("https://play.google.com/store/apps/details?id=", appPackageName, sendIntent, Intent.EXTRA_TEXT, "text/plain");
                player.startActivity(sendIntent);
                return;
            case 2:
                // After stop, only play stays enabled, so pause, resume and stop cannot be pressed
                // until playback restarts.
                player.stopPlayer();
                player.pauseButton.setEnabled(false);
                player.resumeButton.setEnabled(false);
                player.stopButton.setEnabled(false);
                player.playButton.setEnabled(true);
                return;
            case 3:
                // Pause acts only while audio is playing; otherwise the tap does nothing. Because
                // play is turned off and then on again, the net result enables resume and play and
                // disables stop and pause.
                if (player.mediaPlayer != null && player.mediaPlayer.isPlaying()) {
                    player.mediaPlayer.pause();
                    player.stopButton.setEnabled(false);
                    player.pauseButton.setEnabled(false);
                    player.playButton.setEnabled(false);
                    player.resumeButton.setEnabled(true);
                    player.playButton.setEnabled(true);
                    return;
                }
                return;
            default:
                // start() continues a paused MediaPlayer. With no player the tap is ignored;
                // otherwise every button except resume ends up enabled.
                if (player.mediaPlayer != null) {
                    player.mediaPlayer.start();
                    player.resumeButton.setEnabled(false);
                    player.stopButton.setEnabled(true);
                    player.playButton.setEnabled(true);
                    player.pauseButton.setEnabled(true);
                }
        }
    }
}
