/*
 * Shows one row of dini_nmz_veriler per screen. The rows matched are those whose katid equals the
 * "veriid" extra, and "sayfa" is a 1-based page number over them in _id order. onCreate first
 * counts the matching rows, closes that handle, and reopens Db25.db to fetch the single row for
 * the current page. The row's HTML text goes into a scrolling TextView, and an image is loaded
 * from assets under resim/<cinsiyet>/. The page count decides which of the previous and next
 * buttons are shown. nextPage and previousPage restart the activity with sayfa moved by one and
 * every other extra copied, and the back key returns to Dini_Namaz_1_2.
 */
package com.app.eba;

import app.listeners.QuizDbHelper;
import app.listeners.Namaz13BackShareListener;
import app.listeners.PageNavigationListener;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.Oc;

import ads.AdRequestBuilder;
import com.google.android.gms.ads.AdSize;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class Dini_Namaz_1_3 extends Activity {

	public static final int DEFAULT = 0;
	public QuizDbHelper database;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.details2);
		
		Random rn = new Random();
		
        int randomNum = rn.nextInt(2);
		
		Intent intent = getIntent();
		String cinsiyetT = intent.getStringExtra("cinsiyet");
	    String veriid = intent.getStringExtra("veriid");
		String altId = intent.getStringExtra("altid");
		String katId = intent.getStringExtra("katid");
		String pageId = intent.getStringExtra("sayfa");
	    String katIdT = intent.getStringExtra("bolum_1_1_isim");
		String altIdT = intent.getStringExtra("bolum_1_2_isim");
		String tabIdT = intent.getStringExtra("bolum_1_3_isim");
		String veriIdT = intent.getStringExtra("bolum_1_4_isim");
		
		// altid, sayfa and veriid must all be decimal integers, or parseInt throws. It is veriid,
		// not katid, that filters dini_nmz_veriler below.
		Integer.parseInt(altId);
        int pageNo = Integer.parseInt(pageId);
		int veriNo = Integer.parseInt(veriid);
        Integer.parseInt(pageId);
		
		database = new QuizDbHelper(this);
		try {
			database.resetIfNeeded();
		} catch (IOException ioe) {
			throw new Error("UnableToUpdateDatabase");
		}
		
		database.getWritableDatabase();		
		Cursor curA = database.getAds();
		
		String bAnaID = AdHelper.readAdUnitId(curA, 1, 2, 3, 4);
		String isChild = curA.getString(7);
		
		// "1" shows a family-safe banner ad
	    if(isChild.equals("1")) {
	    	Bundle extras = AdHelper.booleanBundle("is_designed_for_families", true);
	    	AdView adView = new AdView(this);
			adView.setAdSize(AdSize.BANNER);
		    adView.setAdUnitId(bAnaID);
		    AdSize adSize = AdSize.BANNER;
		    int height = adSize.getHeightInPixels(Dini_Namaz_1_3.this);
			RelativeLayout admostLayout = (RelativeLayout)findViewById(R.id.bannerLayout);
			admostLayout.getLayoutParams().height = height;			
			AdRequestBuilder adRequest = AdHelper.createAdRequest(admostLayout, adView, 3, extras);
		    AdHelper.loadAd(adRequest, adView);
	    } else if (isChild.equals("2")) {
			
		} else if (isChild.equals("3")) {
			
		}

		database.db = AdHelper.openDatabase(AdHelper.pathBuilder(database), QuizDbHelper.dbDirectory, "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
  		Cursor countCursor = database.db.rawQuery("SELECT * FROM dini_nmz_veriler where katid=" + veriNo, null);
		countCursor.moveToNext();
		
		int countT = countCursor.getCount();
		String total = String.valueOf(countT);
		countCursor.close();
		database.db.close();
		
		database.db = AdHelper.openDatabase(new StringBuilder(), QuizDbHelper.dbDirectory, "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
  		// pageNo - 1 is passed as the LIMIT offset, with a row count of 1. For example, sayfa "3"
  		// gives offset 2, which is the third row in _id order.
  		Cursor cur = database.db.rawQuery(Oc.p("SELECT * FROM dini_nmz_veriler where katid=", veriNo, " order by _id asc LIMIT ", pageNo - 1, ",1"), null);
				
		// sayfa must not exceed the row count: past the end the query returns no row, and
		// getString on the empty cursor throws.
		cur.moveToFirst();

		// Column 2 holds the image file name and column 3 holds the HTML body.
		String resim = cur.getString(2);
		String icerik = cur.getString(3);

        final Button back=(Button) findViewById(R.id.circleback);
		Button share_menu = (Button) findViewById(R.id.c_share_menu);
		Button scale = (Button) findViewById(R.id.c_scale);
		
		// The back button shows the home drawable.
		back.setBackgroundResource(R.drawable.home);
		
		// Namaz13BackShareListener uses 0 for back and 1 for share.
		back.setOnClickListener(new Namaz13BackShareListener(this, 0));
		share_menu.setOnClickListener(new Namaz13BackShareListener(this, 1));
		
		final Button previousButton=(Button) findViewById(R.id.back);
	    final Button nextButton=(Button) findViewById(R.id.next);
	   
	    final TextView sayfano=(TextView) findViewById(R.id.textView2);
	    // The raw sayfa string is shown in parentheses, so sayfa "3" appears as "(3)".
	    sayfano.setText("(" + pageId + ")");
	    
	    // With 5 rows, page 1 hides only previous and page 5 hides only next. With a single row,
	    // page 1 hides both buttons.
	    if (pageNo==1 ) previousButton.setVisibility(View.INVISIBLE);
	    if (pageNo == countT ) nextButton.setVisibility(View.INVISIBLE);
	    
	    nextButton.setOnClickListener(new PageNavigationListener(this, pageId, 0));
	    previousButton.setOnClickListener(new PageNavigationListener(this, pageId, 1));
		
        final TextView action = (TextView) findViewById(R.id.action);
		TextView subtitle = (TextView) findViewById(R.id.altbaslik);
		subtitle.setText(veriIdT);
		
		TextView details = (TextView) findViewById(R.id.detailsTV);
		// Html.fromHtml renders the stored markup, and ScrollingMovementMethod lets long text
		// scroll inside the TextView.
		details.setText(Html.fromHtml(icerik));
		details.setMovementMethod(new ScrollingMovementMethod());
		
		// The asset path is built from "resim/", cinsiyet, "/" and the row's file name, joined
		// through AdHelper.buildTotalText.
		String resim_konum = AdHelper.buildTotalText(new StringBuilder("resim/").append(cinsiyetT).append("/"), resim).toString();
		AssetManager assetManager = getAssets();
        InputStream ims = null;
        
        ImageView img = (ImageView)findViewById(R.id.Icon);
	    // A missing or unreadable asset only leaves the image empty. Everything else on the screen
	    // is already set by this point, so the return skips nothing.
	    try {
	      ims = assetManager.open(resim_konum);
	      Drawable d = Drawable.createFromStream(ims, null);
	      img.setImageDrawable(d);
	    }
	    catch(IOException ex) {
	      return;
	    }
		
	}
	
	@Override
  	public final void onBackPressed() {
  	// Back supplies every extra that Dini_Namaz_1_2.onCreate reads: katid, altid, cinsiyet and the
  	// three titles.
  	Intent intent = getIntent();
	String katId = intent.getStringExtra("katid");
	String altId = intent.getStringExtra("altid");
	String cinsiyetT = intent.getStringExtra("cinsiyet");
	String katIdT = intent.getStringExtra("bolum_1_1_isim");
	String altIdT = intent.getStringExtra("bolum_1_2_isim");
	String tabIdT = intent.getStringExtra("bolum_1_3_isim");
		
	Intent intentt = new Intent(getApplicationContext(), Dini_Namaz_1_2.class);
    intentt.putExtra("katid", katId);
    intentt.putExtra("altid",altId);
    intentt.putExtra("cinsiyet",cinsiyetT);
    intentt.putExtra("bolum_1_1_isim", katIdT);
    intentt.putExtra("bolum_1_2_isim", altIdT);
    intentt.putExtra("bolum_1_3_isim", tabIdT);
    startActivity(intentt);
	finish();
	}

	/**
	 * Starts a fresh Dini_Namaz_1_3 with sayfa increased by one and every other extra copied from
	 * the current intent, then finishes this instance. Finishing keeps only one page screen on the
	 * back stack. For example, sayfa "2" becomes "3". Nothing here checks the row count.
	 */
	public static void nextPage(Dini_Namaz_1_3 namaz) {
		
		Intent intent = namaz.getIntent();
		
		String altId = intent.getStringExtra("altid");
		String katId = intent.getStringExtra("katid");
		String pageId = intent.getStringExtra("sayfa");
		String veriid = intent.getStringExtra("veriid");
		String katIdT = intent.getStringExtra("bolum_1_1_isim");
		String altIdT = intent.getStringExtra("bolum_1_2_isim");
		String tabIdT = intent.getStringExtra("bolum_1_3_isim");
		String veriIdT = intent.getStringExtra("bolum_1_4_isim");
		String cinsiyetT = intent.getStringExtra("cinsiyet");
		
        // sayfa must be a decimal integer, or parseInt throws.
        int newPage = Integer.parseInt(pageId)+1;
        
        String newPageId = String.valueOf(newPage);
        
        Intent intentt = new Intent(namaz, Dini_Namaz_1_3.class);
        intentt.putExtra("gorev", "namaz");
        intentt.putExtra("altid", altId);
        intentt.putExtra("katid", katId);
        intentt.putExtra("veriid", veriid);
        intentt.putExtra("bolum_1_1_isim", katIdT);
        intentt.putExtra("bolum_1_2_isim", altIdT);
        intentt.putExtra("bolum_1_3_isim", tabIdT);
        intentt.putExtra("bolum_1_4_isim", veriIdT);
        intentt.putExtra("cinsiyet", cinsiyetT);
        intentt.putExtra("sayfa", newPageId);
        namaz.startActivity(intentt);
        namaz.finish();
		
	}
	
	/**
	 * Mirrors nextPage but decreases sayfa by one, so "3" becomes "2". It relies on the previous
	 * button being hidden on page 1, so sayfa never drops to 0.
	 */
	public static void previousPage(Dini_Namaz_1_3 namaz) {
		
		Intent intent = namaz.getIntent();
		
		String altId = intent.getStringExtra("altid");
		String katId = intent.getStringExtra("katid");
		String pageId = intent.getStringExtra("sayfa");
		String veriid = intent.getStringExtra("veriid");
		String katIdT = intent.getStringExtra("bolum_1_1_isim");
		String altIdT = intent.getStringExtra("bolum_1_2_isim");
		String tabIdT = intent.getStringExtra("bolum_1_3_isim");
		String veriIdT = intent.getStringExtra("bolum_1_4_isim");
		String cinsiyetT = intent.getStringExtra("cinsiyet");
		
        // sayfa must be a decimal integer, or parseInt throws.
        int newPage = Integer.parseInt(pageId)-1;
        
        String newPageId = String.valueOf(newPage);
        
        Intent intentt = new Intent(namaz, Dini_Namaz_1_3.class);
        intentt.putExtra("gorev", "namaz");
        intentt.putExtra("altid", altId);
        intentt.putExtra("katid", katId);
        intentt.putExtra("veriid", veriid);
        intentt.putExtra("bolum_1_1_isim", katIdT);
        intentt.putExtra("bolum_1_2_isim", altIdT);
        intentt.putExtra("bolum_1_3_isim", tabIdT);
        intentt.putExtra("bolum_1_4_isim", veriIdT);
        intentt.putExtra("cinsiyet", cinsiyetT);
        intentt.putExtra("sayfa", newPageId);
        namaz.startActivity(intentt);
        namaz.finish();
		
	}
	
}
