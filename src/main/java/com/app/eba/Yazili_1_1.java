/*
 * Lists every row of the yazili_sinif table in Db25.db under a title taken from the bolum_1_1_isim
 * extra. onCreate first prepares the quiz database through QuizDbHelper, reads ad settings from
 * the first row of getAds, and loads a banner only when column 7 is "1". It then closes the
 * helper's db handle and points the db field at a read-only Db25.db handle, which feeds the list.
 * Item clicks go to ItemClickDispatcher with code 10 and the title. Back always opens Adim without
 * extras.
 */
package com.app.eba;

import app.listeners.Yazili11BackShareListener;
import app.listeners.QuizDbHelper;

import util.AdHelper;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import ads.AdRequestBuilder;
import com.google.android.gms.ads.AdSize;

import app.ui.ItemClickDispatcher;

import java.io.IOException;

public class Yazili_1_1 extends Activity {
   
	public QuizDbHelper database;
	
	@Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_baslik);
        
        // verilerin alınması
        Intent intent = getIntent();
        final String katid = intent.getStringExtra("katid");
        final String bolum_1_1_isim = intent.getStringExtra("bolum_1_1_isim");
        
        TextView baslikText = (TextView) findViewById(R.id.main_baslik);
        // The title comes straight from the extra. The katid extra is read, but the query below
        // does not filter by it.
        baslikText.setText(bolum_1_1_isim);
        
        
		// uygulama ve veritabanı işlemleri
        database = new QuizDbHelper(this);
		try {
			// If reset fails, the IOException becomes an Error and the screen does not open.
			database.resetIfNeeded();
		} catch (IOException e) {
			throw new Error("UnableToUpdateDatabase");
		}
		database.getWritableDatabase();
		final Cursor ads = database.getAds();
		// Only the first row is read; an empty result makes the getString calls throw.
		ads.moveToFirst();
		
        String admodid = ads.getString(1);
        String admobid = ads.getString(2);
        String appodealid = ads.getString(3);
        String reklamid = ads.getString(4);
        String goster = ads.getString(7);
        ads.close();
        
        // Column 7 must be non-null and exactly "1" for a banner. The container is sized to the
        // banner's pixel height before the request is built.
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
		
		        
		final Button butonTest = (Button) findViewById(R.id.button1);
		final Button butonCozum = (Button) findViewById(R.id.button2);
		final Button butonDuzelt = (Button) findViewById(R.id.button5);
		
		butonTest.setBackgroundResource(R.drawable.buton_yesil);
		// Both buttons use one listener class, told apart by codes 0 and 1.
		butonTest.setOnClickListener(new Yazili11BackShareListener(this, 0));		
		butonCozum.setOnClickListener(new Yazili11BackShareListener(this, 1));        	
		
		
			
        String[] from = new String[] {"isim"};      
        int[] to = new int[] {R.id.soru_textview_aciklama};             
        // The helper's current db handle is closed before the field is reassigned to a read-only
        // Db25.db handle built from pathBuilder and dbDirectory.
        database.db.close();
        database.db = AdHelper.openDatabase(AdHelper.pathBuilder(database), QuizDbHelper.dbDirectory, "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
		// The cursor must include an "_id" column, which CursorAdapter requires. Only "isim" is
		// shown in each row, in soru_textview_aciklama.
		Cursor sorular = database.db.rawQuery("SELECT * FROM yazili_sinif", null);
        SimpleCursorAdapter dataAdapter = new SimpleCursorAdapter(getApplicationContext(), R.layout.yazili_sinif_list_item, sorular, from, to, SimpleCursorAdapter.FLAG_AUTO_REQUERY);
        ListView listView = (ListView) findViewById(R.id.listView1);
        
        listView.setAdapter(dataAdapter);
        listView.setOnItemClickListener(new ItemClickDispatcher(this, 10, bolum_1_1_isim));    
		
	}
	
	 @Override
	 public final void onBackPressed() {
	        // Back leaves this branch entirely: Adim starts with no extras and this activity
	        // finishes.
	        Intent test_intent = new Intent(getApplicationContext(), Adim.class);
            startActivity(test_intent);
            finish();
	        }

	
}
