/*
 * Prepares the bundled database at launch, starts a BackgroundTask and ends up on Adim.
 * ensureSettingsThenNavigate checks column 1 of the first ads row. When that column is empty, it
 * writes a full set of default ad and link values into the row with _id '1' before opening Adim.
 * onPause finishes the activity, so this screen does not stay in the back stack once another
 * screen is shown or the app is left.
 */
package com.app.eba;

import app.listeners.BackgroundTask;
import app.listeners.QuizDbHelper;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;

import app.ui.CompatActivityBase;

import java.io.IOException;
import java.util.Locale;

public class Splash extends CompatActivityBase
{
	public QuizDbHelper database;

	@Override
	public final void onCreate(Bundle b)
	{
		super.onCreate(b);
		setContentView(R.layout.activity_splash);

		database = new QuizDbHelper(this);
		{
			try
			{
				database.resetIfNeeded();
			}
			catch (IOException e)
			{
				throw new Error("UnableToUpdateDatabase");
			}
		}
		database.getWritableDatabase();

		// The task gets the activity itself and is started only after the reset and open above
		// have returned.
		new BackgroundTask(this).start();
	}

	@Override
	public final void onPause()
	{
		super.onPause();
		finish();
	}

	@Override
	public final boolean onKeyDown(int kod, KeyEvent olay)
	{
		if (kod == KeyEvent.KEYCODE_BACK)
		{
			ensureSettingsThenNavigate();
			// Both branches return false, reporting the key as not handled. The back key
			// additionally runs the first-run check and moves on to Adim.
			return false;
		} else
		{
			return false;
		}
	}

	// Fills the default ad and link settings on first run, then moves on
	public final void ensureSettingsThenNavigate()
	{
		Cursor reklamlar = database.getAds();
		reklamlar.moveToFirst();

		String s = reklamlar.getString(1);
		reklamlar.close();

		// A null or empty column 1 marks a row that has never been filled. Once it is written,
		// later calls skip straight to navigation.
		if (s == null || s.isEmpty())
		{
			String tamekran = getString(R.string.gecisreklam);
			String baska = getString(R.string.gecisreklam);
			String gecies = getString(R.string.siradakireklam);
			String kares = getString(R.string.kaydirilincereklam);
			String rastgeles = getString(R.string.rastgelereklam);
			String rastgeleks = getString(R.string.kacreklam);

			SQLiteDatabase writableDatabase = database.getWritableDatabase();

			ContentValues updateValues = new ContentValues();
			updateValues.put("banner", tamekran);
			updateValues.put("kare", kares);
			updateValues.put("gecis", gecies);
			updateValues.put("adsok", "1");
			updateValues.put("rastgele", rastgeles);
			updateValues.put("rastgelekac", rastgeleks);
			updateValues.put("bannersec", "1");
			updateValues.put("gecissec", "1");
			updateValues.put("chrome", "1");
			updateValues.put("tvok", "0");
			updateValues.put("tvilk", "https://www.trtizle.com/canli/tv/trt-eba-tv-ilkokul");
			updateValues.put("tvorta", "https://www.trtizle.com/canli/tv/trt-eba-tv-ortaokul");
			updateValues.put("tvlise", "https://www.trtizle.com/canli/tv/trt-eba-tv-lise");
			updateValues.put("eba_ogrenci", "https://giris.eba.gov.tr/EBA_GIRIS/student.jsp");
			updateValues.put("eba_ogretmen", "https://giris.eba.gov.tr/EBA_GIRIS/teacher.jsp");
			updateValues.put("eba_veli", "https://giris.eba.gov.tr/EBA_GIRIS/Giris?uygulamaKodu=EBAVELI&login=guardian");
			updateValues.put("eba_anasayfa", "https://www.eba.gov.tr");
			updateValues.put("limit_toplam", "5");
			updateValues.put("limit_tarih", database.createdDate);
			// The update matches only _id '1'. If getAds returned a different first row, the check
			// above would keep finding it empty and rewrite this row each time.
			writableDatabase.update("ads", updateValues, "_id='1'", null);
			writableDatabase.close();
		}

		navigateToAdim();
	}

	public final void navigateToAdim()
	{
		// Both branches of the locale check build the same Intent, so Adim opens whatever the
		// display language is.
		Intent adimIntent = Locale.getDefault().getDisplayLanguage().equals("Türkçe")
				? new Intent(getApplicationContext(), Adim.class)
				: new Intent(getApplicationContext(), Adim.class);

		startActivity(adimIntent);

		// finish runs after startActivity, so back from Adim does not return here.
		finish();
	}
}
