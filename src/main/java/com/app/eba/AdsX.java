/*
 * Works as a stop between screens. onCreate reads ad settings from the first row of the ads cursor
 * and either starts an AdMob interstitial load or calls openTask. openTask reads the "gorev" extra
 * of the launching Intent and starts the matching screen, passing on a subset of the extras it
 * received. The caller owns the routing data: every extra openTask forwards must already be on the
 * Intent that started this activity. The back button and the hardware back key also go through
 * openTask, so backing out of this screen continues to the requested destination instead of just
 * closing it.
 */
package com.app.eba;

import app.listeners.AdCallback;
import app.listeners.DialogTask;
import app.listeners.QuizDbHelper;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.google.android.gms.ads.MobileAds;

import ads.AdRequestBuilder;
import com.google.android.gms.ads.AdRequest;

import app.ui.ClickDispatcher;

import app.clicks.AdEligibilityChecker;

import java.io.IOException;
import java.util.Random;

import browser.UrlOpener;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Keeps no routing state in fields: openTask reads everything from getIntent() on each call, so
 * calling it twice launches the same destination twice.
 */
public class AdsX extends Activity {
	
	public static final int DEFAULT_MODE = 0;
	/**
	 * Static generator shared by all instances; onCreate declares a local rnd that shadows it, so
	 * the draw there uses the local one.
	 */
	static Random rnd = new Random();
	/**
	 * Opened in onCreate and used there only to read the ads row.
	 */
	public QuizDbHelper database;
	
	
	
	/**
	 * Every run ends in one of three states: openTask has been called, an interstitial load has
	 * started, or, for an ad mode other than "0" or "1", nothing has started and the ads layout
	 * stays on screen.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ads);
        
        Random rnd = new Random();
        
        ImageView back = (ImageView) findViewById(R.id.adsgeri);
		back.setOnClickListener(new ClickDispatcher(5, this));
        
        database = new QuizDbHelper(this);
		
		try {
            // An IOException is rethrown as an unchecked Error that nothing here catches, so
            // startup stops instead of continuing without ad settings.
            database.resetIfNeeded();
 	    } catch (IOException ioe) {
 	    	throw new Error("UnableToUpdateDatabase"); 
 	    }
	    
		database.getWritableDatabase();
        // The result of moveToFirst is not checked, so an empty ads table makes the getString
        // calls below throw.
        Cursor ads01c = database.getAds();
        ads01c.moveToFirst();
		// Columns are read by position, so reordering the ads table shifts every value read below.
		String ads02Admob = ads01c.getString(1);
		String ads03Startapp1 = ads01c.getString(2);
		String ads04Admob = ads01c.getString(3);
		String ads05Startapp2 = ads01c.getString(4);
		String reklammax = ads01c.getString(5);
		String yeniyol = ads01c.getString(6);
		// reklamturu picks the ad mode and must be non-null, since equals is called on it
		// directly.
		String reklamturu = ads01c.getString(8);
		String tavadma2baba1 = ads01c.getString(18);
		String tavadma2baba2 = ads01c.getString(19);
		String tavadma2baba3 = ads01c.getString(20);
		ads01c.close();
		
		// Both values must parse as decimal integers; null or other text throws
		// NumberFormatException before any ad logic runs.
		int reklammaxnum = Integer.valueOf(reklammax);
	    int yeniyolnum = Integer.valueOf(yeniyol);
		
    	// reklammaxnum must be positive or nextInt throws. cekilis falls in 0..reklammaxnum-1, so with
    	// 3 and yeniyolnum 1 the ad path runs on about one visit in three. A yeniyolnum outside
    	// that range never matches.
    	int cekilis = rnd.nextInt(reklammaxnum);

        // When the check fails, onCreate skips all ad logic and goes straight to openTask,
        // whatever reklamturu holds.
        AdEligibilityChecker cs = new AdEligibilityChecker(11);
        boolean chk_status = cs.isEligible(getApplicationContext());

            
	    if (chk_status == true){
	    
		    // ADS ÇALIŞTIR
	
			if (reklamturu.equals("0")) {
				// Mode "0" shows no ad and continues at once.
				openTask();
			}
			if (reklamturu.equals("1")) {
				
				// Example: a draw of 2 with yeniyolnum 1 does not match, so the else branch
				// continues through openTask without an ad.
				if (cekilis==yeniyolnum) {
					
		    		// On this path onCreate never calls openTask; the activity stays on its
		    		// layout, and AdCallback is given this activity and 1.
		    		MobileAds.initialize(this, new DialogTask(2, AdsX.this));
		    		AdRequestBuilder adRequest1 = new AdRequestBuilder(3);
		    		// The ad unit id is column 3 of the ads row.
		    		InterstitialAd.load(AdsX.this, ads04Admob, new AdRequest(adRequest1), new AdCallback(AdsX.this,1));
		    		
				} else {
					openTask();
				}
				
        	}
			// Modes "2", "3" and any other value start nothing here; onBackPressed and the back
			// key still reach openTask.
			reklamturu.equals("2");
			reklamturu.equals("3");
	    
	    
	    } else {
	    	openTask();
	    }

	}
	
/**
 * Does not call super, so back never simply closes this screen: it goes on to the destination, or
 * does nothing for an unknown gorev.
 */
public void onBackPressed() {
	openTask();
	}


// for back button hardware key press
public boolean onKeyDown(int keyCode, KeyEvent event) {
// Only KEYCODE_BACK is acted on; every other key falls to the empty default case.
switch (keyCode) {
// Returning false leaves the key event unconsumed.
case KeyEvent.KEYCODE_BACK:
openTask();
break;
default:
break;
} 
return false;
}


	/**
	 * Dispatches on the "gorev" extra through a chain of independent ifs. All compared values are
	 * distinct, so at most one branch runs. An unknown value starts nothing and leaves this
	 * activity open. Every branch except "chrometab" calls finish() right after startActivity,
	 * closing this screen once the next one is launched.
	 */
	public final void openTask() {
		
        Intent durum = getIntent();
        
        // A missing gorev extra makes the equals calls below throw NullPointerException.
        String gorevoku = durum.getStringExtra("gorev");
        
        // Shared extras are read up front whether or not the chosen branch uses them; a missing
        // one is null and is forwarded as null.
        String linkim = durum.getStringExtra("bolum_url");
        String bolum01isim = durum.getStringExtra("bolum_0_1_isim");
        String bolum02isim = durum.getStringExtra("bolum_0_2_isim");
        String bolum11isim = durum.getStringExtra("bolum_1_1_isim");
        String bolum12isim = durum.getStringExtra("bolum_1_2_isim");
        String bolum13isim = durum.getStringExtra("bolum_1_3_isim");
        String bolum14isim = durum.getStringExtra("bolum_1_4_isim");
		String kitapid = durum.getStringExtra("kitapid");
		String dersid = durum.getStringExtra("dersid");
		String katid = durum.getStringExtra("katid");
		String altid = durum.getStringExtra("altid");
		String sayfa = durum.getStringExtra("sayfa");
		String yenilesaydir = durum.getStringExtra("yenilesaydir");
		String bolum21isim = durum.getStringExtra("bolum_2_1_isim");
		String bolum22isim = durum.getStringExtra("bolum_2_2_isim");
		String bolum23isim = durum.getStringExtra("bolum_2_3_isim");
		

		// Opens bolum_url through UrlOpener; Uri.parse rejects null, so bolum_url is required
		// here. This is the only branch that does not finish, so this activity stays open.
		if (gorevoku.equals("chrometab")) { 
			
			new UrlOpener().build().launch(AdsX.this, Uri.parse(linkim));

		}
		// Hands the URL, both titles and yenilesaydir back to Bolum_0_2, which loads that URL into
		// its WebView.
		if (gorevoku.equals("bolum_0")) {
		     Intent girisintent = new Intent(getApplicationContext(),Bolum_0_2.class);
		     girisintent.putExtra("bolum_url",linkim);
		     girisintent.putExtra("bolum_0_2_isim",bolum02isim);
		     girisintent.putExtra("bolum_0_1_isim",bolum01isim);
		     girisintent.putExtra("yenilesaydir",yenilesaydir);
		     startActivity(girisintent);
		     finish();
		     }
        if (gorevoku.equals("bolum_1")) {
		     Intent girisintent = new Intent(getApplicationContext(),Bolum_1_5.class);
		     girisintent.putExtra("bolum_1_1_isim",bolum11isim);
		     girisintent.putExtra("bolum_1_2_isim",bolum12isim);
		     girisintent.putExtra("bolum_1_3_isim",bolum13isim);
		     girisintent.putExtra("bolum_1_4_isim",bolum14isim);
		     girisintent.putExtra("kitapid",kitapid);
			 girisintent.putExtra("dersid",dersid);
			 girisintent.putExtra("katid",katid);
			 girisintent.putExtra("altid",altid);
			 girisintent.putExtra("bolum_url",linkim);
		     startActivity(girisintent);
		     finish();
		}
        // tvok must be non-null: "1" selects Bolum_2_3p and any other value selects Bolum_2_3,
        // with identical extras, including gorev set to "bolum_2".
        if (gorevoku.equals("bolum_2")) {
			String veriid = durum.getStringExtra("veriid");
			String tvok = durum.getStringExtra("tvok");
			
        	if (tvok.equals("1")) {
			   Intent zr = new Intent(getApplicationContext(),Bolum_2_3p.class);
			   zr.putExtra("gorev", "bolum_2");
			   zr.putExtra("veriid",veriid);
			   zr.putExtra("bolum_2_1_isim",bolum21isim);
			   zr.putExtra("bolum_2_2_isim",bolum22isim);
			   zr.putExtra("bolum_2_3_isim",bolum23isim);
			   zr.putExtra("katid",katid);
				zr.putExtra("altid",altid);
				zr.putExtra("bolum_url",linkim);
			   startActivity(zr);
			   finish();
        	} else { 
			   Intent zr = new Intent(getApplicationContext(),Bolum_2_3.class);
			   zr.putExtra("gorev", "bolum_2");
			   zr.putExtra("veriid",veriid);
			   zr.putExtra("bolum_2_1_isim",bolum21isim);
			   zr.putExtra("bolum_2_2_isim",bolum22isim);
			   zr.putExtra("bolum_2_3_isim",bolum23isim);
			   zr.putExtra("katid",katid);
				zr.putExtra("altid",altid);
				zr.putExtra("bolum_url",linkim);
			   startActivity(zr);
			   finish();
        	}
		}
         // yazilison and testson differ only in the target class; both add the fixed title "Test
         // Sonuçları" as bolum_1_5_isim.
         if (gorevoku.equals("yazilison")) {
			
			String testid = durum.getStringExtra("testid");
	        String sinifid = durum.getStringExtra("sinifid");
	        String sirano = durum.getStringExtra("sirano");
	        String sorusayisi = durum.getStringExtra("sorusayisi");
	        
			   Intent testson = new Intent(getApplicationContext(),Yazili_1_5.class);
				testson.putExtra("testid", testid);
				testson.putExtra("sinifid", sinifid);
				testson.putExtra("dersid", dersid);
				testson.putExtra("sorusayisi", sorusayisi);
				testson.putExtra("bolum_1_1_isim",bolum11isim);
				testson.putExtra("bolum_1_2_isim",bolum12isim);
				testson.putExtra("bolum_1_3_isim",bolum13isim);
				testson.putExtra("bolum_1_4_isim",bolum14isim);
				testson.putExtra("bolum_1_5_isim","Test Sonuçları");
			   startActivity(testson);
			   finish();

		}
     if (gorevoku.equals("testson")) {
			
			String testid = durum.getStringExtra("testid");
	        String sinifid = durum.getStringExtra("sinifid");
	        String sirano = durum.getStringExtra("sirano");
	        String sorusayisi = durum.getStringExtra("sorusayisi");
	        
			   Intent testson = new Intent(getApplicationContext(),Test_1_5.class);
				testson.putExtra("testid", testid);
				testson.putExtra("sinifid", sinifid);
				testson.putExtra("dersid", dersid);
				testson.putExtra("sorusayisi", sorusayisi);
				testson.putExtra("bolum_1_1_isim",bolum11isim);
				testson.putExtra("bolum_1_2_isim",bolum12isim);
				testson.putExtra("bolum_1_3_isim",bolum13isim);
				testson.putExtra("bolum_1_4_isim",bolum14isim);
				testson.putExtra("bolum_1_5_isim","Test Sonuçları");
			   startActivity(testson);
			   finish();

	}
     // Unlike the two result branches above, this one forwards sirano and sets no bolum_1_5_isim.
     if (gorevoku.equals("test")) {
			
			String testid = durum.getStringExtra("testid");
	        String sinifid = durum.getStringExtra("sinifid");
	        String sirano = durum.getStringExtra("sirano");
	        String sorusayisi = durum.getStringExtra("sorusayisi");
	        
			   Intent testson = new Intent(getApplicationContext(),Test_1_4.class);
				testson.putExtra("testid", testid);
				testson.putExtra("sinifid", sinifid);
				testson.putExtra("dersid", dersid);
				testson.putExtra("sirano", sirano);
				testson.putExtra("sorusayisi", sorusayisi);
				testson.putExtra("bolum_1_1_isim",bolum11isim);
				testson.putExtra("bolum_1_2_isim",bolum12isim);
				testson.putExtra("bolum_1_3_isim",bolum13isim);
				testson.putExtra("bolum_1_4_isim",bolum14isim);
			   startActivity(testson);
			   finish();

	}
       // bolum_3_1_isim is read only in this branch and is passed on with bolum_url.
       if (gorevoku.equals("eokul")) {
		
		String bolum31ilk = durum.getStringExtra("bolum_3_1_isim");
		
		   Intent arti = new Intent(getApplicationContext(),Bolum_3_1.class);
			arti.putExtra("bolum_3_1_isim",bolum31ilk);
			arti.putExtra("bolum_url",linkim);
		   startActivity(arti);
		   finish();
		}
     // Forwards hangi with only the first two titles.
     if (gorevoku.equals("sayac")) {
			
			String hangi = durum.getStringExtra("hangi");
			
			   Intent arti = new Intent(getApplicationContext(),Bolum_4_2.class);
			arti.putExtra("bolum_1_1_isim",bolum11isim);
			arti.putExtra("bolum_1_2_isim",bolum12isim);
			arti.putExtra("hangi",hangi);
			   startActivity(arti);
			   finish();
			}
   if (gorevoku.equals("sozlukgoogle")) {
		
			
		   Intent arti = new Intent(getApplicationContext(),Bolum_5_2w.class);
		   arti.putExtra("bolum_1_1_isim",bolum11isim);
		   arti.putExtra("bolum_1_2_isim",bolum12isim);
		   arti.putExtra("bolum_url",linkim);
		   startActivity(arti);
		   finish();
		}
     	if (gorevoku.equals("sozluk")) {
		
		// The id is read and forwarded under "veri_id", not under the "veriid" key used by the
		// bolum_2 and namaz branches.
		String veriid = durum.getStringExtra("veri_id");
	    String ara = durum.getStringExtra("ara");
	    String harfid = durum.getStringExtra("harfid");
	    String sayfano = durum.getStringExtra("sayfano");
			
		Intent arti = new Intent(getApplicationContext(),Bolum_5_4.class);
		arti.putExtra("veri_id",veriid);
		arti.putExtra("ara",ara);
		arti.putExtra("bolum_1_1_isim",bolum11isim);
		arti.putExtra("bolum_1_2_isim",bolum12isim);
		arti.putExtra("bolum_1_3_isim",bolum13isim);
		arti.putExtra("katid",katid);
		arti.putExtra("altid",altid);
		arti.putExtra("harfid",harfid);
		arti.putExtra("sayfano",sayfano);
		arti.putExtra("bolum_url",linkim);
		startActivity(arti);
		finish();
			}
     if (gorevoku.equals("abdest")) {
			
			   Intent arti = new Intent(getApplicationContext(),Dini_Abdest_1_2.class);
			   arti.putExtra("bolum_1_1_isim",bolum11isim);
			   arti.putExtra("bolum_1_2_isim",bolum12isim);
			   arti.putExtra("katid",katid);
				arti.putExtra("altid",altid);
				arti.putExtra("sayfa",sayfa);
			   startActivity(arti);
			   finish();
			}
     // gorev is set to "namaz" on the new Intent, as bolum_2 and direktiklama do for theirs.
     if (gorevoku.equals("namaz")) {
			String veriid = durum.getStringExtra("veriid");
	        String cinsiyet = durum.getStringExtra("cinsiyet");
			
			   Intent arti = new Intent(getApplicationContext(),Dini_Namaz_1_3.class);
			   arti.putExtra("gorev", "namaz");
			   arti.putExtra("altid",altid);
			   arti.putExtra("katid",katid);
			   arti.putExtra("veriid",veriid);
			   arti.putExtra("bolum_1_1_isim",bolum11isim);
			   arti.putExtra("bolum_1_2_isim",bolum12isim);
			   arti.putExtra("bolum_1_3_isim",bolum13isim);
			   arti.putExtra("bolum_1_4_isim",bolum14isim);
			   arti.putExtra("cinsiyet",cinsiyet);
			   arti.putExtra("sayfa",sayfa);
			   startActivity(arti);
			   finish();
			}
     if (gorevoku.equals("siir")) {
			String sairid = durum.getStringExtra("sairid");
	        String siirid = durum.getStringExtra("siirid");
			
			   Intent arti = new Intent(getApplicationContext(),Siir_1_4.class);
			   arti.putExtra("bolum_1_1_isim",bolum11isim);
			   arti.putExtra("bolum_1_2_isim",bolum12isim);
			   arti.putExtra("bolum_1_3_isim",bolum13isim);
			   arti.putExtra("bolum_1_4_isim",bolum14isim);
			   arti.putExtra("sairid",sairid);
			   arti.putExtra("siirid",siirid);
			   startActivity(arti);
			   finish();
			}
     // Forwards gorev and the four extras read here, and none of the shared titles.
     if (gorevoku.equals("direktiklama")) {
			String yazar = durum.getStringExtra("yazar");
	        String sureid = durum.getStringExtra("sureid");
	        String ayetno = durum.getStringExtra("ayetno");
	        String ayetadet = durum.getStringExtra("ayetadet");
			
			   Intent arti = new Intent(getApplicationContext(),Dini_Kuran_1_3.class);
			   arti.putExtra("gorev", "direktiklama");
			   arti.putExtra("yazar",yazar);
			   arti.putExtra("sureid",sureid);
			   arti.putExtra("ayetno",ayetno);
			   arti.putExtra("ayetadet",ayetadet);
			   startActivity(arti);
			   finish();
			}
	

		}
		
		
}
