/*
 * Lists approved written tests: the yazili_test rows of Db25.db that match the sinifid and dersid
 * extras and have onay '1', under the bolum_1_3_isim title. As on the neighbouring screens,
 * onCreate prepares the quiz database, reads ad settings from the first row of getAds, and loads a
 * banner when column 7 is "1". The list reads through a read-only Db25.db handle that replaces the
 * helper's db field and stays open until onDestroy closes the helper. A click passes the sinifid
 * and dersid strings and the three chapter names to TestItemClickListener. Back reopens
 * Yazili_1_2.
 */
package com.app.eba;

import app.listeners.TestItemClickListener;
import app.listeners.Yazili13BackShareListener;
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

import java.io.IOException;

public class Yazili_1_3 extends Activity {
   
	public QuizDbHelper database;
	
	@Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_baslik);
        
        // verilerin alınması
        Intent intent = getIntent();
        final String sinifid = intent.getStringExtra("sinifid");
        final String dersid = intent.getStringExtra("dersid");
        final String bolum_1_1_isim = intent.getStringExtra("bolum_1_1_isim");
        final String bolum_1_2_isim = intent.getStringExtra("bolum_1_2_isim");
        final String bolum_1_3_isim = intent.getStringExtra("bolum_1_3_isim");
        
        // Both extras must be decimal strings, or Integer.valueOf throws and the screen does not
        // open. Only these int values reach the query text.
        final int sinifId = Integer.valueOf(sinifid);
        final int dersId = Integer.valueOf(dersid);
        
        TextView baslikText = (TextView) findViewById(R.id.main_baslik);
        // The third chapter name is the title; the first two are kept only for forwarding.
        baslikText.setText(bolum_1_3_isim);
        
        
		// uygulama ve veritabanı işlemleri
        database = new QuizDbHelper(this);
		try {
			// An IOException from resetIfNeeded ends the activity as an Error.
			database.resetIfNeeded();
		} catch (IOException e) {
			throw new Error("UnableToUpdateDatabase");
		}
		database.getWritableDatabase();
		final Cursor ads = database.getAds();
		// Only the first settings row is read; an empty cursor makes getString throw.
		ads.moveToFirst();
		
        String admodid = ads.getString(1);
        String admobid = ads.getString(2);
        String appodealid = ads.getString(3);
        String reklamid = ads.getString(4);
        String goster = ads.getString(7);
        ads.close();
        
        // A banner appears only when column 7 is exactly "1". Its container height is set to the
        // banner's pixel height first.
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
		// Codes 0 and 1 distinguish the two buttons for Yazili13BackShareListener.
		butonTest.setOnClickListener(new Yazili13BackShareListener(this, 0));		
		butonCozum.setOnClickListener(new Yazili13BackShareListener(this, 1));        	
		
		
		
        // Only "testisim" is shown per row, but the SELECT * result must still include "_id"
        // because the adapter requires it.
        String[] from = new String[] {"testisim"};      
        int[] to = new int[] {R.id.soru_textview_aciklama};             
        // database.db is replaced with a read-only handle on Db25.db for the query below, and
        // closed in onDestroy.
        database.db.close();
        database.db = AdHelper.openDatabase(AdHelper.pathBuilder(database), QuizDbHelper.dbDirectory, "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        // Example: sinifid "2" and dersid "5" produce WHERE ((sinifid=2) AND (dersid=5) AND
        // (onay='1')), so rows with any other onay value are excluded.
        Cursor sorular = database.db.rawQuery("SELECT * FROM yazili_test where ((sinifid=" + sinifId + ") AND (dersid=" + dersId + ") AND (onay='1'))", null);
        SimpleCursorAdapter dataAdapter = new SimpleCursorAdapter(getApplicationContext(), R.layout.yazili_ders_list_item, sorular, from, to, SimpleCursorAdapter.FLAG_AUTO_REQUERY);
        ListView listView = (ListView) findViewById(R.id.listView1);
        
        listView.setAdapter(dataAdapter);
        
        // The listener receives the original string extras, not the parsed ints, together with
        // code 1.
        listView.setOnItemClickListener(new TestItemClickListener(this, sinifid, dersid, bolum_1_1_isim, bolum_1_2_isim, bolum_1_3_isim, 1));    
		
	}
	
	 @Override
	 public final void onBackPressed() {

	        Intent intent = getIntent();
	        String sinifid = intent.getStringExtra("sinifid");
	        String dersid = intent.getStringExtra("dersid");
	        String bolum_1_1_isim = intent.getStringExtra("bolum_1_1_isim");
	        String bolum_1_2_isim = intent.getStringExtra("bolum_1_2_isim");
		    // Yazili_1_2 reads sinifid, bolum_1_1_isim and bolum_1_2_isim, and all three are
		    // forwarded here; dersid is sent as well.
		    Intent nextScreen = new Intent(getApplicationContext(), Yazili_1_2.class);
	        nextScreen.putExtra("sinifid", sinifid);
	        nextScreen.putExtra("dersid", dersid);  
		    nextScreen.putExtra("bolum_1_1_isim", bolum_1_1_isim);
			nextScreen.putExtra("bolum_1_2_isim", bolum_1_2_isim);
		    startActivity(nextScreen);
		    finish();
	        }

	/**
	 * Runs when the activity is destroyed, including after finish in onBackPressed. The helper is
	 * closed before super.onDestroy is called.
	 */
	@Override
	protected final void onDestroy() {
		// The list's read-only handle stays open while the screen shows it.
		database.close();
		super.onDestroy();
	}

	
}
