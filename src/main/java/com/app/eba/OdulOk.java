/*
 * Hides its image on creation and passes itself, with the value 6, to a DialogTask handed to
 * MobileAds. When the user goes back, it routes on to the screen named by the "gorev" extra.
 * routeToTask reads every extra it might forward, then one of six string matches picks the target
 * activity, copies the extras that target needs and finishes this screen. onBackPressed and the
 * back key in onKeyDown both run routeToTask.
 */
package com.app.eba;

import app.listeners.DialogTask;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.Rd;

import java.util.Random;

public class OdulOk extends Activity
{
	public static final int ZERO = 0;
	public Rd rewardedAd;

	static
	{
		new Random();
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.odul_ok);
		
		final ImageView image=(ImageView)findViewById(R.id.imageView8);
		// The image keeps its layout space but is not drawn.
		image.setVisibility(View.INVISIBLE);
		
		MobileAds.a(this, new DialogTask(6, this));
	}
	
	public final void routeToTask()
	{
		
		// Each extra is read up front whatever the branch; extras the caller did not set come back
		// null and are forwarded as null.
		Intent i = getIntent();

        String gorev = i.getStringExtra("gorev");
        String bolumurl = i.getStringExtra("bolum_url");
        String bolum0_1 = i.getStringExtra("bolum_0_1_isim");
        String bolum0_2 = i.getStringExtra("bolum_0_2_isim");
        
      //get bolum_1_1
        String bolum11 = i.getStringExtra("bolum_1_1_isim");
        
        
        String bolum12 = i.getStringExtra("bolum_1_2_isim");
        
        
        String bolum13 = i.getStringExtra("bolum_1_3_isim");
        
        String bolum14 = i.getStringExtra("bolum_1_4_isim");
        
         String kitapid = i.getStringExtra("kitapid");
         String dersid = i.getStringExtra("dersid");
         String katid = i.getStringExtra("katid");
         String altid = i.getStringExtra("altid");
         String sayfaid = i.getStringExtra("sayfa");
         //get bolum_2_1
        String bolum21 = i.getStringExtra("bolum_2_1_isim");
        
        //get bolum_2_2
        String bolum22 = i.getStringExtra("bolum_2_2_isim");
        
        //get bolum_2_3
        String bolum23 = i.getStringExtra("bolum_2_3_isim");
	
        // gorev must be present, since equals on a null value throws NullPointerException. The six
        // literals differ, so at most one branch runs; any other value starts nothing and leaves
        // this screen open.
        if (gorev.equals("sayac"))
        {
            // Only this branch reads "hangi", which Bolum_4_2 receives together with the two
            // header names.
            String hangi = i.getStringExtra("hangi");
        	
        	Intent dileklerintent = new Intent(getApplicationContext(), Bolum_4_2.class);
            dileklerintent.putExtra("bolum_1_1_isim", bolum11);
        	dileklerintent.putExtra("bolum_1_2_isim", bolum12);
        	dileklerintent.putExtra("hangi", hangi);
            startActivity(dileklerintent);
            finish();
        }
        
        // The two result branches, "yazilison" and "testson", add the fixed header "Test
        // Sonuçları" as bolum_1_5_isim and do not forward sirano.
        if (gorev.equals("yazilison"))
        {
         String tid = i.getStringExtra("testid");
         String cid = i.getStringExtra("sinifid");
         String srano = i.getStringExtra("sirano");
         String snrs = i.getStringExtra("sorusayisi");
         Intent yazilison = new Intent(getApplicationContext(), Yazili_1_5.class);
         yazilison.putExtra("testid", tid);
         yazilison.putExtra("sinifid", cid);
         yazilison.putExtra("dersid", dersid);
         yazilison.putExtra("sorusayisi", snrs);
         yazilison.putExtra("bolum_1_1_isim", bolum11);
     	 yazilison.putExtra("bolum_1_2_isim", bolum12);
     	 yazilison.putExtra("bolum_1_3_isim", bolum13);
     	 yazilison.putExtra("bolum_1_4_isim", bolum14);
     	 yazilison.putExtra("bolum_1_5_isim", "Test Sonuçları");
     	 startActivity(yazilison);
     	 finish();
        }
        
        if (gorev.equals("testson"))
        {
         String tid = i.getStringExtra("testid");
         String cid = i.getStringExtra("sinifid");
         String srano = i.getStringExtra("sirano");
         String snrs = i.getStringExtra("sorusayisi");
         Intent testler15 = new Intent(getApplicationContext(), Test_1_5.class);
         testler15.putExtra("testid", tid);
         testler15.putExtra("sinifid", cid);
         testler15.putExtra("dersid", dersid);
         testler15.putExtra("sorusayisi", snrs);
         testler15.putExtra("bolum_1_1_isim", bolum11);
       	 testler15.putExtra("bolum_1_2_isim", bolum12);
       	 testler15.putExtra("bolum_1_3_isim", bolum13);
       	 testler15.putExtra("bolum_1_4_isim", bolum14);
       	 testler15.putExtra("bolum_1_5_isim", "Test Sonuçları");
     	 startActivity(testler15);
     	 finish();
        }
        
        // The "test" and "yazili" branches forward sirano but add no fifth header.
        if (gorev.equals("test"))
        {
         String tid = i.getStringExtra("testid");
         String cid = i.getStringExtra("sinifid");
         String srano = i.getStringExtra("sirano");
         String snrs = i.getStringExtra("sorusayisi");
         Intent testler14 = new Intent(getApplicationContext(), Test_1_4.class);
         testler14.putExtra("testid", tid);
         testler14.putExtra("sinifid", cid);
         testler14.putExtra("dersid", dersid);
         testler14.putExtra("sirano", srano);
         testler14.putExtra("sorusayisi", snrs);
         testler14.putExtra("bolum_1_1_isim", bolum11);
    	 testler14.putExtra("bolum_1_2_isim", bolum12);
    	 testler14.putExtra("bolum_1_3_isim", bolum13);
    	 testler14.putExtra("bolum_1_4_isim", bolum14);
     	 startActivity(testler14);
     	 finish();
        }   	   
        
        if (gorev.equals("yazili"))
        {
         String tid = i.getStringExtra("testid");
         String cid = i.getStringExtra("sinifid");
         String srano = i.getStringExtra("sirano");
         String snrs = i.getStringExtra("sorusayisi");
         Intent yazilar14 = new Intent(getApplicationContext(), Yazili_1_4.class);
         yazilar14.putExtra("testid", tid);
         yazilar14.putExtra("sinifid", cid);
         yazilar14.putExtra("dersid", dersid);
         yazilar14.putExtra("sirano", srano);
         yazilar14.putExtra("sorusayisi", snrs);
         yazilar14.putExtra("bolum_1_1_isim", bolum11);
     	 yazilar14.putExtra("bolum_1_2_isim", bolum12);
     	 yazilar14.putExtra("bolum_1_3_isim", bolum13);
     	 yazilar14.putExtra("bolum_1_4_isim", bolum14);
     	 
     	 startActivity(yazilar14);
     	 finish();
        }  
        
        // Mat_Ipucu parses sayfa as an integer, so the forwarded value must be numeric or that
        // screen fails to open.
        if (gorev.equals("matipucu"))
        {
        	Intent matipucuistegitintent = new Intent(getApplicationContext(), Mat_Ipucu.class);
        	matipucuistegitintent.putExtra("sayfa", sayfaid);
        	matipucuistegitintent.putExtra("bolum_1_1_isim", bolum11);
            startActivity(matipucuistegitintent);
            finish();
        }
}
	 @Override
	    public final void onBackPressed() 
	    {
	    	routeToTask();
	   }
	 
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Both paths return false, so the key event is reported as not consumed; the back key
        // still runs the dispatch first.
        if(keyCode == KeyEvent.KEYCODE_BACK) 
        {
        	routeToTask();
            return false;
        }
        
        return false;
    }
	 
	
}
