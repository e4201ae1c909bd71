/*
 * Shows one question of a written test and wires its answer controls, driven by string extras on
 * the launching Intent. onCreate parses those extras, prepares QuizDbHelper, reads the first ads
 * row to decide on a banner, and shows a start dialog for question "1". It then runs at most one
 * branch, for sinifid "1" to "8", which loads the question row, its text and asset image, the
 * correct answer and the option rows. These go to Yazili14MessageListener on btn_sik_c and to
 * Yazili14AnswerItemClickListener on the list. The database field is shared with onBackPressed,
 * which clears answers and returns to Yazili_1_3.
 */
package com.app.eba;

import app.listeners.Yazili14MessageListener;
import app.listeners.Yazili14AnswerItemClickListener;
import app.listeners.BackOrShareClickListener;
import app.listeners.Yazili14ResultDialogClickListener;
import app.listeners.QuizDbHelper;

import util.AdHelper;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.Bu;

import ads.AdRequestBuilder;
import com.google.android.gms.ads.AdSize;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * An Activity whose screen state lives in onCreate locals and in the listeners built from them;
 * the database field is the one value kept on the instance and read again by onBackPressed.
 * showAnswerDialog and showTestFinishedDialog are public so code holding this activity can open
 * them; onCreate itself calls neither.
 */
public class Yazili_1_4 extends Activity {

    /**
     * Assigned only in onCreate. onBackPressed calls resetTestAnswers on it, so a back press
     * relies on onCreate having reached that assignment. The class 1 to 4 branches also replace
     * its db member several times during one onCreate.
     */
    public QuizDbHelper database;

    /**
     * Shows the given answer text. Its single button passes Yazili14ResultDialogClickListener code 2.
     */
    public final void showAnswerDialog(String answer) {
        Bu bu;
        // A new Bu is made on each call, so nothing from an earlier dialog carries over. The calls
        // that follow pass a fixed string, the launcher icon, the answer and one labelled button,
        // and the last line calls show on what g() returns.
        bu = new Bu(Yazili_1_4.this);
        bu.y("Sorunun Cevabı:");
        bu.p(R.drawable.ic_launcher);
        // The answer goes in exactly as the caller passed it, with no HTML parsing or trimming,
        // unlike the question text that onCreate runs through Html.fromHtml.
        bu.r(answer);
        bu.n();
        // Across this file the listener codes are 0 and 1 for the test-finished buttons, 2 here
        // and 3 for the start dialog, so a press on this button reaches
        // Yazili14ResultDialogClickListener with a value no other dialog here uses.
        bu.w("Tamam", new Yazili14ResultDialogClickListener(this, 2));
        bu.g().show();
    }

    /**
     * Opens the end-of-test Bu with two buttons on one listener class: the first passes code 0 and
     * the second code 1. The message is a fixed string and no result values are passed in, so
     * anything done with results happens in the listener after a press.
     */
    public final void showTestFinishedDialog() {
        Bu bu;
        bu = new Bu(Yazili_1_4.this);
        bu.y("Test Bitti");
        bu.p(R.drawable.ic_launcher);
        bu.r("Test sonuçlarını\nVideo Reklam izledikten sonra\ngörebilirsiniz.");
        bu.n();
        bu.w("Reklamı Göster (ADS)", new Yazili14ResultDialogClickListener(this, 0));
        bu.u("Sonra", new Yazili14ResultDialogClickListener(this, 1));
        bu.g().show();
    }


    /**
     * Everything here runs in one pass. View lookups come after setContentView, the database is
     * reset before any query, ads are decided before the question loads, and each branch sets the
     * btn_sik_c and list listeners last. A missing row, column or extra throws instead of falling
     * back, and a missing question image ends the method early.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first, as Activity requires, and setContentView comes before any
        // findViewById, which would otherwise find no views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yazili_1_4);
        // getStringExtra returns null for any extra the sender did not put, and nothing below
        // substitutes a default, so each extra that is parsed or compared must be present.
        Intent intent =getIntent();

        final String testid          = intent.getStringExtra("testid");
        final String sinifid         = intent.getStringExtra("sinifid");
        final String dersid          = intent.getStringExtra("dersid");
        final String sirano          = intent.getStringExtra("sirano");
        final String sorusayisi      = intent.getStringExtra("sorusayisi");
        // The four section names are only displayed or passed on unchanged. None of them is
        // parsed, so a missing one reaches the listeners as null.
        final String bolum_1_1_isim  = intent.getStringExtra("bolum_1_1_isim");
        final String bolum_1_2_isim  = intent.getStringExtra("bolum_1_2_isim");
        final String bolum_1_3_isim  = intent.getStringExtra("bolum_1_3_isim");
        final String bolum_1_4_isim  = intent.getStringExtra("bolum_1_4_isim");

        // These three extras must be present and numeric. Integer.valueOf throws
        // NumberFormatException on null or non-digit text, which stops the activity. Because
        // testidint and siranoint are ints, only digits reach the SQL text built from them.
        int testidint =Integer.valueOf(testid);
        // For sirano "3" this gives 3, which goes into the question query, the class 5 to 8 helper
        // calls and the list listener.
        int siranoint =Integer.valueOf(sirano);
        // sorusayisiint is only handed to Yazili14AnswerItemClickListener; the displayed count
        // uses the raw sorusayisi string instead.
        int sorusayisiint =Integer.valueOf(sorusayisi);

        // txt_sirano gets its text only inside a class branch, so a sinifid outside "1" to "8"
        // leaves it as the layout defines it.
        TextView txt_sirano=(TextView) findViewById(R.id.txt_sirano);
        TextView spr_test_isim =(TextView) findViewById(R.id.spr_test_isim);
        // The screen heading is the fourth section name, set as plain text rather than HTML.
        spr_test_isim.setText(bolum_1_4_isim);

        // The helper takes this activity as its context. resetIfNeeded runs before any query, so
        // the ads and question reads below see the database in the state it leaves.
        database = new QuizDbHelper(this);
        try {
            database.resetIfNeeded();
        } catch (IOException ioe) {

            // Error is unchecked and nothing here catches it, so a failed reset stops the activity
            // before any view is filled. The IOException is not attached to it.
            throw new Error("UnableToUpdateDatabase");
        }
        // Its return value is not stored; the ads read below goes through database.getAds.
        database.getWritableDatabase();

        Cursor adsCursor  = database.getAds();
        // The ads table must hold at least one row. On an empty cursor moveToFirst returns false
        // and the getString calls below throw. Only the first row is read.
        adsCursor.moveToFirst();

        // Column 1 becomes the banner's ad unit id, column 4 the ad type and column 7 the status.
        // The strings are copied out, so the cursor can be closed straight after.
        String adUnitId=adsCursor.getString(1);
        adsCursor.getString(2);
        adsCursor.getString(3);
        String adType=adsCursor.getString(4);
        String adStatus=adsCursor.getString(7);
        // Closed before the branches below, since only the copied strings are needed from here on.
        adsCursor.close();

        // Only status "1" changes the ad slot here. Any other value, including "2" and "3", leaves
        // my_ads at the height the layout gives it. A null in column 7 makes equals throw.
        if(adStatus.equals("1")){

            // adType is parsed before the random draw, so a non-numeric type throws on every
            // opening with status "1", even the openings that show no banner.
            int adTypeNumber=Integer.valueOf(adType);
            // the banner is shown on about one in four openings
            if(new Random().nextInt(4)==1){

                // nextInt(4) yields 0, 1, 2 or 3, and only 1 gets here. Within that case, type 1
                // builds a banner and any other type collapses the slot to 1 pixel.
                if(adTypeNumber==1){
                    View v_add = (RelativeLayout) findViewById(R.id.my_ads);
                    v_add.getLayoutParams().height = 100;
                    boolean isDesignedForFamilies = true;
                    Bundle extras = AdHelper.booleanBundle("is_designed_for_families", isDesignedForFamilies);
                    // The view is built in code rather than taken from the layout, with BANNER
                    // size and the unit id from ads column 1. An AdView needs both set before a
                    // request is loaded.
                    AdView mAdView = new AdView(this);
                    // BANNER is also the size whose pixel height sets the slot below, so the view
                    // and its slot use the same size.
                    mAdView.setAdSize(AdSize.BANNER);
                    mAdView.setAdUnitId(adUnitId);
                    AdSize adSize = AdSize.BANNER;
                    int adHeightPixel = adSize.getHeightInPixels(this);
                    RelativeLayout adViewLayout = (RelativeLayout) findViewById(R.id.my_ads);
                    // This replaces the 100 set above with the value adSize.getHeightInPixels(this)
                    // returns for this activity, so the slot follows the ad size rather than a fixed
                    // number.
                    adViewLayout.getLayoutParams().height = adHeightPixel;

                    // The extras bundle carries is_designed_for_families=true. attachBanner gets
                    // the slot, the view and code 3, and its result is cast to AdRequestBuilder for loadAd.
                    AdHelper.loadAd(AdHelper.createAdRequest(adViewLayout,mAdView,3,extras),mAdView);

                }else{
                    // Height 1 keeps the slot in the layout but nearly invisible. Because onCreate
                    // runs before the first layout pass, editing the params object in place takes
                    // effect without a requestLayout call.
                    View v_add = (RelativeLayout) findViewById(R.id.my_ads);
                    v_add.getLayoutParams().height = 1;

                }

            }else{
                // Reached on the three draws other than 1, about three openings in four, with the
                // same 1-pixel collapse.
                View v_add = (RelativeLayout) findViewById(R.id.my_ads);
                v_add.getLayoutParams().height = 1;
            }

        }else if(adStatus.equals("2")){



        }else if(adStatus.equals("3")){



        }
        // The start dialog appears only for question "1". Its values are read again from the same
        // intent, so they match the extras above. Its button carries Yazili14ResultDialogClickListener
        // code 3.
        if(sirano !=""&&sirano.equals("1")){
            Intent intent3 =getIntent();
            final String testid2          = intent3.getStringExtra("testid");
            final String sinifid2         = intent3.getStringExtra("sinifid");
            final String dersid2          = intent3.getStringExtra("dersid");
            final String sorusayisi2      = intent3.getStringExtra("sorusayisi");
            final String bolum_1_1_isim2  = intent3.getStringExtra("bolum_1_1_isim");
            final String bolum_1_2_isim2  = intent3.getStringExtra("bolum_1_2_isim");
            final String bolum_1_3_isim2  = intent3.getStringExtra("bolum_1_3_isim");
            final String bolum_1_4_isim2  = intent3.getStringExtra("bolum_1_4_isim");

            // The start dialog is built before the question loads and uses the second to fourth
            // section names and the raw sorusayisi string.
            Bu bu3;
            bu3 = new Bu(Yazili_1_4.this);
            bu3.y("Test Başlıyor.");
            bu3.p(R.drawable.ic_launcher);
            // For sorusayisi2 "10" the last line reads "Soru Sayısı : 10". The four parts are
            // joined with \n, so each one sits on its own line of the message.
            bu3.r("Sınıf : "+bolum_1_2_isim2+"\nDers : "+bolum_1_3_isim2+"\nTest : "+bolum_1_4_isim2+"\nSoru Sayısı : "+sorusayisi2);
            bu3.n();
            // Code 3 is the only value this activity gives for the start dialog's button.
            bu3.w("OK", new Yazili14ResultDialogClickListener(this, 3));

            bu3.g().show();
        }

        // The six option buttons come from the layout. d, e and f are hidden with INVISIBLE, which
        // keeps their space in the layout, while a, b and c stay visible.
        Button btn_sik_a   = (Button) findViewById(R.id.btn_sik_a);
        Button btn_sik_b   = (Button) findViewById(R.id.btn_sik_b);
        Button btn_sik_c   = (Button) findViewById(R.id.btn_sik_c);
        Button btn_sik_d   = (Button) findViewById(R.id.btn_sik_d);
        Button btn_sik_e   = (Button) findViewById(R.id.btn_sik_e);
        Button btn_sik_f   = (Button) findViewById(R.id.btn_sik_f);
        btn_sik_d.setVisibility(View.INVISIBLE);
        btn_sik_e.setVisibility(View.INVISIBLE);
        btn_sik_f.setVisibility(View.INVISIBLE);
        // btn_sik_a gets the ic_paylas background and code 0, and btn_sik_b gets code 1, both on
        // BackOrShareClickListener. They are wired before the class branches, so they are set even
        // when no branch matches or a branch returns early.
        btn_sik_a.setBackgroundResource(R.drawable.ic_paylas);
        btn_sik_a.setOnClickListener(new BackOrShareClickListener(this, 0));
        btn_sik_b.setOnClickListener(new BackOrShareClickListener(this, 1));
        // sinifid must not be null, since equals is called on it. The eight checks are separate
        // ifs, but their values differ, so at most one branch runs. Classes 1 to 4 query Db25.db
        // here and classes 5 to 8 go through QuizDbHelper.
        if(sinifid.equals("1")){

            // Classes 1 to 4 reopen Db25.db for every query and store the handle in database.db,
            // closing and replacing the previous one. The table name carries the class number;
            // testidint and siranoint are the parsed testid and sirano.
            database.db.close();
            Cursor yadatabaseada  = (database.db = AdHelper.openDatabase(AdHelper.pathBuilder(database), QuizDbHelper.dbDirectory, "Db25.db", null, 1)).rawQuery("SELECT * FROM yazili_soru_sinif_1 where ((testid="+testidint+") AND (sirano="+siranoint+"))",null);

            // The query must match a row. With no row for this testid and sirano, moveToFirst
            // returns false and getString(0) throws. With several rows, only the first is used.
            yadatabaseada.moveToFirst();
            final String val2 =String.valueOf(yadatabaseada.getCount());

            // For sirano "3" and sorusayisi "10" this shows "Soru no :3/ 10", built from the raw
            // strings rather than the parsed ints.
            txt_sirano.setText("Soru no :"+sirano+"/ "+sorusayisi);

            // Column 0 must hold an integer id, since it is parsed into soruId for the option
            // queries. Column 4 is shown as HTML, column 5 is the image file name, and column 6
            // goes to the answer list listener.
            final String soruIdText=yadatabaseada.getString(0);
            final String c1=yadatabaseada.getString(3);
            final String soruMetni=yadatabaseada.getString(4);
            final String soruResim=yadatabaseada.getString(5);
            final String kontrolid=yadatabaseada.getString(6);
            // The question cursor is closed once its strings are copied, before the next query
            // reopens the database.
            yadatabaseada.close();
            // soruId links the question to its options: it goes into both yazili_sik_sinif_1
            // queries below. A non-integer column 0 throws here.
            int soruId = Integer.valueOf(soruIdText);

            TextView txt_soru=(TextView) findViewById(R.id.txt_soru);
            RelativeLayout resim_iskelet=(RelativeLayout) findViewById(R.id.resim_iskelet);
            RelativeLayout iskelet_2=(RelativeLayout) findViewById(R.id.anahatlar);
            RelativeLayout resim2_iskelet=(RelativeLayout) findViewById(R.id.resim2_iskelet);
            ImageView izlenecek_resim=(ImageView) findViewById(R.id.izlenecek_resim);
            txt_soru.setText(Html.fromHtml(soruMetni));
            // With ScrollingMovementMethod, a question longer than the view scrolls inside
            // txt_soru instead of making the view grow.
            txt_soru.setMovementMethod(new ScrollingMovementMethod());
            // For soruResim "k12.png" the asset path is "resim/soru/k12.png"; a null soruResim
            // gives "resim/soru/null".
            String path = "resim/soru/"+ soruResim ;


            //============= boyutlandır+end

            if (soruResim!=null&&soruResim.equals("bos.png") ) {


                // This inner test runs only when soruResim is "bos.png". A 150-character question
                // collapses resim_iskelet to height 0. A 60-character one keeps the slot and sets
                // FIT_XY, so the image fills the view's bounds without keeping its aspect ratio.
                if(soruMetni!=null&&soruMetni.length()>100) {

                    ViewGroup.LayoutParams params_1 = resim_iskelet.getLayoutParams();
                    params_1.height = 0;


                } else{
                    izlenecek_resim.setScaleType(ImageView.ScaleType.FIT_XY);

                }
            }


            // The image comes from the APK's assets, not from the database. The file named in
            // column 5 must exist under resim/soru, and that holds for "bos.png" too, since its
            // path is opened like any other.
            AssetManager assetManager = getAssets();

            InputStream ims = null;

            try
            {
                // get input stream
                ims = assetManager.open(path);
                Drawable d = Drawable.createFromStream(ims, null);
                izlenecek_resim.setImageDrawable(d);
            }
            catch(IOException ex)
            {

                // A missing or unreadable asset ends onCreate here, before the correct-answer and
                // option queries. btn_sik_c and the option list then get no listener and the list
                // stays empty, while buttons a and b keep theirs.
                return;
            }

            //============= resmi ayarla-end


            //============= yazılı sik aç-first
            database.db.close();
            // Only rows with cevap=1 for this soruId match, and only the first is read. Its column
            // 3 holds the answer text given to the listener. With no such row, getString throws.
            Cursor yadatabaseadaa  = (database.db = AdHelper.openDatabase(AdHelper.pathBuilder(database), QuizDbHelper.dbDirectory, "Db25.db", null, 1)).rawQuery("SELECT * FROM yazili_sik_sinif_1 where ((soruid="+soruId+") AND (cevap=1))",null);
            yadatabaseadaa.moveToFirst();

            final String dogruCevap=yadatabaseadaa.getString(3);
            btn_sik_c.setOnClickListener(new Yazili14MessageListener(this, dogruCevap,11));
            // Closing here leaves dogruCevap intact, since it already holds the string read from
            // the cursor.
            yadatabaseadaa.close();


            // A view keeps one click listener, so this code-12 listener replaces the code-11 one
            // set just above and is the one a press reaches.
            btn_sik_c.setOnClickListener(new Yazili14MessageListener(this, dogruCevap,12));

            // The desired columns to be bound
            String[] columns = new String[] { "sik" };


            // the XML defined views which the data will be bound to
            int[] to = new int[] {R.id.item};



            // This cursor is handed to the adapter and stays open while the list shows it. Unlike
            // the question and correct-answer cursors, it is not closed here. With no ORDER BY,
            // options appear in the order SQLite returns them.
            database.db.close();
            Cursor dbCursor=(database.db = AdHelper.openDatabase(AdHelper.pathBuilder(database), QuizDbHelper.dbDirectory, "Db25.db", null, 1)).rawQuery("SELECT * FROM yazili_sik_sinif_1 where soruid="+soruId,null);
            // SimpleCursorAdapter needs an _id column in its cursor and throws without one, so
            // yazili_sik_sinif_1 must have it. Each row's "sik" column is drawn into R.id.item of
            // R.layout.yazilisik.
            dbCursor.moveToFirst();

            // create the adapter using the cursor pointing to the desired data
            //as well as the layout information
            SimpleCursorAdapter dataAdapter = new SimpleCursorAdapter(
                    getApplicationContext(), R.layout.yazilisik,
                    dbCursor,
                    columns,
                    to,
                    SimpleCursorAdapter.FLAG_AUTO_REQUERY);

            //============= yazılı sik aç-end


            ListView listView = (ListView) findViewById(R.id.listView1);
            // Assign adapter to ListView
            listView.setAdapter(dataAdapter);

            // The last argument selects the class: 6 for class 1, then 7, 0, 1, 2, 3, 4 and 5 for
            // classes 2 to 8. sorusayisiint and siranoint are the parsed question count and position.
            // All the other extras are handed on as this screen received them.
            listView.setOnItemClickListener(new Yazili14AnswerItemClickListener(this, kontrolid,sorusayisiint,siranoint,testid,sinifid,dersid,sorusayisi,bolum_1_1_isim,bolum_1_2_isim,bolum_1_3_isim,bolum_1_4_isim,6));



        }

        // Runs the same steps as class 1 against yazili_soru_sinif_2 and yazili_sik_sinif_2.
        // btn_sik_c ends with code 14 and the list listener gets 7.
        if(sinifid.equals("2")){

            // The close must come before the reassignment, because the old handle can no longer be
            // reached once database.db points at the new one.
            database.db.close();
            Cursor yadatabaseada  = (database.db = AdHelper.openDatabase(AdHelper.pathBuilder(database), QuizDbHelper.dbDirectory, "Db25.db", null, 1)).rawQuery("SELECT * FROM yazili_soru_sinif_2 where ((testid="+testidint+") AND (sirano="+siranoint+"))",null);

            // An empty result throws at getString(0) below, as in class 1.
            yadatabaseada.moveToFirst();
            final String val2 =String.valueOf(yadatabaseada.getCount());

            txt_sirano.setText("Soru no :"+sirano+"/ "+sorusayisi);

            final String soruIdText=yadatabaseada.getString(0);
            final String c1=yadatabaseada.getString(3);
            final String soruMetni=yadatabaseada.getString(4);
            final String soruResim=yadatabaseada.getString(5);
            final String kontrolid=yadatabaseada.getString(6);
            yadatabaseada.close();
            // soruIdText must be an integer string, or this throws before the question text is
            // shown.
            int soruId = Integer.valueOf(soruIdText);

            TextView txt_soru=(TextView) findViewById(R.id.txt_soru);
            RelativeLayout resim_iskelet=(RelativeLayout) findViewById(R.id.resim_iskelet);
            RelativeLayout iskelet_2=(RelativeLayout) findViewById(R.id.anahatlar);
            RelativeLayout resim2_iskelet=(RelativeLayout) findViewById(R.id.resim2_iskelet);
            ImageView izlenecek_resim=(ImageView) findViewById(R.id.izlenecek_resim);
            txt_soru.setText(Html.fromHtml(soruMetni));
            txt_soru.setMovementMethod(new ScrollingMovementMethod());
            // As in class 1, a null soruResim still gives a path, and opening it fails and ends
            // onCreate unless an asset of that name exists.
            String path = "resim/soru/"+ soruResim ;


            //============= boyutlandır+end

            if (soruResim!=null&&soruResim.equals("bos.png") ) {


                if(soruMetni!=null&&soruMetni.length()>100) {

                    ViewGroup.LayoutParams params_1 = resim_iskelet.getLayoutParams();
                    params_1.height = 0;


                } else{
                    izlenecek_resim.setScaleType(ImageView.ScaleType.FIT_XY);

                }
            }


            AssetManager assetManager = getAssets();

            InputStream ims = null;

            try
            {
                // get input stream
                ims = assetManager.open(path);
                Drawable d = Drawable.createFromStream(ims, null);
                izlenecek_resim.setImageDrawable(d);
            }
            catch(IOException ex)
            {

                // Returning here skips the answer and option setup for class 2 as well.
                return;
            }

            //============= resmi ayarla-end


            //============= yazılı sik aç-first
            database.db.close();
            Cursor yadatabaseadaa  = (database.db = AdHelper.openDatabase(AdHelper.pathBuilder(database), QuizDbHelper.dbDirectory, "Db25.db", null, 1)).rawQuery("SELECT * FROM yazili_sik_sinif_2 where ((soruid="+soruId+") AND (cevap=1))",null);
            yadatabaseadaa.moveToFirst();

            final String dogruCevap=yadatabaseadaa.getString(3);
            btn_sik_c.setOnClickListener(new Yazili14MessageListener(this, dogruCevap,13));
            yadatabaseadaa.close();


            // Replaces the code-13 listener, so presses reach code 14.
            btn_sik_c.setOnClickListener(new Yazili14MessageListener(this, dogruCevap,14));

            // The desired columns to be bound
            String[] columns = new String[] { "sik" };


            // the XML defined views which the data will be bound to
            int[] to = new int[] {R.id.item};



            database.db.close();
            // Options for class 2 are selected by soruId alone, so they include the cevap=1 row
            // already read above.
            Cursor dbCursor=(database.db = AdHelper.openDatabase(AdHelper.pathBuilder(database), QuizDbHelper.dbDirectory, "Db25.db", null, 1)).rawQuery("SELECT * FROM yazili_sik_sinif_2 where soruid="+soruId,null);
            // This table also needs an _id column for the adapter.
            dbCursor.moveToFirst();

            // create the adapter using the cursor pointing to the desired data
            //as well as the layout information
            SimpleCursorAdapter dataAdapter = new SimpleCursorAdapter(
                    getApplicationContext(), R.layout.yazilisik,
                    dbCursor,
                    columns,
                    to,
                    SimpleCursorAdapter.FLAG_AUTO_REQUERY);

            //============= yazılı sik aç-end


            ListView listView = (ListView) findViewById(R.id.listView1);
            // Assign adapter to ListView
            listView.setAdapter(dataAdapter);

            listView.setOnItemClickListener(new Yazili14AnswerItemClickListener(this, kontrolid,sorusayisiint,siranoint,testid,sinifid,dersid,sorusayisi,bolum_1_1_isim,bolum_1_2_isim,bolum_1_3_isim,bolum_1_4_isim,7));



        }

        // Runs the same steps against the class 3 tables. btn_sik_c ends with code 0 and the list
        // listener also gets 0, though the two codes go to different listener classes.
        if(sinifid.equals("3")){

            database.db.close();
            Cursor yadatabaseada  = (database.db = AdHelper.openDatabase(AdHelper.pathBuilder(database), QuizDbHelper.dbDirectory, "Db25.db", null, 1)).rawQuery("SELECT * FROM yazili_soru_sinif_3 where ((testid="+testidint+") AND (sirano="+siranoint+"))",null);

            yadatabaseada.moveToFirst();
            final String val2 =String.valueOf(yadatabaseada.getCount());

            txt_sirano.setText("Soru no :"+sirano+"/ "+sorusayisi);

            final String soruIdText=yadatabaseada.getString(0);
            final String c1=yadatabaseada.getString(3);
            final String soruMetni=yadatabaseada.getString(4);
            final String soruResim=yadatabaseada.getString(5);
            final String kontrolid=yadatabaseada.getString(6);
            yadatabaseada.close();
            int soruId = Integer.valueOf(soruIdText);

            TextView txt_soru=(TextView) findViewById(R.id.txt_soru);
            RelativeLayout resim_iskelet=(RelativeLayout) findViewById(R.id.resim_iskelet);
            RelativeLayout iskelet_2=(RelativeLayout) findViewById(R.id.anahatlar);
            RelativeLayout resim2_iskelet=(RelativeLayout) findViewById(R.id.resim2_iskelet);
            ImageView izlenecek_resim=(ImageView) findViewById(R.id.izlenecek_resim);
            txt_soru.setText(Html.fromHtml(soruMetni));
            txt_soru.setMovementMethod(new ScrollingMovementMethod());
            String path = "resim/soru/"+ soruResim ;


            //============= boyutlandır+end

            if (soruResim!=null&&soruResim.equals("bos.png") ) {


                if(soruMetni!=null&&soruMetni.length()>100) {

                    ViewGroup.LayoutParams params_1 = resim_iskelet.getLayoutParams();
                    params_1.height = 0;


                } else{
                    izlenecek_resim.setScaleType(ImageView.ScaleType.FIT_XY);

                }
            }


            AssetManager assetManager = getAssets();

            InputStream ims = null;

            try
            {
                // get input stream
                ims = assetManager.open(path);
                Drawable d = Drawable.createFromStream(ims, null);
                izlenecek_resim.setImageDrawable(d);
            }
            catch(IOException ex)
            {

                return;
            }

            //============= resmi ayarla-end


            //============= yazılı sik aç-first
            database.db.close();
            Cursor yadatabaseadaa  = (database.db = AdHelper.openDatabase(AdHelper.pathBuilder(database), QuizDbHelper.dbDirectory, "Db25.db", null, 1)).rawQuery("SELECT * FROM yazili_sik_sinif_3 where ((soruid="+soruId+") AND (cevap=1))",null);
            yadatabaseadaa.moveToFirst();

            final String dogruCevap=yadatabaseadaa.getString(3);
            btn_sik_c.setOnClickListener(new Yazili14MessageListener(this, dogruCevap,15));
            yadatabaseadaa.close();


            // Replaces the code-15 listener, so the code-0 one handles presses.
            btn_sik_c.setOnClickListener(new Yazili14MessageListener(this, dogruCevap,0));

            // The desired columns to be bound
            String[] columns = new String[] { "sik" };


            // the XML defined views which the data will be bound to
            int[] to = new int[] {R.id.item};



            database.db.close();
            Cursor dbCursor=(database.db = AdHelper.openDatabase(AdHelper.pathBuilder(database), QuizDbHelper.dbDirectory, "Db25.db", null, 1)).rawQuery("SELECT * FROM yazili_sik_sinif_3 where soruid="+soruId,null);
            dbCursor.moveToFirst();

            // create the adapter using the cursor pointing to the desired data
            //as well as the layout information
            SimpleCursorAdapter dataAdapter = new SimpleCursorAdapter(
                    getApplicationContext(), R.layout.yazilisik,
                    dbCursor,
                    columns,
                    to,
                    SimpleCursorAdapter.FLAG_AUTO_REQUERY);

            //============= yazılı sik aç-end


            ListView listView = (ListView) findViewById(R.id.listView1);
            // Assign adapter to ListView
            listView.setAdapter(dataAdapter);

            listView.setOnItemClickListener(new Yazili14AnswerItemClickListener(this, kontrolid,sorusayisiint,siranoint,testid,sinifid,dersid,sorusayisi,bolum_1_1_isim,bolum_1_2_isim,bolum_1_3_isim,bolum_1_4_isim,0));



        }

        // Runs the same steps against the class 4 tables. btn_sik_c ends with code 2 and the list
        // listener gets 1. This is the last branch that opens Db25.db directly.
        if(sinifid.equals("4")){

            database.db.close();
            Cursor yadatabaseada  = (database.db = AdHelper.openDatabase(AdHelper.pathBuilder(database), QuizDbHelper.dbDirectory, "Db25.db", null, 1)).rawQuery("SELECT * FROM yazili_soru_sinif_4 where ((testid="+testidint+") AND (sirano="+siranoint+"))",null);

            yadatabaseada.moveToFirst();
            final String val2 =String.valueOf(yadatabaseada.getCount());

            txt_sirano.setText("Soru no :"+sirano+"/ "+sorusayisi);

            final String soruIdText=yadatabaseada.getString(0);
            final String c1=yadatabaseada.getString(3);
            final String soruMetni=yadatabaseada.getString(4);
            final String soruResim=yadatabaseada.getString(5);
            final String kontrolid=yadatabaseada.getString(6);
            yadatabaseada.close();
            int soruId = Integer.valueOf(soruIdText);

            TextView txt_soru=(TextView) findViewById(R.id.txt_soru);
            RelativeLayout resim_iskelet=(RelativeLayout) findViewById(R.id.resim_iskelet);
            RelativeLayout iskelet_2=(RelativeLayout) findViewById(R.id.anahatlar);
            RelativeLayout resim2_iskelet=(RelativeLayout) findViewById(R.id.resim2_iskelet);
            ImageView izlenecek_resim=(ImageView) findViewById(R.id.izlenecek_resim);
            txt_soru.setText(Html.fromHtml(soruMetni));
            txt_soru.setMovementMethod(new ScrollingMovementMethod());
            String path = "resim/soru/"+ soruResim ;


            //============= boyutlandır+end

            if (soruResim!=null&&soruResim.equals("bos.png") ) {


                if(soruMetni!=null&&soruMetni.length()>100) {

                    ViewGroup.LayoutParams params_1 = resim_iskelet.getLayoutParams();
                    params_1.height = 0;


                } else{
                    izlenecek_resim.setScaleType(ImageView.ScaleType.FIT_XY);

                }
            }


            AssetManager assetManager = getAssets();

            InputStream ims = null;

            try
            {
                // get input stream
                ims = assetManager.open(path);
                Drawable d = Drawable.createFromStream(ims, null);
                izlenecek_resim.setImageDrawable(d);
            }
            catch(IOException ex)
            {

                return;
            }

            //============= resmi ayarla-end


            //============= yazılı sik aç-first
            database.db.close();
            Cursor yadatabaseadaa  = (database.db = AdHelper.openDatabase(AdHelper.pathBuilder(database), QuizDbHelper.dbDirectory, "Db25.db", null, 1)).rawQuery("SELECT * FROM yazili_sik_sinif_4 where ((soruid="+soruId+") AND (cevap=1))",null);
            yadatabaseadaa.moveToFirst();

            final String dogruCevap=yadatabaseadaa.getString(3);
            btn_sik_c.setOnClickListener(new Yazili14MessageListener(this, dogruCevap,1));
            yadatabaseadaa.close();


            // Replaces the code-1 listener, so presses reach code 2.
            btn_sik_c.setOnClickListener(new Yazili14MessageListener(this, dogruCevap,2));

            // The desired columns to be bound
            String[] columns = new String[] { "sik" };


            // the XML defined views which the data will be bound to
            int[] to = new int[] {R.id.item};



            database.db.close();
            Cursor dbCursor=(database.db = AdHelper.openDatabase(AdHelper.pathBuilder(database), QuizDbHelper.dbDirectory, "Db25.db", null, 1)).rawQuery("SELECT * FROM yazili_sik_sinif_4 where soruid="+soruId,null);
            dbCursor.moveToFirst();

            // create the adapter using the cursor pointing to the desired data
            //as well as the layout information
            SimpleCursorAdapter dataAdapter = new SimpleCursorAdapter(
                    getApplicationContext(), R.layout.yazilisik,
                    dbCursor,
                    columns,
                    to,
                    SimpleCursorAdapter.FLAG_AUTO_REQUERY);

            //============= yazılı sik aç-end


            ListView listView = (ListView) findViewById(R.id.listView1);
            // Assign adapter to ListView
            listView.setAdapter(dataAdapter);

            listView.setOnItemClickListener(new Yazili14AnswerItemClickListener(this, kontrolid,sorusayisiint,siranoint,testid,sinifid,dersid,sorusayisi,bolum_1_1_isim,bolum_1_2_isim,bolum_1_3_isim,bolum_1_4_isim,1));



        }

        // From class 5 on, the branches keep the same shape but take their cursors from
        // QuizDbHelper. Here btn_sik_c ends with code 4 and the list listener gets 2.
        if(sinifid.equals("5")){

            // Classes 5 to 8 fetch through QuizDbHelper methods taking testidint and siranoint
            // instead of building SQL here. The result is read at the same positions 0 and 3 to 6, so those methods
            // must return the same column order.
            Cursor yadatabaseada  = database.getYaziliSoru5(testidint,siranoint);

            // An empty helper result throws at getString(0), just as an empty direct query does.
            yadatabaseada.moveToFirst();
            final String val2 =String.valueOf(yadatabaseada.getCount());

            txt_sirano.setText("Soru no :"+sirano+"/ "+sorusayisi);

            final String soruIdText=yadatabaseada.getString(0);
            final String c1=yadatabaseada.getString(3);
            final String soruMetni=yadatabaseada.getString(4);
            final String soruResim=yadatabaseada.getString(5);
            final String kontrolid=yadatabaseada.getString(6);
            yadatabaseada.close();
            int soruId = Integer.valueOf(soruIdText);

            TextView txt_soru=(TextView) findViewById(R.id.txt_soru);
            RelativeLayout resim_iskelet=(RelativeLayout) findViewById(R.id.resim_iskelet);
            RelativeLayout iskelet_2=(RelativeLayout) findViewById(R.id.anahatlar);
            RelativeLayout resim2_iskelet=(RelativeLayout) findViewById(R.id.resim2_iskelet);
            ImageView izlenecek_resim=(ImageView) findViewById(R.id.izlenecek_resim);
            txt_soru.setText(Html.fromHtml(soruMetni));
            txt_soru.setMovementMethod(new ScrollingMovementMethod());
            String path = "resim/soru/"+ soruResim ;


            //============= boyutlandır+end

            if (soruResim!=null&&soruResim.equals("bos.png") ) {


                if(soruMetni!=null&&soruMetni.length()>100) {

                    ViewGroup.LayoutParams params_1 = resim_iskelet.getLayoutParams();
                    params_1.height = 0;


                } else{
                    izlenecek_resim.setScaleType(ImageView.ScaleType.FIT_XY);

                }
            }


            AssetManager assetManager = getAssets();

            InputStream ims = null;

            try
            {
                // get input stream
                ims = assetManager.open(path);
                Drawable d = Drawable.createFromStream(ims, null);
                izlenecek_resim.setImageDrawable(d);
            }
            catch(IOException ex)
            {

                return;
            }

            //============= resmi ayarla-end


            //============= yazılı sik aç-first

            Cursor yadatabaseadaa  = database.getCorrectYazili5Answers(soruId);
            // getCorrectYazili5Answers must put the answer text at column 3, as the direct cevap=1
            // queries do. Only the first row is used.
            yadatabaseadaa.moveToFirst();

            final String dogruCevap=yadatabaseadaa.getString(3);
            btn_sik_c.setOnClickListener(new Yazili14MessageListener(this, dogruCevap,3));
            yadatabaseadaa.close();


            // Replaces the code-3 listener, so presses reach code 4.
            btn_sik_c.setOnClickListener(new Yazili14MessageListener(this, dogruCevap,4));

            // The desired columns to be bound
            String[] columns = new String[] { "sik" };


            // the XML defined views which the data will be bound to
            int[] to = new int[] {R.id.item};



            // This cursor feeds the option list, so it must carry "sik" and _id columns. It stays
            // open for the adapter.
            Cursor dbCursor=database.getYazili5Questions(soruId);
            dbCursor.moveToFirst();

            // create the adapter using the cursor pointing to the desired data
            //as well as the layout information
            SimpleCursorAdapter dataAdapter = new SimpleCursorAdapter(
                    getApplicationContext(), R.layout.yazilisik,
                    dbCursor,
                    columns,
                    to,
                    SimpleCursorAdapter.FLAG_AUTO_REQUERY);

            //============= yazılı sik aç-end


            ListView listView = (ListView) findViewById(R.id.listView1);
            // Assign adapter to ListView
            listView.setAdapter(dataAdapter);


            listView.setOnItemClickListener(new Yazili14AnswerItemClickListener(this, kontrolid,sorusayisiint,siranoint,testid,sinifid,dersid,sorusayisi,bolum_1_1_isim,bolum_1_2_isim,bolum_1_3_isim,bolum_1_4_isim,2));



        }

        // Class 6 uses getYaziliSoru6 and the matching helpers. btn_sik_c ends with code 6 and the
        // list listener gets 3.
        if(sinifid.equals("6")){

            Cursor yadatabaseada  = database.getYaziliSoru6(testidint,siranoint);

            yadatabaseada.moveToFirst();
            final String val2 =String.valueOf(yadatabaseada.getCount());

            txt_sirano.setText("Soru no :"+sirano+"/ "+sorusayisi);

            final String soruIdText=yadatabaseada.getString(0);
            final String c1=yadatabaseada.getString(3);
            final String soruMetni=yadatabaseada.getString(4);
            final String soruResim=yadatabaseada.getString(5);
            final String kontrolid=yadatabaseada.getString(6);
            yadatabaseada.close();
            int soruId = Integer.valueOf(soruIdText);

            TextView txt_soru=(TextView) findViewById(R.id.txt_soru);
            RelativeLayout resim_iskelet=(RelativeLayout) findViewById(R.id.resim_iskelet);
            RelativeLayout iskelet_2=(RelativeLayout) findViewById(R.id.anahatlar);
            RelativeLayout resim2_iskelet=(RelativeLayout) findViewById(R.id.resim2_iskelet);
            ImageView izlenecek_resim=(ImageView) findViewById(R.id.izlenecek_resim);
            txt_soru.setText(Html.fromHtml(soruMetni));
            txt_soru.setMovementMethod(new ScrollingMovementMethod());
            String path = "resim/soru/"+ soruResim ;


            //============= boyutlandır+end

            if (soruResim!=null&&soruResim.equals("bos.png") ) {


                if(soruMetni!=null&&soruMetni.length()>100) {

                    ViewGroup.LayoutParams params_1 = resim_iskelet.getLayoutParams();
                    params_1.height = 0;


                } else{
                    izlenecek_resim.setScaleType(ImageView.ScaleType.FIT_XY);

                }
            }


            AssetManager assetManager = getAssets();

            InputStream ims = null;

            try
            {
                // get input stream
                ims = assetManager.open(path);
                Drawable d = Drawable.createFromStream(ims, null);
                izlenecek_resim.setImageDrawable(d);
            }
            catch(IOException ex)
            {

                // A missing image returns before getCorrectYazili6Answers is called.
                return;
            }

            //============= resmi ayarla-end


            //============= yazılı sik aç-first

            Cursor yadatabaseadaa  = database.getCorrectYazili6Answers(soruId);
            yadatabaseadaa.moveToFirst();

            final String dogruCevap=yadatabaseadaa.getString(3);
            btn_sik_c.setOnClickListener(new Yazili14MessageListener(this, dogruCevap,5));
            yadatabaseadaa.close();


            // Replaces the code-5 listener, so presses reach code 6.
            btn_sik_c.setOnClickListener(new Yazili14MessageListener(this, dogruCevap,6));

            // The desired columns to be bound
            String[] columns = new String[] { "sik" };


            // the XML defined views which the data will be bound to
            int[] to = new int[] {R.id.item};



            // Option rows for the list, kept open for the adapter and needing "sik" and _id
            // columns.
            Cursor dbCursor=database.getYazili6Questions(soruId);
            dbCursor.moveToFirst();

            // create the adapter using the cursor pointing to the desired data
            //as well as the layout information
            SimpleCursorAdapter dataAdapter = new SimpleCursorAdapter(
                    getApplicationContext(), R.layout.yazilisik,
                    dbCursor,
                    columns,
                    to,
                    SimpleCursorAdapter.FLAG_AUTO_REQUERY);

            //============= yazılı sik aç-end


            ListView listView = (ListView) findViewById(R.id.listView1);
            // Assign adapter to ListView
            listView.setAdapter(dataAdapter);

            listView.setOnItemClickListener(new Yazili14AnswerItemClickListener(this, kontrolid,sorusayisiint,siranoint,testid,sinifid,dersid,sorusayisi,bolum_1_1_isim,bolum_1_2_isim,bolum_1_3_isim,bolum_1_4_isim,3));



        }

        // Class 7 uses getYaziliSoru7 and the matching helpers. btn_sik_c ends with code 8 and the
        // list listener gets 4.
        if(sinifid.equals("7")){

            Cursor yadatabaseada  = database.getYaziliSoru7(testidint,siranoint);

            yadatabaseada.moveToFirst();
            final String val2 =String.valueOf(yadatabaseada.getCount());

            txt_sirano.setText("Soru no :"+sirano+"/ "+sorusayisi);

            final String soruIdText=yadatabaseada.getString(0);
            final String c1=yadatabaseada.getString(3);
            final String soruMetni=yadatabaseada.getString(4);
            final String soruResim=yadatabaseada.getString(5);
            final String kontrolid=yadatabaseada.getString(6);
            yadatabaseada.close();
            int soruId = Integer.valueOf(soruIdText);

            TextView txt_soru=(TextView) findViewById(R.id.txt_soru);
            RelativeLayout resim_iskelet=(RelativeLayout) findViewById(R.id.resim_iskelet);
            RelativeLayout iskelet_2=(RelativeLayout) findViewById(R.id.anahatlar);
            RelativeLayout resim2_iskelet=(RelativeLayout) findViewById(R.id.resim2_iskelet);
            ImageView izlenecek_resim=(ImageView) findViewById(R.id.izlenecek_resim);
            txt_soru.setText(Html.fromHtml(soruMetni));
            txt_soru.setMovementMethod(new ScrollingMovementMethod());
            String path = "resim/soru/"+ soruResim ;


            //============= boyutlandır+end

            if (soruResim!=null&&soruResim.equals("bos.png") ) {


                if(soruMetni!=null&&soruMetni.length()>100) {

                    ViewGroup.LayoutParams params_1 = resim_iskelet.getLayoutParams();
                    params_1.height = 0;


                } else{
                    izlenecek_resim.setScaleType(ImageView.ScaleType.FIT_XY);

                }
            }


            AssetManager assetManager = getAssets();

            InputStream ims = null;

            try
            {
                // get input stream
                ims = assetManager.open(path);
                Drawable d = Drawable.createFromStream(ims, null);
                izlenecek_resim.setImageDrawable(d);
            }
            catch(IOException ex)
            {

                return;
            }

            //============= resmi ayarla-end


            //============= yazılı sik aç-first

            Cursor yadatabaseadaa  = database.getCorrectYazili7Answers(soruId);
            yadatabaseadaa.moveToFirst();

            final String dogruCevap=yadatabaseadaa.getString(3);
            btn_sik_c.setOnClickListener(new Yazili14MessageListener(this, dogruCevap,7));
            yadatabaseadaa.close();


            // Replaces the code-7 listener, so presses reach code 8.
            btn_sik_c.setOnClickListener(new Yazili14MessageListener(this, dogruCevap,8));

            // The desired columns to be bound
            String[] columns = new String[] { "sik" };


            // the XML defined views which the data will be bound to
            int[] to = new int[] {R.id.item};



            // Option rows for the list, kept open for the adapter.
            Cursor dbCursor=database.getYazili7Questions(soruId);
            dbCursor.moveToFirst();

            // create the adapter using the cursor pointing to the desired data
            //as well as the layout information
            SimpleCursorAdapter dataAdapter = new SimpleCursorAdapter(
                    getApplicationContext(), R.layout.yazilisik,
                    dbCursor,
                    columns,
                    to,
                    SimpleCursorAdapter.FLAG_AUTO_REQUERY);

            //============= yazılı sik aç-end


            ListView listView = (ListView) findViewById(R.id.listView1);
            // Assign adapter to ListView
            listView.setAdapter(dataAdapter);

            listView.setOnItemClickListener(new Yazili14AnswerItemClickListener(this, kontrolid,sorusayisiint,siranoint,testid,sinifid,dersid,sorusayisi,bolum_1_1_isim,bolum_1_2_isim,bolum_1_3_isim,bolum_1_4_isim,4));



        }

        // Class 8 is the highest sinifid handled, using getYaziliSoru8 and the matching helpers.
        // btn_sik_c ends with code 10 and the list listener gets 5.
        if(sinifid.equals("8")){

            Cursor yadatabaseada  = database.getYaziliSoru8(testidint,siranoint);

            yadatabaseada.moveToFirst();
            final String val2 =String.valueOf(yadatabaseada.getCount());

            txt_sirano.setText("Soru no :"+sirano+"/ "+sorusayisi);

            final String soruIdText=yadatabaseada.getString(0);
            final String c1=yadatabaseada.getString(3);
            final String soruMetni=yadatabaseada.getString(4);
            final String soruResim=yadatabaseada.getString(5);
            final String kontrolid=yadatabaseada.getString(6);
            yadatabaseada.close();
            int soruId = Integer.valueOf(soruIdText);

            TextView txt_soru=(TextView) findViewById(R.id.txt_soru);
            RelativeLayout resim_iskelet=(RelativeLayout) findViewById(R.id.resim_iskelet);
            RelativeLayout iskelet_2=(RelativeLayout) findViewById(R.id.anahatlar);
            RelativeLayout resim2_iskelet=(RelativeLayout) findViewById(R.id.resim2_iskelet);
            ImageView izlenecek_resim=(ImageView) findViewById(R.id.izlenecek_resim);
            txt_soru.setText(Html.fromHtml(soruMetni));
            txt_soru.setMovementMethod(new ScrollingMovementMethod());
            String path = "resim/soru/"+ soruResim ;


            //============= boyutlandır+end

            if (soruResim!=null&&soruResim.equals("bos.png") ) {


                if(soruMetni!=null&&soruMetni.length()>100) {

                    ViewGroup.LayoutParams params_1 = resim_iskelet.getLayoutParams();
                    params_1.height = 0;


                } else{
                    izlenecek_resim.setScaleType(ImageView.ScaleType.FIT_XY);

                }
            }


            AssetManager assetManager = getAssets();

            InputStream ims = null;

            try
            {
                // get input stream
                ims = assetManager.open(path);
                Drawable d = Drawable.createFromStream(ims, null);
                izlenecek_resim.setImageDrawable(d);
            }
            catch(IOException ex)
            {

                return;
            }

            //============= resmi ayarla-end


            //============= yazılı sik aç-first

            Cursor yadatabaseadaa  = database.getCorrectYazili8Answers(soruId);
            yadatabaseadaa.moveToFirst();

            final String dogruCevap=yadatabaseadaa.getString(3);
            btn_sik_c.setOnClickListener(new Yazili14MessageListener(this, dogruCevap,9));
            yadatabaseadaa.close();


            // Replaces the code-9 listener, so presses reach code 10.
            btn_sik_c.setOnClickListener(new Yazili14MessageListener(this, dogruCevap,10));

            // The desired columns to be bound
            String[] columns = new String[] { "sik" };


            // the XML defined views which the data will be bound to
            int[] to = new int[] {R.id.item};



            // Option rows for the list, kept open for the adapter.
            Cursor dbCursor=database.getYazili8Questions(soruId);
            dbCursor.moveToFirst();

            // create the adapter using the cursor pointing to the desired data
            //as well as the layout information
            SimpleCursorAdapter dataAdapter = new SimpleCursorAdapter(
                    getApplicationContext(), R.layout.yazilisik,
                    dbCursor,
                    columns,
                    to,
                    SimpleCursorAdapter.FLAG_AUTO_REQUERY);

            //============= yazılı sik aç-end


            ListView listView = (ListView) findViewById(R.id.listView1);
            // Assign adapter to ListView
            listView.setAdapter(dataAdapter);

            listView.setOnItemClickListener(new Yazili14AnswerItemClickListener(this, kontrolid,sorusayisiint,siranoint,testid,sinifid,dersid,sorusayisi,bolum_1_1_isim,bolum_1_2_isim,bolum_1_3_isim,bolum_1_4_isim,5));



        }
    }
    /**
     * Replaces the default back handling. super is not called, so the finish below is what removes
     * this screen, after answers are reset and Yazili_1_3 is started.
     */
    @Override
    public final void onBackPressed() {
        // Leaving the exam clears its answers, so the next results count only the next exam.
        database.resetTestAnswers();
        // The extras are read again from the Intent that launched this screen, because onCreate
        // keeps them only in locals.
        Intent intent = getIntent();
        String sinif_id =intent.getStringExtra("sinifid");
        String ders_id =intent.getStringExtra("dersid");
        String section_1_name =intent.getStringExtra("bolum_1_1_isim");
        String section_2_name =intent.getStringExtra("bolum_1_2_isim");
        String section_3_name =intent.getStringExtra("bolum_1_3_isim");
        // Yazili_1_3 gets the class, subject and first three section names. The test id, question
        // position, question count and fourth name are not passed on.
        Intent nextScreen = new Intent(getApplicationContext(), Yazili_1_3.class);
        nextScreen.putExtra("sinifid",sinif_id);
        nextScreen.putExtra("dersid",ders_id);
        nextScreen.putExtra("bolum_1_1_isim",section_1_name);
        nextScreen.putExtra("bolum_1_2_isim",section_2_name);
        nextScreen.putExtra("bolum_1_3_isim",section_3_name);
        startActivity(nextScreen);
        // finish removes this activity, so after a back press it does not stay beneath Yazili_1_3.
        finish();

    }
}
