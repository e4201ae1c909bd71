/*
 * Top screen of the test path. It is titled with the bolum_1_1_isim extra, lists rows from
 * getIlkSinifTests by their isim column, and hands taps to ItemClickDispatcher with code 9 and
 * that name. Before the list is built, it resets and opens the database, reads the ads row and, in
 * mode "1", adds a banner. The header buttons share TestOneShareListener, and back always returns
 * to Adim.
 */
package com.app.eba;

import app.listeners.QuizDbHelper;
import app.listeners.TestOneShareListener;

import util.AdHelper;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdSize;

import app.ui.ItemClickDispatcher;

import java.io.IOException;

public class Test_1_1 extends Activity
{

	public QuizDbHelper database;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_test_1_2_farkli);

		Intent i = getIntent();
		String sinifid = i.getStringExtra("katid");
		String bolum_1_1_isim = i.getStringExtra("bolum_1_1_isim");

		TextView baslik = findViewById(R.id.baslik);
		baslik.setText(bolum_1_1_isim);

		database = new QuizDbHelper(this);
		{
			try
			{
				// An IOException here becomes an Error, so the activity fails to start rather than
				// listing from a database whose reset failed.
				database.resetIfNeeded();
			}
			catch (IOException e)
			{
				throw new Error("UnableToUpdateDatabase");
			}
		}
		database.getWritableDatabase();

		Cursor cursor = database.getAds();

		String reklamunitesi = AdHelper.readAdUnitId(cursor, 1, 2, 3, 4);

		// Only column 7 is read besides the unit id. "1" shows the banner, and any other value
		// leaves the slot as laid out. The cursor is closed as soon as its values are copied out.
		String goster = cursor.getString(7);
		cursor.close();

		if (goster.equals("1"))
		{
			Bundle reklam_bundle = AdHelper.booleanBundle("is_designed_for_families", true);
			AdView adview = new AdView(this);
			AdSize reklamboyutu = AdSize.BANNER;
			adview.setAdSize(reklamboyutu);
			adview.setAdUnitId(reklamunitesi);
			int boyut = reklamboyutu.getHeightInPixels(this);

			RelativeLayout main = findViewById(R.id.reklamgoster);

			ViewGroup.LayoutParams params = main.getLayoutParams();

			// Changing the returned params object sizes the container to the banner's pixel height
			// on the next layout.
			params.height = boyut;

			AdHelper.loadAd(AdHelper.createAdRequest(main, adview, 3, reklam_bundle), adview);
		} else if (goster.equals("2"))
		{

		} else if (goster.equals("3"))
		{

		}

		Button soru = (Button) findViewById(R.id.soru);
		Button baskasi = (Button) findViewById(R.id.baskasi);
		Button geri = (Button) findViewById(R.id.geri);

		geri.setBackgroundResource(R.drawable.paylasim);

		geri.setOnClickListener(new TestOneShareListener(this, 0));
		baskasi.setOnClickListener(new TestOneShareListener(this, 1));

		String[] columns = new String[]
		{ "isim" };
		int[] to = new int[]
		{ R.id.isim };

		Cursor siniflar = database.getIlkSinifTests();

		// SimpleCursorAdapter needs a column named _id in the cursor, which getIlkSinifTests must
		// supply. It copies each row's isim into R.id.isim of the test_ilkokul row layout.
		SimpleCursorAdapter adapter = new SimpleCursorAdapter(getApplicationContext(), R.layout.test_ilkokul, siniflar, columns, to, SimpleCursorAdapter.FLAG_AUTO_REQUERY);

		final ListView list = (ListView) findViewById(R.id.altkonular);

		list.setAdapter(adapter);

		list.setOnItemClickListener(new ItemClickDispatcher(this, 9, bolum_1_1_isim));
	}

	@Override
	public final void onBackPressed()
	{
		// Back starts Adim as a new launch, and finish drops this screen.
		Intent maine = new Intent(getApplicationContext(), Adim.class);
		startActivity(maine);
		finish();
	}
}
