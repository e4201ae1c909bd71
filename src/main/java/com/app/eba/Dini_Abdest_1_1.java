/*
 * Shows a selectable list of the rows in table dini_abdest_kat of Db25.db and opens
 * Dini_Abdest_1_2 for the tapped row. onCreate reads the katid and two name extras from the
 * launching Intent, then reads the first row of the ad table through QuizDbHelper to decide
 * whether to load a banner. It then binds each row's isim column to the list. A click forwards the
 * received extras plus the 1-based row position as altid and sayfa "1", then finishes this
 * activity; onBackPressed likewise starts Bolum_1_1 and finishes.
 */
package com.app.eba;

import app.listeners.QuizDbHelper;
import app.listeners.Abdest11BackShareListener;

import util.AdHelper;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import ads.AdRequestBuilder;
import com.google.android.gms.ads.AdSize;

import java.io.IOException;
import java.util.Random;

public class Dini_Abdest_1_1 extends Activity
{
   
	
	/**
	 * Created in onCreate, where its db field is also set to the read-only Db25 handle that feeds
	 * the list.
	 */
	public QuizDbHelper database;
	
	
	
	

	@Override
	public final void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu);
		
		
		  Random myRandom = new Random();
		
		
		
		Intent myIntent = getIntent();      
	    // These are final so the anonymous click listener can capture and forward them; a missing
	    // extra gives null, and a null katid makes the switch in onItemClick throw
	    // NullPointerException.
	    final String katid  = myIntent.getStringExtra("katid");  
	    final String bolum_ad = myIntent.getStringExtra("bolum_1_1_isim"); 
		final String bolum_1_2_ad = myIntent.getStringExtra("bolum_1_2_isim"); 
	
		
		TextView textgorev = (TextView) findViewById(R.id.textgorev);
		// The header shows the bolum_1_2_isim extra; bolum_1_1_isim is only passed on to the next
		// screen.
		textgorev.setText(bolum_1_2_ad);
		
		
		
		
		///////////////////////////////////////  reklam
		
		

		database =  new QuizDbHelper(this);
        try {
            database.resetIfNeeded();
        }
        catch(IOException e) {
        	// An IOException from resetIfNeeded is rethrown as an unchecked Error, so onCreate
        	// never reaches the queries below.
        	throw new Error("UnableToUpdateDatabase");
        }
   
    	SQLiteDatabase db = database.getWritableDatabase();
    	
    	Cursor cursor = database.getAds();
    	// Only the first ad row is used, and its columns are read by index 1 to 7, so the query
    	// must return at least eight columns; on an empty result moveToFirst returns false and the
    	// getString calls throw.
    	cursor.moveToFirst();
   	
		String reklam_id = cursor.getString(1);
		String banner_select = cursor.getString(2);
		String geotag = cursor.getString(3);
		String reklam_tip = cursor.getString(4);
		String reklam_kac = cursor.getString(5);
		String reklam_tur = cursor.getString(6);
		String aile = cursor.getString(7);

		// Both counts must be numeric text or Integer.valueOf throws NumberFormatException, and
		// intkac must be positive because Random.nextInt rejects a bound of zero or less.
		int intkac = Integer.valueOf(reklam_kac);
		int inttur = Integer.valueOf(reklam_tur);
		
		
		myRandom.nextInt(intkac);
		
		// Only aile "1" builds a banner; "2", "3" and any other value leave the reklam area
		// without one, and a null aile makes equals throw.
		if(aile.equals("1"))
    	{
    	Bundle extras = new Bundle();
		extras.putBoolean("is_designed_for_families", true);
    	
    	AdView adView = new AdView(this);
 	    adView.setAdSize(AdSize.BANNER);  
 	    adView.setAdUnitId(reklam_id);
 	    
 	    
 	    
 	    AdSize adSize = AdSize.BANNER;
	    // The container's height is set to the standard banner height converted to pixels for this
	    // screen's density, so it reserves exactly one banner row.
	    int genislik_reklam = adSize.getHeightInPixels(this);
	    
	    RelativeLayout reklamlayout =   (RelativeLayout) findViewById(R.id.reklam);	
	    ViewGroup.LayoutParams params = reklamlayout.getLayoutParams();
	    params.height = genislik_reklam;
	    
	    
	    AdRequestBuilder request_reklam = AdHelper.createAdRequest(reklamlayout,adView, 3,extras);
	    AdHelper.loadAd(request_reklam, adView);
    	}
		
	   
    	
    	if(aile.equals("2"))
    	{
    	
    	}

    	
    	
		
    	if(aile.equals("3"))
    	{
    	
    	}
		
		
		///////////////////////////////////////  reklam
		
		Button geri = (Button) findViewById(R.id.geri);
		Button ayar = (Button) findViewById(R.id.ayar);
		Button degerlendirme = (Button) findViewById(R.id.degerlendirme);
		Button paylas = (Button) findViewById(R.id.paylas);
		Button iletisim = (Button) findViewById(R.id.iletisim);
		Button cik = (Button) findViewById(R.id.cik);
		
        // Only geri and ayar stay visible; the other four menu buttons are INVISIBLE, so they keep
        // their layout space while hidden.
        degerlendirme.setVisibility(View.INVISIBLE);
	    paylas.setVisibility(View.INVISIBLE);
	    iletisim.setVisibility(View.INVISIBLE);
	    cik.setVisibility(View.INVISIBLE);
		
		
		
		geri.setOnClickListener(new Abdest11BackShareListener(this, 0));
		
		ayar.setOnClickListener(
		        	new OnClickListener()
		        	{
		      		
		        	public void onClick(View v)
		        	{
		        		
		        	}
		        	}
		        	);  
		
	

		 
			 
			        final String[] from = new String[] { "isim" };
			        // Each view_soru row shows the isim column in its R.id.isim view; from and to
			        // pair up by position.
			        final int[] to = new int[] { R.id.isim };
		 
			        // the category list is read from the bundled database, opened read-only
			        SQLiteDatabase db25;
			        // The chained assignment also stores the handle in database.db, replacing
			        // whatever the helper held there.
			        db25 = database.db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
			        String secimsorgu;
			        Cursor secimcursor ;

			        secimsorgu = "SELECT * FROM dini_abdest_kat";
			        
			      
		 
			        // This cursor is left open because the adapter reads from it for as long as
			        // the list is shown.
			        secimcursor = db25.rawQuery(secimsorgu, null);
			        SimpleCursorAdapter secimadapter;
			        // SimpleCursorAdapter needs an "_id" column in the cursor, which "SELECT *"
			        // must supply.
			        secimadapter = new SimpleCursorAdapter(getApplicationContext(),
		            R.layout.view_soru, secimcursor, from, to, CursorAdapter.FLAG_AUTO_REQUERY);
		        final ListView lv = (ListView) findViewById(R.id.liste);
		        lv.setAdapter(secimadapter);
		        
		        lv.setOnItemClickListener(new OnItemClickListener()
		        {
					@Override
		  		public void onItemClick(AdapterView<?> parent, View item,int position, long id)
				 	{
						
						// Cases "1" and "2" send identical Intents; for any other katid a tap does
						// nothing.
						switch(katid){
								case "1":
								{
									
									Intent intent = new Intent(getApplicationContext(), Dini_Abdest_1_2.class);
									intent.putExtra("katid", katid);
									intent.putExtra("bolum_1_1_isim", bolum_ad);
									intent.putExtra("bolum_1_2_isim", bolum_1_2_ad);
									// The row position is zero-based, so tapping the third row
									// sends altid "3"; Dini_Abdest_1_2 uses it as the katid filter
									// on dini_abdest_veri.
									intent.putExtra("altid", String.valueOf(position + 1));
									// Content always opens at sayfa "1", where Dini_Abdest_1_2
									// hides its tekrar button.
									intent.putExtra("sayfa", "1");
									intent.putExtra("gorev","abdest");
									startActivity(intent);
									// Finishing removes this screen from the back stack; the
									// content screen's own onBackPressed starts a fresh instance
									// instead.
									finish();
									
								}
								break;
								case "2":
								{
									
									Intent intent = new Intent(getApplicationContext(), Dini_Abdest_1_2.class);
									intent.putExtra("katid", katid);
									intent.putExtra("bolum_1_1_isim", bolum_ad);
									intent.putExtra("bolum_1_2_isim", bolum_1_2_ad);
									intent.putExtra("altid", String.valueOf(position + 1));
									intent.putExtra("sayfa", "1");
									intent.putExtra("gorev","abdest");
									startActivity(intent);
									finish();
									
								}
								break;
							
								default:
								break;
						
						}
						
					}
			    });
		 	
		        
	}
	
	
	@Override
	public final void onBackPressed() 
	{				
	
		Intent myIntent = getIntent();      
	    final String katid  = myIntent.getStringExtra("katid");  
	    final String bolum_1_1_ad = myIntent.getStringExtra("bolum_1_1_isim"); 
		
	    // Only katid and bolum_1_1_isim go back to Bolum_1_1; bolum_1_2_isim is not passed on.
	    Intent intent = new Intent(getApplicationContext(), Bolum_1_1.class);
		intent.putExtra("katid", katid);
		intent.putExtra("bolum_1_1_isim", bolum_1_1_ad);
		startActivity(intent);
		finish();
	
		   
	} 
		
	
}
