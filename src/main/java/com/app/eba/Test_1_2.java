/*
 * Second level of the test path. For the sinifid passed by the previous screen, it lists
 * getIlkDersTests rows by their isim column, titled with bolum_1_2_isim. Setup runs in the same
 * order as on Test_1_1: database reset and open, ads row and optional banner, then
 * TestTwoShareListener on the header buttons, before the list is bound. ChapterItemClickListener
 * receives the parsed sinifid and both names so the next level can be titled and filtered, and
 * back relaunches Test_1_1 with the first name.
 */
package com.app.eba;

import app.listeners.ChapterItemClickListener;
import app.listeners.QuizDbHelper;
import app.listeners.TestTwoShareListener;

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

public class Test_1_2 extends Activity
{

	public QuizDbHelper database;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_test_1_2_farkli);

		Intent i = getIntent();
		String string_sinifid = i.getStringExtra("sinifid");
		String bolum_1_1_isim = i.getStringExtra("bolum_1_1_isim");
		String bolum_1_2_isim = i.getStringExtra("bolum_1_2_isim");

		// sinifid arrives as text and is parsed once. A missing or non-numeric extra throws here,
		// before the list is filled.
		final int sinifid = Integer.valueOf(string_sinifid);

		TextView baslik = findViewById(R.id.baslik);
		baslik.setText(bolum_1_2_isim);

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

		// Column 7 of the ads row decides the banner, and only "1" builds one.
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

			// The container takes the banner's pixel height once the modified params are applied
			// at layout.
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

		geri.setOnClickListener(new TestTwoShareListener(this, 0));
		baskasi.setOnClickListener(new TestTwoShareListener(this, 1));

		String[] columns = new String[]
		{ "isim" };
		int[] to = new int[]
		{ R.id.isim };

		// The parsed int filters the rows, so the list holds only entries for the chosen sinifid.
		Cursor dersler = database.getIlkDersTests(sinifid);

		SimpleCursorAdapter adapter = new SimpleCursorAdapter(getApplicationContext(), R.layout.iki_kafiye_yok, dersler, columns, to, SimpleCursorAdapter.FLAG_AUTO_REQUERY);

		final ListView list = (ListView) findViewById(R.id.altkonular);

		list.setAdapter(adapter);

		// The listener gets the int sinifid rather than the extra's text, along with both names
		// and the trailing 1.
		list.setOnItemClickListener(new ChapterItemClickListener(this, sinifid, bolum_1_1_isim, bolum_1_2_isim, 1));
	}

	@Override
	public final void onBackPressed()
	{
		Intent i = getIntent();
		String bolum_1_1_isim = i.getStringExtra("bolum_1_1_isim");
		// Test_1_1 reads only bolum_1_1_isim for its title, so that is the only extra sent back.
		Intent bir = new Intent(getApplicationContext(), Test_1_1.class);
		bir.putExtra("bolum_1_1_isim", bolum_1_1_isim);
		startActivity(bir);
		finish();
	}
}
