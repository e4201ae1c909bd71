/*
 * Top screen of the second branch. It lists the items of fixed category 4 from the local database,
 * titled with the bolum_2_1_isim extra. Like the other screens, it prepares the database first,
 * then reads the ads row and may add a banner. Item clicks go to ItemClickDispatcher with the same
 * category and title. A back press returns to Adim without extras.
 */
package com.app.eba;

import app.listeners.QuizDbHelper;
import app.listeners.Bolum21NavShareListener;

import util.AdHelper;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import ads.AdRequestBuilder;
import com.google.android.gms.ads.AdSize;

import app.ui.ItemClickDispatcher;

import java.io.IOException;

public class Bolum_2_1 extends Activity {
	
	public QuizDbHelper database;

	@Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the ekranugras layout, whose list id is listView2_1 rather than listView_duyurular.
        setContentView(R.layout.ekranugras);
        
        
    	Intent intent = getIntent(); 
	    String bolum2_1isim = intent.getStringExtra("bolum_2_1_isim");

		TextView top_noktalari = (TextView)findViewById(R.id.nokta_degeri);
		top_noktalari.setText(bolum2_1isim);

		//(Veritabani bağlantıları)
    	
		database = new QuizDbHelper(this);
		
		// The database is prepared before the first query; an IOException is turned into an Error.
		try {
			database.resetIfNeeded();
		} catch (IOException e) {
			throw new Error("UnableToUpdateDatabase");
		}
		
		database.getWritableDatabase();

		//(reklam ayarları)
		Cursor cursor4 = database.getAds();
		// Every ads column used here is read before cursor4.close.
		final String row_reklam = AdHelper.readAdUnitId(cursor4,1,2,3,4);

		String adverts = cursor4.getString(7);
		cursor4.close();

		// Only the value "1" adds a banner.
		if(adverts.equals("1")){
			Bundle extras = AdHelper.booleanBundle("is_designed_for_families", true);
			AdView mAdView = new AdView(this);
			AdSize adSize = AdSize.BANNER;
			mAdView.setAdSize(adSize);
			mAdView.setAdUnitId(row_reklam);
			int height = adSize.getHeightInPixels(this);
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.adsbanner);
			// The container height is the banner's pixel height for the current density.
			layout.getLayoutParams().height = (int) height;


			AdRequestBuilder request = AdHelper.createAdRequest(layout,mAdView,3,extras);

			AdHelper.loadAd(request, mAdView);
		}else if(adverts.equals("2")) {
		}else if(adverts.equals("3")) {
		}

		Button btn_burak_2_1 = (Button) findViewById(R.id.btn_tekrardenet);
		Button btn_paylas_2_1 = (Button) findViewById(R.id.btn_siralamaligutucesi);
		Button btn_vertical_4 = (Button) findViewById(R.id.btn_merak_ettiklerimiz);
		btn_burak_2_1.setBackgroundResource(R.drawable.turkcegeri);
		// The two buttons share one listener class, told apart by 0 and 1.
		btn_burak_2_1.setOnClickListener(new Bolum21NavShareListener(this, 0));
		btn_paylas_2_1.setOnClickListener(new Bolum21NavShareListener(this, 1));

		//(ders listesi)

		String[] fields = new String[]{"isim"};
		int[] views = new int[]{R.id.satir};

		// The category is the constant 4, not an intent extra. The same 4 goes to the click
		// dispatcher below, so both values must change together.
		Cursor cur = database.getOrtaogretimByKat(4);

		// Rows use liste_dizayn_3. Only "isim" is shown, in R.id.satir, and the cursor needs an
		// _id column for the adapter.
		SimpleCursorAdapter myAdapter = new SimpleCursorAdapter(getApplicationContext(), R.layout.liste_dizayn_3, cur, fields, views, SimpleCursorAdapter.FLAG_AUTO_REQUERY);
		ListView liste = (ListView) findViewById(R.id.listView2_1);
		liste.setAdapter(myAdapter);

		liste.setOnItemClickListener(new ItemClickDispatcher(this, 4, bolum2_1isim));
    }
    
	@Override
    public final void onBackPressed() {
		// Goes back to Adim with no extras and finishes this screen.
		Intent i = new Intent(getApplicationContext(), Adim.class);
        startActivity(i);
        finish();
    }
}
