/*
 * Sets up a menu screen with a grid of twelve titled icons, showing Bu instances set up from
 * intent extras and from the local quiz database. onCreate reads the extras first. It needs
 * resetIfNeeded to succeed before it reads the first ads row and clears test answers. Buttons and
 * grid items hand clicks to ClickDispatcher and ListItemClickListener. Every Bu routes its choices
 * through a DialogButtonListener carrying its own integer code.
 */
package com.app.eba;

import app.listeners.DialogButtonListener;
import app.listeners.PictureLabelAdapter;
import app.listeners.QuizDbHelper;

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
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.Bu;

import app.ui.ClickDispatcher;

import app.clicks.AdEligibilityChecker;
import app.clicks.ListItemClickListener;

import java.io.IOException;
import java.util.ArrayList;

public class Adim extends Activity {
    public QuizDbHelper database;
    public GridView gridView;
    /**
     * Parallel to menuIcons: title i is paired with icon i in the grid adapter, so both arrays
     * must keep the same length (twelve) and the same order.
     */
    public static final String[] menuTitles = {
		"Eba Giriş", "Test Çöz", "Yazılı Sınav", "Orta Öğretim", "Dini Eğitim", "Dil Eğitimi", "EBA TV", "E-Okul", "Tatil Sayacı", "Sözlükler", "Şiirler", "Matematik Hileleri"
	};
    public static final int[] menuIcons = {
		R.drawable.biii,
		R.drawable.ccci,
		R.drawable.addi,
		R.drawable.biiii,
		R.drawable.jjji,
		R.drawable.iiiii,
		R.drawable.bbbi,
		R.drawable.fffi,
		R.drawable.gi,
		R.drawable.hi,
		R.drawable.ii,
		R.drawable.eei
	};

    public Adim() {
		new ArrayList<>();
	}

	@Override
    public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bbbbb);
		Intent intent = getIntent();
		String versiyonapk = intent.getStringExtra("versiyonapk");
		String versiyonurl = intent.getStringExtra("versiyonurl");
		String uyarino = intent.getStringExtra("uyarino");
		String krediok = intent.getStringExtra("krediok");
		// The null check runs before equals because a missing extra is null. Only the value
		// "tamam" sets up the Bu with credits_restored_message, whose "OK" choice carries
		// DialogButtonListener code 3.
		if (krediok != null) {
			if (krediok.equals("tamam")) {
				Bu builder = new Bu(Adim.this);
				builder.r(getString(R.string.credits_restored_message));
				builder.n();
				builder.w("OK", new DialogButtonListener(Adim.this, 3));
				builder.g().show();
			}
		}
		
		TextView baslik = (TextView) findViewById(R.id.textView1);
		baslik.setText(R.string.courses_screen_title);
		database = new QuizDbHelper(this);
			// The database must be refreshed before getWritableDatabase and getAds below. An
			// IOException is turned into an Error, which stops onCreate.
			try {
				database.resetIfNeeded();
			} catch (IOException unused) {
				throw new Error("UnableToUpdateDatabase");
			}
		SQLiteDatabase db = database.getWritableDatabase();
		Cursor cursorpr = database.getAds();
		// Only the first row is read, and the moveToFirst result is not checked. The ads table
		// therefore needs at least one row with ten or more columns for the getString calls.
		cursorpr.moveToFirst();
		String ver1 = cursorpr.getString(1);
		String bulut2 = cursorpr.getString(2);
		String bulut3 = cursorpr.getString(3);
		String bulut4 = cursorpr.getString(4);
		String uyari = cursorpr.getString(7);
		String krediveren = cursorpr.getString(8);
		String uyarilinki = cursorpr.getString(9);
		cursorpr.close();
		if (uyari.equals("1"))
		{
		}
		if (uyari.equals("2"))
		{
		}
		if (uyari.equals("3"))
		{
		}
		database.resetTestAnswers();
		// Only versiyonurl is null-checked, yet versiyonapk is parsed too, so both extras need to
		// arrive together as decimal integers. Example: apk "12" and url "14" gives 14 > 12, so
		// the Bu with new_version_message and update code 6 is shown. With url "12", only the
		// second branch runs and toasts up_to_date_message followed by " v.12".
		if (versiyonurl != null) {
			int versiyonapk2 = Integer.valueOf(versiyonapk);
			int versiyonurl2 = Integer.valueOf(versiyonurl);
			if (versiyonurl2 > versiyonapk2) {
				Bu builder = new Bu(Adim.this);
				builder.r(getString(R.string.new_version_message) + "\nYeni ders ve özellikler için\nSürekli güncel tutunuz.");
				builder.y(getString(R.string.new_version_message_title));
				builder.p(R.drawable.iii);
				builder.n();
				builder.w(getString(R.string.update_now_button), new DialogButtonListener(Adim.this, 6));
				builder.A();
			}
			if (versiyonurl2 <= versiyonapk2) {
				Toast.makeText(getApplicationContext(), getString(R.string.up_to_date_message) + " v." + versiyonapk, Toast.LENGTH_SHORT).show();
			}
		}
		if (uyarino != null) {
			// Title and text come straight from the uyarititle and uyaritxt extras, and the two
			// choices carry codes 7 and 8.
			if (uyarino.equals("1")) {
				Intent intent2 = getIntent();
				String uyariapp = intent2.getStringExtra("uyariapp");
				String uyarititle = intent2.getStringExtra("uyarititle");
				String uyaritxt = intent2.getStringExtra("uyaritxt");
				Bu builder = new Bu(Adim.this);
				builder.y(uyarititle);
				builder.r(uyaritxt);
				builder.w(getString(R.string.exit_yes_button), new DialogButtonListener(Adim.this, 7));
				builder.u(getString(R.string.exit_no_button), new DialogButtonListener(Adim.this, 8));
				builder.g().show();
			}
		}
		// The counter steps from "1" to "2". bulut1 is read before setCounter, so on the launch
		// that stores "2" the second check still sees "1" and nothing is shown. Only a later
		// launch that reads "2" reaches the enjoy_the_app Bu with codes 10 and 0. A false
		// eligibility result shows persistent_connection_error instead, with code 9.
		if (new AdEligibilityChecker(11).isAvailable(getApplicationContext())) {
			Cursor cursor = database.getCounter();
			cursor.moveToFirst();
	    	String bulut1 = cursor.getString(1);
	    	cursor.close();
	    	if (bulut1.equals("1")) {
				database.setCounter("2");
			}
	    	if (bulut1.equals("2")) {
	    		Bu builder = new Bu(Adim.this);
	    		builder.x(R.string.enjoy_the_app);
	    		builder.p(R.drawable.ic_dialog_playsmall);
	    		builder.w(getString(R.string.exit_yes_button), new DialogButtonListener(Adim.this, 10));
	    		builder.u(getString(R.string.exit_no_button), new DialogButtonListener(Adim.this, 0));
	    		builder.A();
	    	}
		}
		else
		{	
			Bu builder = new Bu(Adim.this);
			builder.r(getString(R.string.persistent_connection_error));
			builder.n();
			builder.w("OK", new DialogButtonListener(Adim.this, 9));
			builder.g().show();
		}
		final Button btn1 = (Button) findViewById(R.id.rel1);
		final Button btn2 = (Button) findViewById(R.id.rel2);
		final Button btn3 = (Button) findViewById(R.id.rel3);
		final Button btn4 = (Button) findViewById(R.id.rel4);
		final Button btn5 = (Button) findViewById(R.id.rel5);
		final Button btn6 = (Button) findViewById(R.id.rel6);
		// Only rel1 and rel2 stay visible. rel1 gets the btnbackground drawable, and rel2 passes
		// clicks to ClickDispatcher with code 2.
		btn3.setVisibility(View.INVISIBLE);
		btn4.setVisibility(View.INVISIBLE);
		btn5.setVisibility(View.INVISIBLE);
		btn6.setVisibility(View.INVISIBLE);
		btn1.setBackgroundResource(R.drawable.btnbackground);
		btn2.setOnClickListener(new ClickDispatcher(2, Adim.this));
		gridView = (GridView) findViewById(R.id.gridView1);
	   PictureLabelAdapter gridAdapter = new PictureLabelAdapter();

	    gridAdapter.labels = menuTitles;

	    gridAdapter.images = menuIcons;

	    // inflater is a static field, so this assignment applies to every PictureLabelAdapter
	    // instance; it is set before the adapter is attached to the grid.
	    PictureLabelAdapter.inflater = (LayoutInflater) getSystemService(
	            Context.LAYOUT_INFLATER_SERVICE);

	    gridView.setAdapter(gridAdapter);
		gridView.setOnItemClickListener(new ListItemClickListener(Adim.this, 1));
	}

	/**
	 * super is not called, so back does not finish the activity here. The exit_app Bu's yes and no
	 * choices carry codes 5 and 4.
	 */
	@Override
    public final void onBackPressed() {
		Bu builder = new Bu(Adim.this);
		builder.q(R.string.exit_app);
		builder.n();
		builder.v(R.string.exit_yes_button, new DialogButtonListener(Adim.this, 5));
		builder.s(R.string.exit_no_button, new DialogButtonListener(Adim.this, 4));
		builder.g().show();
	}
}
