/*
 * Lets the user pick and play a reciter for a surah. The screen shows a banner ad, the current
 * favorite reciter's name, a player with four buttons and a seek bar, and a list of reciters from
 * the audio database. When the incoming "favori" extra equals "ekle", the reciter passed in the
 * extras is saved as favorite before the favorite row is read. The click, seek and list listeners
 * receive this activity and work through its public player fields; stopPlayer stops and releases
 * the player and cancels the handler's pending runnable. Back returns to the verse screen with the
 * surah and verse extras it came with.
 */
package com.app.eba;

import app.listeners.HocaClickListener;
import app.listeners.KuranHocaItemClick;
import app.listeners.PlayClickListener;
import app.listeners.QuizDbHelper;
import app.listeners.QuranAudioDbHelper;
import app.listeners.SeekListener;

import M2.w_2;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SimpleCursorAdapter;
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

public class Dini_Kuran_Hoca extends CompatActivityBase {

    // PLAYER
    public Button playButton, stopButton, pauseButton, resumeButton;
    /**
     * These public fields are the shared state that the listener classes read and change through
     * the activity reference.
     */
    public SeekBar seekBar;
    public TextView elapsedText, durationText, remainingText;
    public MediaPlayer mediaPlayer;

    public Handler handler;
    /**
     * The task posted on handler; stopPlayer removes it so no callback runs against a released
     * player.
     */
    public DelayedTask runnable;
    public final int interval = 10;

    public Context context;

    // Database
    public QuizDbHelper dbHelper;
    public QuranAudioDbHelper audioDbHelper;

    /**
     * After this runs mediaPlayer is null, so a second call does nothing. Handler callbacks are
     * removed only when a player existed.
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
        // Integer division by 1000 truncates each value. For example, a duration of 125400 ms at
        // position 60000 gives duration 125, remaining 65400/1000 = 65 and elapsed 125 - 65 = 60.
        // mediaPlayer must be non-null here.
        int duration = mediaPlayer.getDuration() / 1000; int remaining = (mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition()) / 1000; int elapsed = duration - remaining;
        elapsedText.setText(elapsed + " sec"); durationText.setText(duration + " sec"); remainingText.setText(remaining + " sec");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Any failure in setup, checked or not, is passed through sneakyThrow and rethrown
        // unchanged.
        try{

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dini__kuran_hoca);

        // INIT
        new w_2();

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
        // The quiz database is needed only for the ad unit id, so it is closed right after reading
        // it.
        this.dbHelper.close();

        // BANNER ADS
        BaseAdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        RelativeLayout linear = findViewById(R.id.linear);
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

        String yazar = intent.getStringExtra("yazar");
        String yazarIsim = intent.getStringExtra("yazarisim");
        String sureId = intent.getStringExtra("sureid");
        String sureIsim = intent.getStringExtra("sureisim");
        String ayetAdet = intent.getStringExtra("ayetadet");
        String ayetNo = intent.getStringExtra("ayetno");
        String ara = intent.getStringExtra("ara");
        String hocaId = intent.getStringExtra("hocaid");
        String hocaIsim = intent.getStringExtra("hocaisim");
        String hocaArapca = intent.getStringExtra("hocaarapca");
        String hocaUrl = intent.getStringExtra("hocaurl");
        String favori = intent.getStringExtra("favori");

        // SAVI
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

        // At start only the play button is enabled.
        stopButton.setEnabled(false);
        pauseButton.setEnabled(false);
        resumeButton.setEnabled(false);

        // The save runs before the favorite cursor is read below, so the name shown afterwards
        // comes after this save.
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
        menuButton.setOnClickListener(new HocaClickListener(this,0));

        // Button Haftim
        Cursor favoriteCursor = audioDbHelper.getFavorite();
        favoriteCursor.moveToFirst();
        String favorite = favoriteCursor.getString(1);
        // Column 2 of the favorite row is the reciter name shown on screen; column 1 goes to
        // PlayClickListener.
        String hocaName = favoriteCursor.getString(2);
        favoriteCursor.close();
        TextView hocaView = findViewById(R.id.hocaisim);
        hocaView.setText(hocaName);
        Button hatimButton = findViewById(R.id.hatim);
        hatimButton.setOnClickListener(new HocaClickListener(this,1));

        // Music
        Cursor muzikCursor = audioDbHelper.getMuzik(sure);
        muzikCursor.moveToFirst();
        String muzik = muzikCursor.getString(1);
        muzikCursor.close();

        // Button Play Music
        playButton.setOnClickListener(new PlayClickListener(this,muzik,favorite,1));

        // Button Player
        stopButton.setOnClickListener(new HocaClickListener(this,2));

        // Button Player
        pauseButton.setOnClickListener(new HocaClickListener(this,3));

        // Button Listener
        resumeButton.setOnClickListener(new HocaClickListener(this,4));

        // SEEK
        seekBar.setOnSeekBarChangeListener(new SeekListener(this,0));

        // SimpleCursorAdapter needs an "_id" column in the cursor.
        String[] from = new String[] { "isim" };
        // Each row's "isim" column is bound to the R.id.favori view of the row layout.
        int[] to = new int[] { R.id.favori };


        Cursor kategoriCursor = audioDbHelper.getMuzikKategori();
        // The adapter takes the cursor and requeries it on content changes, so it is not closed
        // here.
        SimpleCursorAdapter adapter = new SimpleCursorAdapter(getApplicationContext(), R.layout.hitdisi_item_gece, kategoriCursor, from, to, CursorAdapter.FLAG_AUTO_REQUERY);
        ListView listView = findViewById(R.id.listItemEmployee);
        listView.setAdapter(adapter);
        // The navigation extras are handed to the item listener so the next screen keeps the surah
        // and verse context.
        listView.setOnItemClickListener(new KuranHocaItemClick(this,yazar,yazarIsim,sureId,sureIsim,ayetAdet,ayetNo,ara));

        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's
            // return-path check.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked ones included
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception leaves without being wrapped.
        throw (T) thrown;
    }

    @Override
    public final void onBackPressed() {

        // Releases the player before leaving so audio does not continue on the verse screen.
        stopPlayer();

        // INIT
        Intent intent = getIntent();
        String yazar = intent.getStringExtra("yazar");
        String sureId = intent.getStringExtra("sureid");
        String sureIsim = intent.getStringExtra("sureisim");
        String ayetAdet = intent.getStringExtra("ayetadet");
        String ayetNo = intent.getStringExtra("ayetno");

        // No "gorev" extra is added, unlike the verse screen's own navigation.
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
