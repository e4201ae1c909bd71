/*
 * Lists the categories in table kategori of kuransesli.db whose dil column matches the myKuranLang
 * string resource, ordered by _id. Taps go to ItemClickDispatcher together with the list's cursor.
 * Before building the list, onCreate reads the ad unit id from the first ad row through
 * QuizDbHelper and always adds a banner to the reklam area; back returns to Adim.
 */
package com.app.eba;

import app.listeners.QuizDbHelper;
import app.listeners.QuranAudioDbHelper;

import android.app.Activity;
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

import app.ui.ClickDispatcher;
import app.ui.ItemClickDispatcher;

import java.io.IOException;

public class Dini_Kuran_1_1 extends Activity
{
   
	
	public QuranAudioDbHelper quranDatabase; 
	public QuizDbHelper database;


	
	
	

	@Override
	public final void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu);
		

		// The language comes from a string resource, so a localized resource value changes which
		// categories are listed.
		final String myLanguage  = getString(R.string.myKuranLang);
		
		

database =  new QuizDbHelper(this);
        try {
            database.resetIfNeeded();
        }
        catch(IOException e) {
        	throw new Error("UnableToUpdateDatabase");
        }
   
    	SQLiteDatabase db = database.getWritableDatabase();
    	
    	// Only columns 1 to 3 of the first ad row are read, and the cursor is closed right after.
    	Cursor cursor = database.getAds();
   	
		cursor.moveToFirst();
		
		String reklam_id = cursor.getString(1);
		String banner_select = cursor.getString(2);
		String geotag = cursor.getString(3);
		cursor.close();

		
		// Unlike the abdest screens, this banner does not depend on the aile column and is added
		// directly as a child of the reklam layout.
		BaseAdView ad = new AdView(this);
 		ad.setAdSize(AdSize.BANNER);
 		ad.setAdUnitId(reklam_id);
 		
 		RelativeLayout reklamlayout =   (RelativeLayout) findViewById(R.id.reklam);	
	    reklamlayout.addView(ad);
 		
	    AdRequestBuilder request = new AdRequestBuilder(3);
	    ad.loadAd(new AdRequest(request));
    	
    	
    	
		
		
		///////////////////////////////////////  reklam
		
		Button geri = (Button) findViewById(R.id.geri);
		Button ayar = (Button) findViewById(R.id.ayar);
		Button degerlendirme = (Button) findViewById(R.id.degerlendirme);
		Button paylas = (Button) findViewById(R.id.paylas);
		Button iletisim = (Button) findViewById(R.id.iletisim);
		Button cik = (Button) findViewById(R.id.cik);
		
        degerlendirme.setVisibility(View.INVISIBLE);
	    paylas.setVisibility(View.INVISIBLE);
	    iletisim.setVisibility(View.INVISIBLE);
	    cik.setVisibility(View.INVISIBLE);
		
		
		
		geri.setOnClickListener(new ClickDispatcher(6, this));  
		
	
		
		
		 	
		        final String[] from = new String[] { "isim" };
			   	final int[] to = new int[] { R.id.isim };
		 
			   	
			   	


			   	
				quranDatabase =  new QuranAudioDbHelper(this);
			       try {
			           // A failed reset is rethrown as an Error before the kuransesli.db file
			           // under QuranAudioDbHelper.dbDirectory is opened below.
			           quranDatabase.resetIfNeeded();
			       }
			       catch(IOException e) {
			       	throw new Error("UnableToUpdateDatabase");
			       }
			       quranDatabase.getWritableDatabase();
				
				
			   	
			   	// the category list is read from the bundled database, opened read-only
			   	SQLiteDatabase db25;
		        db25 = quranDatabase.db = SQLiteDatabase.openDatabase(QuranAudioDbHelper.dbDirectory + "kuransesli.db", null, SQLiteDatabase.OPEN_READONLY);
		       
			
			    	
      	        
      	        
			        // myLanguage is placed in a LIKE pattern without wildcards, so SQLite compares
			        // it case-insensitively for ASCII letters, and any percent sign or underscore
			        // in it would act as a wildcard.
			        String secimsorgu = "SELECT * FROM kategori where (dil LIKE '" + myLanguage + "') order by _id asc";
			      
		 
			        Cursor secimcursor = db25.rawQuery(secimsorgu, null);
			        SimpleCursorAdapter secimadapter = new SimpleCursorAdapter(getApplicationContext(),
		            R.layout.view_soru, secimcursor, from, to, CursorAdapter.FLAG_AUTO_REQUERY);

			      
			        final ListView lv = (ListView) findViewById(R.id.liste);
			        lv.setAdapter(secimadapter);
		        
		        // The dispatcher gets the same cursor the adapter reads, so that cursor must stay
		        // open while the list is shown.
		        lv.setOnItemClickListener(new ItemClickDispatcher(this, 7, secimcursor));
		         
		        
	}
	
	
	@Override
	public final void onBackPressed() 
	{
		
	    // Adim is started without extras and this screen finishes.
	    Intent intent = new Intent(getApplicationContext(), Adim.class);
		startActivity(intent);
		finish();
	
		   
	} 
		
	
}
