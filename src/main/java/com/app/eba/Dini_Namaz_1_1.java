/*
 * Shows the rows of the dini_nmz_kategori table in Db25.db as a list, sorted by _id, with the
 * "bolum_1_2_isim" extra as the title. onCreate works in a fixed order. It resets the helper
 * database and reads the ads row, which decides whether a banner is shown. It then hides four of
 * the six toolbar buttons and opens Db25.db read-only to feed the list. Item taps go to
 * ListItemClick along with the incoming extras, and the back key rebuilds the Bolum_1_1 screen.
 */
package com.app.eba;

import app.listeners.QuizDbHelper;
import app.listeners.NamazShareClick;
import app.listeners.ListItemClick;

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

public class Dini_Namaz_1_1 extends Activity {

	public QuizDbHelper database;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list2);

		Intent intent = getIntent();		
		String katId = intent.getStringExtra("katid");
		String cinsiyetT = intent.getStringExtra("cinsiyet");
		String katIdT = intent.getStringExtra("bolum_1_1_isim");
		String altIdT = intent.getStringExtra("bolum_1_2_isim");	
		
		TextView action = (TextView) findViewById(R.id.action);
		action.setText(altIdT);
		
		String[] from = new String[] { "isim" };
		int[] to = new int[] { R.id.list_title };
		
		database = new QuizDbHelper(this);
		try {
			// An IOException from the reset is rethrown as an Error, so onCreate never continues
			// after a failed reset.
			database.resetIfNeeded();
		} catch (IOException ioe) {
			throw new Error("UnableToUpdateDatabase");
		}
		
		database.getWritableDatabase();		
		// getAds must run after resetIfNeeded and getWritableDatabase. Column 7 of this row must
		// not be null, because equals is called on it.
		Cursor curA = database.getAds();
		
		String bAnaID = AdHelper.readAdUnitId(curA, 1, 2, 3, 4);
		String isChild = curA.getString(7);
		
		// "1" shows a family-safe banner ad
	    if(isChild.equals("1")) {
	    	// The banner layout's height is set to the BANNER size in pixels for this display
	    	// before the request is built and loaded.
	    	Bundle extras = AdHelper.booleanBundle("is_designed_for_families", true);
	    	AdView adView = new AdView(this);
			adView.setAdSize(AdSize.BANNER);
		    adView.setAdUnitId(bAnaID);
		    AdSize adSize = AdSize.BANNER;
		    int height = adSize.getHeightInPixels(Dini_Namaz_1_1.this);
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
		
		// Only the back and share buttons stay visible.
		video.setVisibility(View.INVISIBLE);
		scale.setVisibility(View.INVISIBLE);
		satranc.setVisibility(View.INVISIBLE);
		lot.setVisibility(View.INVISIBLE);
	    
		// NamazShareClick tells the two buttons apart by its second argument: 0 for back, 1 for
		// share.
		back.setOnClickListener(new NamazShareClick(this, 0));
	    share_menu.setOnClickListener(new NamazShareClick(this, 1));
	    	
	    Cursor c;
		SimpleCursorAdapter sca;
		
		// The cursor stays open here because the adapter reads from it for as long as the list is
		// shown.
		database.db = AdHelper.openDatabase(AdHelper.pathBuilder(database), QuizDbHelper.dbDirectory, "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
		c = database.db.rawQuery("SELECT * FROM dini_nmz_kategori order by _id asc", null);
		
		// The "isim" column of each row goes into R.id.list_title in list_view. CursorAdapter also
		// needs an _id column, which SELECT * returns from this table.
		sca = new SimpleCursorAdapter(getApplicationContext(),
		R.layout.list_view,c,from,to,CursorAdapter.FLAG_AUTO_REQUERY);
		ListView list = (ListView) findViewById(R.id.list);
		list.setAdapter(sca);

			// The 0 sets the mode of ListItemClick. The other arguments are cinsiyet, katid and
			// both section titles.
			list.setOnItemClickListener(new ListItemClick(this, 
			cinsiyetT, katId, katIdT, altIdT, 
			0));
	    
	}
	
	@Override
  	public final void onBackPressed() {
  	// Back reopens Bolum_1_1 with only katid and bolum_1_1_isim, then finishes so this screen does
  	// not stay under it.
  	Intent intent = getIntent();
	String katId = intent.getStringExtra("katid");
	String katIdT = intent.getStringExtra("bolum_1_1_isim");
		
	Intent intent_f = new Intent(getApplicationContext(), Bolum_1_1.class);
    intent_f.putExtra("katid", katId);
    intent_f.putExtra("bolum_1_1_isim", katIdT);
    startActivity(intent_f);
	finish();
	}
    
}
