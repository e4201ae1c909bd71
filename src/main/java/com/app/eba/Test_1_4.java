/*
 * Shows one question of a test on a single screen. onCreate reads the test, class, lesson,
 * position, count and name extras from the starting Intent and may place a banner ad. It then
 * picks the branch for the class in sinifid, which looks up the question row, renders its HTML
 * text and asset image, and lists its choices from a cursor. Every lookup goes through the one
 * QuizDbHelper kept in the database field; classes 1 to 4 open Db25.db themselves into the
 * helper's db field, while classes 5 to 8 call helper query methods. Choice clicks, the answer
 * button, and the exit and share buttons are handled by listener objects built here with this
 * activity and a mode number. onBackPressed goes back to Test_1_3, and two public methods hand
 * fixed texts and listeners to a Bu and call show() on the result.
 */
package com.app.eba;

import app.listeners.AnswerItemClickListener;
import app.listeners.DialogTask;
import app.listeners.QuizDbHelper;
import app.listeners.ResultDialogClickListener;
import app.listeners.TestExitShareClickListener;
import app.listeners.ToastMessageListener;

import util.AdHelper;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.Bu;

import ads.AdRequestBuilder;
import com.google.android.gms.ads.AdSize;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/***
 * Test ekranlarının ana yazılımı
 *
 * */
public class Test_1_4 extends Activity
{
	/**
	 * The one QuizDbHelper this screen creates in onCreate; the question, choice and ad lookups
	 * all go through it, and class branches 1 to 4 replace its public db field in place, so later
	 * uses of database.db get whatever handle the branch that ran left there.
	 */
	public QuizDbHelper database;
	/**
	 * Builds the whole screen in one pass: header, database check, ad strip, first-question
	 * message, buttons, then the branch for the class in sinifid. The caller must supply testid,
	 * sinifid, dersid, sirano and sorusayisi as decimal strings, because Integer.valueOf throws
	 * NumberFormatException on a missing or non-numeric value and the activity then fails to
	 * start.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		// Activity requires this super call; without it the framework throws
		// SuperNotCalledException once onCreate returns.
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below, or those lookups return null and
		// the casts and setters that follow fail.
		setContentView(R.layout.testmain_layout);
		Intent intent = getIntent();
		String testid = intent.getStringExtra("testid");
		String sinifid = intent.getStringExtra("sinifid");
		String dersid = intent.getStringExtra("dersid");
		String sirano = intent.getStringExtra("sirano");
		String sorusayisi = intent.getStringExtra("sorusayisi");
		// bolum_1_1_isim only reaches AnswerItemClickListener; names 1_2 to 1_4 also feed the
		// start message, and 1_4 fills the header.
		String bolum_1_1_isim = intent.getStringExtra("bolum_1_1_isim");
		String bolum_1_2_isim = intent.getStringExtra("bolum_1_2_isim");
		String bolum_1_3_isim = intent.getStringExtra("bolum_1_3_isim");
		String bolum_1_4_isim = intent.getStringExtra("bolum_1_4_isim");
		// Parsing sinifid and dersid here makes a non-numeric value throw before any view is
		// filled. The class branches compare the raw sinifid string, so "01" parses here but
		// matches none of "1" to "8".
		int deger=Integer.valueOf(sinifid).intValue();
		deger=Integer.valueOf(dersid).intValue();
		// secilentest and testsirano go into the question lookups; tsorusayisi and testsirano go
		// to AnswerItemClickListener as ints, alongside the string forms.
		int secilentest=Integer.valueOf(testid).intValue();
		int testsirano=Integer.valueOf(sirano).intValue();
		int tsorusayisi=Integer.valueOf(sorusayisi).intValue();
		TextView soruno=(TextView)findViewById(R.id.textViewsoruno);
		TextView testdetay=(TextView)findViewById(R.id.textViewtestdetay);
		// TextView turns a null text into empty text, so a missing bolum_1_4_isim leaves the
		// header blank rather than failing.
		testdetay.setText(bolum_1_4_isim);
		// A new helper is made on each onCreate and kept in the field so onBackPressed can call
		// resetTestAnswers on the same instance.
		this.database = new QuizDbHelper(this);
       
		// resetIfNeeded runs before any query in this method; an IOException is turned into an
		// Error, which nothing here catches, so the activity is not created.
		try {
 			this.database.resetIfNeeded();
           } catch (IOException ioe) {
               throw new Error("UnableToUpdateDatabase");
           }
        database.getWritableDatabase();
 		// getAds must return at least one row with at least eight columns: on an empty cursor
 		// moveToFirst returns false and the getString calls below throw
 		// CursorIndexOutOfBoundsException.
 		Cursor adcek=database.getAds();

		adcek.moveToFirst();
		// Column 1 becomes the banner ad unit id, column 4 the number tested as interstitil, and
		// column 7 the switch compared with "1" that decides whether the banner strip is touched
		// at all.
		String idmain=adcek.getString(1);
		String baner=adcek.getString(2);
		String inter=adcek.getString(3);
		String tanitim=adcek.getString(4);
		String reklamgercek=adcek.getString(7);
		// Closed right after the reads, because the values used later are already held in local
		// strings.
		adcek.close();
		Random rand = new Random();		
		int interstitil;
		
		MobileAds.a(this, new DialogTask(7, this));
		// With any value other than "1" in column 7 the strip keeps the height from the layout
		// file and no AdView is created.
		if(reklamgercek.equals("1"))
		{
			RelativeLayout layout = (RelativeLayout)findViewById(R.id.relativeLayoutbanner);
			// Parsed only inside this branch, so a non-numeric column 4 throws only when the
			// column 7 switch is "1".
			interstitil=Integer.valueOf(tanitim).intValue();
			  // nextInt(4) yields 0 to 3, so randomNum is 1 to 4 and the ad path is taken on about
			  // one start in four: a draw of 0 gives 1 and goes on; a draw of 2 gives 3 and the
			  // strip is shrunk below.
			  int randomNum = rand.nextInt((4 - 1) + 1) + 1;
			  if(randomNum==1)
			  {
			  // An ad is requested only when column 4 parses to exactly 1; any other number
			  // shrinks the strip as well.
			  if(interstitil==1)
			{
					// This is a first height of 100 px. It is replaced at the height assignment
					// below by the size that AdSize.BANNER reports, because adLayout is the same view
					// as layout.
					layout.getLayoutParams().height=100;
				Bundle extras = AdHelper.booleanBundle("is_designed_for_families", true);					
				
				// The AdView is created in code and gets its size and unit id before AdHelper
				// loads it; AdView needs both set before a load.
				AdView adView = new AdView(this);
				adView.setAdSize(AdSize.BANNER);
				adView.setAdUnitId(idmain);
				AdSize adp=AdSize.BANNER;
				// AdSize.BANNER is 50 dp tall, so hproc depends on screen density: at density 2.0
				// it is 100 pixels, at 3.0 it is 150.
				int hproc=adp.getHeightInPixels(this);
				RelativeLayout adLayout = (RelativeLayout)findViewById(R.id.relativeLayoutbanner);
				adLayout.getLayoutParams().height=hproc;
				// The request builder gets the strip layout, the AdView, the mode value 3 and a
				// bundle holding one boolean under the key is_designed_for_families.
				AdRequestBuilder adBuilder = AdHelper.createAdRequest(adLayout,adView,3,extras);
				AdHelper.loadAd(adBuilder, adView);
			}
			else
			{
				// When column 4 is not 1 the strip is kept but set to a 1-pixel height.
				RelativeLayout gizle = (RelativeLayout)findViewById(R.id.relativeLayoutbanner);
				gizle.getLayoutParams().height=1;
			}
			  }
			else
			{
				// The same 1-pixel shrink is applied on the three draws out of four that are not
				// 1.
				RelativeLayout gizle = (RelativeLayout)findViewById(R.id.relativeLayoutbanner);
				gizle.getLayoutParams().height=1;
			}
		}

		if(sirano!="")
		{
			
			// Only the first question of a test, sirano "1", shows the start message; later
			// positions open straight on the question.
			if(sirano.equals("1"))
			{
				Intent startingintent = getIntent();
				// These read the same extras, from the same Intent, as the top of onCreate.
				String startingtestid = startingintent.getStringExtra("testid");
				String startingsinifid = startingintent.getStringExtra("sinifid");
				String startingdersid = startingintent.getStringExtra("dersid");
				String startingsorusayisi = startingintent.getStringExtra("sorusayisi");
				String startingbolum_1_1_isim = startingintent.getStringExtra("bolum_1_1_isim");
				String startingbolum_1_2_isim = startingintent.getStringExtra("bolum_1_2_isim");
				String startingbolum_1_3_isim = startingintent.getStringExtra("bolum_1_3_isim");
				String startingbolum_1_4_isim = startingintent.getStringExtra("bolum_1_4_isim");
				// Bu comes from com.google.android.gms.internal.ads; this block hands it the start
				// strings, the launcher icon and a ResultDialogClickListener in mode 3, then calls
				// show() on the object that g() returns.
				Bu alertDialogBuilder = new Bu(this);
			 
				// set title
				alertDialogBuilder.y("Test Başlıyor.");
			 
				// set icon
				alertDialogBuilder.p(R.drawable.ic_launcher);

				// For class "A", lesson "B", test "C" and count "10" the text is four lines: Sınıf
				// : A, Ders : B, Test : C, Soru Sayısı : 10. A missing extra shows up as the word
				// null through string concatenation.
				String starttestbilgi = "Sınıf : " + startingbolum_1_2_isim + "\n" +
										"Ders : " + startingbolum_1_3_isim + "\n" +
										"Test : " + startingbolum_1_4_isim + "\n" + 
										"Soru Sayısı : " + startingsorusayisi;
				alertDialogBuilder.r(starttestbilgi);
			 
				alertDialogBuilder.n();
				// set positive button
				alertDialogBuilder.w("OK",new ResultDialogClickListener(this, 3));
			 
				alertDialogBuilder.g().show();

			}
		}
		// The buttons are looked up before the class branches because each branch sets the
		// listener of testcevapsor.
		Button testcikis = (Button) findViewById(R.id.testexitbutton);
		Button testpaylas = (Button) findViewById(R.id.testsharebutton);
		Button testcevapsor = (Button) findViewById(R.id.testshowresponse);
		Button testanalizsor = (Button) findViewById(R.id.testshowanalize);		
		Button testelenenler = (Button) findViewById(R.id.testwrongquestions);
		Button testdogrular = (Button) findViewById(R.id.testcorrectquestions);
		// INVISIBLE hides these three buttons but keeps their space in the layout.
		testdogrular.setVisibility(View.INVISIBLE);
		testelenenler.setVisibility(View.INVISIBLE);
		testanalizsor.setVisibility(View.INVISIBLE);
		testcikis.setBackgroundResource(R.drawable.xuc);	
		// Both buttons use the same listener class and differ only by mode: 0 for
		// R.id.testexitbutton and 1 for R.id.testsharebutton.
		testcikis.setOnClickListener(new TestExitShareClickListener(this, 0));
		testpaylas.setOnClickListener(new TestExitShareClickListener(this, 1));
				

		// The eight class branches are separate if statements, but equals on one sinifid lets at
		// most one run. Any value outside "1" to "8" leaves the question text, image, answer
		// button and choice list unset.
		if(sinifid.equals("1"))
		{	
			QuizDbHelper helper1=this.database;	
			// This opens Db25.db and assigns it to the helper's shared db field, closing and
			// replacing whatever handle was stored there. Grades 1 to 3 do this before each of their three
			// queries.
			helper1.db.close();
			// The handle from openDatabase must be stored back in helper1.db, because the rawQuery
			// just below runs on that field.
			helper1.db = AdHelper.openDatabase(AdHelper.pathBuilder(helper1), QuizDbHelper.dbDirectory, "Db25.db", null, 1);
			// The ids are spliced in as ints, so for test 12 at position 3 the filter reads where
			// ((testid=12) AND (sirano=3)); parsing them earlier means only digits reach the SQL
			// text.
			String testceksql = "SELECT * FROM test_soru_sinif_1 where ((testid=" + secilentest + ") AND (sirano=" + testsirano  + "))";
			Cursor cursor= helper1.db.rawQuery(testceksql, null);		
			
			// At least one row must match: with none, moveToFirst returns false and getString(0)
			// throws CursorIndexOutOfBoundsException. If several rows match, only the first is
			// shown.
			cursor.moveToFirst();
			String toplamsoru=String.valueOf(cursor.getCount());
			// For example, sirano "3" and sorusayisi "10" display "Soru no :3/ 10".
			soruno.setText("Soru no :" + sirano + "/ " + sorusayisi);
			// Column 0 is the question id used by both choice queries, column 4 the HTML question
			// text, column 5 the image file name under the assets folder resim/soru, and column 6
			// the value passed as cozucu.
			String soruid=cursor.getString(0);
			String sinifid1=cursor.getString(3);
			String sorumetni1=cursor.getString(4);
			String soruresim=cursor.getString(5);
			String cozucu=cursor.getString(6);
			cursor.close();
			Drawable d = null;

			// soruid must be an integer string; it is parsed once so both choice queries below use
			// the same number.
			int degerid=Integer.valueOf(soruid).intValue();
			TextView textviewsorumetni = (TextView)findViewById(R.id.testshowmainquestion);
			RelativeLayout layoutsiniflar = (RelativeLayout)findViewById(R.id.testlayout);
			RelativeLayout layoutcevap = (RelativeLayout)findViewById(R.id.answerslayout);
			RelativeLayout layoutresim = (RelativeLayout)findViewById(R.id.questionimagelayout);
			ImageView soruimage = (ImageView)findViewById(R.id.showquestionimage);
			// Html.fromHtml turns tags in the stored text into styled spans before the text goes
			// into the TextView.
			Spanned sorumetniview = Html.fromHtml(sorumetni1); 
			textviewsorumetni.setText(sorumetniview);
			// ScrollingMovementMethod lets the TextView scroll its text by touch when the text is
			// taller than the view.
			textviewsorumetni.setMovementMethod(new ScrollingMovementMethod());
			String imgPath1 ="resim/soru/"+soruresim;
			// The file name is tested as text. With bos.png and a question longer than 100
			// characters the image row collapses to height 0, so a 150-character text collapses
			// it; with 100 characters or fewer, say 80, the image is stretched with FIT_XY
			// instead. Any other file name keeps the layout's own size and scale type.
			if(soruresim!=null&&soruresim.equals("bos.png"))
			{
				if(sorumetni1!=null&&sorumetni1.length()>100)
					{
						layoutresim.getLayoutParams().height=0;
					}
				else
					{
						soruimage.setScaleType(ImageView.ScaleType.FIT_XY);
					}
			}
			
			AssetManager imgassetMan1 = getAssets();
			try {				
				// The asset is opened even when its row was collapsed. If opening fails, onCreate
				// returns here and the rest of the method is skipped, including the answer button
				// listener and the choice list.
				InputStream stream = imgassetMan1.open(imgPath1);
				d = Drawable.createFromStream(stream, null);
				soruimage.setImageDrawable(d);
			}catch (IOException e) {
				return;
			}
			
			QuizDbHelper helper1a=this.database;	
			helper1a.db.close();
			helper1a.db = AdHelper.openDatabase(AdHelper.pathBuilder(helper1a), QuizDbHelper.dbDirectory, "Db25.db", null, 1);
			// Keeps only choices whose cevap column is 1; the first such row's column 3 becomes
			// cevapdogru, so each question needs at least one such row or getString throws.
			String sikcevaplarisql = "SELECT * FROM test_sik_sinif_1 where ((soruid=" + degerid  + ") AND (cevap" + "=1" + "))";
			Cursor secilensik= helper1a.db.rawQuery(sikcevaplarisql, null);		
			secilensik.moveToFirst();

			String cevapdogru=secilensik.getString(3);
			
			// ToastMessageListener gets the correct choice text and a mode number; class 1 uses 12
			// and 13, and every other class has its own pair.
			testcevapsor.setOnClickListener(new ToastMessageListener(this, cevapdogru, 12));
			secilensik.close();

			testcevapsor.setOnClickListener(new ToastMessageListener(this, cevapdogru, 13));
			
			// from and to pair the sik column with the text view in each testmainlistobj row. The
			// cursor also needs an _id column, which CursorAdapter requires and otherwise rejects
			// with IllegalArgumentException.
			String from[]={"sik"};
			int to[]={R.id.textViewanswerpermitted};
			
			QuizDbHelper helper1aa=this.database;	
			helper1aa.db.close();
			helper1aa.db = AdHelper.openDatabase(AdHelper.pathBuilder(helper1aa), QuizDbHelper.dbDirectory, "Db25.db", null, 1);
			// Every choice row for this soruid, right or wrong, without an ORDER BY.
			String sikcevaplarilistelesql = "SELECT * FROM test_sik_sinif_1 where soruid=" + degerid;
			Cursor secilensik1= helper1aa.db.rawQuery(sikcevaplarilistelesql, null);
			secilensik1.moveToFirst();
			
			// The adapter keeps the open cursor for as long as the list shows it;
			// FLAG_AUTO_REQUERY makes it requery the cursor when the content changes.
			SimpleCursorAdapter sonucadapter= new SimpleCursorAdapter(getApplicationContext(), R.layout.testmainlistobj, secilensik1, from, to, SimpleCursorAdapter.FLAG_AUTO_REQUERY);

			ListView listesonucviewcevaplar = (ListView) findViewById(R.id.listViewanswerscontainer);
			listesonucviewcevaplar.setAdapter(sonucadapter);
    		// The listener gets this question's cozucu, the count and position as ints, every raw
    		// extra and name, and a per-class value that is 6 for class 1.
    		listesonucviewcevaplar.setOnItemClickListener(new AnswerItemClickListener(this, cozucu,tsorusayisi,testsirano,testid,sinifid,dersid,sorusayisi,bolum_1_1_isim,bolum_1_2_isim,bolum_1_3_isim,bolum_1_4_isim,6));
		} 
		// Class 2 follows the class 1 steps on the test_soru_sinif_2 and test_sik_sinif_2 tables,
		// with answer modes 14 and 15 and list value 7.
		if(sinifid.equals("2"))
		{	
			QuizDbHelper helper1=this.database;	
			helper1.db.close();
			helper1.db = AdHelper.openDatabase(AdHelper.pathBuilder(helper1), QuizDbHelper.dbDirectory, "Db25.db", null, 1);
			// The question row is looked up by testid and sirano, as in class 1.
			String testceksql = "SELECT * FROM test_soru_sinif_2 where ((testid=" + secilentest + ") AND (sirano=" + testsirano  + "))";
			Cursor cursor= helper1.db.rawQuery(testceksql, null);		
			
			cursor.moveToFirst();
			String toplamsoru=String.valueOf(cursor.getCount());
			soruno.setText("Soru no :" + sirano + "/ " + sorusayisi);
			String soruid=cursor.getString(0);
			String sinifid1=cursor.getString(3);
			String sorumetni1=cursor.getString(4);
			String soruresim=cursor.getString(5);
			String cozucu=cursor.getString(6);
			cursor.close();
			Drawable d = null;

			int degerid=Integer.valueOf(soruid).intValue();
			TextView textviewsorumetni = (TextView)findViewById(R.id.testshowmainquestion);
			RelativeLayout layoutsiniflar = (RelativeLayout)findViewById(R.id.testlayout);
			RelativeLayout layoutcevap = (RelativeLayout)findViewById(R.id.answerslayout);
			RelativeLayout layoutresim = (RelativeLayout)findViewById(R.id.questionimagelayout);			
			ImageView soruimage = (ImageView)findViewById(R.id.showquestionimage);
			Spanned sorumetniview = Html.fromHtml(sorumetni1); 
			textviewsorumetni.setText(sorumetniview);
			textviewsorumetni.setMovementMethod(new ScrollingMovementMethod());
			String imgPath1 ="resim/soru/"+soruresim;
			if(soruresim!=null&&soruresim.equals("bos.png"))
			{
				if(sorumetni1!=null&&sorumetni1.length()>100)
					{
						layoutresim.getLayoutParams().height=0;
					}
				else
					{
						soruimage.setScaleType(ImageView.ScaleType.FIT_XY);
					}
			}
			
			AssetManager imgassetMan1 = getAssets();
			try {				
				InputStream stream = imgassetMan1.open(imgPath1);
				d = Drawable.createFromStream(stream, null);
				soruimage.setImageDrawable(d);
			}catch (IOException e) {
				// As in class 1, a missing image asset ends onCreate here, before the class 2
				// choice list is attached.
				return;
			}
			
			QuizDbHelper helper1a=this.database;	
			helper1a.db.close();
			helper1a.db = AdHelper.openDatabase(AdHelper.pathBuilder(helper1a), QuizDbHelper.dbDirectory, "Db25.db", null, 1);
			String sikcevaplarisql = "SELECT * FROM test_sik_sinif_2 where ((soruid=" + degerid  + ") AND (cevap" + "=1" + "))";
			Cursor secilensik= helper1a.db.rawQuery(sikcevaplarisql, null);		
			secilensik.moveToFirst();

			String cevapdogru=secilensik.getString(3);
			
			testcevapsor.setOnClickListener(new ToastMessageListener(this, cevapdogru, 14));
			secilensik.close();

			testcevapsor.setOnClickListener(new ToastMessageListener(this, cevapdogru, 15));
			
			String from[]={"sik"};
			int to[]={R.id.textViewanswerpermitted};
			
			QuizDbHelper helper1aa=this.database;	
			helper1aa.db.close();
			helper1aa.db = AdHelper.openDatabase(AdHelper.pathBuilder(helper1aa), QuizDbHelper.dbDirectory, "Db25.db", null, 1);
			String sikcevaplarilistelesql = "SELECT * FROM test_sik_sinif_2 where soruid=" + degerid;
			Cursor secilensik1= helper1aa.db.rawQuery(sikcevaplarilistelesql, null);
			secilensik1.moveToFirst();
			
			SimpleCursorAdapter sonucadapter= new SimpleCursorAdapter(getApplicationContext(), R.layout.testmainlistobj, secilensik1, from, to, SimpleCursorAdapter.FLAG_AUTO_REQUERY);

			ListView listesonucviewcevaplar = (ListView) findViewById(R.id.listViewanswerscontainer);
			listesonucviewcevaplar.setAdapter(sonucadapter);
    		// The final value 7 is what tells class 2 apart in AnswerItemClickListener.
    		listesonucviewcevaplar.setOnItemClickListener(new AnswerItemClickListener(this, cozucu,tsorusayisi,testsirano,testid,sinifid,dersid,sorusayisi,bolum_1_1_isim,bolum_1_2_isim,bolum_1_3_isim,bolum_1_4_isim,7));
		}
		// Class 3 repeats the class 1 flow on the _3 tables; its answer modes are 0 and 1 and its
		// list value is 0.
		if(sinifid.equals("3"))
		{	
			QuizDbHelper helper1=this.database;	
			helper1.db.close();
			helper1.db = AdHelper.openDatabase(AdHelper.pathBuilder(helper1), QuizDbHelper.dbDirectory, "Db25.db", null, 1);
			String testceksql = "SELECT * FROM test_soru_sinif_3 where ((testid=" + secilentest + ") AND (sirano=" + testsirano  + "))";
			Cursor cursor= helper1.db.rawQuery(testceksql, null);		
			
			cursor.moveToFirst();
			String toplamsoru=String.valueOf(cursor.getCount());
			soruno.setText("Soru no :" + sirano + "/ " + sorusayisi);
			String soruid=cursor.getString(0);
			String sinifid1=cursor.getString(3);
			String sorumetni1=cursor.getString(4);
			String soruresim=cursor.getString(5);
			String cozucu=cursor.getString(6);
			cursor.close();
			Drawable d = null;

			int degerid=Integer.valueOf(soruid).intValue();
			TextView textviewsorumetni = (TextView)findViewById(R.id.testshowmainquestion);
			RelativeLayout layoutsiniflar = (RelativeLayout)findViewById(R.id.testlayout);
			RelativeLayout layoutcevap = (RelativeLayout)findViewById(R.id.answerslayout);
			RelativeLayout layoutresim = (RelativeLayout)findViewById(R.id.questionimagelayout);
			ImageView soruimage = (ImageView)findViewById(R.id.showquestionimage);
			Spanned sorumetniview = Html.fromHtml(sorumetni1); 
			textviewsorumetni.setText(sorumetniview);
			textviewsorumetni.setMovementMethod(new ScrollingMovementMethod());
			String imgPath1 ="resim/soru/"+soruresim;
			if(soruresim!=null&&soruresim.equals("bos.png"))
			{
				if(sorumetni1!=null&&sorumetni1.length()>100)
					{
						layoutresim.getLayoutParams().height=0;
					}
				else
					{
						soruimage.setScaleType(ImageView.ScaleType.FIT_XY);
					}
			}
			
			AssetManager imgassetMan1 = getAssets();
			try {				
				InputStream stream = imgassetMan1.open(imgPath1);
				d = Drawable.createFromStream(stream, null);
				soruimage.setImageDrawable(d);
			}catch (IOException e) {
				return;
			}
			
			QuizDbHelper helper1a=this.database;	
			helper1a.db.close();
			helper1a.db = AdHelper.openDatabase(AdHelper.pathBuilder(helper1a), QuizDbHelper.dbDirectory, "Db25.db", null, 1);
			// Correct choices are again those rows with cevap 1; column 3 of the first one is the
			// answer text.
			String sikcevaplarisql = "SELECT * FROM test_sik_sinif_3 where ((soruid=" + degerid  + ") AND (cevap" + "=1" + "))";
			Cursor secilensik= helper1a.db.rawQuery(sikcevaplarisql, null);		
			secilensik.moveToFirst();

			String cevapdogru=secilensik.getString(3);
			
			testcevapsor.setOnClickListener(new ToastMessageListener(this, cevapdogru, 0));
			secilensik.close();

			testcevapsor.setOnClickListener(new ToastMessageListener(this, cevapdogru, 1));
			
			String from[]={"sik"};
			int to[]={R.id.textViewanswerpermitted};
			
			QuizDbHelper helper1aa=this.database;	
			helper1aa.db.close();
			helper1aa.db = AdHelper.openDatabase(AdHelper.pathBuilder(helper1aa), QuizDbHelper.dbDirectory, "Db25.db", null, 1);
			String sikcevaplarilistelesql = "SELECT * FROM test_sik_sinif_3 where soruid=" + degerid;
			Cursor secilensik1= helper1aa.db.rawQuery(sikcevaplarilistelesql, null);
			secilensik1.moveToFirst();
			
			SimpleCursorAdapter sonucadapter= new SimpleCursorAdapter(getApplicationContext(), R.layout.testmainlistobj, secilensik1, from, to, SimpleCursorAdapter.FLAG_AUTO_REQUERY);

			ListView listesonucviewcevaplar = (ListView) findViewById(R.id.listViewanswerscontainer);
			listesonucviewcevaplar.setAdapter(sonucadapter);
    		listesonucviewcevaplar.setOnItemClickListener(new AnswerItemClickListener(this, cozucu,tsorusayisi,testsirano,testid,sinifid,dersid,sorusayisi,bolum_1_1_isim,bolum_1_2_isim,bolum_1_3_isim,bolum_1_4_isim,0));
		}
		// Class 4 opens Db25.db directly for the question and the correct choice, but takes its
		// choice list from getSik4Questions; answer modes 2 and 3, list value 1.
		if(sinifid.equals("4"))
		{	
			QuizDbHelper helper1=this.database;	
			helper1.db.close();
			helper1.db = AdHelper.openDatabase(AdHelper.pathBuilder(helper1), QuizDbHelper.dbDirectory, "Db25.db", null, 1);
			String testceksql = "SELECT * FROM test_soru_sinif_4 where ((testid=" + secilentest + ") AND (sirano=" + testsirano  + "))";
			Cursor cursor= helper1.db.rawQuery(testceksql, null);		
			
			cursor.moveToFirst();
			String toplamsoru=String.valueOf(cursor.getCount());
			soruno.setText("Soru no :" + sirano + "/ " + sorusayisi);
			String soruid=cursor.getString(0);
			String sinifid1=cursor.getString(3);
			String sorumetni1=cursor.getString(4);
			String soruresim=cursor.getString(5);
			String cozucu=cursor.getString(6);
			cursor.close();
			Drawable d = null;

			int degerid=Integer.valueOf(soruid).intValue();
			TextView textviewsorumetni = (TextView)findViewById(R.id.testshowmainquestion);
			RelativeLayout layoutsiniflar = (RelativeLayout)findViewById(R.id.testlayout);
			RelativeLayout layoutcevap = (RelativeLayout)findViewById(R.id.answerslayout);
			RelativeLayout layoutresim = (RelativeLayout)findViewById(R.id.questionimagelayout);
			ImageView soruimage = (ImageView)findViewById(R.id.showquestionimage);
			Spanned sorumetniview = Html.fromHtml(sorumetni1); 
			textviewsorumetni.setText(sorumetniview);
			textviewsorumetni.setMovementMethod(new ScrollingMovementMethod());
			String imgPath1 ="resim/soru/"+soruresim;
			if(soruresim!=null&&soruresim.equals("bos.png"))
			{
				if(sorumetni1!=null&&sorumetni1.length()>100)
					{
						layoutresim.getLayoutParams().height=0;
					}
				else
					{
						soruimage.setScaleType(ImageView.ScaleType.FIT_XY);
					}
			}
			
			AssetManager imgassetMan1 = getAssets();
			try {				
				InputStream stream = imgassetMan1.open(imgPath1);
				d = Drawable.createFromStream(stream, null);
				soruimage.setImageDrawable(d);
			}catch (IOException e) {
				return;
			}
			
			QuizDbHelper helper1a=this.database;	
			helper1a.db.close();
			helper1a.db = AdHelper.openDatabase(AdHelper.pathBuilder(helper1a), QuizDbHelper.dbDirectory, "Db25.db", null, 1);
			String sikcevaplarisql = "SELECT * FROM test_sik_sinif_4 where ((soruid=" + degerid  + ") AND (cevap" + "=1" + "))";
			Cursor secilensik= helper1a.db.rawQuery(sikcevaplarisql, null);		
			secilensik.moveToFirst();

			String cevapdogru=secilensik.getString(3);
			
			testcevapsor.setOnClickListener(new ToastMessageListener(this, cevapdogru, 2));
			secilensik.close();

			testcevapsor.setOnClickListener(new ToastMessageListener(this, cevapdogru, 3));
			
			String from[]={"sik"};
			int to[]={R.id.textViewanswerpermitted};
			
			QuizDbHelper helper1aa=this.database;	
			helper1aa.db.close();
			// The cursor from getSik4Questions feeds the same adapter, so it must carry a sik
			// column and an _id column just as the direct queries do.
			Cursor secilensik1= helper1aa.getSik4Questions(degerid);
			secilensik1.moveToFirst();
			
			SimpleCursorAdapter sonucadapter= new SimpleCursorAdapter(getApplicationContext(), R.layout.testmainlistobj, secilensik1, from, to, SimpleCursorAdapter.FLAG_AUTO_REQUERY);

			ListView listesonucviewcevaplar = (ListView) findViewById(R.id.listViewanswerscontainer);
			listesonucviewcevaplar.setAdapter(sonucadapter);
    		listesonucviewcevaplar.setOnItemClickListener(new AnswerItemClickListener(this, cozucu,tsorusayisi,testsirano,testid,sinifid,dersid,sorusayisi,bolum_1_1_isim,bolum_1_2_isim,bolum_1_3_isim,bolum_1_4_isim,1));
		}
		// Classes 5 to 8 leave helper.db alone and ask the helper for each cursor. The code reads
		// the same column positions as classes 1 to 4, so those helper methods must return rows in
		// that shape.
		if(sinifid.equals("5"))
		{	
			QuizDbHelper helper1=this.database;	
			// getSoruSinif5 takes the parsed test id and position, the same pair that classes 1 to
			// 4 put in their WHERE clause.
			Cursor cursor= helper1.getSoruSinif5(secilentest, testsirano);		
			
			cursor.moveToFirst();
			String toplamsoru=String.valueOf(cursor.getCount());
			soruno.setText("Soru no :" + sirano + "/ " + sorusayisi);
			String soruid=cursor.getString(0);
			String sinifid1=cursor.getString(3);
			String sorumetni1=cursor.getString(4);
			String soruresim=cursor.getString(5);
			String cozucu=cursor.getString(6);
			cursor.close();
			Drawable d = null;

			int degerid=Integer.valueOf(soruid).intValue();
			TextView textviewsorumetni = (TextView)findViewById(R.id.testshowmainquestion);
			RelativeLayout layoutsiniflar = (RelativeLayout)findViewById(R.id.testlayout);
			RelativeLayout layoutcevap = (RelativeLayout)findViewById(R.id.answerslayout);
			RelativeLayout layoutresim = (RelativeLayout)findViewById(R.id.questionimagelayout);
			ImageView soruimage = (ImageView)findViewById(R.id.showquestionimage);
			Spanned sorumetniview = Html.fromHtml(sorumetni1); 
			textviewsorumetni.setText(sorumetniview);
			textviewsorumetni.setMovementMethod(new ScrollingMovementMethod());
			String imgPath1 ="resim/soru/"+soruresim;
			if(soruresim!=null&&soruresim.equals("bos.png"))
			{
				if(sorumetni1!=null&&sorumetni1.length()>100)
				{
					layoutresim.getLayoutParams().height=0;
				}
				else
					{
						soruimage.setScaleType(ImageView.ScaleType.FIT_XY);
					}
			}
			
			AssetManager imgassetMan1 = getAssets();
			try {				
				InputStream stream = imgassetMan1.open(imgPath1);
				d = Drawable.createFromStream(stream, null);
				soruimage.setImageDrawable(d);
			}catch (IOException e) {
				return;
			}
			
			QuizDbHelper helper1a=this.database;	
			// getCorrectSik5Answers must return at least one row, read at column 3 like the direct
			// cevap=1 queries.
			Cursor secilensik=helper1a.getCorrectSik5Answers(degerid);		
			secilensik.moveToFirst();

			String cevapdogru=secilensik.getString(3);
			testcevapsor.setOnClickListener(new ToastMessageListener(this, cevapdogru, 4));
			secilensik.close();

			testcevapsor.setOnClickListener(new ToastMessageListener(this, cevapdogru, 5));
			
			String from[]={"sik"};
			int to[]={R.id.textViewanswerpermitted};
			
			QuizDbHelper helper1aa=this.database;	
			// getSik5Questions supplies the list cursor, which needs the sik and _id columns for
			// the adapter.
			Cursor secilensik1=helper1aa.getSik5Questions(degerid);
			secilensik1.moveToFirst();
			
			SimpleCursorAdapter sonucadapter= new SimpleCursorAdapter(getApplicationContext(), R.layout.testmainlistobj, secilensik1, from, to, SimpleCursorAdapter.FLAG_AUTO_REQUERY);

			ListView listesonucviewcevaplar = (ListView) findViewById(R.id.listViewanswerscontainer);
			listesonucviewcevaplar.setAdapter(sonucadapter);
    		listesonucviewcevaplar.setOnItemClickListener(new AnswerItemClickListener(this, cozucu,tsorusayisi,testsirano,testid,sinifid,dersid,sorusayisi,bolum_1_1_isim,bolum_1_2_isim,bolum_1_3_isim,bolum_1_4_isim,2));
		}

		// Class 6 uses the getSoruSinif6, getCorrectSik6Answers and getSik6Questions helpers;
		// answer modes 6 and 7, list value 3.
		if(sinifid.equals("6"))
		{	
			QuizDbHelper helper1=this.database;	
			Cursor cursor= helper1.getSoruSinif6(secilentest, testsirano);		
			
			cursor.moveToFirst();
			String toplamsoru=String.valueOf(cursor.getCount());
			soruno.setText("Soru no :" + sirano + "/ " + sorusayisi);
			String soruid=cursor.getString(0);
			String sinifid1=cursor.getString(3);
			String sorumetni1=cursor.getString(4);
			String soruresim=cursor.getString(5);
			String cozucu=cursor.getString(6);
			cursor.close();
			Drawable d = null;

			int degerid=Integer.valueOf(soruid).intValue();
			TextView textviewsorumetni = (TextView)findViewById(R.id.testshowmainquestion);
			RelativeLayout layoutsiniflar = (RelativeLayout)findViewById(R.id.testlayout);
			RelativeLayout layoutcevap = (RelativeLayout)findViewById(R.id.answerslayout);
			RelativeLayout layoutresim = (RelativeLayout)findViewById(R.id.questionimagelayout);
			ImageView soruimage = (ImageView)findViewById(R.id.showquestionimage);
			Spanned sorumetniview = Html.fromHtml(sorumetni1); 
			textviewsorumetni.setText(sorumetniview);
			textviewsorumetni.setMovementMethod(new ScrollingMovementMethod());
			String imgPath1 ="resim/soru/"+soruresim;
			if(soruresim!=null&&soruresim.equals("bos.png"))
			{
				if(sorumetni1!=null&&sorumetni1.length()>100)
				{
					layoutresim.getLayoutParams().height=0;
				}
				else
					{
						soruimage.setScaleType(ImageView.ScaleType.FIT_XY);
					}
			}
			
			AssetManager imgassetMan1 = getAssets();
			try {				
				InputStream stream = imgassetMan1.open(imgPath1);
				d = Drawable.createFromStream(stream, null);
				soruimage.setImageDrawable(d);
			}catch (IOException e) {
				return;
			}
			
			QuizDbHelper helper1a=this.database;	
			// An empty result here makes getString(3) throw, as in the other classes.
			Cursor secilensik = helper1a.getCorrectSik6Answers(degerid);	
			secilensik.moveToFirst();

			String cevapdogru=secilensik.getString(3);
			testcevapsor.setOnClickListener(new ToastMessageListener(this, cevapdogru, 6));
			secilensik.close();

			testcevapsor.setOnClickListener(new ToastMessageListener(this, cevapdogru, 7));
			
			String from[]={"sik"};
			int to[]={R.id.textViewanswerpermitted};
			
			QuizDbHelper helper1aa=this.database;	
			Cursor secilensik1 = helper1aa.getSik6Questions(degerid);
			secilensik1.moveToFirst();
			
			SimpleCursorAdapter sonucadapter= new SimpleCursorAdapter(getApplicationContext(), R.layout.testmainlistobj, secilensik1, from, to, SimpleCursorAdapter.FLAG_AUTO_REQUERY);

			ListView listesonucviewcevaplar = (ListView) findViewById(R.id.listViewanswerscontainer);
			listesonucviewcevaplar.setAdapter(sonucadapter);
    		listesonucviewcevaplar.setOnItemClickListener(new AnswerItemClickListener(this, cozucu,tsorusayisi,testsirano,testid,sinifid,dersid,sorusayisi,bolum_1_1_isim,bolum_1_2_isim,bolum_1_3_isim,bolum_1_4_isim,3));
		}
		
		// Class 7 uses the getSoruSinif7, getCorrectSik7Answers and getSik7Questions helpers;
		// answer modes 8 and 9, list value 4.
		if(sinifid.equals("7"))
		{	
			QuizDbHelper helper1=this.database;	
			Cursor cursor= helper1.getSoruSinif7(secilentest, testsirano);		
			
			cursor.moveToFirst();
			String toplamsoru=String.valueOf(cursor.getCount());
			soruno.setText("Soru no :" + sirano + "/ " + sorusayisi);
			String soruid=cursor.getString(0);
			String sinifid1=cursor.getString(3);
			String sorumetni1=cursor.getString(4);
			String soruresim=cursor.getString(5);
			String cozucu=cursor.getString(6);
			cursor.close();
			Drawable d = null;

			int degerid=Integer.valueOf(soruid).intValue();
			TextView textviewsorumetni = (TextView)findViewById(R.id.testshowmainquestion);
			RelativeLayout layoutsiniflar = (RelativeLayout)findViewById(R.id.testlayout);
			RelativeLayout layoutcevap = (RelativeLayout)findViewById(R.id.answerslayout);
			RelativeLayout layoutresim = (RelativeLayout)findViewById(R.id.questionimagelayout);
			ImageView soruimage = (ImageView)findViewById(R.id.showquestionimage);
			Spanned sorumetniview = Html.fromHtml(sorumetni1); 
			textviewsorumetni.setText(sorumetniview);
			textviewsorumetni.setMovementMethod(new ScrollingMovementMethod());
			String imgPath1 ="resim/soru/"+soruresim;
			if(soruresim!=null&&soruresim.equals("bos.png"))
			{
				if(sorumetni1!=null&&sorumetni1.length()>100)
				{
					layoutresim.getLayoutParams().height=0;
				}
				else
					{
						soruimage.setScaleType(ImageView.ScaleType.FIT_XY);
					}
			}
			
			AssetManager imgassetMan1 = getAssets();
			try {				
				InputStream stream = imgassetMan1.open(imgPath1);
				d = Drawable.createFromStream(stream, null);
				soruimage.setImageDrawable(d);
			}catch (IOException e) {
				return;
			}
			
			QuizDbHelper helper1a=this.database;	
			Cursor secilensik= helper1a.getCorrectSik7Answers(degerid);		
			secilensik.moveToFirst();

			String cevapdogru=secilensik.getString(3);
			testcevapsor.setOnClickListener(new ToastMessageListener(this, cevapdogru, 8));
			secilensik.close();
			testcevapsor.setOnClickListener(new ToastMessageListener(this, cevapdogru, 9));
			
			String from[]={"sik"};
			int to[]={R.id.textViewanswerpermitted};
			
			QuizDbHelper helper1aa=this.database;	
			// List rows come straight from getSik7Questions, with no SQL of their own.
			Cursor secilensik1= helper1aa.getSik7Questions(degerid);
			secilensik1.moveToFirst();
			
			SimpleCursorAdapter sonucadapter= new SimpleCursorAdapter(getApplicationContext(), R.layout.testmainlistobj, secilensik1, from, to, SimpleCursorAdapter.FLAG_AUTO_REQUERY);

			ListView listesonucviewcevaplar = (ListView) findViewById(R.id.listViewanswerscontainer);
			listesonucviewcevaplar.setAdapter(sonucadapter);
    		listesonucviewcevaplar.setOnItemClickListener(new AnswerItemClickListener(this, cozucu,tsorusayisi,testsirano,testid,sinifid,dersid,sorusayisi,bolum_1_1_isim,bolum_1_2_isim,bolum_1_3_isim,bolum_1_4_isim,4));
		}
		// Class 8 uses the getSoruSinif8, getCorrectSik8Answers and getSik8Questions helpers;
		// answer modes 10 and 11, list value 5.
		if(sinifid.equals("8"))
		{	
			QuizDbHelper helper1=this.database;	
			Cursor cursor= helper1.getSoruSinif8(secilentest, testsirano);		
			
			cursor.moveToFirst();
			String toplamsoru=String.valueOf(cursor.getCount());
			soruno.setText("Soru no :" + sirano + "/ " + sorusayisi);
			String soruid=cursor.getString(0);
			String sinifid1=cursor.getString(3);
			String sorumetni1=cursor.getString(4);
			String soruresim=cursor.getString(5);
			String cozucu=cursor.getString(6);
			cursor.close();
			Drawable d = null;

			int degerid=Integer.valueOf(soruid).intValue();
			TextView textviewsorumetni = (TextView)findViewById(R.id.testshowmainquestion);
			RelativeLayout layoutsiniflar = (RelativeLayout)findViewById(R.id.testlayout);
			RelativeLayout layoutcevap = (RelativeLayout)findViewById(R.id.answerslayout);
			RelativeLayout layoutresim = (RelativeLayout)findViewById(R.id.questionimagelayout);
			ImageView soruimage = (ImageView)findViewById(R.id.showquestionimage);
			Spanned sorumetniview = Html.fromHtml(sorumetni1); 
			textviewsorumetni.setText(sorumetniview);
			textviewsorumetni.setMovementMethod(new ScrollingMovementMethod());
			String imgPath1 ="resim/soru/"+soruresim;
			if(soruresim!=null&&soruresim.equals("bos.png"))
			{
				if(sorumetni1!=null&&sorumetni1.length()>100)
				{
					layoutresim.getLayoutParams().height=0;
				}
				else
					{
						soruimage.setScaleType(ImageView.ScaleType.FIT_XY);
					}
			}
			
			AssetManager imgassetMan1 = getAssets();
			try {				
				InputStream stream = imgassetMan1.open(imgPath1);
				d = Drawable.createFromStream(stream, null);
				soruimage.setImageDrawable(d);
			}catch (IOException e) {
				return;
			}
			
			QuizDbHelper helper1a=this.database;	
			Cursor secilensik= helper1a.getCorrectSik8Answers(degerid);		
			secilensik.moveToFirst();

			String cevapdogru=secilensik.getString(3);
			testcevapsor.setOnClickListener(new ToastMessageListener(this, cevapdogru, 10));
			secilensik.close();

			testcevapsor.setOnClickListener(new ToastMessageListener(this, cevapdogru, 11));
			
			String from[]={"sik"};
			int to[]={R.id.textViewanswerpermitted};
			
			QuizDbHelper helper1aa=this.database;	
			Cursor secilensik1= helper1aa.getSik8Questions(degerid);
			secilensik1.moveToFirst();
			
			SimpleCursorAdapter sonucadapter= new SimpleCursorAdapter(getApplicationContext(), R.layout.testmainlistobj, secilensik1, from, to, SimpleCursorAdapter.FLAG_AUTO_REQUERY);

			ListView listesonucviewcevaplar = (ListView) findViewById(R.id.listViewanswerscontainer);
			listesonucviewcevaplar.setAdapter(sonucadapter);
    		// The final value 5 tells class 8 apart; the other arguments match those of the other
    		// classes.
    		listesonucviewcevaplar.setOnItemClickListener(new AnswerItemClickListener(this, cozucu,tsorusayisi,testsirano,testid,sinifid,dersid,sorusayisi,bolum_1_1_isim,bolum_1_2_isim,bolum_1_3_isim,bolum_1_4_isim,5));
		}	
		
	}
	
	/**
	 * Takes over the back key instead of calling super: it starts Test_1_3 with sinifid, dersid
	 * and the first three names from this activity's Intent, then finishes this one. testid,
	 * sirano and sorusayisi are not passed on.
	 */
	@Override
	public final void onBackPressed() {
		// Leaving the test clears its answers, so the next results count only the next test.
		database.resetTestAnswers();
		Intent mainintent = getIntent();
		String sinifid = mainintent.getStringExtra("sinifid");
		String dersid = mainintent.getStringExtra("dersid");		
		String bolum_1_1_isim = mainintent.getStringExtra("bolum_1_1_isim");
		String bolum_1_2_isim = mainintent.getStringExtra("bolum_1_2_isim");
		String bolum_1_3_isim = mainintent.getStringExtra("bolum_1_3_isim");			
		// The extras are copied one by one, so an extra that Test_1_3 needs has to be added here.
		Intent dersintent = new Intent(getApplicationContext(), Test_1_3.class);
		dersintent.putExtra("sinifid", sinifid);
		dersintent.putExtra("dersid", dersid);
		dersintent.putExtra("bolum_1_1_isim", bolum_1_1_isim);
		dersintent.putExtra("bolum_1_2_isim", bolum_1_2_isim);
		dersintent.putExtra("bolum_1_3_isim", bolum_1_3_isim);
		startActivity(dersintent);
		// finish() takes this screen off the back stack, so leaving Test_1_3 later does not come
		// back to it.
		finish();

	}
	
	/**
	 * Hands the given answer text, the fixed text "Sorunun Cevabı:", the launcher icon and a
	 * "Tamam" button with a ResultDialogClickListener in mode 2 to a new Bu, then calls show() on
	 * what g() returns. Nothing is stored, so every call builds a fresh one.
	 */
	public final void showAnswerDialog(String answer) {
		Bu builder = new Bu(this);

		builder.y("Sorunun Cevabı:");
		builder.p(R.drawable.ic_launcher);
		builder.r(answer);
		builder.n();
			
		builder.w("Tamam", new ResultDialogClickListener(this,2));
		builder.g().show();
	}

	/**
	 * Works like showAnswerDialog but with two buttons: "Reklamı Göster (ADS)" with
	 * ResultDialogClickListener mode 0 and "Sonra" with mode 1.
	 */
	public final void showTestFinishedDialog()
	{
		Bu builder = new Bu(this);

		builder.y("Test Bitti");
		builder.p(R.drawable.ic_launcher);
		// The \n breaks split the message, which says the test results can be seen after watching
		// a video ad, over three lines.
		builder.r("Test sonuçlarını\nVideo Reklam izledikten sonra\ngörebilirsiniz.");
		builder.n();

		builder.w("Reklamı Göster (ADS)", new ResultDialogClickListener(this,0));
		builder.u("Sonra", new ResultDialogClickListener(this,1));
		// create alert dialog
		builder.g().show();
	}
	
}
