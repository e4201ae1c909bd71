/*
 * Handles clicks on the Dini_Kuran_Hoca screen, with mode picking the action. Mode 0 goes back,
 * mode 1 starts an ACTION_SEND Intent prepared through Oc with the package name, mode 2 stops
 * playback, mode 3 pauses, and any other value starts the held MediaPlayer. Modes 2 and above also
 * set which of the four player buttons are enabled, so that the next valid step stays clickable.
 */
package app.listeners;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.app.eba.Dini_Kuran_Hoca;
import com.google.android.gms.internal.ads.Oc;

public final class HocaClickListener implements View.OnClickListener {
    public final int mode;
    public final Dini_Kuran_Hoca activity;

    public HocaClickListener(Dini_Kuran_Hoca activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final Dini_Kuran_Hoca activity = this.activity;
        switch (mode) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                String packageName = activity.getApplicationContext().getPackageName();
                Intent shareIntent = Oc.i("android.intent.action.SEND");
                Oc.w("https://play.google.com/store/apps/details?id=", packageName, shareIntent,
                        "android.intent.extra.TEXT", "text/plain");
                activity.startActivity(shareIntent);
                return;
            case 2:
                // After a stop only play stays enabled, because pause, resume and stop have
                // nothing left to act on.
                activity.stopPlayer();
                activity.stopButton.setEnabled(false);
                activity.pauseButton.setEnabled(false);
                activity.resumeButton.setEnabled(false);
                activity.playButton.setEnabled(true);
                return;
            case 3:
                MediaPlayer mediaPlayer = activity.mediaPlayer;
                // A missing or idle player leaves the buttons unchanged, so pressing pause while
                // stopped does nothing.
                if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                    return;
                }
                activity.mediaPlayer.pause();
                // playButton (play) is set twice and the later true wins. The net result is play
                // and resume enabled, stop and pause disabled.
                activity.stopButton.setEnabled(false);
                activity.pauseButton.setEnabled(false);
                activity.playButton.setEnabled(false);
                activity.resumeButton.setEnabled(true);
                activity.playButton.setEnabled(true);
                return;
            default:
                MediaPlayer mediaPlayer2 = activity.mediaPlayer;
                // With no player yet, the click is ignored. Otherwise start resumes from the
                // paused position, stop, pause and play become enabled, and resume is disabled.
                if (mediaPlayer2 != null) {
                    mediaPlayer2.start();
                    activity.stopButton.setEnabled(true);
                    activity.pauseButton.setEnabled(true);
                    activity.resumeButton.setEnabled(false);
                    activity.playButton.setEnabled(true);
                    return;
                }
                return;
        }
    }
}
