/*
 * Handles item taps in list views across many screens. The kind picks the behaviour and target is
 * cast to the screen that kind expects, while extra carries a per-screen value such as a title
 * string, a flag or a cursor. Most branches read the tapped row from the adapter's Cursor or from
 * a cursor the screen supplies. They then start the next screen with ids and titles as intent
 * extras and finish the current screen, removing it from the back stack. Kind 0 forwards the tap
 * to a dialog's listener, and kind 1 relays a popup choice to a spinner.
 */
package app.ui;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.app.eba.AdimXL;
import com.app.eba.AdsOK;
import com.app.eba.AdsX;
import com.app.eba.Bolum_0_1;
import com.app.eba.Bolum_1_1;
import com.app.eba.Bolum_2_1;
import com.app.eba.Bolum_2_2;
import com.app.eba.Bolum_4_1;
import com.app.eba.Bolum_5_1;
import com.app.eba.Bolum_5_2;
import com.app.eba.Dini_Kuran_1_1;
import com.app.eba.Dini_Kuran_1_2;
import com.app.eba.Mat_Ipucu;
import com.app.eba.R;
import com.app.eba.Siir_1_1;
import com.app.eba.Siir_1_2;
import com.app.eba.Test_1_1;
import com.app.eba.Test_1_2;
import com.app.eba.Yazili_1_1;
import com.app.eba.Yazili_1_2;

import app.clicks.PoemActivity;
import browser.UrlOpener;

import java.util.Locale;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
 
  public final int kind;
  public final Object target;
  /**
   * Its expected type depends on kind: a DialogController for 0, a String flag for position 5 of
   * kind 2 and for kind 3, a Cursor for 7, and a title String for the remaining kinds that read
   * it.
   */
  public final Object extra;
 
  /**
   * Takes target before kind, whereas the ClickDispatcher constructor takes kind first.
   */
  public ItemClickDispatcher(final Object target, final int kind, final Object extra) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }
 
  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    switch (kind) {
      case 0:
        final DialogParams listController = (DialogParams) target;
        // The listener gets the adapter position as its which argument. Single-choice lists close
        // the dialog afterwards, while multi-choice lists stay open so more rows can be toggled.
        listController.onClickListener.onClick(((DialogController) extra).dialog, position);
        if (!listController.multiChoice) {
        ((DialogController) extra).dialog.closeDialog();
        }
		
return;
            
      case 1: {
        final PoemActivity activity = (PoemActivity) target;
        // The selection is copied onto the spinner and, when the spinner has an item-click
        // listener, replayed as a click with the adapter's id for that position. That listener
        // therefore sees the same row before the popup is dismissed.
        final AdapterView newParent = activity.spinner;
        newParent.setSelection(position);
        if (newParent.getOnItemClickListener() != null) {
            newParent.performItemClick(view, position,
                    activity.adapter.getItemId(position));
        }
        activity.dismiss();       
            return;
      }
            
      case 2: 	
  // Each index from 0 to 9 maps to a fixed screen with a title from string resources, and
  // positions past 9 do nothing. The ifs are not chained, but only one can match a given position.
  if(position==0)
         	{
         	final AdimXL activity = (AdimXL) target; 
    Intent intent = new Intent(activity.getApplicationContext(), Test_1_1.class);
    intent.putExtra("bolum_1_1_isim", activity.getString(R.string.bolum_1_sayfa_1));
    activity.startActivity(intent);
 activity.finish();         	
         	}
  if(position==1)
         	{
         	final AdimXL activity = (AdimXL) target; 
    Intent intent = new Intent(activity.getApplicationContext(), Yazili_1_1.class);
    intent.putExtra("bolum_1_1_isim", activity.getString(R.string.bolum_0_sayfa_2));
    activity.startActivity(intent);
 activity.finish();         	
         	}
 if(position==2)
 {
      	final AdimXL activity = (AdimXL) target; 
    Intent intent = new Intent(activity.getApplicationContext(), Bolum_1_1.class);
	intent.putExtra("bolum_1_1_isim", activity.getString(R.string.bolum_1_sayfa_2));
		// Positions 2 to 4 all open Bolum_1_1 and differ only in title and katid, which runs 1, 2,
		// 3 for positions 2, 3, 4.
		intent.putExtra("katid", "1");
    activity.startActivity(intent);
	activity.finish();
 }       
	  		   
if(position==3)
 {
final AdimXL activity = (AdimXL) target; 
    Intent intent = new Intent(activity.getApplicationContext(), Bolum_1_1.class);
   intent.putExtra("bolum_1_1_isim", activity.getString(R.string.bolum_1_sayfa_3));
	intent.putExtra("katid", "2");
    activity.startActivity(intent);
	activity.finish();
 
 } 


if(position==4)
 {
final AdimXL activity = (AdimXL) target; 
    Intent intent = new Intent(activity.getApplicationContext(), Bolum_1_1.class);
   intent.putExtra("bolum_1_1_isim", activity.getString(R.string.bolum_1_sayfa_4));
	intent.putExtra("katid", "3");
   activity.startActivity(intent);
	activity.finish();
 
 } 		   
 		
 		if(position==5)
 	{ 	
	// extra must be a String here; only a value of 1 allows the in-app page path, and any other
	// value opens the address through UrlOpener.
	String hedefsitexL= ((String) extra);
		if(hedefsitexL.equals("1"))
		{
		// Only a Turkish display language opens the page inside AdsX.
		String Dil = Locale.getDefault().getDisplayLanguage();
String TurkceDil = "T\u00fcrk\u00e7e";
if (Dil.equals(TurkceDil)) {
final AdimXL activity = (AdimXL) target; 
    // Only this in-app path finishes AdimXL; both UrlOpener paths leave it open underneath.
    Intent intent = new Intent(activity.getApplicationContext(), AdsX.class);
	intent.putExtra("gorev", "eokul");
	intent.putExtra("bolum_3_1_isim", activity.getString(R.string.bolum_1_sayfa_6)); 
     intent.putExtra("bolum_url", "https://eokulyd.meb.gov.tr/"); 
   activity.startActivity(intent);
activity.finish();
}
else{
	final AdimXL activity = (AdimXL) target; 
    String url="https://eokulyd.meb.gov.tr/";
	UrlOpener urlOpener = new UrlOpener();
		           urlOpener.build().launchUrl(activity, Uri.parse(url));
			   
}
			   }
	
	else
		{
		UrlOpener urlOpener = new UrlOpener();
		           urlOpener.build().launchUrl((AdimXL) target, Uri.parse("https://eokulyd.meb.gov.tr/")); 
		}
}
		
		 if(position==6)    	     
	{
final AdimXL activity = (AdimXL) target; 
    Intent intent = new Intent(activity.getApplicationContext(), Bolum_4_1.class);
   intent.putExtra("bolum_1_1_isim", activity.getString(R.string.bolum_1_sayfa_7));
    activity.startActivity(intent);
 activity.finish();
	}
  if(position==7)
         	{
         	final AdimXL activity = (AdimXL) target; 
    Intent intent = new Intent(activity.getApplicationContext(), Bolum_5_1.class);
    intent.putExtra("bolum_1_1_isim", activity.getString(R.string.bolum_1_sayfa_8));
    activity.startActivity(intent);
 activity.finish();         	
         	}
 if(position==8)
 
 {
      	final AdimXL activity = (AdimXL) target; 
    Intent intent = new Intent(activity.getApplicationContext(), Siir_1_1.class);
	intent.putExtra("bolum_1_1_isim", activity.getString(R.string.bolum_0_sayfa_3));
    activity.startActivity(intent);
	activity.finish();
 }       
if(position==9)
 {
final AdimXL activity = (AdimXL) target;
    Intent intent = new Intent(activity.getApplicationContext(), Mat_Ipucu.class);
   // Mat_Ipucu also receives sayfa 1 in addition to the title.
   intent.putExtra("sayfa", "1");
    intent.putExtra("bolum_1_1_isim", activity.getString(R.string.bolum_0_sayfa_4));
    activity.startActivity(intent);
	activity.finish();
 } 
		
		
		

        return;
      
            
              
      case 3:
	final Bolum_0_1 activity3 = (Bolum_0_1) target;
 // getItemAtPosition must yield a Cursor here, so the list has to be cursor-backed. The url column
 // is opened only when extra equals 1; otherwise the tap does nothing.
 Cursor  viewIntent2 = (Cursor) parent.getItemAtPosition(position);
 String listid2  = viewIntent2.getString(viewIntent2.getColumnIndex("_id"));
		String listisim2 = viewIntent2.getString(viewIntent2.getColumnIndex("isim"));
		String listurl2 = viewIntent2.getString(viewIntent2.getColumnIndex("url"));
		String hedefsite= ((String) extra);
		if(hedefsite.equals("1"))
		{
		           UrlOpener urlOpener = new UrlOpener();
		           urlOpener.build().launchUrl(activity3, Uri.parse(listurl2));  		
		}
	
		return;
        
      case 4:
	  final Bolum_2_1 activity2 = (Bolum_2_1) target;
 Cursor  viewIntent = (Cursor) parent.getItemAtPosition(position);
 String listid  = viewIntent.getString(viewIntent.getColumnIndex("_id"));
		String listisim = viewIntent.getString(viewIntent.getColumnIndex("isim"));
		TextView Listtext = view.findViewById(R.id.list_text);	   
        // The row's _id and isim go to Bolum_2_2 as altid and its own title, while extra is passed
        // on as the parent title bolum_2_1_isim.
        activity2.startActivity(new Intent(activity2.getApplicationContext(), Bolum_2_2.class)		
		.putExtra("altid",  listid)
		.putExtra("bolum_2_2_isim", listisim)
		.putExtra("bolum_2_1_isim",(String) extra));	
		activity2.finish();
		
		
		
		return;
            
              
      case 5:
      final Bolum_4_1 activity4 = (Bolum_4_1) target;
      // position3 is one-based, so a tap on row 0 gives position3 1 and sends hangi 0 with
      // titles[0]. Rows past 3 start nothing and leave Bolum_4_1 open.
      final int position3 = position + 1;
      if(position3==1)
        {
        activity4.startActivity(new Intent(activity4.getApplicationContext(), AdsOK.class)
        .putExtra("gorev", "sayac")
		.putExtra("bolum_1_1_isim", (String) extra)
		.putExtra("bolum_1_2_isim", activity4.titles[0])
		.putExtra("hangi", "0"));
		
		activity4.finish();
        
        }
		 if(position3==2)
        {
        
        activity4.startActivity(new Intent(activity4.getApplicationContext(), AdsOK.class)
        .putExtra("gorev", "sayac")
		.putExtra("bolum_1_1_isim", (String) extra)
		.putExtra("bolum_1_2_isim", activity4.titles[1])
		.putExtra("hangi", "1"));
		
		activity4.finish();
        
        } 
		
		 if(position3==3)
        {
         activity4.startActivity(new Intent(activity4.getApplicationContext(), AdsOK.class)
        .putExtra("gorev", "sayac")
		.putExtra("bolum_1_1_isim", (String) extra)
		.putExtra("bolum_1_2_isim", activity4.titles[2])
		.putExtra("hangi", "2"));
		
		activity4.finish();
        }  
        
		 if(position3==4)
        {
        
        activity4.startActivity(new Intent(activity4.getApplicationContext(), AdsOK.class)
        .putExtra("gorev", "sayac")
		.putExtra("bolum_1_1_isim", (String) extra)
		.putExtra("bolum_1_2_isim", activity4.titles[3])
		.putExtra("hangi", "3"));
		
		activity4.finish();
        }
		
		
		return;
        
        case 6:
		final Bolum_5_1 activity5 = (Bolum_5_1) target;
      // Fetches a fresh cursor on every tap, moves it to the tapped position, and closes it after
      // reading column 0 as the category id and column 1 as its title. The query's row order must
      // therefore match the list's order.
      Cursor curs = activity5.database.getDictionaries();
        curs.moveToPosition(position);
        String altid = curs.getString(0);
        String sutunno1 = curs.getString(1);
        curs.close();
        TextView Listtext8 = view.findViewById(R.id.list_text);
		// The first entry opens the online translator instead of a local category.
		if(position==0)
		{
		  
		  // Both branches fall through to finish() below, so Bolum_5_1 closes either way; the row
		  // id read above is used only by the else branch.
		  Intent intent = new Intent(activity5.getApplicationContext(), AdsX.class);
     intent.putExtra("bolum_url", "https://translate.google.com/#view=home&op=translate&sl=tr&tl=en&text=merhaba%20d%C3%BCnya");
	 intent.putExtra("bolum_1_2_isim", sutunno1);
	 intent.putExtra("bolum_1_1_isim", (String) extra);
	 intent.putExtra("gorev",  "sozlukgoogle");
       activity5.startActivity(intent);
		
		}
        else
		{
	 activity5.startActivity(new Intent(activity5.getApplicationContext(), Bolum_5_2.class)		
		    .putExtra("katid",  altid)
		    .putExtra("bolum_1_2_isim", sutunno1)
			.putExtra("bolum_1_1_isim", (String) extra));	
		}
		      activity5.finish();
return;
  
  
	case 7:
	final Dini_Kuran_1_1 activity6 = (Dini_Kuran_1_1) target;
// Here extra is a Cursor rather than a title. It is moved to the tapped row and not closed, unlike
// the cursors in kinds 6 and 9, and its column 0 goes to Dini_Kuran_1_2 as yazar.
final Cursor curs2 = (Cursor) extra;
        curs2.moveToPosition(position);
        String sutunno2 = curs2.getString(0);
        TextView Listtext10 = view.findViewById(R.id.list_text);
		
        activity6.startActivity(new Intent(activity6.getApplicationContext(), Dini_Kuran_1_2.class)
        .putExtra("yazar", sutunno2));
        activity6.finish();
		return;
		
	case 8:
	  final  Cursor  viewIntent3 = (Cursor) parent.getItemAtPosition(position);
		String list3 = viewIntent3.getString(viewIntent3.getColumnIndex("_id"));
		// This list's title column is harf rather than isim, and Siir_1_2 always starts with
		// sayfano 1.
		String list3isim = viewIntent3.getString(viewIntent3.getColumnIndex("harf"));  
		final Siir_1_1 activity7 = (Siir_1_1) target;
		TextView Listtext11 = view.findViewById(R.id.list_text);	    
        activity7.startActivity(new Intent(activity7.getApplicationContext(), Siir_1_2.class)		
		.putExtra("harfid",  list3)
		.putExtra("bolum_1_1_isim", (String) extra)
		.putExtra("bolum_1_2_isim", list3isim)
		.putExtra("sayfano", "1"));	
		activity7.finish();
		
return;

case 9:
  final Test_1_1 activity8 = (Test_1_1) target;
      // As in kind 6, a new cursor is queried for each tap, read at the tapped position for id and
      // title, and closed before the next screen starts.
      Cursor curs3 = activity8.database.getIlkSinifTests();
        curs3.moveToPosition(position);
        String sutun3id = curs3.getString(0);
        String sutunno3 = curs3.getString(1);
        curs3.close();
        TextView Listtext12 = view.findViewById(R.id.list_text);
		
        activity8.startActivity(new Intent(activity8.getApplicationContext(), Test_1_2.class)
        .putExtra("sinifid", sutun3id)
		.putExtra("bolum_1_1_isim", (String) extra)
		.putExtra("bolum_1_2_isim", sutunno3));
        activity8.finish();
		return;
            
      default:
        
	   // Every kind not listed above, negative values included, lands here and expects a
	   // Yazili_1_1 target backed by a cursor list.
	   final  Cursor  viewIntent8 = (Cursor) parent.getItemAtPosition(position);
		String list8 = viewIntent8.getString(viewIntent8.getColumnIndex("_id"));
		String list8isim = viewIntent8.getString(viewIntent8.getColumnIndex("isim")); 
		final Yazili_1_1 activity9 = (Yazili_1_1) target;
		TextView Listtext13 = view.findViewById(R.id.list_text);	    
        activity9.startActivity(new Intent(activity9.getApplicationContext(), Yazili_1_2.class)		
		.putExtra("sinifid",  list8)
		.putExtra("bolum_1_1_isim", (String) extra)
		.putExtra("bolum_1_2_isim", list8isim));		
		activity9.finish();
		
return;
    
    }
   
  } 
}
