/*
 * Opens a grid of letters. The header shows the "bolum_1_1_isim" extra, the database is reset and
 * opened, and the ads row decides whether a banner is added. Each row from getAlfabe then fills
 * one grid cell with its "harf" column. Item clicks go to an ItemClickDispatcher built with this
 * activity, 8 and the header, while the two top buttons go to Siir11NavShareListener with 0 and 1.
 * Back leaves for Adim.
 */
package com.app.eba;

import app.listeners.QuizDbHelper;
import app.listeners.Siir11NavShareListener;

import util.AdHelper;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import ads.AdRequestBuilder;
import com.google.android.gms.ads.AdSize;

import app.ui.ItemClickDispatcher;

import java.io.IOException;
import java.util.Random;

public class Siir_1_1 extends Activity
{
	/**
	 * Set in onCreate before any query; the grid's cursor comes from it.
	 */
	public QuizDbHelper dbHelper;
	
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ana_siir);
		Random random = new Random();
		
		int cekilis = random.nextInt(2);
		
		Intent intent = getIntent();

        String matbaslik = intent.getStringExtra("bolum_1_1_isim");
        
        TextView yazi = (TextView) findViewById (R.id.textView6);
        yazi.setText(matbaslik);
        
		dbHelper = new QuizDbHelper(this);
		try
		{
				dbHelper.resetIfNeeded();
		} catch (IOException e) 
		{
				// Any IOException from the reset becomes an Error, so onCreate stops before any
				// query runs.
				throw new Error("UnableToUpdateDatabase");
		}
		
		 dbHelper.getWritableDatabase(); 
		  
  	   Cursor i = dbHelper.getAds();
	   String mati = AdHelper.readAdUnitId(i, 1, 2, 3, 4);
	   // Index 7 of the ads row is the display switch; only "1" adds a banner, and the cursor is
	   // closed right after these two reads.
	   String goster = i.getString(7);
	   i.close();
 
  	 	
		
  		if (goster.equals("1"))
  		{
	  		Bundle extras = AdHelper.booleanBundle("is_designed_for_families", true);
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId(mati);
			int adHeight = AdSize.BANNER.getHeightInPixels(this);
	
			RelativeLayout container = (RelativeLayout) findViewById(R.id.mainLayout);
	
			// The container is sized to one banner height in pixels before the request is built,
			// so the layout reserves exactly that strip.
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

  		
  		
  		final Button btnGoster = (Button) findViewById (R.id.imageButton11);

	    final Button btnGoster3 = (Button) findViewById (R.id.imageButton21);

	    final Button searchButton = (Button) findViewById (R.id.button2);
	    
	    // The button keeps its place in the layout but is hidden.
	    searchButton.setVisibility(View.INVISIBLE);
     
	    btnGoster.setBackgroundResource(R.drawable.back);
	    
	    btnGoster.setOnClickListener(new Siir11NavShareListener(
			 
	            // the original activity
	            Siir_1_1.this, 0
	        ));
	    
	    btnGoster3.setOnClickListener(new Siir11NavShareListener(

	            // the original activity
	            Siir_1_1.this, 1
	        ));

	    // Maps the "harf" column onto text1 of the iki_harf cell layout, giving one grid cell per
	    // cursor row.
	    final String[] from = { "harf" };
	    final int[] to = { R.id.text1};
	    Cursor imageCursor = dbHelper.getAlfabe();

	    // SimpleCursorAdapter requires the cursor to contain an _id column.
	    final SimpleCursorAdapter ca = new SimpleCursorAdapter(getApplicationContext(), R.layout.iki_harf, imageCursor, from, to, CursorAdapter.FLAG_AUTO_REQUERY);
	    GridView gridview = (GridView) findViewById(R.id.gridView1);
	    // The cursor stays open while the grid shows it, because the adapter keeps reading rows as
	    // cells scroll into view.
	    gridview.setAdapter(ca);
	    
	    gridview.setOnItemClickListener(new ItemClickDispatcher(
	            // the original activity
	            Siir_1_1.this,8,matbaslik
	        )); 

		}

@Override
public final void onBackPressed()
{
	// Back goes to Adim rather than to whichever screen opened this one.
	Intent anaintent = new Intent(getApplicationContext(), Adim.class);
    startActivity(anaintent);
    finish();
}
}
