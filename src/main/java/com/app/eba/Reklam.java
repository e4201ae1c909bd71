/*
 * Shows a fixed asset image stretched across the view, plus two buttons that hand this activity to
 * AdClickListener with the values 0 and 1. On back, it routes to the screen named by the "gorev"
 * extra. routeToTask forwards gorev itself and one header name, chosen by which of three values
 * gorev holds, and then finishes this screen.
 */
package com.app.eba;

import app.listeners.AdClickListener;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class Reklam extends Activity
{
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reklam);
		
		Random random = new Random(); 

		random.nextInt(3); 
		
		final ImageView image = (ImageView) findViewById(R.id.imageView2);
	
		final Button btnGoster = (Button) findViewById (R.id.button1);
		final Button btnGoster2 = (Button) findViewById (R.id.button3);
		
		
		btnGoster.setOnClickListener(new AdClickListener(
		 
            // the original activity
            Reklam.this, 0
        ));
		
		btnGoster2.setOnClickListener(new AdClickListener(
				 
	            // the original activity
	            Reklam.this, 1
	        ));

		
		// FIT_XY scales the image to fill the view in both directions, ignoring its aspect ratio.
		image.setScaleType(ImageView.ScaleType.FIT_XY);
		
		AssetManager am = getAssets();
		InputStream in = null;
        try {
        	final String resimYolu = "resim/reklam/neonfx.png";
            in = am.open(resimYolu);
        	Drawable d = Drawable.createFromStream(in, null);
            ImageView image1 = (ImageView) findViewById(R.id.imageView2);
            image1.setImageDrawable(d);
            in.close();
        } catch (IOException e) {
        	// a missing image leaves the view empty
        }
        
	}
	
	public final void routeToTask()
	{
		Intent i = getIntent();

        String gorev = i.getStringExtra("gorev");
     //get bolum_1_1
        String bolum11 = i.getStringExtra("bolum_1_1_isim");
        
        //get bolum_0_1
        String bolum01 = i.getStringExtra("bolum_0_1_isim");
        
        // gorev must be set, or equals throws NullPointerException; a value other than the three
        // below starts nothing, and back then leaves this screen open.
        if (gorev.equals("ebaokul"))
        {
        	// Only this branch forwards bolum_0_1_isim; the "test" and "yazili" branches pass
        	// bolum_1_1_isim instead.
        	Intent ebaokulistegitintent = new Intent(getApplicationContext(), Bolum_0_1.class);
        	ebaokulistegitintent.putExtra("gorev",gorev);
        	ebaokulistegitintent.putExtra("bolum_0_1_isim", bolum01);
            startActivity(ebaokulistegitintent);
            finish();
        }
        
        if (gorev.equals("test"))
        {
        	Intent testistegitintent = new Intent(getApplicationContext(), Test_1_1.class);
        	testistegitintent.putExtra("gorev",gorev);
        	testistegitintent.putExtra("bolum_1_1_isim", bolum11);
            startActivity(testistegitintent);
            finish();
        }
        
        if (gorev.equals("yazili"))
        {
        	Intent yazilistegitintent = new Intent(getApplicationContext(), Yazili_1_1.class);
        	yazilistegitintent.putExtra("gorev",gorev);
        	yazilistegitintent.putExtra("bolum_1_1_isim", bolum11);
            startActivity(yazilistegitintent);
            finish();
        }
	}
	 @Override
	    public final void onBackPressed() 
	 	{
	    	routeToTask();
	   }
	
}
