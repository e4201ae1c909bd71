/*
 * Click handler for Yazili_1_3 selected by caseId. With 0 the activity's back handling runs. Any
 * other value feeds ACTION_SEND, a store address prefix, the package name, EXTRA_TEXT and
 * text/plain through Oc and starts the intent it returns.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.eba.Yazili_1_3;
import com.google.android.gms.internal.ads.Oc;

public final class Yazili13BackShareListener implements View.OnClickListener {
	// Behaviour selected by caseId
	public final Yazili_1_3 activity;

	public Yazili13BackShareListener(final Yazili_1_3 activity, final int caseId) {
		this.caseId = caseId;
		this.activity = activity;
	}
	public final int caseId;
		@Override
		public final void onClick(View v) {

			switch(caseId) {
			case 0: {
				activity.onBackPressed();
				return;
			}
			default: {
				String packageName = activity.getApplicationContext().getPackageName();
				Intent sendIntent = Oc.i(Intent.ACTION_SEND);
				Oc.w("https://play.google.com/store/apps/details?id=", packageName, sendIntent, Intent.EXTRA_TEXT, "text/plain");
				activity.startActivity(sendIntent);
				return;
			}
		}
	}
}
