/*
 * A player screen for one surah's audio, like the reciter screen but without the reciter list. It
 * shows a large banner ad, saves the reciter from the extras as favorite when "favori" is "ekle",
 * and displays the current favorite's name. Its controls are wired to PlayerControlClick,
 * PlayClickListener and SeekListener with this screen's mode codes. Those listeners work through
 * the public player fields. stopPlayer stops and releases the player and cancels the pending
 * runnable, and back returns to the verse screen.
 */
package com.app.eba;

import app.listeners.PlayerControlClick;
import app.listeners.QuizDbHelper;
import app.listeners.QuranAudioDbHelper;
import app.listeners.SeekListener;
import app.listeners.PlayClickListener;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.DelayedTask;

import com.google.android.gms.ads.AdView;

import ads.AdRequestBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

import app.ui.CompatActivityBase;

import java.io.IOException;

public class Dini_Kuran_Player extends CompatActivityBase {

    // PLAYER
    public Button playButton, stopButton, pauseButton, resumeButton;
    public SeekBar seekBar;
    public TextView elapsedText, durationText, remainingText;
    public MediaPlayer mediaPlayer;

    public Handler handler;
    public DelayedTask runnable;
    public final int interval = 10;

    public Context context;

    // Database
    public QuizDbHelper dbHelper;
    public QuranAudioDbHelper audioDbHelper;

    /**
     * Stops, releases and clears the player, then cancels the runnable. Repeat calls find null and
     * do nothing.
     */
    public final void stopPlayer() {

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            if (handler != null) { handler.removeCallbacks(runnable); }
        }
    }

    // TIMER
    public final void updateTimer() {
        // Same truncating second arithmetic as on the reciter screen: remaining is computed from
        // raw milliseconds, and elapsed is the difference of the truncated values.
        int duration = mediaPlayer.getDuration() / 1000; int remaining = (mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition()) / 1000; int elapsed = duration - remaining;
        elapsedText.setText(elapsed + " sec"); durationText.setText(duration + " sec"); remainingText.setText(remaining + " sec");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dini__kuran__player);

        // ADS
        dbHelper = new QuizDbHelper(this);
        try {this.dbHelper.resetIfNeeded();}
        catch (IOException ioe) {throw new Error("UnableToUpdateDatabase");}
        this.dbHelper.getWritableDatabase();
        Cursor adsCursor = this.dbHelper.getAds();
        adsCursor.moveToFirst();
        String adUnitId = adsCursor.getString(1);
        adsCursor.getString(2);
        adsCursor.getString(3);
        adsCursor.close();

        // BANNER ADS
        BaseAdView adView = new AdView(this);
        // This screen uses the larger banner format and its own container view.
        adView.setAdSize(AdSize.LARGE_BANNER);
        adView.setAdUnitId(adUnitId);
        RelativeLayout linear = findViewById(R.id.linearPlayer);
        linear.addView(adView);
        AdRequestBuilder requestBuilder = new AdRequestBuilder(3);
        adView.loadAd(new AdRequest(requestBuilder));

        // PLAYER
        audioDbHelper = new QuranAudioDbHelper(this);
        try {audioDbHelper.resetIfNeeded();}
        catch (IOException ioe) {throw new Error("UnableToUpdateDatabase");}
        audioDbHelper.getWritableDatabase();

        // PLAYER
        Intent intent = getIntent();

        // Only the surah id and name and the reciter fields are kept; onBackPressed reads the
        // navigation extras again from the intent itself.
        intent.getStringExtra("yazar");
        intent.getStringExtra("yazarisim");
        String sureId = intent.getStringExtra("sureid");
        String sureIsim = intent.getStringExtra("sureisim");
        intent.getStringExtra("ayetadet");
        intent.getStringExtra("ayetno");
        intent.getStringExtra("ara");
        String hocaId = intent.getStringExtra("hocaid");
        String hocaIsim = intent.getStringExtra("hocaisim");
        String hocaArapca = intent.getStringExtra("hocaarapca");
        String hocaUrl = intent.getStringExtra("hocaurl");
        String favori = intent.getStringExtra("favori");

        // sureid must be numeric because it is parsed here.
        int sure = Integer.parseInt(sureId);

        context = getApplicationContext();

        playButton = findViewById(R.id.bottom_button_two);
        stopButton = findViewById(R.id.bottom_button_three);
        pauseButton = findViewById(R.id.bottom_button_one);
        resumeButton = findViewById(R.id.bottom_button_zero);

        seekBar = findViewById(R.id.seekPlay);

        elapsedText = findViewById(R.id.animation_view);
        durationText = findViewById(R.id.query_last_activated_on);
        remainingText = findViewById(R.id.maxTime);

        handler = new Handler();

        // Stop, pause and resume start disabled, leaving play as the only active control.
        stopButton.setEnabled(false);
        pauseButton.setEnabled(false);
        resumeButton.setEnabled(false);

        dbHelper = new QuizDbHelper(this);
        try {this.dbHelper.resetIfNeeded();}
        catch (IOException ioe) {throw new Error("UnableToUpdateDatabase");}
        this.dbHelper.getWritableDatabase();

        // The save happens before the favorite cursor is read, so the name shown reflects it.
        if (favori != null) {
            if (favori.equals("ekle")) {
                audioDbHelper.saveFavorite(hocaId,hocaIsim,hocaArapca,hocaUrl);
                audioDbHelper.close();
                Toast.makeText(context,getString(R.string.isaretle),Toast.LENGTH_SHORT).show();
            }
        }

        // ID
        TextView titleView = findViewById(R.id.title);
        titleView.setText(sureIsim);

        // Button Hoca
        Button menuButton = findViewById(R.id.menu);
        // PlayerControlClick codes on this screen: 0 menu, 1 hatim, 2 stop, 3 pause, 4 resume.
        menuButton.setOnClickListener(new PlayerControlClick(this,0));

        // Button Haftim
        Cursor favoriteCursor = audioDbHelper.getFavorite();
        favoriteCursor.moveToFirst();
        String favorite = favoriteCursor.getString(1);
        String hocaName = favoriteCursor.getString(2);
        favoriteCursor.close();
        TextView hocaView = findViewById(R.id.hocaisim);
        hocaView.setText(hocaName);
        Button hatimButton = findViewById(R.id.hatim);
        hatimButton.setOnClickListener(new PlayerControlClick(this,1));

        // Music
        Cursor muzikCursor = audioDbHelper.getMuzik(sure);
        muzikCursor.moveToFirst();
        String muzik = muzikCursor.getString(1);
        muzikCursor.close();

        // Button Play Music
        playButton.setOnClickListener(new PlayClickListener(this,muzik,favorite,2));

        // Button Player
        stopButton.setOnClickListener(new PlayerControlClick(this,2));

        // Button Player
        pauseButton.setOnClickListener(new PlayerControlClick(this,3));

        // Button Listener
        resumeButton.setOnClickListener(new PlayerControlClick(this,4));

        // SEEK
        seekBar.setOnSeekBarChangeListener(new SeekListener(this,1));

    }

    @Override
    public final void onBackPressed() {

        // The player is released first so audio stops when leaving this screen.
        stopPlayer();

        // INIT
        Intent intent = getIntent();
        String yazar = intent.getStringExtra("yazar");
        String sureId = intent.getStringExtra("sureid");
        String sureIsim = intent.getStringExtra("sureisim");
        String ayetAdet = intent.getStringExtra("ayetadet");
        String ayetNo = intent.getStringExtra("ayetno");

        // The verse screen is rebuilt from the surah and verse extras this screen received.
        Intent back = new Intent(getApplicationContext(), Dini_Kuran_1_3.class);
        back.putExtra("yazar",yazar);
        back.putExtra("sureid",sureId);
        back.putExtra("sureisim",sureIsim);
        back.putExtra("ayetadet",ayetAdet);
        back.putExtra("ayetno",ayetNo);
        startActivity(back);
        finish();
    }

}
