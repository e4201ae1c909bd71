/*
 * Lists the categories for the altid passed in the launching intent, titled with bolum_2_2_isim.
 * It prepares the database, then reads the ads row, which also holds user fields that are captured
 * before the cursor closes. It may add a banner and keeps only two toolbar buttons. Item clicks
 * pass the altid, names, user id and name, and the device's display language to
 * Bolum22ItemClickListener. A back press returns to Bolum_2_1 with its title.
 */
package com.app.eba;

import app.listeners.QuizDbHelper;
import app.listeners.Bolum22NavShareListener;
import app.listeners.Bolum22ItemClickListener;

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
import java.util.Locale;
import java.util.Random;

public class Bolum_2_2  extends Activity {
	
	public QuizDbHelper database;

	@Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.liste);
		Random random = new Random();
        
    	Intent intent = getIntent(); 
    	String durum = intent.getStringExtra("durum");    
		String altid = intent.getStringExtra("altid");
	    String bolum2_1isim = intent.getStringExtra("bolum_2_1_isim");
	    String bolum2_2isim = intent.getStringExtra("bolum_2_2_isim");

		// altid must parse as an int, or NumberFormatException stops onCreate. For "5", the
		// category query below uses 5.
		final int default_altid = Integer.valueOf(altid).intValue();
		
		TextView top_noktalari = (TextView)findViewById(R.id.nokta_degeri);
		top_noktalari.setText(bolum2_2isim);

		//(Veritabani bağlantıları)
    	
		database = new QuizDbHelper(this);
		
		// Preparation runs before getAds; an IOException ends onCreate with an Error.
		try {
			database.resetIfNeeded();
		} catch (IOException e) {
			throw new Error("UnableToUpdateDatabase");
		}
		
		database.getWritableDatabase();

		//(reklam ayarları)
		Cursor cursor4 = database.getAds();
		final String row_reklam = AdHelper.readAdUnitId(cursor4,1,2,3,4);

		// Columns 5 and 6 must be decimal strings, or parsing fails while the cursor is still
		// open.
		int durusuremesi_1 = Integer.valueOf(cursor4.getString(5)).intValue();
		int durusuremesi_2 = Integer.valueOf(cursor4.getString(6)).intValue();

		// Columns 9 to 13 are read while the cursor is open, because cursor4 is closed a few lines
		// below. Columns 9 and 10 reach the click listener.
		final String row_user_id = cursor4.getString(9);
		final String row_user_name = cursor4.getString(10);
		final String row_destek_lig_id = cursor4.getString(11);
		final String row_destek_lig_name = cursor4.getString(12);
		final String row_user_email = cursor4.getString(13);

		// nextInt needs a positive bound, so a zero or negative column 5 throws
		// IllegalArgumentException here.
		random.nextInt(durusuremesi_1);

		String adverts = cursor4.getString(7);
		cursor4.close();

		// Only "1" in column 7 creates the banner.
		if(adverts.equals("1")){
			Bundle extras = AdHelper.booleanBundle("is_designed_for_families", true);
			AdView mAdView = new AdView(this);
			AdSize adSize = AdSize.BANNER;
			mAdView.setAdSize(adSize);
			mAdView.setAdUnitId(row_reklam);
			int height = adSize.getHeightInPixels(this);
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.adsbanner);
			// The container takes the banner's pixel height for this density.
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
		Button btn_favoriler = (Button)findViewById(R.id.btn_iki_dogru_cevap_turu);

		// The shared liste layout's four extra buttons are hidden; only back and share stay
		// active.
		btn_vertical_4.setVisibility(View.INVISIBLE);
		btn_geri.setVisibility(View.INVISIBLE);
		btn_7_seync.setVisibility(View.INVISIBLE);
		btn_favoriler.setVisibility(View.INVISIBLE);

		btn_burak_1_2.setBackgroundResource(R.drawable.turkcegeri);
		btn_burak_1_2.setOnClickListener(new Bolum22NavShareListener(this, 0));
		btn_paylas_1_2.setOnClickListener(new Bolum22NavShareListener(this, 1));

		//(ders listesi)

		String[] fields = new String[]{"isim"};
		int[] views = new int[]{R.id.satir};

		// Categories are selected by the parsed altid. The adapter maps "isim" to R.id.satir in
		// rows of liste_dizayn_3.
		Cursor cursorOrtaogretim = database.getEbatvCategories(default_altid);

		// The language name of the default locale, written in that locale's own language; for
		// example, "English" on an English-locale device.
		String myString = Locale.getDefault().getDisplayLanguage();

		SimpleCursorAdapter myAdapter = new SimpleCursorAdapter(getApplicationContext(), R.layout.liste_dizayn_3, cursorOrtaogretim, fields, views, SimpleCursorAdapter.FLAG_AUTO_REQUERY);
		ListView liste = (ListView) findViewById(R.id.listView_duyurular);
		liste.setAdapter(myAdapter);
		
		// Receives the int altid and the raw altid string, the language name, both names, and the
		// user name and id from the ads row.
		liste.setOnItemClickListener(new Bolum22ItemClickListener(this, default_altid, myString, row_user_name, bolum2_1isim, bolum2_2isim, altid, row_user_id));
    }

	@Override
	public final void onBackPressed() {
		Intent intent = getIntent();
		String katid = intent.getStringExtra("katid");
		String bolum2_1isim = intent.getStringExtra("bolum_2_1_isim");

		// Back opens Bolum_2_1 with katid and its title. That screen reads only bolum_2_1_isim and
		// always lists category 4.
		Intent i = new Intent(getApplicationContext(), Bolum_2_1.class);
		i.putExtra("katid", katid);
		i.putExtra("bolum_2_1_isim", bolum2_1isim);
		startActivity(i);
		finish();
	}

}
