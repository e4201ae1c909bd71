/*
 * Lists one page of up to 20 entries for a letter, and lets the user move between pages or open an
 * entry. Rows come from table atasozleri when katid is "2" or deyimler when katid is "3"; any
 * other katid leaves the list empty. onCreate turns sayfano into a row offset, sets the title,
 * prepares the database and optional banner, and wires the buttons to listener classes. It then
 * opens Db25.db into database.db and binds the isim column of the page's rows to the list.
 * onBackPressed returns to the letter grid Bolum_5_2.
 */
package com.app.eba;

import app.listeners.ExitShareClickListener;
import app.listeners.PageNavClickListener;
import app.listeners.SearchDialogListener;
import app.listeners.BolumItemClickListener;
import app.listeners.QuizDbHelper;

import util.AdHelper;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.Oc;

import ads.AdRequestBuilder;
import com.google.android.gms.ads.AdSize;

import java.io.IOException;
import java.util.Random;

public class Bolum_5_3 extends Activity {
	public QuizDbHelper database;
	/**
	 * Rows per page. The offset below, the literal 20 in both queries and the row-count checks
	 * must all stay equal to it.
	 */
	public final int pageSize = 20;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.task1);
		
		
		Random rnd = new Random();
		
		Intent ii = getIntent();				
		final String _harfid = ii.getStringExtra("harfid");
		final String _katid = ii.getStringExtra("katid");
		final String bolum_1_1_isim = ii.getStringExtra("bolum_1_1_isim");
		final String bolum_1_2_isim = ii.getStringExtra("bolum_1_2_isim");
		final String bolum_1_3_isim = ii.getStringExtra("bolum_1_3_isim");
		final String sayfa = ii.getStringExtra("sayfano");
		
		// The parsed harfid filters rows by the harf column.
		final int harfidint = Integer.valueOf(_harfid);
		// Integer.parseInt throws NumberFormatException if sayfano is missing or not numeric; page
		// numbers start at 1.
		final int sayfaint = Integer.parseInt(sayfa);
		// Offset of the page's first row: page 1 gives 1*20-20 = 0, and page 3 gives 3*20-20 = 40,
		// so page 3 covers rows 41 to 60 in _id order.
		final int sayfarst = sayfaint*pageSize-pageSize;

		
		TextView atx = (TextView)this.findViewById(R.id.txt18);
		// For example, name "X" on page 2 shows "X - Sayfa:2".
		atx.setText(bolum_1_3_isim+" - Sayfa:"+sayfa);
		
		
		database = new QuizDbHelper(this);
        try {
        database.resetIfNeeded();
        } catch(IOException ioe){
        throw new Error("UnableToUpdateDatabase");
        }
        database.getWritableDatabase();
        
        
        //REKLAM
        Cursor cursorCount1 = database.getAds(); 
        final String reklamid = AdHelper.readAdUnitId(cursorCount1, 1, 2, 3, 4);
    	final String kacdurumlimit = cursorCount1.getString(5);
    	final String cubuklimit = cursorCount1.getString(6);
    	// Column 5 must be a positive number: parsing fails on non-numeric text, and nextInt below
    	// throws IllegalArgumentException for zero or less.
    	int birestdeger = Integer.valueOf(kacdurumlimit);
    	Integer.valueOf(cubuklimit);
    	
    	rnd.nextInt(birestdeger);
    	// Column 7 selects the ad mode and, like the other columns, is read before the cursor is
    	// closed.
    	final String ailemi = cursorCount1.getString(7); 
    	cursorCount1.close();
    	
	    // Only mode "1" builds a banner sized to its pixel height; every other value leaves the ad
	    // area untouched.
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
		final Button tabview = (Button)findViewById(R.id.bbt);
		Button geribtn = (Button)findViewById(R.id.button1);
		Button aranacak = (Button)findViewById(R.id.bttnfind);
		Button extrabtn = (Button)findViewById(R.id.button3);
		
		// The search button is hidden, although a SearchDialogListener is still attached to it
		// below.
		aranacak.setVisibility(View.INVISIBLE); 
		// On the first page there is no earlier page, so button1 is hidden.
		if(sayfaint ==1){
		geribtn.setVisibility(View.INVISIBLE);
		}
		prebtn.setBackgroundResource(R.drawable.backbtn);
		
		prebtn.setOnClickListener(new ExitShareClickListener(this, 0));
		nextbtn.setOnClickListener(new ExitShareClickListener(this, 1));
		
		// Both page buttons get the current page, letter, names and katid; the final 0 or 1 tells
		// the listener which button it serves.
		tabview.setOnClickListener(new PageNavClickListener(this, sayfa, _harfid, bolum_1_1_isim, bolum_1_2_isim, bolum_1_3_isim, _katid, 0));
		geribtn.setOnClickListener(new PageNavClickListener(this, sayfa, _harfid, bolum_1_1_isim, bolum_1_2_isim, bolum_1_3_isim, _katid, 1));
		aranacak.setOnClickListener(new SearchDialogListener(this, _harfid, _katid, bolum_1_1_isim, bolum_1_2_isim, bolum_1_3_isim));
		
        String[] columns = new String[]{ "isim"};
        int[] to = new int[]{ R.id.shi };
		
		
		// Each branch reopens Db25.db into database.db, replacing the helper's connection, before
		// running its paged query.
		if(_katid.equals("2")){	
			
			database.db = AdHelper.openDatabase(AdHelper.pathBuilder(database), QuizDbHelper.dbDirectory, "Db25.db", null, 1);
			// The pieces passed to Oc.p hold the harf filter, the _id ordering, the offset
			// sayfarst and a count of 20. For harfid 5 on page 2, that covers rows 21 to 40 of
			// letter 5.
			Cursor bolumcursor = database.db.rawQuery(Oc.p("SELECT * FROM atasozleri where harf=", harfidint, " order by _id asc limit ", sayfarst, ",20"), null);
			
			// tabview is hidden when a page has fewer than 20 rows. For example, 45 rows give
			// pages of 20, 20 and 5, and only page 3 hides it.
			if(bolumcursor.getCount() < 20) {
				tabview.setVisibility(View.INVISIBLE);
		    }
			
		    SimpleCursorAdapter adapter1 = new SimpleCursorAdapter(this.getApplicationContext(),R.layout.tabel2,bolumcursor,columns,to,SimpleCursorAdapter.FLAG_AUTO_REQUERY);			    
		    ListView  list = (ListView)this.findViewById(R.id.listView1);
		    list.setAdapter(adapter1);
		    
		    
		    // The last argument, 0 here and 1 in the deyimler branch, tells the listener which
		    // table the tapped row came from; sayfa travels along with the other context.
		    list.setOnItemClickListener(new BolumItemClickListener(this, bolum_1_1_isim, bolum_1_2_isim, bolum_1_3_isim, _katid, _harfid, sayfa, 0));
		    
	    }
		
		
		
		
		// Same steps for deyimler. Both blocks are plain ifs, but katid can match at most one of
		// them.
		if(_katid.equals("3")){	
			
			database.db = AdHelper.openDatabase(AdHelper.pathBuilder(database), QuizDbHelper.dbDirectory, "Db25.db", null, 1);
			Cursor bolumcursor = database.db.rawQuery(Oc.p("SELECT * FROM deyimler where harf=", harfidint, " order by _id asc limit ", sayfarst, ",20"), null);
			
			if(bolumcursor.getCount() < 20) {
				tabview.setVisibility(View.INVISIBLE);
		    }
			
		    SimpleCursorAdapter adapter1 = new SimpleCursorAdapter(this.getApplicationContext(),R.layout.tabel2,bolumcursor,columns,to,SimpleCursorAdapter.FLAG_AUTO_REQUERY);			    
		    ListView  list = (ListView)this.findViewById(R.id.listView1);
		    list.setAdapter(adapter1);
		        
		    
		    list.setOnItemClickListener(new BolumItemClickListener(this, bolum_1_1_isim, bolum_1_2_isim, bolum_1_3_isim, _katid, _harfid, sayfa, 1));
		    
	    }
		
	}
	
	@Override
	public final void onBackPressed() {
		
		Intent ii = getIntent();
		// Returns to the letter grid with katid, harfid and the first two names; the page number
		// is not carried back.
		final String _katid = ii.getStringExtra("katid");
		final String _harfid = ii.getStringExtra("harfid");
		final String bolum_1_1_isim = ii.getStringExtra("bolum_1_1_isim");
		final String bolum_1_2_isim = ii.getStringExtra("bolum_1_2_isim");
		
		Intent i = new Intent(getApplicationContext(), Bolum_5_2.class);
		i.putExtra("katid", _katid);
		i.putExtra("harfid", _harfid);
		i.putExtra("bolum_1_1_isim", bolum_1_1_isim);
		i.putExtra("bolum_1_2_isim", bolum_1_2_isim);
		startActivity(i);
		finish();
    }
}
