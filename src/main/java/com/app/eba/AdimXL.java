/*
 * Sets up a ten-item icon grid and, when column 7 of the first ads row holds "1", adds a banner
 * AdView to the container layout. onCreate refreshes the database before reading the ads row. It
 * takes the banner unit id from AdHelper.readAdUnitId and passes column 9 on to the grid's
 * ItemClickDispatcher. Every Bu shown routes its choices through XlDialogListener codes, and the
 * back key is redirected.
 */
package com.app.eba;

import app.listeners.DialogTask;
import app.listeners.PictureCaptionAdapter;
import app.listeners.QuizDbHelper;
import app.listeners.XlDialogListener;

import util.AdHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.Bu;

import app.ui.ClickDispatcher;
import app.ui.ItemClickDispatcher;

import ads.AdRequestBuilder;
import com.google.android.gms.ads.AdSize;

import app.clicks.AdEligibilityChecker;

import java.io.IOException;
import java.util.ArrayList;

public class AdimXL extends Activity{
	public QuizDbHelper database;
	public GridView gridView;
	/**
	 * Ten titles paired by index with menuIcons, so both arrays must keep the same length and
	 * order.
	 */
	public static final String[] menuTitles = {
		"Test Çöz", "Yazılı Sınav", "Orta Öğretim", "Dini Eğitim", "Dil Eğitimi", "E-Okul", "Tatil Sayacı", "Sözlükler", "Şiirler", "Matematik Hileleri"
	};
    public static final int[] menuIcons = {
		R.drawable.ccci,
		R.drawable.addi,
		R.drawable.biiii,
		R.drawable.jjji,
		R.drawable.iiiii,
		R.drawable.fffi,
		R.drawable.gi,
		R.drawable.hi,
		R.drawable.ii,
		R.drawable.eei
	};

    public AdimXL() {
		new ArrayList<>();
	}

	@SuppressWarnings("deprecation")
	@Override
    public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bbbbb);
		Intent intent = getIntent();
		String versiyonapk = intent.getStringExtra("versiyonapk");
		String versiyonurl = intent.getStringExtra("versiyonurl");
		String uyarino = intent.getStringExtra("uyarino");
		intent.getStringExtra("uyaritxt");
		TextView baslik = (TextView) findViewById(R.id.textView1);
		baslik.setText(R.string.courses_screen_title);
		database = new QuizDbHelper(this);
			// Must succeed before getWritableDatabase and getAds. An IOException becomes an Error
			// that stops onCreate.
			try {
				database.resetIfNeeded();
			} catch (IOException unused) {
				throw new Error("UnableToUpdateDatabase");
			}
		SQLiteDatabase db = database.getWritableDatabase();
		Cursor c = database.getAds();
		// The returned string is used only as the banner ad unit id below. Columns 7 and 9 are
		// then read from the same cursor position, and column 9 ends up in the grid's click
		// dispatcher.
		String bulut2 = AdHelper.readAdUnitId(c, 1, 2, 3, 4);
		String uyari = c.getString(7);
		String krediveren = c.getString(8);
		String uyarilinki = c.getString(9);
		if (uyari.equals("1"))
		{
			MobileAds.a(AdimXL.this, new DialogTask(0, this));
			// Size and unit id are set before the view is attached and loaded, since an AdView
			// needs both before its first load.
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId(bulut2);
			RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.container);
			adContainer.addView(adView);

			AdHelper.loadAd(new AdRequestBuilder(3), adView);
		}
		if (uyari.equals("2"))
		{
		}
		if (uyari.equals("3"))
		{
		}
		database.resetTestAnswers();
		// Both version extras are parsed as decimal integers. For apk "12" and url "14", the Bu
		// with the update choice on XlDialogListener code 2 is shown. A url of "12" or lower shows
		// the up-to-date toast ending in " v.12".
		if (versiyonurl != null) {
			int versiyonapk2 = Integer.valueOf(versiyonapk);
			int versiyonurl2 = Integer.valueOf(versiyonurl);
			if (versiyonurl2 > versiyonapk2) {
				Bu builder = new Bu(AdimXL.this);
				builder.r(getString(R.string.new_version_message) + "\nYeni ders ve özellikler için\nSürekli güncel tutunuz.");
				builder.y(getString(R.string.new_version_message_title));
				builder.p(R.drawable.iii);
				builder.n();
				builder.w(getString(R.string.update_now_button), new XlDialogListener(AdimXL.this, 2));
				builder.A();
			}
			if (versiyonurl2 <= versiyonapk2) {
				Toast.makeText(getApplicationContext(), getString(R.string.up_to_date_message) + " v." + versiyonapk, Toast.LENGTH_SHORT).show();
			}
		}
		if (uyarino != null) {
			if (uyarino.equals("1")) {
				Intent intent2 = getIntent();
				String uyarititle = intent2.getStringExtra("uyarititle");
				String uyaritxt = intent2.getStringExtra("uyaritxt");
				Bu builder = new Bu(AdimXL.this);
				builder.y(uyarititle);
				builder.r(uyaritxt);
				// This "OK" choice gets a null listener, unlike the other choices on this screen.
				builder.w("OK", null);
				builder.g().show();
			}
		}
		if (new AdEligibilityChecker(11).isAvailable(getApplicationContext())) {
			Cursor cursor = database.getCounter();
			cursor.moveToFirst();
	    	String bulut1 = cursor.getString(1);
	    	// bulut1 is read once, so the launch that stores "2" shows nothing. A later launch
	    	// that reads "2" sets up the enjoy_the_app Bu with codes 4 and 5. An ineligible result
	    	// shows persistent_connection_error with code 3 instead.
	    	if (bulut1.equals("1")) {
				database.setCounter("2");
			}
	    	if (bulut1.equals("2")) {
	    		Bu builder = new Bu(AdimXL.this);
	    		builder.x(R.string.enjoy_the_app);
	    		builder.p(R.drawable.ic_dialog_playsmall);
	    		builder.w(getString(R.string.exit_yes_button), new XlDialogListener(AdimXL.this, 4));
	    		builder.u(getString(R.string.exit_no_button), new XlDialogListener(AdimXL.this, 5));
	    		builder.A();
	    	}
		}
		else
		{	
			Bu builder = new Bu(AdimXL.this);
			builder.r(getString(R.string.persistent_connection_error));
			builder.n();
			builder.w("OK", new XlDialogListener(AdimXL.this, 3));
			builder.g().show();
		}
		final Button btn1 = (Button) findViewById(R.id.rel1);
		final Button btn2 = (Button) findViewById(R.id.rel2);
		final Button btn3 = (Button) findViewById(R.id.rel3);
		final Button btn4 = (Button) findViewById(R.id.rel4);
		final Button btn5 = (Button) findViewById(R.id.rel5);
		final Button btn6 = (Button) findViewById(R.id.rel6);
		// rel3 to rel6 are hidden, rel1 alone gets btnbackground, and rel2 sends clicks to
		// ClickDispatcher with code 3.
		btn3.setVisibility(View.INVISIBLE);
		btn4.setVisibility(View.INVISIBLE);
		btn5.setVisibility(View.INVISIBLE);
		btn6.setVisibility(View.INVISIBLE);
		btn1.setBackgroundResource(R.drawable.btnbackground);
		btn2.setOnClickListener(new ClickDispatcher(3, this));
		gridView = (GridView) findViewById(R.id.gridView1);
	   PictureCaptionAdapter gridAdapter = new PictureCaptionAdapter();

	    gridAdapter.labels = menuTitles;

	    gridAdapter.images = menuIcons;

	    // Static field, so this assignment applies to every PictureCaptionAdapter; it is made
	    // before setAdapter.
	    PictureCaptionAdapter.inflater = (LayoutInflater) getSystemService(
	            Context.LAYOUT_INFLATER_SERVICE);

	    gridView.setAdapter(gridAdapter);
		// uyarilinki, column 9 of the ads row, is handed to the dispatcher together with code 2.
		gridView.setOnItemClickListener(new ItemClickDispatcher(AdimXL.this, 2, uyarilinki));
	}

	/**
	 * Not calling super keeps the activity open. The exit_app Bu's yes and no choices use
	 * XlDialogListener codes 1 and 0.
	 */
	@Override
	public final void onBackPressed() {
		Bu builder = new Bu(AdimXL.this);
		builder.q(R.string.exit_app);
		builder.n();
		builder.v(R.string.exit_yes_button, new XlDialogListener(AdimXL.this, 1));
		builder.s(R.string.exit_no_button, new XlDialogListener(AdimXL.this, 0));
		builder.g().show();
	}
}
