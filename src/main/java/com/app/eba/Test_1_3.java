/*
 * Third level of the test path. It lists rows of test_ilk_test whose sinifid and dersid match the
 * Intent extras and whose onay is '1', showing each row's testisim under the bolum_1_3_isim title.
 * Setup runs in the same order as on the other screens. Then the helper's db handle is closed and
 * replaced with one opened directly on Db25.db, which the raw query uses. Taps go to
 * TestItemClickListener with the ids as text and all three names, and back relaunches Test_1_2
 * with the ids and the first two names.
 */
package com.app.eba;

import app.listeners.QuizDbHelper;
import app.listeners.TestBackShareListener;
import app.listeners.TestItemClickListener;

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

import java.io.IOException;

public class Test_1_3 extends Activity
{

	public QuizDbHelper database;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_test_1_2_farkli);

		Intent i = getIntent();

		String sinifid = i.getStringExtra("sinifid");
		String dersid = i.getStringExtra("dersid");
		String bolum_1_1_isim = i.getStringExtra("bolum_1_1_isim");
		String bolum_1_2_isim = i.getStringExtra("bolum_1_2_isim");
		String bolum_1_3_isim = i.getStringExtra("bolum_1_3_isim");

		// Both ids must be decimal text. Parsing them to int means the SQL built below holds only
		// numbers: sinifid "3" and dersid "7" give (sinifid=3) AND (dersid=7).
		final int sinif = Integer.valueOf(sinifid);
		final int ders = Integer.valueOf(dersid);

		TextView baslik = findViewById(R.id.baslik);
		baslik.setText(bolum_1_3_isim);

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

		Cursor cursor = database.getAds();

		String reklamunitesi = AdHelper.readAdUnitId(cursor, 1, 2, 3, 4);

		// As on the other screens, column 7 picks the ad mode and only "1" adds a banner.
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

		geri.setOnClickListener(new TestBackShareListener(this, 0));
		baskasi.setOnClickListener(new TestBackShareListener(this, 1));

		String[] columns = new String[]
				{ "testisim" };
		int[] to = new int[]
				{ R.id.isim };

		// Reopen the bundled database file directly for the test list query
		database.db.close();
		// The previous handle is closed just before this, so replacing the field does not leave it
		// open. The new one is opened directly on Db25.db at version 1.
		database.db = AdHelper.openDatabase(AdHelper.pathBuilder(database), QuizDbHelper.dbDirectory, "Db25.db", null, 1);

		// onay='1' keeps only rows carrying that flag, so rows with any other value never reach
		// the list.
		Cursor testler = database.db.rawQuery("SELECT * FROM test_ilk_test where ((sinifid=" + sinif + ") AND (dersid=" + ders + ") AND (onay='1'))", null);

		// The adapter copies testisim into R.id.isim and needs an _id column, which SELECT * must
		// supply from test_ilk_test.
		SimpleCursorAdapter test_listesi = new SimpleCursorAdapter(getApplicationContext(), R.layout.iki_kafiye_yok, testler, columns, to, SimpleCursorAdapter.FLAG_AUTO_REQUERY);

		final ListView list = (ListView) findViewById(R.id.altkonular);

		list.setAdapter(test_listesi);

		// The listener gets the ids as the original strings, not the parsed ints, plus all three
		// names and a trailing 0.
		list.setOnItemClickListener(new TestItemClickListener(this, sinifid, dersid, bolum_1_1_isim, bolum_1_2_isim, bolum_1_3_isim, 0));
	}

	@Override
	public final void onBackPressed()
	{
		Intent i = getIntent();
		String sinifid = i.getStringExtra("sinifid");
		String dersid = i.getStringExtra("dersid");
		String bolum_1_1_isim = i.getStringExtra("bolum_1_1_isim");
		String bolum_1_2_isim = i.getStringExtra("bolum_1_2_isim");
		Intent bir = new Intent(getApplicationContext(), Test_1_2.class);
		// Test_1_2 parses sinifid when it starts, so leaving it out here would make that screen
		// throw.
		bir.putExtra("sinifid", sinifid);
		bir.putExtra("dersid", dersid);
		bir.putExtra("bolum_1_1_isim", bolum_1_1_isim);
		bir.putExtra("bolum_1_2_isim", bolum_1_2_isim);
		startActivity(bir);
		finish();
	}
}
