/*
 * Opens a search prompt for Bolum_5_3 by building a Bu dialog around a fresh EditText. The Ara
 * button is wired to SearchShareListener case 0 and Cancel to DialogClickListener case 5. The
 * letter, category and section names are kept here so that case 0 can copy them into the search
 * intent.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import com.app.eba.Bolum_5_3;
import com.app.eba.R;
import com.google.android.gms.internal.ads.Bu;

public final class SearchDialogListener implements View.OnClickListener {
    public final Bolum_5_3 activity;
		public final String harfId, katId, bolum1Name, bolum2Name, bolum3Name;
	public SearchDialogListener(Bolum_5_3 activity, String harfId, String katId, String bolum1Name, String bolum2Name, String bolum3Name) {
			this.activity = activity; this.harfId = harfId; this.katId = katId; this.bolum1Name = bolum1Name; this.bolum2Name = bolum2Name; this.bolum3Name = bolum3Name;
	}
	@Override
    public final void onClick(View view) {
			Bu alertDialog = new Bu(activity);
			alertDialog.x(R.string.search);
			EditText input = new EditText(activity);
			alertDialog.z(input);
			alertDialog.w("Ara", new SearchShareListener(this, input, 0));
			alertDialog.u("Cancel", new DialogClickListener(5, this));
			alertDialog.A();
    }
}
