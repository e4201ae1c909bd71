/*
 * Shows one entry in full: the veri_id extra selects a row by _id from atasozleri when katid is
 * "2" or from deyimler when katid is "3". Column 2 goes to the upper text view as plain text, and
 * column 3 is rendered as HTML in a scrollable view below it. Setup follows the other screens:
 * read the extras, reset the database, add an optional banner from the ads row, then wire the two
 * buttons to ShareOrBackClickListener. onBackPressed reopens Bolum_5_3 at the page given by
 * sayfano, with the letter, category and all three names.
 */
package com.app.eba;

import app.listeners.ShareOrBackClickListener;
import app.listeners.QuizDbHelper;

import util.AdHelper;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import ads.AdRequestBuilder;
import com.google.android.gms.ads.AdSize;

import java.io.IOException;

public class Bolum_5_4 extends Activity {
	public QuizDbHelper database;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.task2);
		
		
		Intent ii = getIntent();		
		final String aranan = ii.getStringExtra("ara");
		final String verid = ii.getStringExtra("veri_id");
		final String _katid = ii.getStringExtra("katid");
		final String _harfid = ii.getStringExtra("harfid");
		final String bolum_1_1_isim = ii.getStringExtra("bolum_1_1_isim");
		final String bolum_1_2_isim = ii.getStringExtra("bolum_1_2_isim");
		final String bolum_1_3_isim = ii.getStringExtra("bolum_1_3_isim");
	
		
		// veri_id must be numeric. Parsing it to an int means only a number is placed into the
		// query strings below.
		final int veridint = Integer.valueOf(verid);
		
		
		TextView atx = (TextView)this.findViewById(R.id.txt18);
		atx.setText("Detay");
		
		
		database = new QuizDbHelper(this);
        try {
        database.resetIfNeeded();
        } catch(IOException ioe){
        throw new Error("UnableToUpdateDatabase");
        }
        // The return value is not kept; the queries below go through database.db, which is
        // reassigned in each branch.
        database.getWritableDatabase();
        
        
        //REKLAM
        Cursor cursorCount1 = database.getAds(); 
        // Ad unit id from columns 1 to 4 and mode from column 7 of the same ads row, both read
        // before close.
        final String reklamid = AdHelper.readAdUnitId(cursorCount1, 1, 2, 3, 4);
    	final String ailemi = cursorCount1.getString(7); 
    	cursorCount1.close();
    	
	    // Only mode "1" adds a banner; any other value leaves the ad area as laid out.
	    if (ailemi.equals("1") ){   	
	    	final Bundle extras = AdHelper.booleanBundle("is_designed_for_families", true);
		    final AdView adview = new AdView(this);
		    final AdSize adsize = AdSize.BANNER;
	    	adview.setAdSize(adsize);
	        adview.setAdUnitId(reklamid);
	        final int reklamboyut = adsize.getHeightInPixels(this);
	        final RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.adhere);
	        relativeLayout.getLayoutParams().height = reklamboyut;
	        final int amaclilar = 3;
	        final AdRequestBuilder reklamrequest = AdHelper.createAdRequest(relativeLayout, adview, amaclilar, extras);
	        AdHelper.loadAd(reklamrequest, adview);
	    }else if (ailemi.equals("2")) {
		}else if (ailemi.equals("3")) {
		}        
      //REKLAM
		
		Button prebtn = (Button)findViewById(R.id.bttnpre);
		Button nextbtn = (Button)findViewById(R.id.bttnnext);
		
		// 0 marks the back-side button and 1 the other, so one listener class can serve both.
		prebtn.setOnClickListener(new ShareOrBackClickListener(this, 0));
		nextbtn.setOnClickListener(new ShareOrBackClickListener(this, 1));
		
		if(_katid.equals("2")){
		
			// Db25.db is opened into database.db here, replacing the helper's connection, as on
			// the list screens.
			database.db = AdHelper.openDatabase(AdHelper.pathBuilder(database), QuizDbHelper.dbDirectory, "Db25.db", null, 1);
			Cursor bolumcursor = database.db.rawQuery("SELECT * FROM atasozleri where _id="+veridint, null);
			
			// The id must exist: on an empty result moveToFirst returns false and the getString
			// calls throw.
			bolumcursor.moveToFirst();
			String text0 = bolumcursor.getString(2);			
			String text1 = bolumcursor.getString(3);
			
			
			TextView txt0 = (TextView) this.findViewById(R.id.txtst);
			TextView txt1 = (TextView) this.findViewById(R.id.txtsb);
			txt0.setText(text0);
			// Column 3 holds HTML markup, so it is parsed into styled text;
			// ScrollingMovementMethod lets long text scroll inside the view.
			txt1.setText(Html.fromHtml(text1));  
			txt1.setMovementMethod(new ScrollingMovementMethod());
	        
	    }
		
		// Same lookup and display for deyimler; at most one of the two katid branches runs.
		if(_katid.equals("3")){
			
			database.db = AdHelper.openDatabase(AdHelper.pathBuilder(database), QuizDbHelper.dbDirectory, "Db25.db", null, 1);
			Cursor bolumcursor = database.db.rawQuery("SELECT * FROM deyimler where _id="+veridint, null);
			
			bolumcursor.moveToFirst();
			String text0 = bolumcursor.getString(2);			
			String text1 = bolumcursor.getString(3);
			
			
			TextView txt0 = (TextView) this.findViewById(R.id.txtst);
			TextView txt1 = (TextView) this.findViewById(R.id.txtsb);
			txt0.setText(text0);
			txt1.setText(Html.fromHtml(text1));  
			txt1.setMovementMethod(new ScrollingMovementMethod());
	        
	    }
		
	}
	
	@Override
	public final void onBackPressed() {
		
		Intent ii = getIntent();		
		final String aranan = ii.getStringExtra("ara");
		final String _katid = ii.getStringExtra("katid");
		final String _harfid = ii.getStringExtra("harfid");
		final String sayfano = ii.getStringExtra("sayfano");
		final String bolum_1_1_isim = ii.getStringExtra("bolum_1_1_isim");
		final String bolum_1_2_isim = ii.getStringExtra("bolum_1_2_isim");
		final String bolum_1_3_isim = ii.getStringExtra("bolum_1_3_isim");
    	
		// sayfano, harfid, katid and the three names are forwarded so that Bolum_5_3 can rebuild
		// the same letter page.
		Intent i = new Intent(getApplicationContext(), Bolum_5_3.class);
		i.putExtra("katid", _katid);
		i.putExtra("harfid", _harfid);
		i.putExtra("sayfano", sayfano);
		i.putExtra("bolum_1_1_isim", bolum_1_1_isim);
		i.putExtra("bolum_1_2_isim", bolum_1_2_isim);
		i.putExtra("bolum_1_3_isim", bolum_1_3_isim);
		
		startActivity(i);
		finish();
    }

}
