/*
 * Shows one verse of a surah. The author, surah id, verse number and verse count come from the
 * intent extras. The ad unit id is read from the quiz database, and the verse translation and
 * Arabic text are read from kuransesli.db; both are put into a scrollable text view with a switch
 * between them. Moving to another verse starts a new instance of this activity with a changed
 * verse number and finishes the current one. The static mediaPlayer and playing fields are shared
 * by every instance, so audio and its play/pause icon carry over between verses until stopMusic or
 * the back button ends them.
 */
package com.app.eba;

import app.listeners.DialogClickListener;
import app.listeners.HtmlToggleListener;
import app.listeners.MenuClickListener;
import app.listeners.PlayClickListener;
import app.listeners.QuizDbHelper;
import app.listeners.QuranAudioDbHelper;
import app.listeners.VerseClickListener;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.Bu;

import ads.AdRequestBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

import java.io.IOException;

public class Dini_Kuran_1_3 extends Activity {

    /**
     * Kept together with mediaPlayer.isPlaying(): both must be true before stopMusic stops the
     * player or onCreate shows the pause icon.
     */
    public static boolean playing;

    public QuizDbHelper dbHelper;
    public QuranAudioDbHelper audioDbHelper;

    // Next verse
    public static void nextVerse(Dini_Kuran_1_3 activity) {

        // Copies the current extras into a fresh intent, so author, surah and verse count carry
        // over unchanged and only the verse number moves.
        Intent intent = activity.getIntent();
        String yazar = intent.getStringExtra("yazar");
        String ayetAdet = intent.getStringExtra("ayetadet");
        String sureId = intent.getStringExtra("sureid");
        String ayetNo = intent.getStringExtra("ayetno");

        // The verse number travels as a string; for example "7" is parsed, incremented and stored
        // back as "8". No upper bound is checked here; onCreate hides the next button on the last
        // verse instead.
        String nextAyetNo = String.valueOf(Integer.parseInt(ayetNo) + 1);

        Intent next = new Intent(activity,Dini_Kuran_1_3.class);
        next.putExtra("yazar",yazar);
        next.putExtra("sureid",sureId);
        next.putExtra("ayetno",nextAyetNo);
        next.putExtra("ayetadet",ayetAdet);
        next.putExtra("gorev","direktiklama");
        // Starting the new instance and then finishing this one keeps a single verse screen on the
        // back stack.
        activity.startActivity(next);
        activity.finish();

    }
    // Previous verse
    public static void previousVerse(Dini_Kuran_1_3 activity) {

        Intent intent = activity.getIntent();
        String yazar = intent.getStringExtra("yazar");
        String ayetAdet = intent.getStringExtra("ayetadet");
        String sureId = intent.getStringExtra("sureid");
        String ayetNo = intent.getStringExtra("ayetno");

        // For example "1" would become "0"; onCreate hides the previous button on verse 1, so this
        // path is only offered from verse 2 upward.
        String previousAyetNo = String.valueOf(Integer.parseInt(ayetNo) - 1);

        Intent previous = new Intent(activity,Dini_Kuran_1_3.class);
        previous.putExtra("yazar",yazar);
        previous.putExtra("sureid",sureId);
        previous.putExtra("ayetno",previousAyetNo);
        previous.putExtra("ayetadet",ayetAdet);
        previous.putExtra("gorev","direktiklama");
        activity.startActivity(previous);
        activity.finish();

    }

    /**
     * Static, so it outlives any single activity instance and the next verse screen can see
     * whether audio is still running.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Does nothing unless a player exists, is playing, and the playing flag is set. It only stops
     * the player and clears the flag; the player object is neither released nor set to null.
     */
    public static void stopMusic() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                if (playing) {
                    mediaPlayer.stop();
                    playing = false;
                }
            }
        }
    }

    // HATA
    public final void showErrorDialog() {
        Bu builder = new Bu(this);
        builder.r(getString(R.string.bosdeger));
        builder.n();
        builder.w("OK", new DialogClickListener(7,this));
        builder.g().show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // All four extras are parsed as integers below, so each must hold a decimal number.
        super.onCreate(savedInstanceState);

        // INIT
        setContentView(R.layout.activity_dini__kuran__1_3);

        Intent intent = getIntent();
        String yazar = intent.getStringExtra("yazar");
        String sureId = intent.getStringExtra("sureid");
        String ayetAdet = intent.getStringExtra("ayetadet");
        String ayetNo = intent.getStringExtra("ayetno");
        intent.getStringExtra("gorev");

        // SAYI
        int yazarNo = Integer.parseInt(yazar);
        int ayet = Integer.parseInt(ayetNo);
        int sure = Integer.parseInt(sureId);

        // ADS
        dbHelper = new QuizDbHelper(this);
        // An IOException while preparing the database is turned into an Error, which ends the app
        // instead of continuing with a missing database.
        try {this.dbHelper.resetIfNeeded();}
        catch (IOException ioe) {throw new Error("UnableToUpdateDatabase");}
        this.dbHelper.getWritableDatabase();
        // Only the first row is used; its column 1 becomes the banner's ad unit id.
        Cursor adsCursor = this.dbHelper.getAds();
        adsCursor.moveToFirst();
        String adUnitId = adsCursor.getString(1);
        adsCursor.getString(2);
        adsCursor.getString(3);
        adsCursor.close();

        // BANNER ADS
        BaseAdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        RelativeLayout linear = findViewById(R.id.linear);
        linear.addView(adView);
        AdRequestBuilder requestBuilder = new AdRequestBuilder(3);
        adView.loadAd(new AdRequest(requestBuilder));

        // Music
        audioDbHelper = new QuranAudioDbHelper(this);
        try {audioDbHelper.resetIfNeeded();}
        catch (IOException ioe) {throw new Error("UnableToUpdateDatabase");}
        audioDbHelper.getWritableDatabase();
        // Column 1 of the first row for this surah is the audio source handed to
        // PlayClickListener.
        Cursor muzikCursor = audioDbHelper.getMuzik(sure);
        muzikCursor.moveToFirst();
        String muzik = muzikCursor.getString(1);
        muzikCursor.close();
        // Column 1 of the first favorite row is also handed to PlayClickListener together with the
        // surah audio.
        Cursor favoriteCursor = audioDbHelper.getFavorite();
        favoriteCursor.moveToFirst();
        String favorite = favoriteCursor.getString(1);
        favoriteCursor.getString(2);
        favoriteCursor.close();

        // MEAL
        audioDbHelper.db.close();
        audioDbHelper.db = SQLiteDatabase.openDatabase(QuranAudioDbHelper.dbDirectory + "kuransesli.db", null, SQLiteDatabase.OPEN_READONLY);
        // The query matches author, surah and verse. For example, yazar 2, sure 1, ayet 3 gives
        // "...where ((yazar=2) AND ((sure=1) AND (ayet=3)))". Column 4 is the HTML translation and
        // column 5 the surah name.
        Cursor verseCursor = audioDbHelper.db.rawQuery("SELECT * FROM veriler where ((yazar=" + yazarNo + ") AND ((sure=" + sure + ") AND (ayet=" + ayet + ")))", null);
        verseCursor.moveToFirst();
        verseCursor.getString(3);
        String meal = verseCursor.getString(4);
        String sureIsim = verseCursor.getString(5);
        verseCursor.close();
        audioDbHelper.db.close();

        // ARAPCA
        audioDbHelper.db = SQLiteDatabase.openDatabase(QuranAudioDbHelper.dbDirectory + "kuransesli.db", null, SQLiteDatabase.OPEN_READONLY);
        // The Arabic table is keyed only by surah and verse, so it does not depend on the author.
        // Column 4 holds the text.
        Cursor arabicCursor = audioDbHelper.db.rawQuery("SELECT * FROM arapca where ((sure=" + sure + ") AND (ayet=" + ayet + "))", null);
        arabicCursor.moveToFirst();
        arabicCursor.getString(3);
        String arapca = arabicCursor.getString(4);
        arabicCursor.getString(5);
        arabicCursor.close();
        audioDbHelper.db.close();

        // ID
        TextView titleView = findViewById(R.id.title);
        TextView messageView = findViewById(R.id.mesaj);
        // Example title: surah name, then " ( 3 / 7 )" for verse 3 of 7.
        titleView.setText(sureIsim + " ( "+ ayetNo + " / " + ayetAdet + " )");

        // Switch
        Switch htmlSwitch = findViewById(R.id.switch2);

        // Mesaj
        messageView.setText(Html.fromHtml(meal));

        // Scrol
        messageView.setMovementMethod(new ScrollingMovementMethod());
        // The listener gets both texts so it can swap the view's content when the switch changes.
        htmlSwitch.setOnCheckedChangeListener(new HtmlToggleListener(messageView,arapca,meal));

        // 5 Editor
        Button nextButton = findViewById(R.id.ileri);
        Button previousButton = findViewById(R.id.geri);
        Button copyButton = findViewById(R.id.kopya);
        Button menuButton = findViewById(R.id.menu);
        Button hatimButton = findViewById(R.id.hatim);

        // Button Player
        ImageView menuImageTwo = findViewById(R.id.bottom_menu_two);
        ImageView menuImageOne = findViewById(R.id.bottom_menu_one);
        ImageView shareImage = findViewById(R.id.paylas);
        ImageView playImage = findViewById(R.id.bottom_ic_dark);

        // sayi
        int ayetCount = Integer.parseInt(ayetAdet);

        // İlk ayet
        if(ayet == 1) { previousButton.setVisibility(View.INVISIBLE); }

        // Son ayet
        if(ayet == ayetCount) { nextButton.setVisibility(View.INVISIBLE); }

        // 5 Editor
        nextButton.setOnClickListener(new VerseClickListener(this,ayetNo,0));
        previousButton.setOnClickListener(new VerseClickListener(this,ayetNo,1));
        copyButton.setOnClickListener(new VerseClickListener(this,sureIsim,2));
        menuButton.setOnClickListener(new MenuClickListener(this,0));

        // Button Player
        menuImageOne.setOnClickListener(new MenuClickListener(this,1));
        menuImageTwo.setOnClickListener(new MenuClickListener(this,2));

        // Button Play Music
        playImage.setOnClickListener(new PlayClickListener(this,muzik,favorite,0));

        // SHARE
        shareImage.setOnClickListener(new VerseClickListener(this,sureIsim + " / " +ayetNo+" : "+meal,3));

        // The pause icon appears only for a player left running by an earlier verse screen. If no
        // player exists the play icon is set. If a player exists but is not playing, no background
        // is set here and the layout's default stays.
        if (mediaPlayer != null){
            if (mediaPlayer.isPlaying() && playing) { playImage.setBackgroundResource(R.drawable.ic_pause); }
        } else {
            playImage.setBackgroundResource(R.drawable.ic_play_rounded);
        }

    }

    @Override
    public final void onBackPressed() {

        // The static player would otherwise keep playing after leaving the verse screens.
        stopMusic();

        // INIT
        Intent intent = getIntent();
        String yazar = intent.getStringExtra("yazar");

        // Only the author extra is passed back, since the previous screen is reached with just
        // that value.
        Intent back = new Intent(getApplicationContext(), Dini_Kuran_1_2.class);
        back.putExtra("yazar",yazar);
        startActivity(back);
        finish();
    }

}
