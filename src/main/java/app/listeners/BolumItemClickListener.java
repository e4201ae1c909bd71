/*
 * Opens AdsX for a tapped row of the Bolum_5_3 list and finishes the list screen. It passes the
 * row's _id together with the section names, category id, letter id and page number given at
 * construction. Both switch branches run the same steps, so caseId has no effect on the outcome.
 */
package app.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.app.eba.AdsX;
import com.app.eba.Bolum_5_3;
import com.app.eba.R;

public final class BolumItemClickListener implements AdapterView.OnItemClickListener {
	// Behaviour selected by caseId
	public final Bolum_5_3 activity;
	/**
	 * Forwarded unchanged as extras. pageNo goes out as sayfano, whereas the search-result
	 * listener always sends 1.
	 */
	public final String bolum1Name, bolum2Name, bolum3Name, categoryId, letterId, pageNo;

	public BolumItemClickListener(final Bolum_5_3 activity, final String bolum1Name, final String bolum2Name, final String bolum3Name, final String categoryId, final String letterId, final String pageNo, final int caseId) {
		this.caseId = caseId;
		this.activity = activity; this.bolum1Name = bolum1Name; this.bolum2Name = bolum2Name; this.bolum3Name = bolum3Name; this.categoryId = categoryId; this.letterId = letterId; this.pageNo = pageNo;
	}
	public final int caseId;
		@Override
		public final void onItemClick(final AdapterView<?> parent,
			                           final View        v,
			                           final int         position,
			                           final long        id) {

			switch(caseId) {
			case 0: {
				// Assumes the adapter's items are Cursors positioned on the tapped row. If the _id
				// or isim column is missing, getColumnIndex returns -1 and the getString call
				// fails.
				Cursor cursor = (Cursor)parent.getItemAtPosition(position);
				String item_pid = cursor.getString(cursor.getColumnIndex("_id"));
				String item_name = cursor.getString(cursor.getColumnIndex("isim"));

				TextView isim = v.findViewById(R.id.text1);
				activity.getClass();
				Intent intent = new Intent(activity.getApplicationContext(), AdsX.class);
				intent.putExtra("gorev", "sozluk");
				intent.putExtra("veri_id", item_pid);
				intent.putExtra("bolum_1_1_isim", bolum1Name);
				intent.putExtra("bolum_1_2_isim", bolum2Name);
				intent.putExtra("bolum_1_3_isim", bolum3Name);
				intent.putExtra("katid", categoryId);
				intent.putExtra("harfid", letterId);
				intent.putExtra("sayfano", pageNo);
				activity.startActivity(intent);
				// finish runs only after startActivity has been called, so the new screen is
				// already requested when this one closes.
				activity.finish();
				return;
			}
			default: {
				Cursor cursor = (Cursor)parent.getItemAtPosition(position);
				String item_pid = cursor.getString(cursor.getColumnIndex("_id"));
				String item_name = cursor.getString(cursor.getColumnIndex("isim"));

				TextView isim = v.findViewById(R.id.text1);
				activity.getClass();
				Intent intent = new Intent(activity.getApplicationContext(), AdsX.class);
				intent.putExtra("gorev", "sozluk");
				intent.putExtra("veri_id", item_pid);
				intent.putExtra("bolum_1_1_isim", bolum1Name);
				intent.putExtra("bolum_1_2_isim", bolum2Name);
				intent.putExtra("bolum_1_3_isim", bolum3Name);
				intent.putExtra("katid", categoryId);
				intent.putExtra("harfid", letterId);
				intent.putExtra("sayfano", pageNo);
				activity.startActivity(intent);
				activity.finish();
				return;
			}
		}
	}
}
