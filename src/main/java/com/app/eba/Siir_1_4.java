/*
 * Displays one row of sair_siirler, chosen by the siirid extra, as a name line and an
 * HTML-formatted, scrollable body under the bolum_1_4_isim title. The ad banner and header buttons
 * are set up as on Siir_1_3, here with Siir14NavShareListener. The sairid extra and the first
 * three names are not used for display. They stay in the Intent so onBackPressed can relaunch
 * Siir_1_3 with everything that screen needs to rerun its list query.
 */
package com.app.eba;

import app.listeners.QuizDbHelper;
import app.listeners.Siir14NavShareListener;

import util.AdHelper;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdSize;

import java.io.IOException;
import java.util.Random;

public class Siir_1_4 extends Activity
{
	public QuizDbHelper database;
	
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_siir_1_4);

		Random rastgele = new Random();
		
		Intent i = getIntent();
		String yenisiirid = i.getStringExtra("siirid");
		String sairid = i.getStringExtra("sairid");
		String bolum_1_1_isim = i.getStringExtra("bolum_1_1_isim");
		String bolum_1_2_isim = i.getStringExtra("bolum_1_2_isim");
		String bolum_1_3_isim = i.getStringExtra("bolum_1_3_isim");
		String bolum_1_4_isim = i.getStringExtra("bolum_1_4_isim");
		
		// siirid must be decimal text, because a missing or non-numeric extra makes
		// Integer.valueOf throw before any view is filled.
		int yeni = Integer.valueOf(yenisiirid);
		
		TextView baslik = findViewById(R.id.baslik);
		baslik.setText(bolum_1_4_isim);
		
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
		
		// The ads row follows the same contract as on the list screen: columns 1 to 4 give the
		// unit id, column 5 must parse to a number above zero for nextInt, and column 7 picks the
		// mode.
		String reklamunitesi = AdHelper.readAdUnitId(cursor,1,2,3,4);
		
		String ekrandakireklamlar = cursor.getString(5);
		
		String sayfadakireklamlar = cursor.getString(6);
		
		Integer sinir = Integer.valueOf(ekrandakireklamlar);
		Integer.valueOf(sayfadakireklamlar);
		rastgele.nextInt(sinir);
		
		String goster = cursor.getString(7);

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
			
			// The slot is resized in place to the banner's pixel height before the ad request is
			// built.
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
		Button baskasi = (Button) findViewById(R.id.baskasi);
		Button geri = (Button) findViewById(R.id.geri);
		
		geri.setBackgroundResource(R.drawable.paylasim);
		
		geri.setOnClickListener(new Siir14NavShareListener(this, 0));
		
		baskasi.setOnClickListener(new Siir14NavShareListener(this, 1));

		// Reopen the bundled database file directly for the poem query
		database.db = AdHelper.openDatabase(AdHelper.pathBuilder(database), QuizDbHelper.dbDirectory, "Db25.db", null, 1);

		// Because yeni is an int, the concatenated filter holds only digits. If no row matches,
		// moveToFirst returns false and the reads below throw.
		Cursor siirCursor = database.db.rawQuery("SELECT * FROM sair_siirler where _id=" + yeni, null);
		siirCursor.moveToFirst();
		
		// Columns are read by position in SELECT *: column 2 is shown as the name and column 3 as
		// the HTML body. Reordering the table's columns changes what appears here.
		String yeniisim = siirCursor.getString(2);
		String yeniicerik = siirCursor.getString(3);
		
		TextView isim = (TextView) findViewById(R.id.siirisim);
		TextView icerik = (TextView) findViewById(R.id.icerik);
		
		isim.setText(yeniisim);
		icerik.setText(Html.fromHtml(yeniicerik));
		// The movement method lets the TextView scroll its own text when the body is longer than
		// the view.
		icerik.setMovementMethod(new ScrollingMovementMethod());
	}
	
	@Override
	public final void onBackPressed()
	{
		Intent i = getIntent();
		String sairid = i.getStringExtra("sairid");
		String bolum_1_1_isim = i.getStringExtra("bolum_1_1_isim");
		String bolum_1_2_isim = i.getStringExtra("bolum_1_2_isim");
		String bolum_1_3_isim = i.getStringExtra("bolum_1_3_isim");
		// Siir_1_3 queries by sairid and titles itself with bolum_1_3_isim, so both must be sent
		// back for its list to rebuild.
		Intent j = new Intent(getApplicationContext(), Siir_1_3.class);
		j.putExtra("sairid", sairid);
		j.putExtra("bolum_1_1_isim", bolum_1_1_isim);
		j.putExtra("bolum_1_2_isim", bolum_1_2_isim);
		j.putExtra("bolum_1_3_isim", bolum_1_3_isim);
		startActivity(j);
		finish();
	}
}
