/*
 * Shows one third-level section page. It reads a record id and names from the launching intent and
 * runs an ad eligibility check. It then resets and queries the local quiz database for the ad
 * configuration row, adds a banner only for ad mode "1", and wires three buttons to
 * Bolum23ActionListener. The section page named by the bolum_url extra loads only while a network
 * connection is active. The database must be reset before getAds is read. Back relaunches
 * Bolum_2_2 with the extras it needs.
 */
package com.app.eba;

import app.listeners.AdWebViewClient;
import app.listeners.Bolum23ActionListener;
import app.listeners.DialogClickListener;
import app.listeners.DialogTask;
import app.listeners.QuizDbHelper;

import util.AdHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.Bu;

import ads.AdRequestBuilder;
import com.google.android.gms.ads.AdSize;

import app.clicks.AdEligibilityChecker;

import java.io.IOException;

public class Bolum_2_3 extends Activity {

	/**
	 * Assigned only inside the connected branch of onCreate, so it stays null when the screen
	 * opens offline.
	 */
	public WebView webView;

	public QuizDbHelper db;

	/**
	 * Given a 0 to 100 scale and started at 1 in onCreate.
	 */
	public ProgressBar progressBar;

	/**
	 * Bound to the txtLoading view, not to the title view, which onCreate looks up separately as
	 * txtTitle.
	 */
	public TextView txtTitle;

	@Override
	public final void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);

		txtTitle = (TextView) findViewById(R.id.txtLoading);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		progressBar.setMax(100);
		progressBar.setProgress(1);

		// onBackPressed reads katid, altid and the two parent names again from getIntent() instead
		// of from these locals.
		Intent i = getIntent();
		String veriid = i.getStringExtra("veriid");
		String katid = i.getStringExtra("katid");
		String altid = i.getStringExtra("altid");
		String bolum_2_1_isim = i.getStringExtra("bolum_2_1_isim");
		String bolum_2_2_isim = i.getStringExtra("bolum_2_2_isim");
		String bolum_2_3_isim = i.getStringExtra("bolum_2_3_isim");
		// fails early when the record id is missing or not numeric
		final int veriidint = Integer.valueOf(veriid).intValue();

		// The visible heading shows this section's own name, bolum_2_3_isim.
		TextView title = (TextView) findViewById(R.id.txtTitle);
		title.setText(bolum_2_3_isim);

		// When the context is not eligible, the error dialog is shown but onCreate carries on, so
		// the rest of the screen is still built behind it.
		AdEligibilityChecker eligibilityChecker = new AdEligibilityChecker(11);
		boolean canLoadAds = eligibilityChecker.isEligible(getApplicationContext());
		if(!canLoadAds){
			showErrorDialog();
		}

		db = new QuizDbHelper(this);
		// resetIfNeeded runs before any query. An IOException becomes an Error, which stops
		// creation instead of leaving a half-built screen.
		try {
			db.resetIfNeeded();
		} catch (IOException ioe) {
			throw new Error("UnableToUpdateDatabase");
		}
		db.getWritableDatabase();

		// AdHelper takes the ad unit id from columns 1 to 4. Column 7 holds the ad mode as text.
		// Both are read before close, because a closed cursor cannot be read.
		Cursor c = db.getAds();
		String ad_id = AdHelper.readAdUnitId(c, 1, 2, 3, 4);
		String adverts = c.getString(7);
		c.close();

		// Only mode "1" adds a view: a runtime BANNER appended to RootLayout and loaded through an
		// AdHelper request. Any other mode string leaves the screen without an ad.
		if (adverts.equals("1")) {
			MobileAds.a(this, new DialogTask(3, this));
			AdView adView = new AdView(Bolum_2_3.this);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId(ad_id);
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.RootLayout);
			layout.addView(adView);
			AdHelper.loadAd(new AdRequestBuilder(3), adView);
		}

		if (adverts.equals("2")) {
		}

		if (adverts.equals("3")) {
		}

		// All five buttons are looked up. Only btn1, btn2 and btn5 get a listener, with indices 0,
		// 1 and 2 passed to the same listener class.
		final Button click_custom = (Button) findViewById(R.id.btn1);
		final Button click_custom_2 = (Button) findViewById(R.id.btn2);
		final Button click_list = (Button) findViewById(R.id.btn3);
		final Button click_settings= (Button) findViewById(R.id.btn4);
		final Button click_about = (Button) findViewById(R.id.btn5);

		click_custom.setOnClickListener(new Bolum23ActionListener(this, 0));
		click_custom_2.setOnClickListener(new Bolum23ActionListener(this, 1));
		click_about.setOnClickListener(new Bolum23ActionListener(this, 2));

		// getActiveNetworkInfo returns null when no network is active, which the null check covers
		// before isConnected is called.
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();

		if (netInfo != null && netInfo.isConnected()){

			webView = (WebView) findViewById(R.id.aboutWebView);
			webView.setWebViewClient(new AdWebViewClient(2, this));
			Intent intent = getIntent();
			String bolum_url = intent.getStringExtra("bolum_url");
			// A null bolum_url extra reaches loadUrl as is.
			webView.loadUrl(bolum_url);
			WebSettings webSettings = webView.getSettings();
			// JavaScript is switched on, and overview mode with a wide viewport lets a
			// desktop-width page fit the screen width.
			webSettings.setJavaScriptEnabled(true);
			WebSettings settings = webView.getSettings();
			webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
			settings.setLoadWithOverviewMode(true);
			settings.setUseWideViewPort(true);
		}
	}

	@Override
	public final void onBackPressed(){
		Intent intent = getIntent();
		String katid = intent.getStringExtra("katid");
		String altid = intent.getStringExtra("altid");
		String bolum_2_1_isim = intent.getStringExtra("bolum_2_1_isim");
		String bolum_2_2_isim = intent.getStringExtra("bolum_2_2_isim");
		Intent i = new Intent(getApplicationContext(), Bolum_2_2.class);
		i.putExtra("katid", katid);
		i.putExtra("altid", altid);
		i.putExtra("bolum_2_1_isim", bolum_2_1_isim);
		i.putExtra("bolum_2_2_isim", bolum_2_2_isim);
		startActivity(i);
		finish();
		return;
	}

	/**
	 * Shows a dialog with the skda string and an OK button handled by DialogClickListener. It does
	 * not block, so the caller keeps running after show().
	 */
	public final void showErrorDialog(){
		Bu adBuilder = new Bu(this);
		adBuilder.r(getString(R.string.skda));
		adBuilder.n();
		adBuilder.w("OK", new DialogClickListener(1, this));
		adBuilder.g().show();
	}
}
