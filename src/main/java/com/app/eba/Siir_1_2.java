/*
 * Lists the entries for one letter. The "bolum_1_2_isim" extra is both the header and the letter
 * matched against the harf column of sair_liste, and each match shows its "isim" column in a list.
 * The ads row supplies a banner switch and a number that bounds a random draw. The top buttons go
 * to Siir12NavShareListener with 0 and 1, and list clicks go to a ListItemClickDispatcher with the
 * title, the letter and 2. Back returns to Siir_1_1 with the title.
 */
package com.app.eba;

import app.listeners.PlayClickListener;
import app.listeners.QuizDbHelper;
import app.listeners.Siir12NavShareListener;

import util.AdHelper;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import ads.AdRequestBuilder;
import com.google.android.gms.ads.AdSize;

import app.ui.ListItemClickDispatcher;

import java.io.IOException;
import java.util.Random;

public class Siir_1_2 extends Activity
{
	public QuizDbHelper dbHelper;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ana_siir_1_2);
		Random random = new Random();
		
		
		Intent intent = getIntent();

        String matbaslik = intent.getStringExtra("bolum_1_1_isim");
        // The letter chosen on the previous screen; it is both shown as the header and used as the
        // query parameter below.
        String harf = intent.getStringExtra("bolum_1_2_isim");
        
        TextView yazi = (TextView) findViewById (R.id.textView6);
        yazi.setText(harf);
     
		dbHelper = new QuizDbHelper(this);
		try
		{
				dbHelper.resetIfNeeded();
		} catch (IOException e) 
		{
				throw new Error("UnableToUpdateDatabase");
		}
		
		 dbHelper.getWritableDatabase(); 
		  
	        Cursor i = dbHelper.getAds();
	        String mati = AdHelper.readAdUnitId(i, 1, 2, 3, 4);
	        // Index 5 of the ads row bounds the random draw, index 6 is parsed alongside it, and
	        // index 7 is the banner switch.
	        String reklammax = i.getString(5);
	        String yeniyol = i.getString(6);
	        String goster = i.getString(7);
	        i.close();
	        		
	        // Columns 5 and 6 must hold integers, or valueOf throws NumberFormatException. nextInt
	        // needs the bound above 0; "3" yields 0 to 2, while "0" throws IllegalArgumentException.
	        Integer reklammaxSayi = Integer.valueOf(reklammax);
	        Integer yeniyolSayi = Integer.valueOf(yeniyol);
	   	  	
			int reklammaxnum = reklammaxSayi.intValue();
			int yeniyolnum = yeniyolSayi.intValue();
			
			int cekilis = random.nextInt(reklammaxnum);

		     
		  		if (goster.equals("1"))
		  		{
				  		Bundle extras = AdHelper.booleanBundle("is_designed_for_families", true);
						AdView adView = new AdView(this);
						adView.setAdSize(AdSize.BANNER);
						adView.setAdUnitId(mati);
						int adHeight = AdSize.BANNER.getHeightInPixels(this);
				
						RelativeLayout container = (RelativeLayout) findViewById(R.id.mainLayout);
				
						// The container is sized to one banner height in pixels before the request
						// is built.
						container.getLayoutParams().height = adHeight;
				
						AdRequestBuilder adRequest = AdHelper.createAdRequest(container, adView, 3, extras);
						AdHelper.loadAd(adRequest, adView);
		  		}
	
				if (goster.equals("2"))
		  		{

		  		}
		  		
				if (goster.equals("3"))
		  		{

		  		}
				
				
		 
		    final Button btnGoster2 = (Button) findViewById (R.id.imageButton11);

		    final Button btnGoster1 = (Button) findViewById (R.id.imageButton21);

		    final Button btnGoster = (Button) findViewById (R.id.imageButton31);

		    final Button previousButton = (Button) findViewById (R.id.button1);
		    
		    final Button searchButton = (Button) findViewById (R.id.button2);

		    final Button nextButton = (Button) findViewById (R.id.button3);
		    
		    // Hidden buttons keep their layout space, so the visible ones do not shift.
		    btnGoster.setVisibility(View.INVISIBLE);
		    previousButton.setVisibility(View.INVISIBLE);
		    searchButton.setVisibility(View.INVISIBLE);

		    btnGoster2.setBackgroundResource(R.drawable.back);
		    
		    btnGoster2.setOnClickListener(new Siir12NavShareListener(
					 
		            // the original activity
		            Siir_1_2.this, 0
		        ));
		    
		    btnGoster1.setOnClickListener(new Siir12NavShareListener(

		            // the original activity
		            Siir_1_2.this, 1
		        ));
		    
		    searchButton.setOnClickListener(new PlayClickListener(
					 
				            // the original activity
				            Siir_1_2.this, matbaslik, harf, 3
				        ));


		    final String[] from = { "isim" };
		    final int[] to = { R.id.text1};
		    
			// Opens Db25.db from the helper's directory; the cursor from this connection feeds the
			// adapter, so neither is closed here.
			dbHelper.db = AdHelper.openDatabase(AdHelper.pathBuilder(dbHelper), QuizDbHelper.dbDirectory, "Db25.db", null, 1); 

	        // The letter is bound through ?, so it is never spliced into the SQL. Unless it holds
	        // % or _, LIKE acts as equality that ignores ASCII case, e.g. "a" also matches rows
	        // whose harf is "A".
	        Cursor imageCursor = dbHelper.db.rawQuery("SELECT * FROM sair_liste where harf LIKE ?", new String[] { String.valueOf(harf) });
			
	        int count = imageCursor.getCount();

		    // Shows the isim column in text1 of each iki_harfu row; SimpleCursorAdapter needs an
		    // _id column, so SELECT * must return one from sair_liste.
		    final SimpleCursorAdapter ca = new SimpleCursorAdapter(getApplicationContext(), R.layout.iki_harfu, imageCursor, from, to, CursorAdapter.FLAG_AUTO_REQUERY);
		    ListView listView = (ListView) findViewById(R.id.liste);
		    listView.setAdapter(ca);
		    
		    listView.setOnItemClickListener(new ListItemClickDispatcher(
		            // the original activity
		            Siir_1_2.this,matbaslik,harf,2
		        ));
		    
}

@SuppressWarnings("unused")
@Override
public final void onBackPressed() 
{
	Intent intent = getIntent();

    String matbaslik = intent.getStringExtra("bolum_1_1_isim");
        
	// Back rebuilds Siir_1_1 with only the title, since that screen reads no other extra, and then
	// finishes this list.
	Intent terkegitintent = new Intent(getApplicationContext(), Siir_1_1.class);
	terkegitintent.putExtra("bolum_1_1_isim", matbaslik);
    startActivity(terkegitintent);
    finish();
}
}
