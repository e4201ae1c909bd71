/*
 * Shows a list of named entries. The title comes from the bolum_1_1_isim extra and the database is
 * reset. For mode "1", a banner is sized into RootLayout and loaded in the same way as the grid
 * menu. Each row from getDictionaries binds its isim column into the names view of the row layout.
 * Item taps go to ItemClickDispatcher with the screen title. Back returns to Adim.
 */
package com.app.eba;

import app.listeners.Bolum51BackShareListener;
import app.listeners.QuizDbHelper;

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

import com.google.android.gms.ads.AdSize;

import app.ui.ItemClickDispatcher;

import java.io.IOException;

public class Bolum_5_1 extends Activity {

	public QuizDbHelper database;

	@Override
	public final void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.liste);

		Intent i = getIntent();
		String bolum_1_1_isim = i.getStringExtra("bolum_1_1_isim");

		TextView title = (TextView) findViewById(R.id.txtTitle);
		title.setText(bolum_1_1_isim);

		// The reset must precede both getAds and getDictionaries. A failed reset ends creation as
		// an Error.
		database = new QuizDbHelper(this);
		try {
			database.resetIfNeeded();
		} catch (IOException ioe) {
			throw new Error("UnableToUpdateDatabase");
		}
		database.getWritableDatabase();

		// The ad unit id comes from columns 1 to 4 and the ad mode from column 7.
		Cursor c = database.getAds();
		String ad_id = AdHelper.readAdUnitId(c, 1, 2, 3, 4);
		String adverts = c.getString(7);

		if (adverts.equals("1")) {
			AdView adView = new AdView(Bolum_5_1.this);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId(ad_id);
			boolean testDevices = true;
			Bundle bundle = AdHelper.booleanBundle("is_designed_for_families", testDevices);
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.RootLayout);
			// The existing RootLayout params are edited in place to one banner's pixel height.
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
		// Indices 0 and 1 distinguish the two wired buttons in Bolum51BackShareListener.
		click_share.setOnClickListener(new Bolum51BackShareListener(this, 0));
		click_store.setOnClickListener(new Bolum51BackShareListener(this, 1));
		// fields and text are parallel: column isim is shown in R.id.names of each row.
		String[] fields = new String[] { "isim" };
		int[] text = new int[] { R.id.names };
		// recs stays open as the adapter's data source. FLAG_AUTO_REQUERY makes the adapter
		// requery it when its content changes.
		Cursor recs = database.getDictionaries();
		// SimpleCursorAdapter needs an _id column in recs.
		SimpleCursorAdapter adapter = new SimpleCursorAdapter(
				getApplicationContext(), R.layout.row, recs, fields, text, SimpleCursorAdapter.FLAG_AUTO_REQUERY);
		ListView list = (ListView) findViewById(R.id.list);
		list.setAdapter(adapter);
		// Taps are forwarded with this activity, the value 6 and the screen title.
		list.setOnItemClickListener(new ItemClickDispatcher(this, 6, bolum_1_1_isim));
	}

	@Override
	public final void onBackPressed(){
		Intent i = new Intent(getApplicationContext(), Adim.class);
		startActivity(i);
		finish();
		return;
	}
}
