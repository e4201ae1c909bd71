/*
 * Lists the suras returned by QuranAudioDbHelper.getSureler, showing each row's _id and isim, and
 * uses the search overload when the launching Intent carries an ara extra. As on the category
 * screen, it reads the first ad row through QuizDbHelper and always adds a banner to the reklam
 * area. geri and ayar share KuranMenuClickListener, told apart by 0 and 1. List taps go to
 * ListItemClickListener, and back returns to Dini_Kuran_1_1.
 */
package com.app.eba;

import app.listeners.QuizDbHelper;
import app.listeners.QuranAudioDbHelper;
import app.listeners.KuranMenuClickListener;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;

import com.google.android.gms.ads.AdView;

import ads.AdRequestBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

import app.ui.CompatActivityBase;

import app.clicks.ListItemClickListener;

import java.io.IOException;

public class Dini_Kuran_1_2 extends CompatActivityBase
{
   
	public static final int DEFAULT_INDEX = 0;
	
	public QuizDbHelper database;
    public QuranAudioDbHelper quranDatabase;


	
	@Override
	public final void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu);
		
		
		Intent myIntent = getIntent();
		// ara is null when the launcher sent no such extra, which selects the unfiltered
		// getSureler call below.
		final String ara = myIntent.getStringExtra("ara");
		
		
		
		
    	SQLiteDatabase db; 
    	Cursor cursor;
		
		 
		database =  new QuizDbHelper(this);
        try {
            database.resetIfNeeded();
        }
        catch(IOException e) {
        	throw new Error("UnableToUpdateDatabase");
        }
   
        db = database.getWritableDatabase();
    	
    	cursor = database.getAds();
   	
		// Columns 1 to 3 of the first ad row are read; an empty result makes these reads throw.
		cursor.moveToFirst();
		
		String reklam_id = cursor.getString(1);
		String banner_select = cursor.getString(2);
		String geotag = cursor.getString(3);
		cursor.close();
		
		
		
		// The banner is created without any check on the ad row and added as a child of the reklam
		// layout.
		BaseAdView ad = new AdView(this);
 		ad.setAdSize(AdSize.BANNER);
 		ad.setAdUnitId(reklam_id);
 		
 		RelativeLayout reklamlayout =   (RelativeLayout) findViewById(R.id.reklam);	
	    reklamlayout.addView(ad);
 		
	    AdRequestBuilder request = new AdRequestBuilder(3);
	    ad.loadAd(new AdRequest(request));
		
		

		
		
		
		Button geri = (Button) findViewById(R.id.geri);
		Button ayar = (Button) findViewById(R.id.ayar);
		Button degerlendirme = (Button) findViewById(R.id.degerlendirme);
		Button paylas = (Button) findViewById(R.id.paylas);
		Button iletisim = (Button) findViewById(R.id.iletisim);
		Button cik = (Button) findViewById(R.id.cik);
		
        // The hidden buttons use INVISIBLE, so they keep their place in the layout.
        degerlendirme.setVisibility(View.INVISIBLE);
	    paylas.setVisibility(View.INVISIBLE);
	    iletisim.setVisibility(View.INVISIBLE);
	    cik.setVisibility(View.INVISIBLE);
		
		
		geri.setOnClickListener(new KuranMenuClickListener(this, 0));
		ayar.setOnClickListener(new KuranMenuClickListener(this, 1));
		
		
		
		 
						    
					        
					        // from and to pair by position: _id fills R.id.numara and isim fills
					        // R.id.isim in each view_listview_sure row.
					        final String[] from = new String[] {"_id" , "isim" };
				        	final int[] to = new int[] { R.id.numara, R.id.isim };
				        
				        	
							quranDatabase =  new QuranAudioDbHelper(this);
						       try {
						           // The quran helper must reset successfully before getSureler
						           // queries it; an IOException becomes an Error and onCreate
						           // stops.
						           quranDatabase.resetIfNeeded();
						       }
						       catch(IOException e) {
						       	throw new Error("UnableToUpdateDatabase");
						       }
						       quranDatabase.getWritableDatabase();
							
							
	
						       // This cursor stays in use by the adapter for as long as the list
						       // is shown. A search word keeps only the suras whose name holds it.
						       final Cursor kuran_audio_sures = ara == null ? quranDatabase.getSureler() : quranDatabase.getSureler(ara);
      	     	             final SimpleCursorAdapter kuran_audio_sures_adapter;
      	     	             
					        	 kuran_audio_sures_adapter = new SimpleCursorAdapter(getApplicationContext(),
      	     	            R.layout.view_listview_sure, kuran_audio_sures, from, to, CursorAdapter.FLAG_AUTO_REQUERY);

					        	 final ListView lv = (ListView) findViewById(R.id.liste);
					        	lv.setAdapter(kuran_audio_sures_adapter);
							
				              	 lv.setOnItemClickListener(new ListItemClickListener(this, 2));
						   		 
      	        
	}
	
	
	@Override
	public final void onBackPressed() 
	{
		
		// Dini_Kuran_1_1 is started without extras, which matches it reading none.
		Intent intent = new Intent(getApplicationContext(), Dini_Kuran_1_1.class);
		startActivity(intent);
		finish();
	
		
		   
	} 
	
	
	
		
	
}
