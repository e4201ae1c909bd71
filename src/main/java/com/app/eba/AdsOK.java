/*
 * onCreate refreshes the quiz database, starts a BlinkTimer on imageView1, and routes that image's
 * clicks to ClickDispatcher with code 4. It then starts the interstitial load, whose outcome
 * arrives through AdCallback code 0. openTaskActivity reads the incoming extras and, depending on
 * the gorev value, builds an intent for one of six screens. Both the back button and the back key
 * call it.
 */
package com.app.eba;

import app.listeners.AdCallback;
import app.listeners.BlinkTimer;
import app.listeners.DialogTask;
import app.listeners.QuizDbHelper;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import app.ui.ClickDispatcher;

import ads.AdRequestBuilder;
import com.google.android.gms.ads.AdRequest;

import java.io.IOException;
import java.util.Random;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * This screen passes the full_screen_advertisement string, a request and an AdCallback to InterstitialAd.load.
 * When left, it forwards to the screen chosen by the "gorev" extra, carrying the extras that
 * screen needs.
 */
public class AdsOK extends Activity
{
	public final static int resultCode = 0;
	/**
	 * Created in onCreate, and it must pass resetIfNeeded before any query.
	 */
	public QuizDbHelper database;

	static {
		new Random();
	}

	@Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b);
		new Random();
		MobileAds.a(AdsOK.this, new DialogTask(1, this));
        database = new QuizDbHelper(this);
        {
			try {
				// An IOException becomes an Error, stopping onCreate before any cursor is read.
				database.resetIfNeeded();
			} catch (IOException unused) {
				throw new Error("UnableToUpdateDatabase");
			}
        }
		SQLiteDatabase db = database.getWritableDatabase();
		TextView cevap = (TextView) findViewById(R.id.textView4);
		Cursor c = database.getAds();
		// The moveToFirst result is not checked, so getString needs the ads table to hold a row.
		c.moveToFirst();
		String uyari = c.getString(1);
		String krediveren = c.getString(2);
		String uyarilinki = c.getString(3);
		ImageView resim2 = (ImageView) findViewById(R.id.imageView1);
		BlinkTimer animasyon2 = new BlinkTimer(resim2);
		animasyon2.start();
		resim2.setOnClickListener(new ClickDispatcher(4, this));
		AdRequestBuilder builder = new AdRequestBuilder(3);
		AdRequest request = new AdRequest(builder);
		// InterstitialAd.load returns at once. The loaded ad or the failure is delivered later to
		// the AdCallback, which receives this activity and code 0.
		InterstitialAd.load(this, this.getString(R.string.full_screen_advertisement), request, new AdCallback(this, 0));
    }
    
    public final void openTaskActivity() {
        Intent intent = getIntent();
        // gorev is read without a null check, so every caller must set it. A missing value throws
        // NullPointerException at the first equals below.
        final String gorev = intent.getStringExtra("gorev");
        String bolum_url = intent.getStringExtra("bolum_url");
        String bolum_0_1_isim = intent.getStringExtra("bolum_0_1_isim");
        String bolum_0_2_isim = intent.getStringExtra("bolum_0_2_isim");
        String bolum_1_1_isim = intent.getStringExtra("bolum_1_1_isim");
        String bolum_1_2_isim = intent.getStringExtra("bolum_1_2_isim");
        String bolum_1_3_isim = intent.getStringExtra("bolum_1_3_isim");
        String bolum_1_4_isim = intent.getStringExtra("bolum_1_4_isim");
        String kitapid = intent.getStringExtra("kitapid");
        String dersid = intent.getStringExtra("dersid");
        String katid = intent.getStringExtra("katid");
        String altid = intent.getStringExtra("altid");
        final String sayfa = intent.getStringExtra("sayfa");
        String bolum_2_1_isim = intent.getStringExtra("bolum_2_1_isim");
        String bolum_2_2_isim = intent.getStringExtra("bolum_2_2_isim");
        String bolum_2_3_isim = intent.getStringExtra("bolum_2_3_isim");
		// The six gorev values are distinct, so at most one branch runs; an unknown value starts
		// nothing and leaves this activity open. Each branch calls finish() right after
		// startActivity, so this screen drops out of the back stack.
		if (gorev.equals("sayac")) {
			final String hangi = intent.getStringExtra("hangi");
			// Forwards only the first two bolum names and hangi.
			Intent intent2 = new Intent(getApplicationContext(), Bolum_4_2.class);
			intent2.putExtra("bolum_1_1_isim", bolum_1_1_isim);
			intent2.putExtra("bolum_1_2_isim", bolum_1_2_isim);
			intent2.putExtra("hangi", hangi);
			startActivity(intent2);
			finish();
		}
		// The result variants (yazilison, testson) forward testid, sinifid, dersid, sorusayisi and
		// the four bolum_1 names, but not sirano. They add the fixed bolum_1_5_isim "Test
		// Sonuçları".
		if (gorev.equals("yazilison")) {
			final String testid = intent.getStringExtra("testid");
			final String sinifid = intent.getStringExtra("sinifid");
			String sirano = intent.getStringExtra("sirano");
			final String sorusayisi = intent.getStringExtra("sorusayisi");
			Intent intentMP = new Intent(getApplicationContext(), Yazili_1_5.class);
			intentMP.putExtra("testid", testid);
			intentMP.putExtra("sinifid", sinifid);
			intentMP.putExtra("dersid", dersid);
			intentMP.putExtra("sorusayisi", sorusayisi);
			intentMP.putExtra("bolum_1_1_isim", bolum_1_1_isim);
			intentMP.putExtra("bolum_1_2_isim", bolum_1_2_isim);
			intentMP.putExtra("bolum_1_3_isim", bolum_1_3_isim);
			intentMP.putExtra("bolum_1_4_isim", bolum_1_4_isim);
			intentMP.putExtra("bolum_1_5_isim", "Test Sonuçları");
			startActivity(intentMP);
			finish();
		}
		if (gorev.equals("testson")) {
			final String testid = intent.getStringExtra("testid");
			final String sinifid = intent.getStringExtra("sinifid");
			String sirano = intent.getStringExtra("sirano");
			final String sorusayisi = intent.getStringExtra("sorusayisi");
			Intent intentMP = new Intent(getApplicationContext(), Test_1_5.class);
			intentMP.putExtra("testid", testid);
			intentMP.putExtra("sinifid", sinifid);
			intentMP.putExtra("dersid", dersid);
			intentMP.putExtra("sorusayisi", sorusayisi);
			intentMP.putExtra("bolum_1_1_isim", bolum_1_1_isim);
			intentMP.putExtra("bolum_1_2_isim", bolum_1_2_isim);
			intentMP.putExtra("bolum_1_3_isim", bolum_1_3_isim);
			intentMP.putExtra("bolum_1_4_isim", bolum_1_4_isim);
			intentMP.putExtra("bolum_1_5_isim", "Test Sonuçları");
			startActivity(intentMP);
			finish();
		}
		// The question variants (test, yazili) also forward sirano and add no bolum_1_5_isim. For
		// example, gorev "test" with sirano "3" opens Test_1_4 carrying sirano "3".
		if (gorev.equals("test")) {
			final String testid = intent.getStringExtra("testid");
			final String sinifid = intent.getStringExtra("sinifid");
			final String sirano = intent.getStringExtra("sirano");
			final String sorusayisi = intent.getStringExtra("sorusayisi");
			Intent intentMP = new Intent(getApplicationContext(), Test_1_4.class);
			intentMP.putExtra("testid", testid);
			intentMP.putExtra("sinifid", sinifid);
			intentMP.putExtra("dersid", dersid);
			intentMP.putExtra("sirano", sirano);
			intentMP.putExtra("sorusayisi", sorusayisi);
			intentMP.putExtra("bolum_1_1_isim", bolum_1_1_isim);
			intentMP.putExtra("bolum_1_2_isim", bolum_1_2_isim);
			intentMP.putExtra("bolum_1_3_isim", bolum_1_3_isim);
			intentMP.putExtra("bolum_1_4_isim", bolum_1_4_isim);
			startActivity(intentMP);
			finish();
		}
		if (gorev.equals("yazili")) {
			final String testid = intent.getStringExtra("testid");
			final String sinifid = intent.getStringExtra("sinifid");
			final String sirano = intent.getStringExtra("sirano");
			final String sorusayisi = intent.getStringExtra("sorusayisi");
			Intent intentMP = new Intent(getApplicationContext(), Yazili_1_4.class);
			intentMP.putExtra("testid", testid);
			intentMP.putExtra("sinifid", sinifid);
			intentMP.putExtra("dersid", dersid);
			intentMP.putExtra("sirano", sirano);
			intentMP.putExtra("sorusayisi", sorusayisi);
			intentMP.putExtra("bolum_1_1_isim", bolum_1_1_isim);
			intentMP.putExtra("bolum_1_2_isim", bolum_1_2_isim);
			intentMP.putExtra("bolum_1_3_isim", bolum_1_3_isim);
			intentMP.putExtra("bolum_1_4_isim", bolum_1_4_isim);
			startActivity(intentMP);
			finish();
		}
		// Only sayfa and bolum_1_1_isim are forwarded.
		if (gorev.equals("matipucu")) {
			Intent intent2 = new Intent(getApplicationContext(), Mat_Ipucu.class);
			intent2.putExtra("sayfa", sayfa);
			intent2.putExtra("bolum_1_1_isim", bolum_1_1_isim);
			startActivity(intent2);
			finish();
		}
	}
    
	/**
	 * super.onBackPressed is skipped, so back forwards through openTaskActivity instead of
	 * finishing directly.
	 */
	@Override
	public final void onBackPressed() {
		openTaskActivity();
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// The method returns false whatever key is pressed.
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			// Only the back key is acted on. super.onKeyDown is never called, so other keys get no
			// handling from this method.
			openTaskActivity();
		}
		return false;
	}
}
