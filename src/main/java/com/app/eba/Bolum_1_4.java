/*
 * Lists the books of one lesson, chosen by the dersid passed in the launching intent. Each row
 * shows a name and an icon. Unlike the screens above, the list cursor comes from a raw query on a
 * database handle opened through AdHelper and stored in database.db. Before that, it prepares the
 * helper, reads the ads row with its numeric columns, and may add a banner. Item clicks go to
 * LessonItemClickListener with every name collected so far, and back returns to Bolum_1_2.
 */
package com.app.eba;

import app.listeners.QuizDbHelper;
import app.listeners.BackOrShareListenerForSection;
import app.listeners.LessonItemClickListener;

import util.AdHelper;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import ads.AdRequestBuilder;
import com.google.android.gms.ads.AdSize;

import java.io.IOException;
import java.util.Random;

public class Bolum_1_4 extends Activity {
	
	public QuizDbHelper database;
	public ImageView imageView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.liste);
		Random random = new Random();

		Intent intent = getIntent(); 
		String dersid = intent.getStringExtra("dersid");		
		String katid = intent.getStringExtra("katid");
		String altid = intent.getStringExtra("altid");
	    String bolum1_1isim = intent.getStringExtra("bolum_1_1_isim");
	    String bolum1_2isim = intent.getStringExtra("bolum_1_2_isim");
		String bolum1_3isim = intent.getStringExtra("bolum_1_3_isim");

		// dersid must be a decimal string. Its int form feeds the SQL below, while the original
		// string is passed on to the click listener.
		final int default_dersid = Integer.valueOf(dersid).intValue();
		
		TextView top_noktalari = (TextView)findViewById(R.id.nokta_degeri);
		// The header repeats the third-level name, as Bolum_1_3 does.
		top_noktalari.setText(bolum1_3isim);

		//(Veritabani bağlantıları)
    	
		database = new QuizDbHelper(this);
		
		// The prepare step must finish before getAds; an IOException becomes an Error and stops
		// the screen.
		try {
			database.resetIfNeeded();
		} catch (IOException e) {
			throw new Error("UnableToUpdateDatabase");
		}
		
		database.getWritableDatabase();

		//(reklam ayarları)
		Cursor cursor4 = database.getAds();
		final String row_reklam = AdHelper.readAdUnitId(cursor4,1,2,3,4);

		// Columns 5 and 6 must hold decimal digits, or parsing throws NumberFormatException while
		// the cursor is still open.
		int durusuremesi_1 = Integer.valueOf(cursor4.getString(5)).intValue();
		int durusuremesi_2 = Integer.valueOf(cursor4.getString(6)).intValue();

		// Random.nextInt throws IllegalArgumentException when the bound is zero or negative, so
		// column 5 must hold a positive number for onCreate to continue.
		random.nextInt(durusuremesi_1);

		String adverts = cursor4.getString(7);
		cursor4.close();

		// Only "1" in column 7 creates the banner; other values change nothing.
		if(adverts.equals("1")){
			Bundle extras = AdHelper.booleanBundle("is_designed_for_families", true);
			AdView mAdView = new AdView(this);
			AdSize adSize = AdSize.BANNER;
			mAdView.setAdSize(adSize);
			mAdView.setAdUnitId(row_reklam);
			int height = adSize.getHeightInPixels(this);
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.adsbanner);
			// The container takes the banner's pixel height, for example a larger value on a
			// denser screen.
			layout.getLayoutParams().height = (int) height;


			AdRequestBuilder request = AdHelper.createAdRequest(layout,mAdView,3,extras);

			AdHelper.loadAd(request, mAdView);
		}else if(adverts.equals("2")) {
		}else if(adverts.equals("3")) {
		}

		Button btn_burak_1_4 = (Button) findViewById(R.id.btn_tekrardenet);
		Button btn_paylas_1_4 = (Button) findViewById(R.id.btn_siralamaligutucesi);
		Button btn_vertical_4 = (Button) findViewById(R.id.btn_klasik);
		Button btn_geri = (Button) findViewById(R.id.btn_vertical);
		Button btn_7_seync = (Button) findViewById(R.id.btn_merak_ettiklerimiz);
		Button btn_favoriler = (Button)findViewById(R.id.btn_iki_dogru_cevap_turu);

		// The shared layout's four extra buttons are hidden, so only the first two respond.
		btn_vertical_4.setVisibility(View.INVISIBLE);
		btn_geri.setVisibility(View.INVISIBLE);
		btn_7_seync.setVisibility(View.INVISIBLE);
		btn_favoriler.setVisibility(View.INVISIBLE);

		btn_burak_1_4.setBackgroundResource(R.drawable.turkcegeri);
		// Modes 0 and 1 pick the action of the shared listener class for each button.
		btn_burak_1_4.setOnClickListener(new BackOrShareListenerForSection(this, 0));
		btn_paylas_1_4.setOnClickListener(new BackOrShareListenerForSection(this, 1));

		//(ders listesi)
		String[] fields = new String[]{"isim","resim"};
		int[] views = new int[]{R.id.satir,R.id.icon};
		// Opens the "Db25.db" file directly and queries the books of this lesson
		database.db = AdHelper.openDatabase(AdHelper.pathBuilder(database), QuizDbHelper.dbDirectory, "Db25.db", null, 1);
		// The query uses the handle just stored in database.db. default_dersid is an int,
		// so the SQL gets a plain number: dersid 12 gives "... where dersid=12".
		Cursor cursorOrtaogretim = database.db.rawQuery("SELECT * FROM ortaogretim_kitap where dersid=" + default_dersid, null);
		// The adapter keeps reading this cursor while the list is shown, so neither the cursor nor
		// database.db is closed here.
		SimpleCursorAdapter myAdapter = new SimpleCursorAdapter(getApplicationContext(), R.layout.liste_dizayn, cursorOrtaogretim, fields, views, SimpleCursorAdapter.FLAG_AUTO_REQUERY);
		ListView liste = (ListView) findViewById(R.id.listView_duyurular);
		liste.setAdapter(myAdapter);

		
		// Gets dersid as the original string, the three names, katid and altid, with mode 0.
		liste.setOnItemClickListener(new LessonItemClickListener(this, bolum1_1isim, bolum1_2isim, bolum1_3isim, dersid, katid, altid, 0));

    }

	@Override
	public final void onBackPressed() {
		Intent intent = getIntent();
		String katid = intent.getStringExtra("katid");
		String altid = intent.getStringExtra("altid");
		String bolum1_1isim = intent.getStringExtra("bolum_1_1_isim");
		String bolum1_2isim = intent.getStringExtra("bolum_1_2_isim");
		String bolum1_3isim = intent.getStringExtra("bolum_1_3_isim");

		// Back skips Bolum_1_3 and opens Bolum_1_2 with katid and altid, which that screen parses.
		// bolum_1_3_isim is added too, though Bolum_1_2 reads only the first two names.
		Intent i = new Intent(getApplicationContext(), Bolum_1_2.class);
		i.putExtra("katid", katid);
		i.putExtra("altid", altid);
		i.putExtra("bolum_1_1_isim", bolum1_1isim);
		i.putExtra("bolum_1_2_isim", bolum1_2isim);
		i.putExtra("bolum_1_3_isim", bolum1_3isim);
		startActivity(i);
		finish();
	}


}
