/*
 * Shows one entry of table dini_abdest_veri for the category given by the altid extra, using the
 * sayfa extra as a row offset to choose the entry. onCreate first counts the category's rows to
 * decide which paging buttons to hide. It then reopens Db25.db to fetch the title, HTML body and
 * image location of the entry at that offset, and loads the image from the app's assets.
 * openNextPage and openPreviousPage turn the page by starting a new instance with sayfa one higher
 * or lower and every other extra copied, then finishing the current one; onBackPressed returns to
 * Dini_Abdest_1_1.
 */
package com.app.eba;

import app.listeners.QuizDbHelper;
import app.listeners.BackClickListener;
import app.listeners.PageNavigationClickListener;

import util.AdHelper;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import ads.AdRequestBuilder;
import com.google.android.gms.ads.AdSize;

import java.io.IOException;
import java.io.InputStream;

public class Dini_Abdest_1_2 extends Activity
{
   
	public static final int DEFAULT_INDEX = 0;
	
	public QuizDbHelper database;
	
	
	/**
	 * Copies altid, katid and both names from the current Intent, adds gorev "abdest", and
	 * replaces sayfa with its successor, e.g. "2" becomes "3". sayfa must be numeric or parseInt
	 * throws NumberFormatException. Finishing after startActivity keeps a single page screen on
	 * the back stack.
	 */
	public static void openNextPage(Dini_Abdest_1_2 activity)
	{
		Intent myIntent = activity.getIntent();
		String altid  = myIntent.getStringExtra("altid");
		String katid  = myIntent.getStringExtra("katid");
		String sayfa = myIntent.getStringExtra("sayfa");
		String bolum_ad = myIntent.getStringExtra("bolum_1_1_isim");
		String bolum_1_2_ad = myIntent.getStringExtra("bolum_1_2_isim");
		
		String yeni = String.valueOf(Integer.parseInt(sayfa) + 1);
		Intent intent = new Intent(activity, Dini_Abdest_1_2.class);
		intent.putExtra("gorev","abdest");
		intent.putExtra("altid", altid);
		intent.putExtra("katid", katid);
		intent.putExtra("bolum_1_1_isim", bolum_ad);
		intent.putExtra("bolum_1_2_isim", bolum_1_2_ad);
		intent.putExtra("sayfa", yeni);
		activity.startActivity(intent);
		activity.finish();
	}
	
	
	/**
	 * Mirrors openNextPage with sayfa one lower, e.g. "3" becomes "2"; this method applies no
	 * lower bound itself.
	 */
	public static void openPreviousPage(Dini_Abdest_1_2 activity)
	{
		Intent myIntent = activity.getIntent();
		String altid  = myIntent.getStringExtra("altid");
		String katid  = myIntent.getStringExtra("katid");
		String sayfa = myIntent.getStringExtra("sayfa");
		String bolum_ad = myIntent.getStringExtra("bolum_1_1_isim");
		String bolum_1_2_ad = myIntent.getStringExtra("bolum_1_2_isim");
		
		String yeni = String.valueOf(Integer.parseInt(sayfa) - 1);
		Intent intent = new Intent(activity, Dini_Abdest_1_2.class);
		intent.putExtra("gorev","abdest");
		intent.putExtra("altid", altid);
		intent.putExtra("katid", katid);
		intent.putExtra("bolum_1_1_isim", bolum_ad);
		intent.putExtra("bolum_1_2_isim", bolum_1_2_ad);
		intent.putExtra("sayfa", yeni);
		activity.startActivity(intent);
		activity.finish();
	}
	
	

	@Override
	public final void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_abdest);
		
		
		Intent myIntent = getIntent();      
		String altid  = myIntent.getStringExtra("altid");  
	    String katid  = myIntent.getStringExtra("katid");  
	    String sayfa = myIntent.getStringExtra("sayfa");
		String bolum_ad = myIntent.getStringExtra("bolum_1_1_isim"); 
		String bolum_1_2_ad = myIntent.getStringExtra("bolum_1_2_isim"); 
	
		
		TextView textgorev = (TextView) findViewById(R.id.textgorev);
		
		// altid and sayfa must both be numeric text, or parseInt throws NumberFormatException and
		// the screen fails to open.
		int altid_int = Integer.parseInt(altid);		
		int page = Integer.parseInt(sayfa);
		
		int sayfa_int = Integer.parseInt(sayfa);
		
		
		///////////////////////////////////////  reklam
		
		

		database =  new QuizDbHelper(this);
        try {
            database.resetIfNeeded();
        }
        catch(IOException e) {
        	throw new Error("UnableToUpdateDatabase");
        }
   
    	SQLiteDatabase db = database.getWritableDatabase();
    	
    	Cursor cursor = database.getAds();
    	cursor.moveToFirst();
   	
		String reklam_id = cursor.getString(1);
		String banner_select = cursor.getString(2);
		String geotag = cursor.getString(3);
		String reklam_tip = cursor.getString(4);
		// Only the first ad row is read; columns 1 to 4 and 7 must exist, and the cursor is closed
		// once the values are copied out.
		String aile = cursor.getString(7);
		cursor.close();
		
		// Only aile "1" produces a banner, with the reklam area sized to the standard banner
		// height in pixels; other values leave that area without one.
		if(aile.equals("1"))
    	{
    	Bundle extras = new Bundle();
		extras.putBoolean("is_designed_for_families", true);
    	
    	AdView adView = new AdView(this);
 	    adView.setAdSize(AdSize.BANNER);  
 	    adView.setAdUnitId(reklam_id);
 	    
 	    
 	    
 	    AdSize adSize = AdSize.BANNER;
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
		
	    geri.setBackgroundResource(R.drawable.arka_sayfa);
		// This listener is replaced further down by a BackClickListener built with 1, since a View
		// keeps only the last OnClickListener set on it.
		geri.setOnClickListener(new BackClickListener(this, 0));
		
		
	
		
		SQLiteDatabase db25;
		
		
		// The handle is also stored in database.db, replacing the helper's own database there.
		db25 = database.db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
     
		
	
		
		String secimsorgu2;
		Cursor secimcursor2 ;
	    	
		
		// This first query serves only to count the category's rows; kontrol holds that count,
		// e.g. 5 when five entries share this katid.
		secimsorgu2 = "SELECT * FROM dini_abdest_veri where katid=" + altid_int;
			       secimcursor2 = db25.rawQuery(secimsorgu2, null);
			       secimcursor2.moveToNext();
			   		
					
			   		int kontrol = secimcursor2.getCount();
			   		String say = String.valueOf(secimcursor2.getCount());
			   		secimcursor2.close();
			   		// The handle is closed and the same file reopened below, so database.db is
			   		// reassigned to the new handle before the page query.
			   		db25.close();
			   		
		
				       db25 = database.db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
				       // SQLite reads "limit page,100" as skipping page rows ordered by _id and
				       // returning up to 100. Only the first row returned is used, so sayfa 1
				       // shows the second entry and sayfa 4 the fifth.
				       secimsorgu2 = "SELECT * FROM dini_abdest_veri where katid=" + altid_int + " order by _id asc limit " + page + ",100";
					       secimcursor2 = db25.rawQuery(secimsorgu2, null);
					
					       secimcursor2.moveToFirst();
					       
							// If the offset reaches the row count, the cursor is empty and these
							// reads throw. Each entry needs columns 2 to 5, used as title, image
							// file name, HTML body and image folder.
							String isim = secimcursor2.getString(2);
							String resim = secimcursor2.getString(3);
						    String icerik = secimcursor2.getString(4);
						    String resim_dizin = secimcursor2.getString(5);
				                
						   
	        
		
		
		geri.setOnClickListener(new BackClickListener(this, 1));
		
		Button ileri = (Button) findViewById(R.id.ileri);
		Button tekrar = (Button) findViewById(R.id.tekrar);
		
		TextView textsayfa = (TextView) findViewById(R.id.textsayfa);
        
       
		
		textsayfa.setText("(" + sayfa + ")");
		
		
		// On sayfa 1 the tekrar button is hidden.
		if(page == 1)
			tekrar.setVisibility(View.INVISIBLE);
		
		// ileri is hidden on the last entry: with kontrol 5, page 4 satisfies 4 + 1 == 5 and shows
		// the fifth row, the final one.
		if((page + 1) == kontrol)
			ileri.setVisibility(View.INVISIBLE);
		
		
		
		// Every sixth page goes through AdsX when the checker passes; other pages turn directly.
		ileri.setOnClickListener(new PageNavigationClickListener(this, sayfa, 0));
		tekrar.setOnClickListener(new PageNavigationClickListener(this, sayfa, 1));
		
		
		TextView textbaslik = (TextView) findViewById(R.id.textbaslik);
		
		textbaslik.setText(isim);
		
		TextView textdusunce = (TextView) findViewById(R.id.textdusunce);
	    // The body is parsed as HTML, and the movement method lets the TextView scroll text longer
	    // than its height.
	    textdusunce.setText(Html.fromHtml(icerik));
	    textdusunce.setMovementMethod(new ScrollingMovementMethod());
        
        
        String resim_konum;
        
        // The asset path joins the folder and file columns, e.g. folder "x" and file "y.png" give
        // "resim/x/y.png".
        resim_konum = "resim/" + resim_dizin + "/" + resim;
        
        AssetManager am = getAssets();
		InputStream istr = null;
		ImageView imgView = (ImageView) findViewById(R.id.resim);
	
        
         // A missing or unreadable asset throws IOException, which is swallowed so the page still
         // shows and the ImageView keeps whatever the layout gave it.
         try{  
	          istr = am.open(resim_konum);
	           Drawable d = Drawable.createFromStream(istr, null); 
	            imgView.setImageDrawable(d);  
	            istr.close();
	          
	        }catch(IOException ex){   
	        }
						       
			 
	}
	
	
	@Override
	public final void onBackPressed() 
	{				
	
		Intent myIntent = getIntent();      
	    String katid  = myIntent.getStringExtra("katid");  
	    String bolum_1_1_ad = myIntent.getStringExtra("bolum_1_1_isim"); 
		String bolum_1_2_ad = myIntent.getStringExtra("bolum_1_2_isim"); 
	
		
	    // Returns to the list with katid and both names; altid and sayfa are not passed on.
	    Intent intent = new Intent(getApplicationContext(), Dini_Abdest_1_1.class);
		intent.putExtra("katid", katid);
		intent.putExtra("bolum_1_1_isim", bolum_1_1_ad);
		intent.putExtra("bolum_1_2_isim", bolum_1_2_ad);
		startActivity(intent);
		finish();
	
		   
	} 
		
	
}
