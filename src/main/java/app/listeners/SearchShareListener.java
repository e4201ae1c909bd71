/*
 * Dialog button handler shared by several screens, with caseId naming the screen. Cases 0 and 2
 * read the typed word, toast a warning if it is empty, and otherwise start Bolum_5_3ara with the
 * word as ara plus context taken from the launching listener. Case 1 restarts Dini_Kuran_1_2 with
 * the word and the current yazar. Any other caseId, including the 3 set by the second constructor,
 * wraps the target string in a plain-text ACTION_SEND chooser and hands it to ShareUtil.start.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.app.eba.Bolum_5_3;
import com.app.eba.Bolum_5_3ara;
import com.app.eba.Dini_Kuran_1_2;
import com.app.eba.R;
import com.app.eba.Siir_1_2;
import ads.offline.ShareContext;
import ads.offline.ShareUtil;
import ads.state.AppState;

public final class SearchShareListener implements DialogInterface.OnClickListener {
	// Behaviour selected by caseId
	public final Object      target;
	public final Object      input;

	/**
	 * target must match caseId. Case 0 casts it to SearchDialogListener, 1 to
	 * KuranMenuClickListener and 2 to PlayClickListener, so a mismatch throws ClassCastException
	 * on click.
	 */
	public SearchShareListener(final View.OnClickListener target,
	                                final EditText input,
	                                final int caseId) {
		this.caseId = caseId;
		this.target = target;
		this.input = input;
	}
	public final int caseId;
		@Override
		public final void onClick(final DialogInterface dialog,
			                        final int which) {

			switch(caseId) {
				//Bolum_5_3
				case 0: {
					String deger = ((EditText)input).getText().toString();
					// TextUtils.isEmpty is true only for zero length, so an empty entry just shows
					// the toast and starts nothing. A string of spaces such as "  " passes the
					// check.
					if (TextUtils.isEmpty(deger)) {

						Toast.makeText(((SearchDialogListener)target).activity.getApplicationContext(), "Kelime giriniz", Toast.LENGTH_LONG).show();

					} else {
						((SearchDialogListener)target).activity.getIntent();
						Bolum_5_3 activity = ((SearchDialogListener)target).activity;
						Intent intent = new Intent(activity.getApplicationContext(), Bolum_5_3ara.class);
						intent.putExtra("ara", deger);
						intent.putExtra("harfid", ((SearchDialogListener)target).harfId);
						intent.putExtra("katid", ((SearchDialogListener)target).katId);
						intent.putExtra("bolum_1_1_isim", ((SearchDialogListener)target).bolum1Name);
						intent.putExtra("bolum_1_2_isim", ((SearchDialogListener)target).bolum2Name);
						intent.putExtra("bolum_1_3_isim", ((SearchDialogListener)target).bolum3Name);
						activity.startActivity(intent);
						activity.finish();
					}
					return;
				}
				//Dini_Kuran_1_2
				case 1: {
					String deger = ((EditText)input).getText().toString();
					if (TextUtils.isEmpty(deger)) {

						Toast.makeText(((KuranMenuClickListener)target).activity, ((KuranMenuClickListener)target).activity.getString(R.string.dini_kuran1_message2), Toast.LENGTH_LONG).show();

					} else {
						// Copied from the current intent so the restarted screen gets the same
						// yazar it was opened with. If the extra is absent, null is forwarded.
						String author = ((KuranMenuClickListener)target).activity.getIntent().getStringExtra("yazar");
						Dini_Kuran_1_2 activity = ((KuranMenuClickListener)target).activity;
						Intent intent = new Intent(activity, Dini_Kuran_1_2.class);
						intent.putExtra("yazar", author);
						intent.putExtra("ara", deger);
						activity.startActivity(intent);
						activity.finish();
					}
					return;
				}
				//Siir_1_2
				case 2: {
					String deger = ((EditText)input).getText().toString();
					if (TextUtils.isEmpty(deger)) {

						Toast.makeText(((Siir_1_2)((PlayClickListener)target).activity).getApplicationContext(), "Kelime giriniz", Toast.LENGTH_LONG).show();

					} else {
						Siir_1_2 activity = (Siir_1_2)((PlayClickListener)target).activity;
						activity.getIntent();
						Intent intent = new Intent(activity.getApplicationContext(), Bolum_5_3ara.class);
						intent.putExtra("ara", deger);
						// Only two context values travel on this path: suraId and hocaId are sent
						// as the first two section names, and harfid and katid are not set.
						intent.putExtra("bolum_1_1_isim", ((PlayClickListener)target).suraId);
						intent.putExtra("bolum_1_2_isim", ((PlayClickListener)target).hocaId);
						activity.startActivity(intent);
						activity.finish();
					}
					return;
				}
				//Share
				default: {
					ShareContext shareContext = (ShareContext)input;
					String text = (String)target;
					shareContext.getClass();
					ShareUtil util = AppState.instance.shareUtil;
					Intent sendIntent = new Intent();
					sendIntent.setAction(Intent.ACTION_SEND);
					sendIntent.putExtra(Intent.EXTRA_TEXT, text);
					sendIntent.setType("text/plain");
					ShareUtil.start(shareContext.context, Intent.createChooser(sendIntent, "Share via"));
					return;
				}
			}
		}

	public SearchShareListener(final ShareContext input, final String target) {
		this.caseId = 3;
		this.input = input;
		this.target = target;
	}
}
