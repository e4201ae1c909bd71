/*
 * Shows the detail screen for one of four entries. The hangi extra, parsed as an int, indexes the
 * parallel titles and dateRanges arrays to fill two labels. A pixel font from the app assets is
 * applied to the text view. Ad setup matches the grid menu: mode "1" sizes RootLayout to a banner
 * and loads a request. One second after creation, a DelayedTask built with this activity runs
 * through a Handler. Back returns to Adim.
 */
package com.app.eba;

import app.listeners.Bolum4TwoShareListener;
import app.listeners.QuizDbHelper;

import util.AdHelper;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.DelayedTask;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdSize;

import java.io.IOException;
import java.util.Random;

public class Bolum_4_2 extends Activity {

	public QuizDbHelper database;

	/**
	 * Assigned in onCreate before the delayed task is posted, so it is set by the time that task
	 * runs.
	 */
	public TextView text;

	/**
	 * Created on the thread running onCreate, so posted tasks run on that same looper.
	 */
	public Handler handler;

	/**
	 * Kept index-aligned with titles and dateRanges.
	 */
	public static final String[] dates = { "2020-11-14",
			"2021-01-23", "2021-04-10", "2021-06-18" };

	public static final String[] dateRanges = {
			"14-22 Kasım", "23 Ocak-7 Şubat ",
			"10-18 Nisan", "18 Haziran" };

	public static final String[] titles = { "1. Ara Tatil", "1.Dönem Tatili",
			"2. Ara Tatil", "Okulun bitmesine" };

	@Override
	public final void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.anaekran_2);

		int index;
		Random rnd = new Random();

		Intent i = getIntent();
		String bolum_1_1_isim = i.getStringExtra("bolum_1_1_isim");
		String bolum_1_2_isim = i.getStringExtra("bolum_1_2_isim");
		String hangi = i.getStringExtra("hangi");
		// A null or non-numeric hangi throws here. The value must be 0 to 3, or the titles and
		// dateRanges lookups throw. For example, "2" selects the third title and its matching
		// range.
		int hangii = Integer.valueOf(hangi);

		TextView title = (TextView) findViewById(R.id.txtTitle);
		title.setText(bolum_1_2_isim);

		database = new QuizDbHelper(this);
		try {
			database.resetIfNeeded();
		} catch (IOException ioe) {
			throw new Error("UnableToUpdateDatabase");
		}
		database.getWritableDatabase();

		// The ad unit id comes from columns 1 to 4 and the mode from column 7. The cursor is
		// closed once both are copied.
		Cursor c = database.getAds();
		String ad_id = AdHelper.readAdUnitId(c, 1, 2, 3, 4);
		String adverts = c.getString(7);
		c.close();

		index = rnd.nextInt(1);

		if (adverts.equals("1")) {
			AdView adView = new AdView(Bolum_4_2.this);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId(ad_id);
			boolean testDevices = true;
			Bundle bundle = AdHelper.booleanBundle("is_designed_for_families", testDevices);
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.RootLayout);
			int height = AdSize.BANNER.getHeightInPixels(this);
			android.view.ViewGroup.LayoutParams lp = layout
					.getLayoutParams();
			// Changes RootLayout's existing params so the container height equals one banner's
			// pixel height on this device.
			lp.height = height;
			AdHelper.loadAd(AdHelper.createAdRequest(layout, adView, 3, bundle),
					adView);
		}

		if (adverts.equals("2")) {
		}

		if (adverts.equals("3")) {
		}

		final Button click_share = (Button) findViewById(R.id.btn1);
		final Button click_store = (Button) findViewById(R.id.btn2);
		final Button click_custom = (Button) findViewById(R.id.btn5);

		click_share.setBackgroundResource(R.drawable.ear);
		// Indices 0 and 1 distinguish the two wired buttons in Bolum4TwoShareListener.
		click_share.setOnClickListener(new Bolum4TwoShareListener(this, 0));
		click_store.setOnClickListener(new Bolum4TwoShareListener(this, 1));
		// createFromAsset throws when fonts/pixel.ttf is not in the app assets.
		Typeface typeFace = Typeface.createFromAsset(
				getAssets(), "fonts/pixel.ttf");
		text = (TextView) findViewById(R.id.text);
		text.setTypeface(typeFace);

		TextView title_2 = (TextView) findViewById(R.id.txtTitle2);
		title_2.setText(titles[hangii]);
		TextView date = (TextView) findViewById(R.id.date);
		date.setText(dateRanges[hangii]);

		handler = new Handler();
		// The task is posted 1000 ms after creation and runs on the handler's thread with a
		// reference to this activity.
		handler.postDelayed(new DelayedTask(11, this), 1000);
	}

	@Override
	public final void onBackPressed(){
		Intent i = new Intent(getApplicationContext(), Adim.class);
		startActivity(i);
		finish();
		return;
	}
}
