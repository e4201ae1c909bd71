/*
 * Shows how many credits the user has, taken from column 21 of the ads row, and the optional
 * family-flagged banner used on the other screens. The same parsed number decides whether the
 * buy_avec button and the harca text are shown. Both the home-styled back button and buy_avec go
 * to AdOrBackClickListener, which tells them apart by mode 1 or 0. The back key opens Adim with no
 * extras.
 */
package com.app.eba;

import app.listeners.QuizDbHelper;
import app.listeners.AdOrBackClickListener;

import util.AdHelper;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.Rd;

import ads.AdRequestBuilder;
import com.google.android.gms.ads.AdSize;

import java.io.IOException;

public class KrediYukle extends Activity {

	public static final int DEFAULT = 0;

	public QuizDbHelper database;
	
	public Rd ad;

	
@Override
public final void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.yukle);
  
  TextView action = (TextView) findViewById(R.id.action);
  action.setText(R.string.kredi_yukle);
  
  database = new QuizDbHelper(this);
  try {
  	database.resetIfNeeded();
  } catch (IOException ioe) {
	// A failed reset is rethrown as an Error, so the screen never opens with the ads row unread.
	throw new Error("UnableToUpdateDatabase");
  }
  		
  database.getWritableDatabase();		
  Cursor curA = database.getAds();
		
  String bAnaID = AdHelper.readAdUnitId(curA, 1, 2, 3, 4);
  String isChild = curA.getString(7);
  String nrValue = curA.getString(21);
		
  int calismaDu = Integer.valueOf(nrValue);
		
  // "1" shows a family-safe banner ad
  if(isChild.equals("1")) {
	Bundle extras = AdHelper.booleanBundle("is_designed_for_families", true);
  	AdView adView = new AdView(this);
	adView.setAdSize(AdSize.BANNER);
	adView.setAdUnitId(bAnaID);
	AdSize adSize = AdSize.BANNER;
	// The banner layout is sized to the BANNER pixel height before the request is built and
	// loaded.
	int height = adSize.getHeightInPixels(KrediYukle.this);
	RelativeLayout admostLayout = (RelativeLayout)findViewById(R.id.bannerLayout);
	admostLayout.getLayoutParams().height = height;		
	AdRequestBuilder adRequest = AdHelper.createAdRequest(admostLayout, adView, 3, extras);
		AdHelper.loadAd(adRequest, adView);
	} else if (isChild.equals("2")) {
			
	} else if (isChild.equals("3")) {
			
	}	
			
   Button back=(Button) findViewById(R.id.circleback);
   Button share_menu = (Button) findViewById(R.id.c_share_menu);
	back.setBackgroundResource(R.drawable.home);
	back.setOnClickListener(new AdOrBackClickListener(this, 1));
	
	TextView txtView = (TextView) findViewById(R.id.kredikaz);
	
	// The raw column 21 string is placed inside the message exactly as read.
	txtView.setText("\u015eu anda " + nrValue + " krediniz mevcut.");
	
			
	TextView harca = (TextView) findViewById(R.id.harca);
	Button avec = (Button) findViewById(R.id.buy_avec);
	
	avec.setOnClickListener(new AdOrBackClickListener(this, 0));

	// For example, "5" hides both buy_avec and harca, while "0" or "-1" shows buy_avec. In the
	// else branch harca is not touched, so it keeps whatever visibility the layout gives it.
	if (calismaDu > 0) {
		avec.setVisibility(View.INVISIBLE);
		harca.setVisibility(View.INVISIBLE);	
	} else {
		avec.setVisibility(View.VISIBLE);
	}
			
}

@Override
public final void onBackPressed() {
  // Back opens Adim with no extras and finishes this screen.
  Intent intent_f = new Intent(getApplicationContext(), Adim.class);
   startActivity(intent_f);
	finish();
	}


}
