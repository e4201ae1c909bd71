/*
 * Shows a list of sub-items for the altid passed in the launching intent, titled with
 * bolum_1_2_isim. onCreate prepares the database helper first, because every later read depends on
 * it. It then reads the ads row and may add a banner, keeps only two of the six toolbar buttons,
 * and fills the list through a SimpleCursorAdapter. The intent extras are passed on to the item
 * click listener, and a back press uses them to rebuild the Bolum_1_1 screen.
 */
package com.app.eba;

import app.listeners.QuizDbHelper;
import app.listeners.Bolum12BackShareListener;
import app.listeners.SectionItemClickListener;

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

public class Bolum_1_2 extends Activity {

	/**
	 * Created in onCreate and kept for the activity's lifetime; the list cursor comes from it.
	 */
	public QuizDbHelper database;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.liste);


		Intent intent = getIntent();
		String katid = intent.getStringExtra("katid");
		String altid = intent.getStringExtra("altid");
	    String bolum1_1isim = intent.getStringExtra("bolum_1_1_isim");
	    final String bolum1_2isim = intent.getStringExtra("bolum_1_2_isim");
		// altid must be a decimal string. A missing extra or a value like "a3" makes
		// Integer.valueOf throw NumberFormatException, and onCreate stops before the list is
		// filled. For "7", the list below queries the sub-items of 7.
		final int default_altid = Integer.valueOf(altid).intValue();

		TextView top_noktalari = (TextView) findViewById(R.id.nokta_degeri);
		top_noktalari.setText(bolum1_2isim);

		//(Veritabani bağlantıları)
    	
		database = new QuizDbHelper(this);
		
		// resetIfNeeded runs before any query so the later reads see the prepared database. An
		// IOException is rethrown as an unchecked Error, so the screen never runs without it.
		try {
			database.resetIfNeeded();
		} catch (IOException e) {
			throw new Error("UnableToUpdateDatabase");
		}
		
		database.getWritableDatabase();

		//(reklam ayarları)
		Cursor cursor4 = database.getAds();
		// The ads cursor is handed to AdHelper with column indexes 1 to 4. Every column this
		// screen needs is read before the close below.
		final String row_reklam = AdHelper.readAdUnitId(cursor4,1,2,3,4);

		String adverts = cursor4.getString(7);
		cursor4.close();

		// Only the value "1" in column 7 builds a banner; any other value leaves the adsbanner
		// container as the layout defines it.
		if(adverts.equals("1")){
			Bundle extras = AdHelper.booleanBundle("is_designed_for_families", true);
			AdView mAdView = new AdView(this);
			AdSize adSize = AdSize.BANNER;
			mAdView.setAdSize(adSize);
			mAdView.setAdUnitId(row_reklam);
			int height = adSize.getHeightInPixels(this);
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.adsbanner);
			// The container gets exactly the banner's pixel height for this screen density, so it
			// reserves room for the ad.
			layout.getLayoutParams().height = (int) height;


			AdRequestBuilder request = AdHelper.createAdRequest(layout,mAdView,3,extras);

			AdHelper.loadAd(request, mAdView);
		}else if(adverts.equals("2")) {
		}else if(adverts.equals("3")) {
		}

		Button btn_burak_1_2 = (Button) findViewById(R.id.btn_tekrardenet);
		Button btn_paylas_1_2 = (Button) findViewById(R.id.btn_siralamaligutucesi);
		Button btn_vertical_4 = (Button) findViewById(R.id.btn_klasik);
		Button btn_geri = (Button) findViewById(R.id.btn_vertical);
		Button btn_7_seync = (Button) findViewById(R.id.btn_merak_ettiklerimiz);
		Button btn_favoriler = (Button) findViewById(R.id.btn_iki_dogru_cevap_turu);

		// The shared liste layout carries six buttons; this screen uses only the first two.
		btn_vertical_4.setVisibility(View.INVISIBLE);
		btn_geri.setVisibility(View.INVISIBLE);
		btn_7_seync.setVisibility(View.INVISIBLE);
		btn_favoriler.setVisibility(View.INVISIBLE);

		btn_burak_1_2.setBackgroundResource(R.drawable.turkcegeri);
		// Indexes 0 and 1 tell the one listener class which action each button performs.
		btn_burak_1_2.setOnClickListener(new Bolum12BackShareListener(this, 0));
		btn_paylas_1_2.setOnClickListener(new Bolum12BackShareListener(this, 1));

		//(ders listesi)

		String[] fields = new String[]{"isim"};
		int[] views = new int[]{R.id.satir};

		Cursor cursorOrtaogretim = database.getOrtaogretimAlt(default_altid);

		// The cursor needs an "_id" column for the adapter. "isim" fills R.id.satir, paired by
		// array position.
		SimpleCursorAdapter myAdapter = new SimpleCursorAdapter(getApplicationContext(), R.layout.liste_dizayn, cursorOrtaogretim, fields, views, SimpleCursorAdapter.FLAG_AUTO_REQUERY);
		ListView liste = (ListView) findViewById(R.id.listView_duyurular);
		liste.setAdapter(myAdapter);

		
		// Receives the parsed altid together with the raw strings. The last argument is 0 here,
		// while Bolum_1_3 passes 1 to the same listener class.
		liste.setOnItemClickListener(new SectionItemClickListener(this, default_altid, bolum1_1isim, bolum1_2isim, katid, altid, 0));

    }

	@Override
	public final void onBackPressed() {
		Intent intent = getIntent();
		String katid = intent.getStringExtra("katid");
		String bolum1_1isim = intent.getStringExtra("bolum_1_1_isim");

		// Goes up to Bolum_1_1 with only katid and its title. finish removes this screen so
		// repeated back presses do not stack copies.
		Intent i = new Intent(getApplicationContext(), Bolum_1_1.class);
		i.putExtra("katid", katid);
		i.putExtra("bolum_1_1_isim", bolum1_1isim);
		startActivity(i);
		finish();
	}

}
