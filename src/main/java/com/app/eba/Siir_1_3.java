/*
 * Shows the rows of sair_siirler that belong to the sairid extra of the launching Intent, as a
 * tappable list under a title taken from the bolum_1_3_isim extra. onCreate first prepares
 * QuizDbHelper, then reads the ads row to decide whether to place a banner. Next it wires the two
 * header buttons to Siir13NavShareListener, reopens Db25.db into database.db and binds the query
 * cursor to the ListView. Taps go to ListItemClick with the id and all three section names, and
 * onBackPressed rebuilds Siir_1_2 from the same extras.
 */
package com.app.eba;

import app.listeners.ListItemClick;
import app.listeners.QuizDbHelper;
import app.listeners.Siir13NavShareListener;

import util.AdHelper;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdSize;

import java.io.IOException;
import java.util.Random;

public class Siir_1_3 extends Activity
{
	public QuizDbHelper database;
	
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_siir_1_3);

		Random rastgele = new Random();
		
		Intent i = getIntent();
		String sairid = i.getStringExtra("sairid");
		String bolum_1_1_isim = i.getStringExtra("bolum_1_1_isim");
		String bolum_1_2_isim = i.getStringExtra("bolum_1_2_isim");
		String bolum_1_3_isim = i.getStringExtra("bolum_1_3_isim");
		
		TextView baslik = findViewById(R.id.baslik);
		baslik.setText(bolum_1_3_isim);
		
		database = new QuizDbHelper(this);
			{
				try
				{
					// A failed reset is rethrown as an Error, so onCreate stops here and no later
					// step runs against a database that could not be reset.
					database.resetIfNeeded();
				}
				catch (IOException e)
				{
					throw new Error("UnableToUpdateDatabase");
				}
			}
			database.getWritableDatabase();
			Cursor cursor = database.getAds();
		
		// Columns 1 to 4 of the ads cursor give the unit id. Columns 5 and 6 must hold integer
		// text, and column 5 must be above zero, or Integer.valueOf or nextInt throws and the
		// screen fails to open.
		String reklamunitesi = AdHelper.readAdUnitId(cursor,1,2,3,4);
		
		String ekrandakireklamlar = cursor.getString(5);
		
		String sayfadakireklamlar = cursor.getString(6);
		
		Integer sinir = Integer.valueOf(ekrandakireklamlar);
		Integer.valueOf(sayfadakireklamlar);
		rastgele.nextInt(sinir);
		
		String goster = cursor.getString(7);
		cursor.close();

		// Column 7 selects the ad mode, and only "1" adds a banner. A null value here would throw,
		// so the row must carry one.
		if(goster.equals("1"))
		{
			Bundle reklam_bundle = AdHelper.booleanBundle("is_designed_for_families", true);
			AdView adview = new AdView(this);
			AdSize reklamboyutu = AdSize.BANNER;
			adview.setAdSize(reklamboyutu);
			adview.setAdUnitId(reklamunitesi);
			int boyut = reklamboyutu.getHeightInPixels(this);
			
			RelativeLayout main = findViewById(R.id.reklamgoster);
			
			ViewGroup.LayoutParams params = main.getLayoutParams();
			
			// The container's own layout params object is changed in place, so on the next layout
			// pass the slot takes the banner's pixel height: 50 dp at density 2 gives 100 px.
			params.height = boyut;
			
			AdHelper.loadAd(AdHelper.createAdRequest(main,adview,3,reklam_bundle),adview);

		}	
		else if(goster.equals("2"))
		{

		}	
		else if(goster.equals("3"))
		{

		}
		
		
		Button test = (Button) findViewById(R.id.test);
		Button belge = (Button) findViewById(R.id.belge);
		Button video = (Button) findViewById(R.id.video);
		Button soru = (Button) findViewById(R.id.soru);
		Button geri = (Button) findViewById(R.id.geri);
		Button baskasi = (Button) findViewById(R.id.baskasi);
		
		// INVISIBLE keeps these buttons' space in the layout, so the remaining buttons stay where
		// the layout places them.
		test.setVisibility(View.INVISIBLE);
		belge.setVisibility(View.INVISIBLE);
		soru.setVisibility(View.INVISIBLE);
		
		geri.setBackgroundResource(R.drawable.paylasim);
		
		// Both header buttons use the same listener class and differ only by the int passed: 0 for
		// geri, 1 for baskasi.
		geri.setOnClickListener(new Siir13NavShareListener(this, 0));
		baskasi.setOnClickListener(new Siir13NavShareListener(this, 1));
		
		String[] columns = new String[] { "isim" };
		int[] to = new int[] { R.id.isim };

		// Reopen the bundled database file directly for the list query
		database.db = AdHelper.openDatabase(AdHelper.pathBuilder(database), QuizDbHelper.dbDirectory, "Db25.db", null, 1);

		// The id is bound as a parameter, so it must be non-null. Android rejects a null bind
		// value, which is what happens when the launching Intent lacks the sairid extra.
		Cursor siirlerCursor = database.db.rawQuery("SELECT * FROM sair_siirler where sair=?", new String[] { sairid });
		siirlerCursor.getCount();
		
		// The adapter needs an _id column, which SELECT * supplies from sair_siirler.
		final SimpleCursorAdapter siirler = new SimpleCursorAdapter(getApplicationContext(), R.layout.sairlerfarkli, siirlerCursor, columns, to, CursorAdapter.FLAG_AUTO_REQUERY);

		final ListView list = (ListView) findViewById(R.id.liste);

		list.setAdapter(siirler);

		// The listener receives sairid, all three names and the trailing 1, so the screen it opens
		// can pass them back when it returns here.
		list.setOnItemClickListener(new ListItemClick(this, sairid, bolum_1_1_isim, bolum_1_2_isim, bolum_1_3_isim, 1));
	}

	@Override
	public final void onBackPressed()
	{
		// Back builds a fresh Siir_1_2 Intent with the two upper names instead of returning to the
		// previous entry, and finish removes this screen so it is not left underneath.
		Intent i = getIntent();
		String bolum_1_1_isim = i.getStringExtra("bolum_1_1_isim");
		String bolum_1_2_isim = i.getStringExtra("bolum_1_2_isim");
		Intent j = new Intent(getApplicationContext(), Siir_1_2.class);
		j.putExtra("bolum_1_1_isim", bolum_1_1_isim);
		j.putExtra("bolum_1_2_isim", bolum_1_2_isim);
		startActivity(j);
		finish();
	}
}
