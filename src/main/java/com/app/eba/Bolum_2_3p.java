/*
 * Video counterpart of the third-level section screen. Intent reading, the eligibility dialog, the
 * database reset, banner handling, button wiring and back navigation follow the web version.
 * Instead of loading a page, it reads three video URLs from the ad configuration row and uses the
 * altid extra to pick one. The chosen video plays in a VideoView with a media controller only
 * while a network connection is active.
 */
package com.app.eba;

import app.listeners.DialogClickListener;
import app.listeners.DialogTask;
import app.listeners.Bolum23pActionListener;
import app.listeners.QuizDbHelper;

import util.AdHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.Bu;

import ads.AdRequestBuilder;
import com.google.android.gms.ads.AdSize;

import app.clicks.AdEligibilityChecker;

import java.io.IOException;

public class Bolum_2_3p extends Activity {

	/**
	 * Opened and reset in onCreate before the ad row is read.
	 */
	public QuizDbHelper db;

	@Override
	public final void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_video);

		Intent i = getIntent();
		String veriid = i.getStringExtra("veriid");
		String katid = i.getStringExtra("katid");
		String altid = i.getStringExtra("altid");
		String bolum_2_1_isim = i.getStringExtra("bolum_2_1_isim");
		String bolum_2_2_isim = i.getStringExtra("bolum_2_2_isim");
		String bolum_2_3_isim = i.getStringExtra("bolum_2_3_isim");
		// fails early when the record id is missing or not numeric
		final int veriidint = Integer.valueOf(veriid).intValue();

		TextView title = (TextView) findViewById(R.id.txtTitle);
		title.setText(bolum_2_3_isim);

		AdEligibilityChecker eligibilityChecker = new AdEligibilityChecker(11);
		boolean canLoadAds = eligibilityChecker.isEligible(getApplicationContext());
		// The eligibility dialog is built inline here rather than through a helper method, with an
		// OK listener built from DialogClickListener with 2. Creation continues after it is shown.
		if(!canLoadAds){
			Bu adBuilder = new Bu(this);
			adBuilder.r(getString(R.string.skda));
			adBuilder.n();
			adBuilder.w("OK", new DialogClickListener(2, this));
			adBuilder.g().show();
		}

		db = new QuizDbHelper(this);
		try {
			db.resetIfNeeded();
		} catch (IOException ioe) {
			// Turns the checked IOException into an Error so startup stops instead of running with
			// a stale database.
			throw new Error("UnableToUpdateDatabase");
		}
		db.getWritableDatabase();

		// Besides the ad unit id (columns 1 to 4) and the ad mode (column 7), columns 11, 12 and
		// 13 are read as the URLs for altid 27, 28 and 29. All are copied out before close.
		Cursor c = db.getAds();
		String ad_id = AdHelper.readAdUnitId(c, 1, 2, 3, 4);
		String adverts = c.getString(7);
		String video27 = c.getString(11);
		String video28 = c.getString(12);
		String video29 = c.getString(13);
		c.close();

		// Mode "1" appends a BANNER to RootLayout and loads it. Other modes add nothing.
		if (adverts.equals("1")) {
			MobileAds.a(this, new DialogTask(4, this));
			AdView adView = new AdView(Bolum_2_3p.this);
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

		final Button click_custom = (Button) findViewById(R.id.btn1);
		final Button click_custom_2 = (Button) findViewById(R.id.btn2);
		final Button click_list = (Button) findViewById(R.id.btn3);
		final Button click_settings= (Button) findViewById(R.id.btn4);
		final Button click_about = (Button) findViewById(R.id.btn5);

		// Bolum23pActionListener serves all three buttons, told apart by the index 0, 1 or 2.
		click_custom.setOnClickListener(new Bolum23pActionListener(this, 0));
		click_custom_2.setOnClickListener(new Bolum23pActionListener(this, 1));
		click_about.setOnClickListener(new Bolum23pActionListener(this, 2));

		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();

		// Nothing plays offline. getActiveNetworkInfo may return null, which is checked first.
		if (netInfo != null && netInfo.isConnected()){

			VideoView videoView = (VideoView) findViewById(R.id.aboutVideoView);
			// altid picks the source: "27" uses column 11, "28" column 12, "29" column 13. Any
			// other value leaves the view idle, and a null altid throws NullPointerException at
			// the first equals call.
			if (altid.equals("27")) {
				Uri videoUri = Uri.parse(video27);
				// Each branch makes a new MediaController anchored to the video view so its
				// controls appear over it. It then sets the URI and starts playback at once,
				// without waiting for a prepared callback.
				MediaController mediaController = new MediaController(this);
				mediaController.setAnchorView(videoView);
				videoView.setMediaController(mediaController);
				videoView.setVideoURI(videoUri);
				videoView.start();
			}

			if (altid.equals("28")) {
				Uri videoUri = Uri.parse(video28);
				MediaController mediaController = new MediaController(this);
				mediaController.setAnchorView(videoView);
				videoView.setMediaController(mediaController);
				videoView.setVideoURI(videoUri);
				videoView.start();
			}

			if (altid.equals("29")) {
				Uri videoUri = Uri.parse(video29);
				MediaController mediaController = new MediaController(this);
				mediaController.setAnchorView(videoView);
				videoView.setMediaController(mediaController);
				videoView.setVideoURI(videoUri);
				videoView.start();
			}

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
}
