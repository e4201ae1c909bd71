/*
 * Shows the result screen for a written test. It reads test and chapter identifiers from the
 * launching Intent, prepares the quiz database, may load a banner ad, shows a score line built
 * from the approved-test count, and lists the confirmed tests. Each creation lowers the stored
 * value in ad-settings column 21 by one while that value is above zero. The back image, two
 * buttons and the title share ExamNavClickListener, told apart by integer codes, and list clicks
 * go to ListItemClickListener with code 4. Pressing back resets the test answers, then returns to
 * Yazili_1_3 and finishes this screen.
 */
package com.app.eba;

import app.listeners.ExamNavClickListener;
import app.listeners.QuizDbHelper;

import util.AdHelper;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import ads.AdRequestBuilder;
import com.google.android.gms.ads.AdSize;

import app.clicks.ListItemClickListener;

import java.io.IOException;

public class Yazili_1_5 extends Activity {		
	/**
	 * Public field, set in onCreate and used again by onBackPressed.
	 */
	public QuizDbHelper database;		
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cozumlu_siklar);
		Intent intent = getIntent();
        final String testid = intent.getStringExtra("testid");
        final String sinifid = intent.getStringExtra("sinifid");
        final String dersid = intent.getStringExtra("dersid");
        final String sirano = intent.getStringExtra("sirano");
        final String sorusayisi = intent.getStringExtra("sorusayisi");
        final String bolum_1_1_isim = intent.getStringExtra("bolum_1_1_isim");
        final String bolum_1_2_isim = intent.getStringExtra("bolum_1_2_isim");
        final String bolum_1_3_isim = intent.getStringExtra("bolum_1_3_isim");
        final String bolum_1_4_isim = intent.getStringExtra("bolum_1_4_isim");
        final String bolum_1_5_isim = intent.getStringExtra("bolum_1_5_isim");
        
        // All four parses throw NumberFormatException on a missing or non-numeric extra, so
        // testid, sinifid, dersid and sorusayisi must each arrive as decimal strings.
        final int sinifId = Integer.valueOf(sinifid);
        final int dersId = Integer.valueOf(dersid);
        final int testId = Integer.valueOf(testid);
        final int _sorusayisi = Integer.valueOf(sorusayisi);
        
        TextView baslikText = (TextView) findViewById(R.id.main_baslik);
        
		// uygulama ve veritabanı işlemleri
		database = new QuizDbHelper(this);		
		try {
			// Database preparation must succeed before the queries below; an IOException is
			// rethrown as an Error.
			database.resetIfNeeded();
		} catch (IOException e) {
			throw new Error("UnableToUpdateDatabase");
		}
		// Opens the database for its effect; the returned handle is discarded.
		database.getWritableDatabase();
		final Cursor ads = database.getAds();
		// Settings come only from the first row, and an empty result makes the reads below throw.
		ads.moveToFirst();
		
        String admodid = ads.getString(1);
        String admobid = ads.getString(2);
        String appodealid = ads.getString(3);
        String reklamid = ads.getString(4);
        String goster = ads.getString(7);
        String testkredi = ads.getString(21);
        ads.close();
        
        // Worked case: "1" becomes "0" and is saved through setCreditCounter. After that the value
        // stays at "0", because zero and negative values skip the write.
        Integer testk = Integer.valueOf(testkredi);       
        if(testk>0){
        	testkredi = String.valueOf(testk-1);
        	database.setCreditCounter(testkredi);
        }
        
        // A banner is built only for column 7 exactly "1", and a null there throws. relLayout2
        // takes the banner's pixel height before the request is made.
        if (goster.equals("1")) {
            Bundle extras = AdHelper.booleanBundle("is_designed_for_families", true);
            AdView ad = new AdView(this);
            ad.setAdSize(AdSize.BANNER);
            ad.setAdUnitId(admodid);
            AdSize adSize = AdSize.BANNER;
            int height = adSize.getHeightInPixels(this); 
            RelativeLayout layoutKontrol = (RelativeLayout) findViewById(R.id.relLayout2);                 
            layoutKontrol.getLayoutParams().height = height;
            AdRequestBuilder bobuilder = AdHelper.createAdRequest(layoutKontrol, ad, 3, extras);
            AdHelper.loadAd(bobuilder, ad);
           }
        
        if (goster.equals("2")) appodealid = appodealid; else appodealid = appodealid;
        if (goster.equals("3")) reklamid = reklamid; else reklamid = reklamid;
		
		ImageView back = (ImageView) findViewById(R.id.imageView_back);		
		back.setOnClickListener(new ExamNavClickListener(this, 0));
		
		final Button butonTest = (Button) findViewById(R.id.button1);
		final Button butonCozum = (Button) findViewById(R.id.button2);
		final Button butonDuzelt = (Button) findViewById(R.id.button3);
		final Button butonYardim = (Button) findViewById(R.id.button4);
		final Button butonTekrar = (Button) findViewById(R.id.button5);
		final Button butonSikayet = (Button) findViewById(R.id.button6);
		
		// These three buttons are hidden with INVISIBLE, which keeps their layout space, so the
		// other controls do not shift.
		butonYardim.setVisibility(View.INVISIBLE);
		butonTekrar.setVisibility(View.INVISIBLE);
		butonSikayet.setVisibility(View.INVISIBLE);
		
		butonTest.setBackgroundResource(R.drawable.buton_yesil);
		// Listener codes here are 0 for the back image, 1 for this button, 2 for button2 and 3 for
		// the title.
		butonTest.setOnClickListener(new ExamNavClickListener(this, 1));
		
		butonCozum.setOnClickListener(new ExamNavClickListener(this, 2));
		
		baslikText.setOnClickListener(new ExamNavClickListener(this, 3));
		
		// sonuc cozme kismi
		TextView puanlar = (TextView) findViewById(R.id.puanlar);
        // The count of approved rows is taken as the correct answers, and the cursor is closed
        // once counted. Example: sorusayisi "12" with 9 rows shows "9" correct, and "3" is
        // appended as the wrong count.
        Cursor sonuclar = database.getApprovedTests();
        sonuclar.moveToFirst();
        int dogrusayisi = sonuclar.getCount();
        sonuclar.close();
        String dogru = String.valueOf(dogrusayisi);
        String yanlis = String.valueOf(_sorusayisi-dogrusayisi);
        StringBuilder puanBuilder = AdHelper.buildTotalText("Toplam Soru Sayısı:", sorusayisi, "\nDoğru : ", dogru, " / Yanlış : ");
        puanBuilder.append(yanlis);
        puanlar.setText(puanBuilder.toString());
        
        // liste kismi
        String[] from = new String[] {"_id","isim"};      
        int[] to = new int[] {R.id.soru_textview_aciklama, R.id.soru_textview_isim};             
        // The adapter owns this cursor while the list is displayed, so it is not closed here. Its
        // "_id" column, required by CursorAdapter, is shown in soru_textview_aciklama.
        Cursor sorular = database.getConfirmedTests();
        sorular.moveToFirst();       
        SimpleCursorAdapter dataAdapter = new SimpleCursorAdapter(getApplicationContext(), R.layout.test_sorular_sikli_list_item, sorular, from, to, SimpleCursorAdapter.FLAG_AUTO_REQUERY);
        ListView listView = (ListView) findViewById(R.id.listView1);
		
        listView.setAdapter(dataAdapter);

        // Code 4 here, where Test_1_5 passes 3 to the same listener class.
        listView.setOnItemClickListener(new ListItemClickListener(this, 4));    
		
	}
	
	@Override
	 public final void onBackPressed() {
		 // Answers are reset before navigating away, and only five of the incoming extras are
		 // forwarded.
		 database.resetTestAnswers();
		 Intent intent = getIntent();
	    String sinifid = intent.getStringExtra("sinifid");
	    String dersid = intent.getStringExtra("dersid");
	    String bolum_1_1_isim = intent.getStringExtra("bolum_1_1_isim");
	    String bolum_1_2_isim = intent.getStringExtra("bolum_1_2_isim");
	    String bolum_1_3_isim = intent.getStringExtra("bolum_1_3_isim");

	    // Yazili_1_3 reads exactly sinifid, dersid and the first three chapter names, so every
	    // extra it needs is supplied here.
	    Intent nextScreen = new Intent(getApplicationContext(), Yazili_1_3.class);
	    nextScreen.putExtra("sinifid", sinifid);
	    nextScreen.putExtra("dersid", dersid);  
	    nextScreen.putExtra("bolum_1_1_isim", bolum_1_1_isim);
		nextScreen.putExtra("bolum_1_2_isim", bolum_1_2_isim);
		nextScreen.putExtra("bolum_1_3_isim", bolum_1_3_isim);
		startActivity(nextScreen);
		finish();
	   

	 }

}
