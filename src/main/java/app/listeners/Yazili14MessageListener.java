/*
 * Click handler for Yazili_1_4 that either shows message as a short toast or passes it to the
 * activity's showAnswerDialog, depending on caseId.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.app.eba.Yazili_1_4;

public final class Yazili14MessageListener implements View.OnClickListener {
	// Behaviour selected by caseId
	public final Yazili_1_4  activity;
	public final String message;

	public Yazili14MessageListener(final Yazili_1_4  activity, final String message, final int caseId) {
		this.caseId = caseId;
		this.activity = activity; this.message = message;
	}
	public final int caseId;
		@Override
		public final void onClick(final View view) {

			// Even caseIds from 0 to 14 open the answer dialog, odd ones show the toast, and any
			// value outside 0 to 14 takes default and also toasts. For example, 8 opens the dialog
			// while 7 and 15 toast. default sits first, but cases match by value, and each break
			// stops fall-through.
			switch(caseId) {
			default: {
				Toast.makeText(activity, message, Toast.LENGTH_SHORT).show(); break;
			}
			case 0: {
				activity.showAnswerDialog(message); break;
			}
			case 1: {
				Toast.makeText(activity, message, Toast.LENGTH_SHORT).show(); break;
			}
			case 2: {
				activity.showAnswerDialog(message); break;
			}
			case 3: {
				Toast.makeText(activity, message, Toast.LENGTH_SHORT).show(); break;
			}
			case 4: {
				activity.showAnswerDialog(message); break;
			}
			case 5: {
				Toast.makeText(activity, message, Toast.LENGTH_SHORT).show(); break;
			}
			case 6: {
				activity.showAnswerDialog(message); break;
			}
			case 7: {
				Toast.makeText(activity, message, Toast.LENGTH_SHORT).show(); break;
			}
			case 8: {
				activity.showAnswerDialog(message); break;
			}
			case 9: {
				Toast.makeText(activity, message, Toast.LENGTH_SHORT).show(); break;
			}
			case 10: {
				activity.showAnswerDialog(message); break;
			}
			case 11: {
				Toast.makeText(activity, message, Toast.LENGTH_SHORT).show(); break;
			}
			case 12: {
				activity.showAnswerDialog(message); break;
			}
			case 13: {
				Toast.makeText(activity, message, Toast.LENGTH_SHORT).show(); break;
			}
			case 14: {
				activity.showAnswerDialog(message); break;
			}
		}
	}
}
