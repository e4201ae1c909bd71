/*
 * Shows a top-level section page. The title comes from the bolum_3_1_isim extra, and the ad
 * eligibility check shows a dialog when it fails. The ad configuration row is read after the
 * database reset. Three buttons are wired to RetryClickListener, and the bolum_url page loads in a
 * JavaScript-enabled web view only when a connection is active. No ad view is added for any ad
 * mode. Back always returns to Adim.
 */
package com.app.eba;

import app.listeners.AdWebViewClient;
import app.listeners.DialogClickListener;
import app.listeners.QuizDbHelper;
import app.listeners.RetryClickListener;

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
import android.widget.TextView;

import com.google.android.gms.internal.ads.Bu;

import app.clicks.AdEligibilityChecker;

import java.io.IOException;

public class Bolum_3_1 extends Activity {

	/**
	 * Stays null when the screen is created offline.
	 */
	public WebView webView;

	public QuizDbHelper db;

	public ProgressBar progressBar;

	public TextView txtTitle;

	@Override
	public final void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);

		// txtTitle points at the loading label. The heading is the separate txtTitle view set
		// below.
		txtTitle = (TextView) findViewById(R.id.txtLoading);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		progressBar.setMax(100);
		progressBar.setProgress(1);

		Intent i = getIntent();
		String bolum_3_1_isim = i.getStringExtra("bolum_3_1_isim");

		TextView title = (TextView) findViewById(R.id.txtTitle);
		title.setText(bolum_3_1_isim);

		AdEligibilityChecker eligibilityChecker = new AdEligibilityChecker(11);
		boolean canLoadAds = eligibilityChecker.isEligible(getApplicationContext());
		if(!canLoadAds){
			showErrorDialog();
		}

		// The database is reset before the ad row is queried. An IOException aborts creation as an
		// Error.
		db = new QuizDbHelper(this);
		try {
			db.resetIfNeeded();
		} catch (IOException ioe) {
			throw new Error("UnableToUpdateDatabase");
		}
		db.getWritableDatabase();

		Cursor c = db.getAds();
		// Positions the cursor on its first row before the getString calls. On an empty result the
		// reads below would throw.
		c.moveToFirst();

		// Columns 1 to 4 and 7 are copied out before close, since a closed cursor cannot be read.
		// Only adverts is tested afterwards.
		String banner = c.getString(1);
		String kare = c.getString(2);
		String gecis = c.getString(3);
		String adsok = c.getString(4);
		String adverts = c.getString(7);
		c.close();

		// None of the three mode branches adds a view, so this screen shows no banner whatever the
		// row holds.
		if (adverts.equals("1")) {
		}

		if (adverts.equals("2")) {
		}

		if (adverts.equals("3")) {
		}

		final Button click_custom = (Button) findViewById(R.id.btn1);
		final Button click_custom_2 = (Button) findViewById(R.id.btn2);
		final Button click_list = (Button) findViewById(R.id.btn3);
		final Button click_settings= (Button) findViewById(R.id.btn4);
		final Button click_about = (Button) findViewById(R.id.btn5);

		// Indices 0, 1 and 2 tell the three wired buttons apart inside the shared listener.
		click_custom.setOnClickListener(new RetryClickListener(this, 0));
		click_custom_2.setOnClickListener(new RetryClickListener(this, 1));
		click_about.setOnClickListener(new RetryClickListener(this, 2));

		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();

		// The null check covers the case where no network is active at all.
		if (netInfo != null && netInfo.isConnected()){

			webView = (WebView) findViewById(R.id.aboutWebView);
			webView.setWebViewClient(new AdWebViewClient(3, this));
			Intent intent = getIntent();
			String bolum_url = intent.getStringExtra("bolum_url");
			webView.loadUrl(bolum_url);
			WebSettings webSettings = webView.getSettings();
			webSettings.setJavaScriptEnabled(true);
			WebSettings settings = webView.getSettings();
			webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
			settings.setLoadWithOverviewMode(true);
			settings.setUseWideViewPort(true);
		}
	}

	@Override
	public final void onBackPressed(){
		Intent i = new Intent(getApplicationContext(), Adim.class);
		startActivity(i);
		finish();
		return;
	}

	/**
	 * Shows a dialog with the skda string and an OK button handled by DialogClickListener built
	 * with 3. It returns at once, so onCreate keeps building the screen.
	 */
	public final void showErrorDialog(){
		Bu adBuilder = new Bu(this);
		adBuilder.r(getString(R.string.skda));
		adBuilder.n();
		adBuilder.w("OK", new DialogClickListener(3, this));
		adBuilder.g().show();
	}
}
