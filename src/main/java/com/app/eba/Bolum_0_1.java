/*
 * Shows a list from the eba_giris table under the bolum_0_1_isim title, with two share buttons.
 * Before building the list, onCreate reads the ads row from QuizDbHelper. When column 20 is
 * missing or differs from today's date, it sets limit_saydir to "0" and limit_tarih to today in
 * that table. The list cursor comes from a separate database opened through AdHelper. Item clicks
 * go to ItemClickDispatcher, which also receives the gorev_res value from column 9. Back returns
 * to Adim.
 */
package com.app.eba;

import app.listeners.QuizDbHelper;
import app.listeners.ShareClickListener;

import util.AdHelper;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import app.ui.ItemClickDispatcher;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

public class Bolum_0_1 extends Activity {

	public QuizDbHelper database;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eba_giris);
		Random rnd = new Random();

		Intent durum = getIntent();
		String bolum01isim = durum.getStringExtra("bolum_0_1_isim");
		String chrometab = durum.getStringExtra("chrometab");

		TextView isim = (TextView) findViewById(R.id.adim);
		isim.setText(bolum01isim);

		database = new QuizDbHelper(this);

		try {
			database.resetIfNeeded();
		} catch (IOException ioe) {
			throw new Error("UnableToUpdateDatabase");
		}

		database.getWritableDatabase();
		Cursor adtc = database.getAds();
		adtc.moveToFirst();
		adtc.getString(1);
		adtc.getString(2);
		String coop = adtc.getString(3);
		String gmad = adtc.getString(4);
		String remax = adtc.getString(5);
		String yeniyol = adtc.getString(6);
		String gorev_res = adtc.getString(9);
		adtc.getString(14);
		adtc.getString(15);
		adtc.getString(16);
		adtc.getString(17);
		String bakma = adtc.getString(18);
		String geri = adtc.getString(19);
		String bitis = adtc.getString(20);
		// The results are discarded, but each call still requires its column to parse as an
		// integer and remax to be positive, or onCreate throws here.
		Integer.valueOf(bakma);
		Integer.valueOf(geri);
		int remaxsay = Integer.valueOf(remax);
		Integer.valueOf(yeniyol);
		rnd.nextInt(remaxsay);
		String adverts = adtc.getString(7);
		adtc.close();

		// Today's date as two-digit day and month and four-digit year joined by slashes; bitis
		// matches only if it was stored in exactly this form.
		String gitisn = new SimpleDateFormat("dd/MM/yyyy").format(Calendar
				.getInstance().getTime());
		if (bitis == null || !bitis.equals(gitisn)) { // ya bitis tarihi yok ya
														// da eski tarihse...
			SQLiteDatabase ndb = database.getWritableDatabase();
			ContentValues cvs = new ContentValues();
			cvs.put("limit_saydir", "0");
			cvs.put("limit_tarih", gitisn);
			// Targets the row with _id '1' in table ads; if no such row exists, the update changes
			// nothing.
			ndb.update("ads", cvs, "_id='1'", null);
			ndb.close();
		}

		adverts.equals("1");
		adverts.equals("2");
		adverts.equals("3");

		Button quizButton = (Button) findViewById(R.id.bolum1_1_0);
		Button zeminButton = (Button) findViewById(R.id.bolum1_2_0);
		Button fifth = (Button) findViewById(R.id.fifth);

		quizButton.setBackgroundResource(R.drawable.paylas);
		quizButton.setOnClickListener(new ShareClickListener(this, 0));
		zeminButton.setOnClickListener(new ShareClickListener(this, 1));

		String[] from = new String[] { "isim" };
		int[] to = new int[] { R.id.bolum1isim };

		// The list is read from Db25.db under dbDirectory, which replaces database.db for this query.
		database.db.close();
		database.db = AdHelper.openDatabase(AdHelper.pathBuilder(database),
				QuizDbHelper.dbDirectory, "Db25.db", null, 1);
		Cursor c = database.db.rawQuery("SELECT * FROM eba_giris", null);
		String strGetDefault = Locale.getDefault().getDisplayLanguage();

		SimpleCursorAdapter sca = new SimpleCursorAdapter(
				getApplicationContext(), R.layout.bolum_1_1_item, c, from, to,
				SimpleCursorAdapter.FLAG_AUTO_REQUERY);

		ListView lv = (ListView) findViewById(R.id.li);
		lv.setAdapter(sca);
		// The dispatcher receives this activity, 3 and gorev_res, which was read from column 9 of
		// the ads row.
		lv.setOnItemClickListener(new ItemClickDispatcher(this, 3, gorev_res));

	}

	/**
	 * Back always opens Adim and closes this screen, however it was reached.
	 */
	public void onBackPressed() {
		Intent log = new Intent(getApplicationContext(), Adim.class);
		startActivity(log);
		finish();
	}

}
