/*
 * Handles list-item taps on three screens. Each reads the tapped row's _id and title from the
 * adapter's Cursor and passes them to the next screen, together with the two strings fixed at
 * construction, then finishes the current screen. kind 1 and 2 pick their own screens, and any
 * other value takes the Yazili_1_2 path.
 */
package app.ui;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.app.eba.AdsX;
import com.app.eba.Dini_Abdest_1_1;
import com.app.eba.R;
import com.app.eba.Siir_1_2;
import com.app.eba.Siir_1_3;
import com.app.eba.Yazili_1_2;
import com.app.eba.Yazili_1_3;

public final class ListItemClickDispatcher implements AdapterView.OnItemClickListener {
 
  public final int kind;
  public final Object host;
  public final Object secondArg;
  public final Object firstArg;
 
  /**
   * Parameter order is host, first, second, kind; first and second are stored unchanged and cast
   * back to String where they are read.
   */
  public ListItemClickDispatcher(final Object host, final String first, final String second, final int kind) {
    this.kind = kind;
    this.host = host;
    this.firstArg = first;
    this.secondArg = second;
  }
 
  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    switch (kind) {
      case 1:
        final Dini_Abdest_1_1 activity = (Dini_Abdest_1_1) host;
        Cursor  cursor = (Cursor) parent.getItemAtPosition(position);
		String list = cursor.getString(cursor.getColumnIndex("_id"));
		String list2isim = cursor.getString(cursor.getColumnIndex("isim")); 
		TextView Listtext = view.findViewById(R.id.list_text);	    
        // In kind 1, firstArg is sent as katid and secondArg as the parent title. Kind 2 and the
        // default path instead send firstArg and secondArg as the first and second titles.
        activity.startActivity(new Intent(activity.getApplicationContext(), AdsX.class)
        .putExtra("gorev", "abdest")	
		.putExtra("katid",  (String) firstArg)
		.putExtra("altid", list)
		.putExtra("sayfa", "1")
		.putExtra("bolum_1_1_isim", (String) secondArg)
		.putExtra("bolum_1_2_isim", list2isim));		
		activity.finish();
		
return;
              
              
              case 2:
        final Siir_1_2 activity1 = (Siir_1_2) host;
        Cursor  cursor2 = (Cursor) parent.getItemAtPosition(position);
		String list10 = cursor2.getString(cursor2.getColumnIndex("_id"));
		String list10isim = cursor2.getString(cursor2.getColumnIndex("isim")); 
		TextView Listtext10 = view.findViewById(R.id.list_text);	    
        activity1.startActivity(new Intent(activity1.getApplicationContext(), Siir_1_3.class)		
		.putExtra("sairid",  list10)
		.putExtra("bolum_1_1_isim",  (String) firstArg)
		.putExtra("bolum_1_2_isim", (String) secondArg)
		.putExtra("bolum_1_3_isim", list10isim));		
		activity1.finish();
		
return;
        
        
        
            
      default:
        
	   final  Cursor  cursor3 = (Cursor) parent.getItemAtPosition(position);
		String list36 = cursor3.getString(cursor3.getColumnIndex("_id"));
		// Both sinifid and _id come from the tapped row, so the class id passed on is the row's
		// own rather than one held by the dispatcher.
		String list36sinifid = cursor3.getString(cursor3.getColumnIndex("sinifid")); 
		String list36isim = cursor3.getString(cursor3.getColumnIndex("isim")); 
		final Yazili_1_2 activity67 = (Yazili_1_2) host;
		TextView Listtext13 = view.findViewById(R.id.list_text);	    
        activity67.startActivity(new Intent(activity67.getApplicationContext(), Yazili_1_3.class)		
		.putExtra("sinifid",  list36sinifid)
		.putExtra("dersid", list36)
		.putExtra("bolum_1_1_isim",  (String) firstArg)
		.putExtra("bolum_1_2_isim", (String) secondArg)
		.putExtra("bolum_1_3_isim", list36isim));		
		activity67.finish();
		
return;
    
    }
   
  } 
}
