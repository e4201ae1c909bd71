/*
 * Lists the rows of dini_nmz_liste whose katid equals the numeric "altid" extra, with
 * "bolum_1_3_isim" as the title. The ads row is read first: its columns 5 and 6 must be numeric,
 * and column 7 decides whether a family-flagged banner is loaded. Db25.db is then opened read-only
 * for the list. The toolbar keeps only a home-styled back button and a share button, both handled
 * by NamazNavClick. Item taps go to LessonItemClickListener with every incoming extra, and the
 * back key reopens Dini_Namaz_1_1.
 */
package com.app.eba;

import app.listeners.QuizDbHelper;
import app.listeners.NamazNavClick;
import app.listeners.LessonItemClickListener;

import util.AdHelper;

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
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import ads.AdRequestBuilder;
import com.google.android.gms.ads.AdSize;

import java.io.IOException;
import java.util.Random;

public class Dini_Namaz_1_2 extends Activity {

	public QuizDbHelper database;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list2);
		
		Intent intent = getIntent();		
		String katId = intent.getStringExtra("katid");
		String altId = intent.getStringExtra("altid");
		String cinsiyetT = intent.getStringExtra("cinsiyet");
		String katIdT = intent.getStringExtra("bolum_1_1_isim");
		String altIdT = intent.getStringExtra("bolum_1_2_isim");	
		String tabIdT = intent.getStringExtra("bolum_1_3_isim");	
		
		int altIdNo = Integer.valueOf(altId);
        
        Random rn = new Random();
		
		String[] from = new String[] { "isim" };
		int[] to = new int[] { R.id.list_title };
		
		TextView action = (TextView) findViewById(R.id.action);
		action.setText(tabIdT);
		
		database = new QuizDbHelper(this);
		try {
			database.resetIfNeeded();
		} catch (IOException ioe) {
			throw new Error("UnableToUpdateDatabase");
		}
		
		database.getWritableDatabase();		
		Cursor curA = database.getAds();
		
		String bAnaID = AdHelper.readAdUnitId(curA, 1, 2, 3, 4);
		String bTabID = curA.getString(5);
		String iAnaID = curA.getString(6);
		
		// Columns 5 and 6 of the ads row must parse as integers, and Random.nextInt needs column 5
		// to be at least 1, or it throws IllegalArgumentException. For example, "3" gives
		// nextInt(3), which returns a value from 0 to 2.
		int bTabCount = Integer.valueOf(bTabID);
		Integer.valueOf(iAnaID);
		rn.nextInt(bTabCount);
		
		String isChild = curA.getString(7);
		
		// "1" shows a family-safe banner ad
	    if(isChild.equals("1")) {
	    	Bundle extras = AdHelper.booleanBundle("is_designed_for_families", true);
	    	AdView adView = new AdView(this);
			adView.setAdSize(AdSize.BANNER);
		    adView.setAdUnitId(bAnaID);
		    AdSize adSize = AdSize.BANNER;
		    int height = adSize.getHeightInPixels(Dini_Namaz_1_2.this);
			RelativeLayout admostLayout = (RelativeLayout)findViewById(R.id.bannerLayout);
			admostLayout.getLayoutParams().height = height;			
			AdRequestBuilder adRequest = AdHelper.createAdRequest(admostLayout, adView, 3, extras);
		    AdHelper.loadAd(adRequest, adView);
	    } else if (isChild.equals("2")) {
			
		} else if (isChild.equals("3")) {
			
		}
	    
	    Button back = (Button) findViewById(R.id.circleback);
		Button share_menu = (Button) findViewById(R.id.c_share_menu);
		Button scale = (Button) findViewById(R.id.c_scale);
		Button video = (Button) findViewById(R.id.c_video);
		Button satranc = (Button) findViewById(R.id.c_ai);
		Button lot = (Button) findViewById(R.id.c_lot);
		
		video.setVisibility(View.INVISIBLE);
		scale.setVisibility(View.INVISIBLE);
		satranc.setVisibility(View.INVISIBLE);
		lot.setVisibility(View.INVISIBLE);

		// Unlike Dini_Namaz_1_1, this back button gets the home drawable.
		back.setBackgroundResource(R.drawable.home);
	    // NamazNavClick uses 0 for back and 1 for share.
	    back.setOnClickListener(new NamazNavClick(this, 0));
	    share_menu.setOnClickListener(new NamazNavClick(this, 1));
	
	    Cursor c;
		SimpleCursorAdapter sca;
		
		database.db = AdHelper.openDatabase(AdHelper.pathBuilder(database), QuizDbHelper.dbDirectory, "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
		// With altid "4" the query is "... where katid=4". There is no ORDER BY, so the rows come
		// in whatever order SQLite returns them.
		c = database.db.rawQuery("SELECT * FROM dini_nmz_liste where katid=" + altIdNo, null);
		
		// Each row's "isim" column fills R.id.list_title. The adapter keeps the cursor open while
		// the list is shown.
		sca = new SimpleCursorAdapter(getApplicationContext(),
		R.layout.list_view,c,from,to,CursorAdapter.FLAG_AUTO_REQUERY);
	
		ListView list = (ListView) findViewById(R.id.list);
		list.setAdapter(sca);

		// Every title and id this screen received, plus mode 1, is passed on so the next screen
		// can be built from them.
		list.setOnItemClickListener(new LessonItemClickListener(this, 
			katIdT, altIdT, tabIdT, cinsiyetT, katId, altId, 1));
	    
	}
	
	@Override
  	public final void onBackPressed() {
  	// Back supplies every extra that Dini_Namaz_1_1.onCreate reads: katid, cinsiyet and both
  	// titles.
  	Intent intent = getIntent();
	String katId = intent.getStringExtra("katid");
	String katIdT = intent.getStringExtra("bolum_1_1_isim");
	String altIdT = intent.getStringExtra("bolum_1_2_isim");	
	String cinsiyetT = intent.getStringExtra("cinsiyet");
		
    Intent intent_f = new Intent(getApplicationContext(), Dini_Namaz_1_1.class);
    intent_f.putExtra("katid", katId);
    intent_f.putExtra("bolum_1_1_isim", katIdT);
    intent_f.putExtra("bolum_1_2_isim", altIdT);
    intent_f.putExtra("cinsiyet", cinsiyetT);
    startActivity(intent_f);
	finish();
	}
    
}
