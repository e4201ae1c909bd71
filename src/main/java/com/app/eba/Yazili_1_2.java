/*
 * Lists the yazili_ders rows of Db25.db whose sinifid matches the sinifid extra, under the
 * bolum_1_2_isim title. onCreate prepares the quiz database, reads ad settings from the first row
 * of getAds, and loads a banner when column 7 is "1". The list then reads through a read-only
 * Db25.db handle stored in the helper's db field. Item clicks go to ListItemClickDispatcher with
 * both chapter names and code 3. Back reopens Yazili_1_1 with bolum_1_1_isim.
 */
package com.app.eba;

import app.listeners.Yazili12BackShareListener;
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

import app.ui.ListItemClickDispatcher;

import java.io.IOException;

public class Yazili_1_2 extends Activity {
   
	public QuizDbHelper database;
	
	@Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_baslik);
        
        // verilerin alınması
        Intent intent = getIntent();
        final String sinifid = intent.getStringExtra("sinifid");
        final String bolum_1_1_isim = intent.getStringExtra("bolum_1_1_isim");
        final String bolum_1_2_isim = intent.getStringExtra("bolum_1_2_isim");
        
        // The sinifid extra must be a decimal string, or Integer.valueOf throws before any view is
        // filled. Because of this parse, the value placed into the query text below is always an
        // int.
        final int sinifId = Integer.valueOf(sinifid);
        
        TextView baslikText = (TextView) findViewById(R.id.main_baslik);
        // The title shows the second chapter name; the first name is kept only for forwarding to
        // the list listener.
        baslikText.setText(bolum_1_2_isim);
        
        
		// uygulama ve veritabanı işlemleri
        database = new QuizDbHelper(this);
		try {
			// A failed reset becomes an Error, so the screen never opens without a prepared
			// database.
			database.resetIfNeeded();
		} catch (IOException e) {
			throw new Error("UnableToUpdateDatabase");
		}
		database.getWritableDatabase();
		final Cursor ads = database.getAds();
		// Settings come from the first row; with no rows the getString calls throw.
		ads.moveToFirst();
		
        String admodid = ads.getString(1);
        String admobid = ads.getString(2);
        String appodealid = ads.getString(3);
        String reklamid = ads.getString(4);
        String goster = ads.getString(7);
        ads.close();
        
        // The banner needs column 7 to be exactly "1". relLayout2 is resized to the banner's pixel
        // height before the request.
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
		// Codes 0 and 1 tell the two buttons apart inside Yazili12BackShareListener.
		butonTest.setOnClickListener(new Yazili12BackShareListener(this, 0));		
		butonCozum.setOnClickListener(new Yazili12BackShareListener(this, 1));        	
		
		
		
        String[] from = new String[] {"isim"};      
        int[] to = new int[] {R.id.soru_textview_aciklama};             
        // The db field now holds a read-only Db25.db handle, and the adapter's cursor reads
        // through it.
        database.db = AdHelper.openDatabase(AdHelper.pathBuilder(database), QuizDbHelper.dbDirectory, "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
		// Example: sinifid "4" produces WHERE sinifid=4. The rows must carry an "_id" column for
		// the adapter, while only "isim" is displayed.
		Cursor sorular = database.db.rawQuery("SELECT * FROM yazili_ders where sinifid="+sinifId, null);
        SimpleCursorAdapter dataAdapter = new SimpleCursorAdapter(getApplicationContext(), R.layout.yazili_ders_list_item, sorular, from, to, SimpleCursorAdapter.FLAG_AUTO_REQUERY);
        ListView listView = (ListView) findViewById(R.id.listView1);
        
        listView.setAdapter(dataAdapter);
        
        // Both chapter names are passed, so the next step can carry them forward along with code
        // 3.
        listView.setOnItemClickListener(new ListItemClickDispatcher(this, bolum_1_1_isim, bolum_1_2_isim, 3));    
		
	}
	
	 @Override
	 public final void onBackPressed() {

	        Intent intent = getIntent();
	        String bolum_1_1_isim = intent.getStringExtra("bolum_1_1_isim");
	        // Only bolum_1_1_isim is forwarded, and Yazili_1_1 uses it as its title.
	        Intent nextScreen = new Intent(getApplicationContext(), Yazili_1_1.class);
	        nextScreen.putExtra("bolum_1_1_isim", bolum_1_1_isim);
		    startActivity(nextScreen);
		    finish();
	        }

	
}
