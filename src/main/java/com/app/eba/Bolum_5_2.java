/*
 * Shows a grid of letters for one category and hands a tapped letter onward together with the
 * category and section names from the launching intent. onCreate reads the intent extras and
 * prepares the QuizDbHelper database. It then loads a banner ad if the ads row asks for one, and
 * binds the harf column of getAlfabe into the grid. The back/share buttons and the grid pass their
 * work to listener classes that receive this activity. onBackPressed rebuilds an intent to
 * Bolum_5_1 from the same extras.
 */
package com.app.eba;

import app.listeners.Bolum52BackShareListener;
import app.listeners.Bolum52ItemClickListener;
import app.listeners.QuizDbHelper;

import util.AdHelper;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import ads.AdRequestBuilder;
import com.google.android.gms.ads.AdSize;

import java.io.IOException;
import java.util.Random;

public class Bolum_5_2 extends Activity {
	/**
	 * Public and assigned in onCreate, so it stays null until onCreate has run.
	 */
	public QuizDbHelper database;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.task5);
		
		
		Random rnd = new Random();
		rnd.nextInt(2);
		
		Intent ii = getIntent();				
		final String _katid = ii.getStringExtra("katid");
		final String bolum_1_1_isim = ii.getStringExtra("bolum_1_1_isim");
		final String bolum_1_2_isim = ii.getStringExtra("bolum_1_2_isim");
		
		// Integer.valueOf throws NumberFormatException when katid is missing or not numeric, so
		// the activity must be started with a numeric katid extra.
		final int katidint = Integer.valueOf(_katid);
		
		
		TextView atx = (TextView)this.findViewById(R.id.txt18);
		atx.setText(bolum_1_2_isim);
		
		
		database = new QuizDbHelper(this);
        try {
        // A failed reset becomes an Error, which aborts onCreate instead of going on with an
        // unusable database.
        database.resetIfNeeded();
        } catch(IOException ioe){
        throw new Error("UnableToUpdateDatabase");
        }
        database.getWritableDatabase();
        
        
        //REKLAM
        Cursor cursorCount1 = database.getAds(); 
        // Columns 1 to 4 of the ads row go to AdHelper to choose the ad unit id, and column 7 of
        // the same row selects the ad mode. Both reads must come before close.
        final String reklamid = AdHelper.readAdUnitId(cursorCount1, 1, 2, 3, 4);
    	final String ailemi = cursorCount1.getString(7); 
    	cursorCount1.close();
        
	    // Only mode "1" builds a banner; "2", "3" and any other value leave the ad area as laid
	    // out. A null column value would make equals throw.
	    if (ailemi.equals("1") ){   	
	    	final Bundle extras = AdHelper.booleanBundle("is_designed_for_families", true);
		    final AdView adview = new AdView(this);
		    final AdSize adsize = AdSize.BANNER;
	    	adview.setAdSize(adsize);
	        adview.setAdUnitId(reklamid);
	        // The container is sized to the banner's pixel height for this screen density, so the
	        // layout reserves exactly that space.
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
		Button aranacak = (Button)findViewById(R.id.bttnfind);
		
		// The shared layout's search button has no use on this screen and is hidden.
		aranacak.setVisibility(View.INVISIBLE); 
		
		prebtn.setBackgroundResource(R.drawable.backbtn);
		
		// One listener class serves both buttons; the second argument, 0 or 1, tells it which of
		// the two it is attached to.
		prebtn.setOnClickListener(new Bolum52BackShareListener(this, 0));
		nextbtn.setOnClickListener(new Bolum52BackShareListener(this, 1));
		
		
		
        // Each grid cell shows the harf column of one getAlfabe row in the R.id.shi view of
        // tabel1.
        String[] columns = new String[]{ "harf"};
        int[] to = new int[]{ R.id.shi };
		
        
        
		Cursor bolumcursor = database.getAlfabe(); 		
	    // The adapter holds bolumcursor for as long as the grid shows it, so the cursor is not
	    // closed here.
	    SimpleCursorAdapter adapter1 = new SimpleCursorAdapter(this.getApplicationContext(),R.layout.tabel1,bolumcursor,columns,to,SimpleCursorAdapter.FLAG_AUTO_REQUERY);
	    
	    final GridView grid = (GridView)this.findViewById(R.id.gridvieww);
	    grid.setAdapter(adapter1);
	    
		
	    // The tap listener receives katid and both names, so the chosen letter can be passed on
	    // with its category and section.
	    grid.setOnItemClickListener(new Bolum52ItemClickListener(this, _katid, bolum_1_1_isim, bolum_1_2_isim));
		
	}
	
	@Override
	public final void onBackPressed() {
		
		Intent ii = getIntent();
		final String _katid = ii.getStringExtra("katid");
		final String bolum_1_1_isim = ii.getStringExtra("bolum_1_1_isim");
		
		// The parent's extras are rebuilt from this activity's own intent, and bolum_1_2_isim is
		// not passed back. finish removes this screen so it is not left beneath Bolum_5_1.
		Intent i = new Intent(getApplicationContext(), Bolum_5_1.class);
		i.putExtra("katid", _katid);
		i.putExtra("bolum_1_1_isim", bolum_1_1_isim);
		startActivity(i);
		finish();
    }
}
