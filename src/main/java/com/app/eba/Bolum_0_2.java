/*
 * Shows a titled page that loads the bolum_url extra into a WebView with JavaScript, DOM storage
 * and built-in zoom enabled. The page loads only when a connected active network is found;
 * offline, the WebView is never set up. onCreate also reads the ads row and gives three buttons
 * BolumNavClick listeners with indexes 0 to 2. Back reopens Bolum_0_1 with bolum_0_1_isim, so that
 * screen keeps its title.
 */
package com.app.eba;

import app.listeners.BolumNavClick;
import app.listeners.AdWebViewClient;
import app.listeners.QuizDbHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.CompatActivityBase;

import java.io.IOException;

public class Bolum_0_2 extends CompatActivityBase {

	public QuizDbHelper database;
	/**
	 * Assigned only on the online path in onCreate; it stays null offline, so any code using the
	 * field must allow for that.
	 */
	public WebView webView;
	public ProgressBar progressBar;
	public TextView textView;

	public void onBackPressed() {

		// Reads the title from this activity's own Intent, so it must have been passed in when
		// this screen was opened.
		Intent intentum = getIntent();
		String bolum01isim = intentum.getStringExtra("bolum_0_1_isim");

		Intent sonoten = new Intent(getApplicationContext(), Bolum_0_1.class);
		sonoten.putExtra("bolum_0_1_isim", bolum01isim);
		startActivity(sonoten);
		finish();
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kitap_listesi);

		Intent durum = getIntent();
		String bolum01isim = durum.getStringExtra("bolum_0_1_isim");
		String bolum02isim = durum.getStringExtra("bolum_0_2_isim");
		String yenilesaydir = durum.getStringExtra("yenilesaydir");

		progressBar = (ProgressBar) findViewById(R.id.progressbar);
		textView = (TextView) findViewById(R.id.textview);

		// The bar starts at 1 out of 100 before any page has loaded.
		progressBar.setMax(100);
		progressBar.setProgress(1);

		TextView isim = (TextView) findViewById(R.id.adim);
		isim.setText(bolum02isim);

		database = new QuizDbHelper(this);

		try {
			// An IOException becomes an uncaught Error, stopping startup rather than continuing
			// without the ads row.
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

		String adverts = adtc.getString(7);
		adtc.close();

		adverts.equals("1");
		adverts.equals("2");
		adverts.equals("3");

		Button quizButton = (Button) findViewById(R.id.bolum1_1_0);
		Button zeminButton = (Button) findViewById(R.id.bolum1_2_0);
		Button sosyalButton = (Button) findViewById(R.id.bolum1_3_0);
		Button dbutton = (Button) findViewById(R.id.dbutton);
		Button fifth = (Button) findViewById(R.id.fifth);

		quizButton.setOnClickListener(new BolumNavClick(this, 0));
		zeminButton.setOnClickListener(new BolumNavClick(this, 1));
		fifth.setOnClickListener(new BolumNavClick(this, 2));

		Intent incom = getIntent();
		String bolumUrl = incom.getStringExtra("bolum_url");

		// getActiveNetworkInfo returns null when no network is active, so the null test must come
		// before isConnected.
		ConnectivityManager conMgr = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		if (netInfo == null || !netInfo.isConnected()) {

		} else {
			// INTERNET VAR
			webView = (WebView) findViewById(R.id.webview);
			// The client is set before loadUrl, so it also receives the callbacks for this first
			// load.
			webView.setWebViewClient(new AdWebViewClient(0, this));
			webView.getSettings().setJavaScriptEnabled(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
			webView.getSettings().setBuiltInZoomControls(true);
			webView.getSettings().setDomStorageEnabled(true);

			webView.loadUrl(bolumUrl);
		}

	}

}
