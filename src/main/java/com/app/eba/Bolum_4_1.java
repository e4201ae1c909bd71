/*
 * Shows a grid menu of four labelled tiles. It sets the title from the bolum_1_1_isim extra and
 * resets the database. It reads the ad row, where columns 5 and 6 must parse as integers, and for
 * mode "1" sizes RootLayout to a banner and loads an ad into it. Two buttons are handed to
 * Bolum4OneShareListener. Grid taps go to ItemClickDispatcher along with the screen title. Back
 * returns to Adim.
 */
package com.app.eba;

import app.listeners.Bolum4OneShareListener;
import app.listeners.PictureTextAdapter;
import app.listeners.QuizDbHelper;

import util.AdHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdSize;

import app.ui.ItemClickDispatcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

public class Bolum_4_1 extends Activity {

	public QuizDbHelper database;

	public GridView gridView;

	/**
	 * titles and icons are parallel arrays: index n of each forms tile n, so both must keep the
	 * same length.
	 */
	public static final String[] titles = { "1.Ara Tatil", "1.Dönem Sonu", "2.Ara Tatil", "Okulun Bitmesine" };

	public static final int[] icons = { R.drawable.patter, R.drawable.patter,
			R.drawable.patter, R.drawable.patter };

	public Bolum_4_1() {
		new ArrayList<>();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.anaekran);

		int index;
		Random rnd = new Random();

		Intent i = getIntent();
		String bolum_1_1_isim = i.getStringExtra("bolum_1_1_isim");

		TextView title = (TextView) findViewById(R.id.txtTitle);
		title.setText(bolum_1_1_isim);

		// Reset runs before getAds. A failed reset surfaces as an Error.
		database = new QuizDbHelper(this);
		try {
			database.resetIfNeeded();
		} catch (IOException ioe) {
			throw new Error("UnableToUpdateDatabase");
		}
		database.getWritableDatabase();

		Cursor c = database.getAds();
		String ad_id = AdHelper.readAdUnitId(c, 1, 2, 3, 4);
		// Columns 5 and 6 are parsed with Integer.valueOf, so a null or non-numeric value throws.
		// kackere_value must also be positive, because Random.nextInt rejects a zero or negative
		// bound. A value of 3, for example, gives an index of 0, 1 or 2.
		int kackere_value = (Integer.valueOf(c.getString(5)).intValue());
		int kacta_value = (Integer.valueOf(c.getString(6)).intValue());

		index = rnd.nextInt(kackere_value);

		String adverts = c.getString(7);
		c.close();

		if (adverts.equals("1")) {
			AdView adView = new AdView(Bolum_4_1.this);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId(ad_id);
			boolean testDevices = true;
			// The flag is_designed_for_families, set to true, travels in this bundle into the
			// request built by AdHelper.createAdRequest.
			Bundle bundle = AdHelper.booleanBundle("is_designed_for_families", testDevices);
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.RootLayout);
			// RootLayout's existing layout params get the banner's pixel height for this screen
			// density. The params object is changed in place, not replaced.
			int height = AdSize.BANNER.getHeightInPixels(this);
			android.view.ViewGroup.LayoutParams lp = layout
					.getLayoutParams();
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
		// Indices 0 and 1 tell the two wired buttons apart inside Bolum4OneShareListener. btn5
		// gets no listener.
		click_share.setOnClickListener(new Bolum4OneShareListener(this, 0));
		click_store.setOnClickListener(new Bolum4OneShareListener(this, 1));
		gridView = (GridView) findViewById(R.id.gridview);
		// labels and images are assigned directly on the adapter. inflater is static, so every
		// PictureTextAdapter shares the inflater set here from this activity.
		PictureTextAdapter adapter = new PictureTextAdapter();
		adapter.labels = titles;
		adapter.images = icons;
		PictureTextAdapter.inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		gridView.setAdapter(adapter);
		// Taps are forwarded with this activity, the value 5 and the screen title.
		gridView.setOnItemClickListener(new ItemClickDispatcher(this, 5, bolum_1_1_isim));
	}

	@Override
	public final void onBackPressed(){
		Intent i = new Intent(getApplicationContext(), Adim.class);
		startActivity(i);
		finish();
		return;
	}
}
