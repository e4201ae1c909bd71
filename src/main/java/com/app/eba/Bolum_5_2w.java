/*
 * Shows the web page named by the bolum_url extra inside a WebView, under the section title from
 * bolum_1_2_isim. onCreate first runs AdEligibilityChecker, and when it reports false it shows the
 * no-internet dialog through noInternetDurum. It then prepares the database and reads the ads row.
 * The WebView is configured and loaded only when ConnectivityManager reports an active, connected
 * network. The three navigation buttons share ActionClickListener with codes 0, 1 and 2, and
 * onBackPressed returns to Bolum_5_1 carrying only bolum_1_1_isim.
 */
package com.app.eba;

import app.listeners.ActionClickListener;
import app.listeners.AdWebViewClient;
import app.listeners.DialogClickListener;
import app.listeners.QuizDbHelper;

import app.clicks.AdEligibilityChecker;

import android.app.Activity;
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

import com.google.android.gms.internal.ads.Bu;

import java.io.IOException;

public class Bolum_5_2w extends Activity {
	public QuizDbHelper database;
	/**
	 * Assigned only when a network is connected; with no connection it stays null, so any code
	 * reading it must check for null.
	 */
	public WebView wv1;
	public TextView titletxt;
	/**
	 * Put on a 0 to 100 scale starting at 1 in onCreate.
	 */
	public ProgressBar progbar;

	
	@Override
    public final void onBackPressed() {
		Intent i0 = getIntent();
		final String bolum_1_1_isim = i0.getStringExtra("bolum_1_1_isim");
		
    	Intent i = new Intent(getApplicationContext(), Bolum_5_1.class);
		// No katid is forwarded to Bolum_5_1 from here, only the first-level name.
		i.putExtra("bolum_1_1_isim", bolum_1_1_isim);
		
		startActivity(i);
		finish();
    }
	
	
	
	/**
	 * Passes the no_internet string to the builder, together with an OK label wired to
	 * DialogClickListener(4, this), and shows what g() returns. Nothing waits on the dialog, so
	 * onCreate goes on after calling this.
	 */
	public final void noInternetDurum(){
	
		Bu builder = new Bu(this);
		builder.r(getString(R.string.no_internet));
		builder.n();
		

		builder.w("OK", new DialogClickListener(4,this));

		builder.g().show();
	
	 }
	
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		
		try{ 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		
		titletxt = (TextView)this.findViewById(R.id.txtwebx1);	
		progbar= (ProgressBar)findViewById(R.id.progressbar);
		progbar.setMax(100);
	    progbar.setProgress(1);
	    
		Intent inew = getIntent();	
		
		final String bolum_1_2_isim = inew.getStringExtra("bolum_1_2_isim");
		TextView atx = (TextView)this.findViewById(R.id.txt18);
		atx.setText(bolum_1_2_isim);
		
		
		// The result only decides whether the dialog appears; the setup below runs either way.
		boolean isconnect = new AdEligibilityChecker(11).isEligible(getApplicationContext());
	    
	    if (!isconnect) {
	    	noInternetDurum();
	    }
			
		
		database = new QuizDbHelper(this);
        try {
        database.resetIfNeeded();
        } catch(IOException ioe){
        throw new Error("UnableToUpdateDatabase");
        }
        database.getWritableDatabase();
        
        
        //REKLAM
        final Cursor cursorCount1 = database.getAds(); 
        // moveToFirst puts the cursor on the first ads row; without it, the getString calls would
        // fail on the before-first position.
        cursorCount1.moveToFirst();
        final String reklamtur1 = cursorCount1.getString(1);
    	final String reklamid1 = cursorCount1.getString(2);
    	final String reklamtur2 = cursorCount1.getString(3);
    	final String reklamid2 = cursorCount1.getString(4);
    	
    	// Column 7 is the ad mode. It is read before close, because the cursor cannot be read
    	// after closing.
    	final String ailemi = cursorCount1.getString(7); 
    	cursorCount1.close();
    	
	    
		// A height of one pixel collapses the ad container, since none of the mode branches below
		// adds an ad view.
		final int reklamboyut=1; 
		
		
		final RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.adhere);
        relativeLayout.getLayoutParams().height = reklamboyut;
		
	    if (ailemi.equals("1") ){   	
		}else if (ailemi.equals("2")) {
		}else if (ailemi.equals("3")) {
		}        
		
        
        
		Button prebtn = (Button)findViewById(R.id.bttnpre);
		Button nextbtn = (Button)findViewById(R.id.bttnnext);
		Button tabview = (Button)findViewById(R.id.bbt);
		Button shrbtn = (Button)findViewById(R.id.button1);
		Button aranacak = (Button)findViewById(R.id.bttnfind);
		
		
		prebtn.setOnClickListener(new ActionClickListener(this, 0));
		nextbtn.setOnClickListener(new ActionClickListener(this, 1));
		// Here the search button gets code 2 and stays visible, unlike on the list screens.
		aranacak.setOnClickListener(new ActionClickListener(this, 2));

		Intent ii = getIntent();
		
		final String bolum_url = ii.getStringExtra("bolum_url");
		
		
		ConnectivityManager cm =
				(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

				NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
				// A null active network means no connection, so both conditions must hold before
				// the page is loaded.
				boolean isConnected = activeNetwork != null &&
				                      activeNetwork.isConnected();
				
				if(isConnected){
					
					wv1 = (WebView)findViewById(R.id.webView1);
					// The client is set before loadUrl so it is in place for the first page load.
					wv1.setWebViewClient(new AdWebViewClient(4,this));
					wv1.loadUrl(bolum_url);
					
					wv1.getSettings().setJavaScriptEnabled(true); 
					wv1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
					// Overview mode with a wide viewport lays the page out at its own width and
					// then zooms out to fit the screen.
					wv1.getSettings().setLoadWithOverviewMode(true);
					wv1.getSettings().setUseWideViewPort(true);
	
				}
		
	}catch(Throwable t) {
		throw t;
   }
		
	}
}
