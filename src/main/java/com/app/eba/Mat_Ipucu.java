/*
 * Shows one numbered page of a hint sequence. The "sayfa" extra picks a row of the mat_ipucu
 * table, and that row's third column names an image under resim/matipucu/ in the assets; the
 * "bolum_1_1_isim" extra becomes the header. onCreate first resets and opens the helper's database
 * and reads the ads row to decide whether to add a banner. It then counts the table rows so the
 * previous and next buttons can be hidden at the two ends. goNextPage and goPreviousPage restart
 * this activity with the page number moved by one and the same header, then close the current
 * page, while the back button and the back key both lead to Adim.
 */
package com.app.eba;

import app.listeners.MatIpucuPageNavClickListener;
import app.listeners.QuizDbHelper;

import util.AdHelper;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import ads.AdRequestBuilder;
import com.google.android.gms.ads.AdSize;

import java.io.IOException;
import java.io.InputStream;

public class Mat_Ipucu extends Activity 
{ 
	public static final int ZERO = 0;

	/**
	 * Created in onCreate; its db field is reassigned to a fresh connection for each of the two
	 * queries below.
	 */
	public QuizDbHelper dbHelper;



    /** Called when the activity is first created. */ 
	@Override
	public final void onCreate(Bundle savedInstanceState) 
    { 
         super.onCreate(savedInstanceState);
         setContentView(R.layout.mat_ipucu_1_1);  
         
         Intent intent = getIntent();

         String sayfa = intent.getStringExtra("sayfa");
         String matbaslik = intent.getStringExtra("bolum_1_1_isim");
         // The sayfa extra must be a decimal integer string; a missing or non-numeric value makes
         // parseInt throw NumberFormatException and the screen fails to open.
         int sayfaNo = Integer.parseInt(sayfa);
             
         
         final Button btnGoster = (Button) findViewById (R.id.imageButton11);
         Button btnGoster1 = (Button) findViewById (R.id.imageButton21);
         Button btnGoster2 = (Button) findViewById (R.id.imageButton31);
         TextView yazi = (TextView) findViewById (R.id.textView6);
         yazi.setText(matbaslik);
        
         dbHelper = new QuizDbHelper(this);
         // Any IOException from the reset becomes an Error, so onCreate stops before any query
         // runs.
         try { dbHelper.resetIfNeeded(); } catch (IOException e) {
 			throw new Error("UnableToUpdateDatabase");
         }

         dbHelper.getWritableDatabase();
         
         Cursor i = dbHelper.getAds();
         String mati = AdHelper.readAdUnitId(i, 1, 2, 3, 4);
         // Index 7 of the ads row is the display switch; only the value "1" builds a banner, and
         // the cursor is closed right after these reads.
         String goster = i.getString(7);
         i.close();

         if (goster.equals("1"))
         {
         Bundle extras = AdHelper.booleanBundle("is_designed_for_families", true);
         AdView adView = new AdView(this);
         adView.setAdSize(AdSize.BANNER);
         adView.setAdUnitId(mati);
			int adHeight = AdSize.BANNER.getHeightInPixels(this);
         RelativeLayout container = (RelativeLayout) findViewById(R.id.mainLayout);
         // The container is sized to exactly one banner height in pixels, e.g. the 50 dp banner is
         // 100 px at density 2, so the layout reserves one banner strip.
         container.getLayoutParams().height = adHeight;
         AdRequestBuilder adRequest = AdHelper.createAdRequest(container, adView, 3, extras);
         AdHelper.loadAd(adRequest, adView);
         }

         if (goster.equals("2"))
         {

         }

         if (goster.equals("3"))
         {

         }

         
         
     btnGoster.setBackgroundResource(R.drawable.back);
     btnGoster.setOnClickListener(new View.OnClickListener() 
     {
        public void onClick(View v)
        {
        	Intent anaintent = new Intent(getApplicationContext(), Adim.class);
            startActivity(anaintent);
            finish();
        } 
     }); 
    
        
     // Opens Db25.db from the helper's directory; this first connection only counts rows and is
     // closed before the second one fetches the current page.
     dbHelper.db = AdHelper.openDatabase(AdHelper.pathBuilder(dbHelper), QuizDbHelper.dbDirectory, "Db25.db", null, 1); 
         final Cursor cursors = dbHelper.db.rawQuery("SELECT * FROM mat_ipucu", null);
          cursors.moveToNext();
          // fcount is the row count, used below as the last page number; this holds only while the
          // _id values run from 1 up to the row count.
          int fcount = cursors.getCount();
          String count = String. valueOf(cursors.getCount());
          cursors.close();
          dbHelper.db.close();
          
          dbHelper.db = AdHelper.openDatabase(AdHelper.pathBuilder(dbHelper), QuizDbHelper.dbDirectory, "Db25.db", null, 1); 
          // The page number is joined into the SQL, but it is an int from parseInt, so only digits
          // reach the query. If no row has this _id, moveToFirst returns false and getString
          // throws.
          Cursor cursor2= dbHelper.db.rawQuery("SELECT * FROM mat_ipucu where _id="+sayfaNo, null);
          cursor2.moveToFirst();
          String dersid=cursor2.getString(1);
          // Column 2 supplies the image file name that is joined to the asset folder below.
          String ggggg=cursor2.getString(2);
          
          btnGoster.setOnClickListener(new View.OnClickListener() 
          {
             public void onClick(View v)
             { 	
            	 Intent anaintent = new Intent(getApplicationContext(), Adim.class);
                 startActivity(anaintent);
                 finish();
             } 
          });
          
          
          // From here on the page buttons are imageButton2 and imageButton3, replacing the views
          // looked up earlier under imageButton21 and imageButton31.
          btnGoster2 = (Button) findViewById (R.id.imageButton3); 
          btnGoster1 = (Button) findViewById (R.id.imageButton2);
          
          TextView textView100 = (TextView) findViewById(R.id.textView10);
          // Shows the page number in brackets, e.g. "(4)" for sayfa "4".
          textView100.setText("(" + sayfa + ")");
            	
          
            btnGoster1.setOnClickListener(new MatIpucuPageNavClickListener(Mat_Ipucu.this, sayfa, 1));
            btnGoster2.setOnClickListener(new MatIpucuPageNavClickListener(Mat_Ipucu.this, sayfa, 0));
             
          

        // Page 1 hides "previous". "Next" hides on the last page, where sayfaNo equals the row count.
        if (sayfaNo == 1){
             btnGoster1.setVisibility( View.INVISIBLE );
         }   
     
      
     
         // Example: with 12 rows, page 12 hides next while page 11 keeps it; a one-row table hides
         // both buttons.
         if (sayfaNo == fcount){
         btnGoster2.setVisibility( View.INVISIBLE );
        }
          

          
       		// The asset path joins the folder prefix with the row's file name; an asset that
       		// cannot be opened lands in the catch below.
       		String dsr = AdHelper.buildTotalText("resim/matipucu/", ggggg).toString();
            AssetManager am = getAssets();
            TextView baslikTextView = (TextView) findViewById (R.id.textView6); 
           
            InputStream in;
			try {
			
			
				in = am.open(dsr);
				Drawable d = Drawable.createFromStream(in, null);
	            ImageView image = (ImageView) findViewById(R.id.imageView2);
	            image.setImageDrawable(d);
	            in.close();
	           
	        } catch (IOException e) {
	        	// a missing image leaves the view empty
	        }
    	
    }
	
	/**
	 * Reads the current page from this activity's own intent and starts a new instance one page
	 * higher, e.g. "4" becomes "5", tagged with the "gorev" value "matipucu". Finishing the old
	 * page keeps pages from piling up on the back stack. No bound is checked here; the ends are
	 * guarded only by the buttons hidden in onCreate.
	 */
	public static void goNextPage(Mat_Ipucu activity)
	{
	 Intent intent = activity.getIntent();

     String sayfa = intent.getStringExtra("sayfa");
     String matbaslik = intent.getStringExtra("bolum_1_1_isim");
	
		int sayfaNo = Integer.parseInt(sayfa);
		int yeniSayfaNo = sayfaNo+1;
		
		String yeniSayfa = String. valueOf(yeniSayfaNo);
		Intent matipucuistegitintent = new Intent(activity, Mat_Ipucu.class);
    	matipucuistegitintent.putExtra("gorev","matipucu");
    	matipucuistegitintent.putExtra("bolum_1_1_isim", matbaslik);
    	matipucuistegitintent.putExtra("sayfa", yeniSayfa);
        activity.startActivity(matipucuistegitintent);
        activity.finish();
	}

	/**
	 * Mirrors goNextPage but lowers the page by one, e.g. "4" becomes "3".
	 */
	public static void goPreviousPage(Mat_Ipucu activity)
	{
	 Intent intent = activity.getIntent();

     String sayfa = intent.getStringExtra("sayfa");
     String matbaslik = intent.getStringExtra("bolum_1_1_isim");
     
     
		int sayfaNo = Integer.parseInt(sayfa);
		int yeniSayfaNo = sayfaNo-1;
		
		String yeniSayfa = String. valueOf(yeniSayfaNo);
			Intent matipucuistegitintent = new Intent(activity, Mat_Ipucu.class);
    	matipucuistegitintent.putExtra("gorev","matipucu");
    	matipucuistegitintent.putExtra("bolum_1_1_isim", matbaslik);
    	matipucuistegitintent.putExtra("sayfa", yeniSayfa);
        activity.startActivity(matipucuistegitintent);
        activity.finish();
	}

    /**
     * Back leaves the page sequence entirely for Adim instead of returning to the previous page.
     */
    @Override
    public final void onBackPressed() 
    {
    	Intent anaintent = new Intent(getApplicationContext(), Adim.class);
        startActivity(anaintent);
        finish();
    }

}
