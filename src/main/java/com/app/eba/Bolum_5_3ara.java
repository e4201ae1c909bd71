/*
 * Shows up to 20 entries whose isim contains the search text from the ara extra. For katid "2" it
 * queries atasozleri directly, and for katid "3" it goes through the helper's searchSentences. It
 * reuses the paged screen's list layout, hides the page and search buttons, and uses the title
 * "Arama Sonucu". As on the other screens, onCreate prepares the database and optional banner
 * before binding rows. Taps go to BolumAraItemClickListener together with the search text, and
 * back returns to the letter grid Bolum_5_2.
 */
package com.app.eba;

import app.listeners.Bolum53araBackShareListener;
import app.listeners.BolumAraItemClickListener;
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

import ads.AdRequestBuilder;
import com.google.android.gms.ads.AdSize;

import java.io.IOException;
import java.util.Random;

public class Bolum_5_3ara extends Activity{
	public QuizDbHelper database;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.task1);
		
		
		Random rnd = new Random();
		
		Intent ii = getIntent();				
		final String aranan = ii.getStringExtra("ara");
		final String _harfid = ii.getStringExtra("harfid");
		final String _katid = ii.getStringExtra("katid");
		final String bolum_1_1_isim = ii.getStringExtra("bolum_1_1_isim");
		final String bolum_1_2_isim = ii.getStringExtra("bolum_1_2_isim");
		final String bolum_1_3_isim = ii.getStringExtra("bolum_1_3_isim");
		
		
		TextView atx = (TextView)this.findViewById(R.id.txt18);
		atx.setText("Arama Sonucu");
		
		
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
    	// Column 5 must parse to a positive int, because nextInt below throws
    	// IllegalArgumentException for zero or less.
    	int birestdeger = Integer.valueOf(kacdurumlimit);
    	Integer.valueOf(cubuklimit);
    	
    	rnd.nextInt(birestdeger);
    	// Column 7, the ad mode, is read before close.
    	final String ailemi = cursorCount1.getString(7); 
    	cursorCount1.close();
    	
	    // Only mode "1" loads a banner; other modes leave the ad area as laid out.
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
		Button tabview = (Button)findViewById(R.id.bbt);
		Button geribtn = (Button)findViewById(R.id.button1);
		Button aranacak = (Button)findViewById(R.id.bttnfind);
		Button extrabtn = (Button)findViewById(R.id.button3);
		
		// Results form one unpaged list, so both page buttons are hidden along with search.
		tabview.setVisibility(View.INVISIBLE);
		geribtn.setVisibility(View.INVISIBLE); 
		
		aranacak.setVisibility(View.INVISIBLE); 
	
		prebtn.setBackgroundResource(R.drawable.backbtn);
		
		// The two buttons share one listener class, told apart by 0 and 1.
		prebtn.setOnClickListener(new Bolum53araBackShareListener(this, 0));
		nextbtn.setOnClickListener(new Bolum53araBackShareListener(this, 1));
		
		
		
		
		String[] columns = new String[]{ "isim"};
			int[] to = new int[]{ R.id.shi };
			
			
			
			// For katid "2" the query runs on a fresh Db25.db connection stored in database.db.
			if(_katid.equals("2")){	
				
				database.db = AdHelper.openDatabase(AdHelper.pathBuilder(database), QuizDbHelper.dbDirectory, "Db25.db", null, 1);
				// The search text is bound as a parameter wrapped in %, so "su" becomes "%su%" and
				// matches anywhere in isim. Only the first 20 matches by _id appear, and a null
				// ara extra would become the text "%null%".
				Cursor bolumcursor = database.db.rawQuery("SELECT * FROM atasozleri where (isim LIKE ?) order by _id asc limit 20", new String[]{ "%"+aranan+"%" });
				
		
			    SimpleCursorAdapter adapter1 = new SimpleCursorAdapter(this.getApplicationContext(),R.layout.tabel2,bolumcursor,columns,to,SimpleCursorAdapter.FLAG_AUTO_REQUERY);
			    ListView  list = (ListView)this.findViewById(R.id.listView1);
			    list.setAdapter(adapter1);
			    
			    list.setOnItemClickListener(new BolumAraItemClickListener(this, bolum_1_1_isim, bolum_1_2_isim, bolum_1_3_isim, _katid, _harfid, aranan, 0));
			    
		    }
			
			
			
			
			if(_katid.equals("3")){	
				
				// katid "3" uses searchSentences on the helper's existing connection instead of
				// reopening Db25.db. Its result needs an isim column for the adapter and, as
				// CursorAdapter requires, an _id column.
				Cursor bolumcursor = database.searchSentences(aranan);
				
			    SimpleCursorAdapter adapter1 = new SimpleCursorAdapter(this.getApplicationContext(),R.layout.tabel2,bolumcursor,columns,to,SimpleCursorAdapter.FLAG_AUTO_REQUERY);
			    ListView  list = (ListView)this.findViewById(R.id.listView1);
			    list.setAdapter(adapter1);
			    
			    // Unlike the katid "2" branch, aranan comes first in the arguments here and the
			    // trailing flag is 1.
			    list.setOnItemClickListener(new BolumAraItemClickListener(this, aranan, bolum_1_1_isim, bolum_1_2_isim, bolum_1_3_isim, _katid, _harfid, 1));
			    
		    }

	}

	@Override
	public final void onBackPressed() {
		
		Intent ii = getIntent();
		final String _katid = ii.getStringExtra("katid");
		final String _harfid = ii.getStringExtra("harfid");
		
		final String bolum_1_1_isim = ii.getStringExtra("bolum_1_1_isim");
		final String bolum_1_2_isim = ii.getStringExtra("bolum_1_2_isim");
		
		// Back skips the paged list and returns to the letter grid with katid, harfid and the
		// first two names.
		Intent i = new Intent(getApplicationContext(), Bolum_5_2.class);
		i.putExtra("katid", _katid);
		i.putExtra("harfid", _harfid);
		i.putExtra("bolum_1_1_isim", bolum_1_1_isim);
		i.putExtra("bolum_1_2_isim", bolum_1_2_isim);
		startActivity(i);
		finish();
    }

}
