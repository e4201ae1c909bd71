/*
 * Shows the lessons for the veriid passed in the launching intent, titled with bolum_1_3_isim. It
 * follows the same order as the screen above it: prepare the database, read the ads row and maybe
 * add a banner, trim the toolbar to two buttons, then fill a SimpleCursorAdapter list. Item clicks
 * carry veriid and the upper-level extras forward. A back press rebuilds the extras that Bolum_1_2
 * needs and returns there.
 */
package com.app.eba;

import app.listeners.QuizDbHelper;
import app.listeners.SectionItemClickListener;
import app.listeners.BackOrShareListener;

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

public class Bolum_1_3 extends Activity {
	
	public QuizDbHelper database;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.liste); 
        
        Intent intent = getIntent(); 
		String veriid = intent.getStringExtra("veriid");		
		String katid = intent.getStringExtra("katid");
		String altid = intent.getStringExtra("altid");
	    String bolum1_1isim = intent.getStringExtra("bolum_1_1_isim");
	    String bolum1_2isim = intent.getStringExtra("bolum_1_2_isim");
		String bolum1_3isim = intent.getStringExtra("bolum_1_3_isim");

		// veriid must parse as an int, or NumberFormatException ends onCreate. Note that altid is
		// only passed along as a string here, not parsed.
		final int default_veriid = Integer.valueOf(veriid).intValue();
		
		TextView top_noktalari = (TextView)findViewById(R.id.nokta_degeri);
		top_noktalari.setText(bolum1_3isim);

		//(Veritabani bağlantıları)
    	
		database = new QuizDbHelper(this);
		
		// The database must be prepared before the ads and lesson queries. Failure is turned into
		// an Error rather than a silently empty list.
		try {
			database.resetIfNeeded();
		} catch (IOException e) {
			throw new Error("UnableToUpdateDatabase");
		}
		
		database.getWritableDatabase();

		//(reklam ayarları)
		Cursor cursor4 = database.getAds();
		// AdHelper gets columns 1 to 4 while the cursor is open. Column 7 is read next, before
		// close, because the cursor cannot be read afterwards.
		final String row_reklam = AdHelper.readAdUnitId(cursor4,1,2,3,4);

		String adverts = cursor4.getString(7);
		cursor4.close();

		// A banner is created only for "1"; for every other value the container keeps its layout
		// size.
		if(adverts.equals("1")){
			Bundle extras = AdHelper.booleanBundle("is_designed_for_families", true);
			AdView mAdView = new AdView(this);
			AdSize adSize = AdSize.BANNER;
			mAdView.setAdSize(adSize);
			mAdView.setAdUnitId(row_reklam);
			int height = adSize.getHeightInPixels(this);
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.adsbanner);
			// Sizing the container to the banner's density-dependent pixel height keeps the list
			// from jumping when the ad arrives.
			layout.getLayoutParams().height = (int) height;


			AdRequestBuilder request = AdHelper.createAdRequest(layout,mAdView,3,extras);

			AdHelper.loadAd(request, mAdView);
		}else if(adverts.equals("2")) {
		}else if(adverts.equals("3")) {
		}


		Button btn_burak_1_3 = (Button) findViewById(R.id.btn_tekrardenet);
		Button btn_paylas_1_3 = (Button) findViewById(R.id.btn_siralamaligutucesi);
		Button btn_vertical_4 = (Button) findViewById(R.id.btn_klasik);
		Button btn_geri = (Button) findViewById(R.id.btn_vertical);
		Button btn_7_seync = (Button) findViewById(R.id.btn_merak_ettiklerimiz);
		Button btn_favoriler = (Button)findViewById(R.id.btn_iki_dogru_cevap_turu);

		// Hides the four extra buttons of the shared layout, leaving the two wired below.
		btn_vertical_4.setVisibility(View.INVISIBLE);
		btn_geri.setVisibility(View.INVISIBLE);
		btn_7_seync.setVisibility(View.INVISIBLE);
		btn_favoriler.setVisibility(View.INVISIBLE);

		btn_burak_1_3.setBackgroundResource(R.drawable.turkcegeri);
		// 0 and 1 select the action inside BackOrShareListener for the two visible buttons.
		btn_burak_1_3.setOnClickListener(new BackOrShareListener(this, 0));
		btn_paylas_1_3.setOnClickListener(new BackOrShareListener(this, 1));

		//(ders listesi)

		String[] fields = new String[]{"isim"};
		int[] views = new int[]{R.id.satir};

		// Lessons are chosen by veriid. The adapter maps "isim" to R.id.satir and, like any
		// SimpleCursorAdapter, needs an _id column in the cursor.
		Cursor cursorOrtaogretim = database.getOrtaogretimDers(default_veriid);

		SimpleCursorAdapter myAdapter = new SimpleCursorAdapter(getApplicationContext(), R.layout.liste_dizayn, cursorOrtaogretim, fields, views, SimpleCursorAdapter.FLAG_AUTO_REQUERY);
		ListView liste = (ListView) findViewById(R.id.listView_duyurular);
		liste.setAdapter(myAdapter);

		
		// Passes veriid where Bolum_1_2 passes altid, with mode 1. The original altid string still
		// travels along unchanged.
		liste.setOnItemClickListener(new SectionItemClickListener(this, default_veriid, bolum1_1isim, bolum1_2isim, katid, altid, 1));

    }

	@Override
	public final void onBackPressed() {
		Intent intent = getIntent();
		String katid = intent.getStringExtra("katid");
		String altid = intent.getStringExtra("altid");
		String bolum1_1isim = intent.getStringExtra("bolum_1_1_isim");
		String bolum1_2isim = intent.getStringExtra("bolum_1_2_isim");

		// Rebuilds the extras that Bolum_1_2 reads, including altid, which it parses as an int.
		// Leaving altid out would make that screen fail in onCreate.
		Intent i = new Intent(getApplicationContext(), Bolum_1_2.class);
		i.putExtra("katid", katid);
		i.putExtra("altid", altid);
		i.putExtra("bolum_1_1_isim", bolum1_1isim);
		i.putExtra("bolum_1_2_isim", bolum1_2isim);
		startActivity(i);
		finish();
	}

}
