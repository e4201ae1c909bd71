/*
 * Shows one item as a web page loaded from the bolum_url extra, titled with bolum_1_4_isim.
 * onCreate first runs an eligibility check and may show a dialog. It then prepares the database,
 * reads the ads row and may add a banner, and wires three buttons to LessonActionClickListener.
 * The page is loaded only when a network connection is active. A back press goes through
 * openBookList, which rebuilds the extras that Bolum_1_4 needs.
 */
package com.app.eba;

import app.listeners.QuizDbHelper;
import app.listeners.LessonActionClickListener;
import app.listeners.DialogClickListener;
import app.listeners.AdWebViewClient;

import util.AdHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.Bu;

import ads.AdRequestBuilder;
import com.google.android.gms.ads.AdSize;

import app.ui.CompatActivityBase;

import app.clicks.AdEligibilityChecker;

import java.io.IOException;

public class Bolum_1_5 extends CompatActivityBase {
	
    /**
     * Points at R.id.textView_yukleneceksayfa once onCreate has found it.
     */
    public TextView textView;
	/**
	 * Scaled 0 to 100 and started at 1 instead of 0.
	 */
	public ProgressBar progressBar;
	/**
	 * Assigned only when a connection is active in onCreate; offline it stays null.
	 */
	public WebView webView; 
	public QuizDbHelper database;

    /**
     * The lint warning is suppressed because JavaScript is turned on for the page below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web);
        
        textView = (TextView) findViewById(R.id.textView_yukleneceksayfa);
		progressBar = (ProgressBar) findViewById(R.id.progressBar_web);
        progressBar.setMax(100);
        progressBar.setProgress(1);
        
    	Intent intent = getIntent();
		String dersid = intent.getStringExtra("dersid");		
		String katid = intent.getStringExtra("katid");
		String altid = intent.getStringExtra("altid");
	    String bolum1_1isim = intent.getStringExtra("bolum_1_1_isim");
	    String bolum1_2isim = intent.getStringExtra("bolum_1_2_isim");
		String bolum1_3isim = intent.getStringExtra("bolum_1_3_isim");
		String bolum1_4isim = intent.getStringExtra("bolum_1_4_isim");

		TextView top_noktalari = (TextView)findViewById(R.id.nokta_degeri);
		top_noktalari.setText(bolum1_4isim);
		
		// The checker is built with 11. When it reports false, a dialog with the
		// gerekliAndroidSurumuMesaji text and an OK button handled by DialogClickListener mode 0
		// is shown. Setup continues in both cases because nothing returns early.
		if(new AdEligibilityChecker(11).isEligible(getApplicationContext())){
	        
		}else{
			Bu builder = new Bu(this);
			builder.r(getString(R.string.gerekliAndroidSurumuMesaji));
	        builder.n();
	        builder.w("OK", new DialogClickListener(0, this));
	        builder.g().show(); 
		}
		
		//(Veritabani bağlantıları)
    	
		database = new QuizDbHelper(this);
		
		// Database preparation runs before getAds; an IOException ends onCreate with an Error.
		try {
			database.resetIfNeeded();
		} catch (IOException e) {
			throw new Error("UnableToUpdateDatabase");
		}
		
		database.getWritableDatabase();

		//(reklam ayarları)
		Cursor cursor4 = database.getAds();
		// Columns 1 to 4 go to AdHelper, and column 7 is read before the cursor is closed.
		final String row_reklam = AdHelper.readAdUnitId(cursor4,1,2,3,4);

		String adverts = cursor4.getString(7);
		cursor4.close();

		// A banner is added only for "1" in column 7.
		if(adverts.equals("1")){
			Bundle extras = AdHelper.booleanBundle("is_designed_for_families", true);
			AdView mAdView = new AdView(this);
			AdSize adSize = AdSize.BANNER;
			mAdView.setAdSize(adSize);
			mAdView.setAdUnitId(row_reklam);
			int height = adSize.getHeightInPixels(this);
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.adsbanner);
			// The banner container is sized to the ad's pixel height for this density.
			layout.getLayoutParams().height = (int) height;


			AdRequestBuilder request = AdHelper.createAdRequest(layout,mAdView,3,extras);

			AdHelper.loadAd(request, mAdView);
		}else if(adverts.equals("2")) {
		}else if(adverts.equals("3")) {
		}

		Button btn_tekrardenet= (Button) findViewById(R.id.btn_tekrardenet);
		Button btn_paylas= (Button) findViewById(R.id.btn_siralamaligutucesi);
		Button btn_klasik= (Button) findViewById(R.id.btn_klasik);
		Button btn_vertical= (Button) findViewById(R.id.btn_vertical);
		Button btn_merak_ettiklerimiz= (Button) findViewById(R.id.btn_merak_ettiklerimiz);

		// One listener class serves three buttons, told apart by 0, 1 and 2. btn_klasik and
		// btn_vertical get no listener here.
		btn_tekrardenet.setOnClickListener(new LessonActionClickListener(this, 0));
		btn_paylas.setOnClickListener(new LessonActionClickListener(this, 1));
		btn_merak_ettiklerimiz.setOnClickListener(new LessonActionClickListener(this, 2));

		// getActiveNetworkInfo returns null when no network is active, so the null check must come
		// before isConnected.
		ConnectivityManager webConn = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo  networkInfo = webConn.getActiveNetworkInfo();     
        if ( networkInfo != null && networkInfo.isConnected() ) {            
             webView = (WebView) findViewById(R.id.webView_1);
			 // The client is installed before loadUrl so it sees the callbacks for this load.
			 webView.setWebViewClient(new AdWebViewClient(1,Bolum_1_5.this));
			 Intent intent1 = getIntent();
			 // The URL comes only from the bolum_url extra; openBookList does not pass it back to
			 // Bolum_1_4.
			 String SiteName = intent1.getStringExtra("bolum_url");				
			 webView.loadUrl(SiteName);
			 webView.getSettings().setJavaScriptEnabled(true);
			 webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
			 webView.getSettings().setLoadWithOverviewMode(true);
			 // A wide viewport combined with overview mode lays the page out at its own width and
			 // zooms out to fit the screen.
			 webView.getSettings().setUseWideViewPort(true);
        }
    }
		 @Override
	    public final void onBackPressed() {
			 // Back press and openBookList lead to the same place, the Bolum_1_4 list.
			 openBookList();
	    }

	/**
	 * Copies every extra that Bolum_1_4 reads, including dersid, which that screen parses as an
	 * int. It then starts Bolum_1_4 and finishes this screen so it is not left underneath.
	 */
	public final void openBookList() {
		Intent intent = getIntent();
		String katid = intent.getStringExtra("katid");
		String altid = intent.getStringExtra("altid");
		String dersid = intent.getStringExtra("dersid");
		String bolum1_1isim = intent.getStringExtra("bolum_1_1_isim");
		String bolum1_2isim = intent.getStringExtra("bolum_1_2_isim");
		String bolum1_3isim = intent.getStringExtra("bolum_1_3_isim");
		String bolum1_4isim = intent.getStringExtra("bolum_1_4_isim");

		Intent i = new Intent(getApplicationContext(), Bolum_1_4.class);
		i.putExtra("dersid", dersid);
		i.putExtra("katid", katid);
		i.putExtra("altid", altid);
		i.putExtra("bolum_1_1_isim", bolum1_1isim);
		i.putExtra("bolum_1_2_isim", bolum1_2isim);
		i.putExtra("bolum_1_3_isim", bolum1_3isim);
		i.putExtra("bolum_1_4_isim", bolum1_4isim);
		startActivity(i);
		finish();
	}

}
