/*
 * Lists the rows from getOrtaogretimByKat for the category in the katid extra, under the
 * bolum_1_1_isim title, with two share buttons. When column 7 of the ads row is "1", it adds an
 * AdMob banner centred at the bottom of the layout. Item clicks go to ChapterItemClickListener,
 * which receives the numeric and string category ids and the title. openNamaz starts
 * Dini_Namaz_1_1 with a fixed altid and title and takes cinsiyet from its caller. Back returns to
 * Adim.
 */
package com.app.eba;

import app.listeners.QuizDbHelper;
import app.listeners.BolumShareClick;
import app.listeners.ChapterItemClickListener;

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

import java.io.IOException;

public class Bolum_1_1 extends Activity {

	public QuizDbHelper database;

	/**
	 * Back always opens Adim and closes this screen.
	 */
	public void onBackPressed() {
		Intent log = new Intent(getApplicationContext(), Adim.class);
		startActivity(log);
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bolum_1_1);

		Intent durum = getIntent();
		String katid = durum.getStringExtra("katid");
		String bolum11isim = durum.getStringExtra("bolum_1_1_isim");

		// katid must be a decimal integer; null or other text throws NumberFormatException before
		// the list is built.
		final int katidn = Integer.valueOf(katid);

		final String adim = bolum11isim;
		TextView isim = (TextView) findViewById(R.id.adim);
		isim.setText(adim);

		database = new QuizDbHelper(this);

		try {
			database.resetIfNeeded();
		} catch (IOException ioe) {
			throw new Error("UnableToUpdateDatabase");
		}

		database.getWritableDatabase();
		Cursor adtc = database.getAds();
		// readAdUnitId receives the cursor and column indexes 1 to 4. No moveToFirst is called in
		// this method, so column 7 is then read from wherever that call leaves the cursor.
		final String gea = AdHelper.readAdUnitId(adtc, 1, 2, 3, 4);
		String adverts = adtc.getString(7);
		adtc.close();

		if (adverts.equals("1")) {
			RelativeLayout rlayout = (RelativeLayout) findViewById(R.id.rlayout);

			// The banner is built in code with the unit id from readAdUnitId, aligned to the
			// bottom of rlayout and centred; the request is issued only after it is added.
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId(gea);

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					AdView.LayoutParams.WRAP_CONTENT,
					AdView.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
					RelativeLayout.TRUE);
			adView.setLayoutParams(params);

			rlayout.addView(adView);

			AdHelper.loadAd(new AdRequestBuilder(3), adView);
			
		}

		adverts.equals("2");
		adverts.equals("3");

		Button quizButton = (Button) findViewById(R.id.bolum1_1_0);
		Button zeminButton = (Button) findViewById(R.id.bolum1_2_0);
		Button fifth = (Button) findViewById(R.id.fifth);

		quizButton.setBackgroundResource(R.drawable.paylas);
		quizButton.setOnClickListener(new BolumShareClick(this, 0));
		zeminButton.setOnClickListener(new BolumShareClick(this, 1));

		String[] from = new String[] { "isim" };
		int[] to = new int[] { R.id.bolum1isim };
		// The cursor stays open, owned by the adapter, for as long as the list shows it.
		Cursor c = database.getOrtaogretimByKat(katidn);

		SimpleCursorAdapter sca = new SimpleCursorAdapter(
				getApplicationContext(), R.layout.bolum_1_1_item, c, from, to,
				SimpleCursorAdapter.FLAG_AUTO_REQUERY);

		ListView lv = (ListView) findViewById(R.id.li);
		lv.setAdapter(sca);
		lv.setOnItemClickListener(new ChapterItemClickListener(this, katidn, katid, adim, 0));

	}

	/**
	 * Callable from outside by any holder of this activity. It reads katid and the first title
	 * back from this activity's Intent, fixes altid to "31" and the second title, then finishes
	 * this screen.
	 */
	public final void openNamaz(String cinsiyet) {

		Intent durum = getIntent();
		String bolum11isim = durum.getStringExtra("bolum_1_1_isim");
		String katidski = durum.getStringExtra("katid");

		Intent namazIntent = new Intent(getApplicationContext(),
				Dini_Namaz_1_1.class);
		namazIntent.putExtra("cinsiyet", cinsiyet);
		namazIntent.putExtra("katid", katidski);
		namazIntent.putExtra("altid", "31");
		namazIntent.putExtra("bolum_1_2_isim", "Namaz Hocası (Resimli)");
		namazIntent.putExtra("bolum_1_1_isim", bolum11isim);
		startActivity(namazIntent);
		finish();

	}

}
