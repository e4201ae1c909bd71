/*
 * Turns a tap on a search-result row into a launch of AdsX with gorev set to sozluk, the row's id
 * and page 1, then finishes the current screen. caseId decides where the row comes from. With 0 it
 * is read from the adapter's own cursor. Any other value reads it from a fresh query on the
 * activity's database.
 */
package app.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.app.eba.AdsX;
import com.app.eba.Bolum_5_3ara;
import com.app.eba.R;

public final class BolumAraItemClickListener implements AdapterView.OnItemClickListener {
	// Behaviour selected by caseId
	public final Bolum_5_3ara activity;
	/**
	 * Context strings copied into the AdsX extras. A null value is simply stored as a null extra.
	 */
	public final String searchText, bolum1Name, bolum2Name, bolum3Name, categoryId, letterId;

	public BolumAraItemClickListener(final Bolum_5_3ara activity, final String searchText, final String bolum1Name, final String bolum2Name, final String bolum3Name, final String categoryId, final String letterId, final int caseId) {
		this.caseId = caseId;
		this.activity = activity; this.searchText = searchText; this.bolum1Name = bolum1Name; this.bolum2Name = bolum2Name; this.bolum3Name = bolum3Name; this.categoryId = categoryId; this.letterId = letterId;
	}
	public final int caseId;
		@Override
		public final void onItemClick(final AdapterView<?> parent,
			                           final View        v,
			                           final int         position,
			                           final long        id) {

			switch(caseId) {
			case 0: {
				// The cast relies on the adapter returning a Cursor already positioned on the
				// tapped row. Any other item type throws ClassCastException.
				Cursor cursor = (Cursor)parent.getItemAtPosition(position);
				String item_pid = cursor.getString(cursor.getColumnIndex("_id"));
				String item_name = cursor.getString(cursor.getColumnIndex("isim"));

				TextView isim = v.findViewById(R.id.text1);
				activity.getClass();
				Intent intent = new Intent(activity.getApplicationContext(), AdsX.class);
				intent.putExtra("gorev", "sozluk");
				intent.putExtra("veri_id", item_pid);
				intent.putExtra("bolum_1_1_isim", searchText);
				intent.putExtra("bolum_1_2_isim", bolum1Name);
				intent.putExtra("bolum_1_3_isim", bolum2Name);
				intent.putExtra("katid", bolum3Name);
				intent.putExtra("harfid", categoryId);
				intent.putExtra("ara", letterId);
				intent.putExtra("sayfano", "1");
				activity.startActivity(intent);
				activity.finish();
				return;
			}
			default: {
				// The query is run again with searchText, so its row order must match the list on
				// screen or position picks a different entry. moveToPosition returns false past
				// the end, and the getString calls after it then fail. Columns are read by index
				// here (0 for the id) rather than by name. The cursor is closed because this
				// method opened it.
				Cursor cursor = activity.database.searchSentences(searchText);
				cursor.moveToPosition(position);
				String item_pid = cursor.getString(0);
				String item_name = cursor.getString(2);
				cursor.close();

				TextView isim = v.findViewById(R.id.text1);
				Intent intent = new Intent(activity.getApplicationContext(), AdsX.class);
				intent.putExtra("gorev", "sozluk");
				intent.putExtra("veri_id", item_pid);
				intent.putExtra("bolum_1_1_isim", bolum1Name);
				intent.putExtra("bolum_1_2_isim", bolum2Name);
				intent.putExtra("bolum_1_3_isim", bolum3Name);
				intent.putExtra("katid", categoryId);
				intent.putExtra("harfid", letterId);
				intent.putExtra("ara", searchText);
				intent.putExtra("sayfano", "1");
				activity.startActivity(intent);
				activity.finish();
				return;
			}
		}
	}
}
