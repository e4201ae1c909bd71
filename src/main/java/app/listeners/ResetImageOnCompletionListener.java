package app.listeners;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.app.eba.Dini_Kuran_1_3;
import com.app.eba.R;

public final class ResetImageOnCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ImageView imageView;

    public ResetImageOnCompletionListener(final ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onCompletion(final MediaPlayer player) {
        // Resets the view's background, stops the player and clears the shared playing
        // flag, so the screen treats playback as finished.
        imageView.setBackgroundResource(R.drawable.ic_play_rounded);
        player.stop();
        Dini_Kuran_1_3.playing = false;
    }
}
