/*
 * Handles the verse controls of Dini_Kuran_1_3, with mode picking the action. Modes 0 and 1 move
 * to the next or previous verse, going through AdsX when the app is eligible and text is a
 * multiple of 25. Mode 2 opens a numeric jump prompt whose input VerseSearchListener checks. Any
 * other mode copies text to the clipboard and offers to share it through ShareDialogListener.
 */
package app.listeners;

import android.content.ClipboardManager;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.app.eba.AdsX;
import com.app.eba.Dini_Kuran_1_3;
import com.app.eba.R;
import com.google.android.gms.internal.ads.Bu;
import app.clicks.AdEligibilityChecker;

public final class VerseClickListener implements View.OnClickListener {
    public final int mode;
    public final Dini_Kuran_1_3 activity;
    /**
     * In modes 0 and 1, text is parsed as an int once eligibility passes, so it must be numeric
     * there. Mode 2 passes it to y, and the default mode copies and shares it.
     */
    public final String text;

    public VerseClickListener(Dini_Kuran_1_3 activity, String text, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                AdEligibilityChecker adEligibilityChecker = new AdEligibilityChecker(11);
                final Dini_Kuran_1_3 activity = this.activity;
                final String verseNumber = this.text;
                // Every 25th verse is shown through the ad screen first
                if (adEligibilityChecker.isEligible(activity.getApplicationContext()) && Integer.parseInt(verseNumber) % 25 == 0) {
                    boolean playing = Dini_Kuran_1_3.playing;
                    Intent current = activity.getIntent();
                    String author = current.getStringExtra("yazar");
                    String verseCount = current.getStringExtra("ayetadet");
                    String suraId = current.getStringExtra("sureid");
                    // The target is the current Intent's ayetno plus one, so ayetno 24 gives "25";
                    // a missing or non-numeric ayetno throws NumberFormatException. Eligibility is
                    // tested before the % 25 check, so text is parsed only when the app is
                    // eligible.
                    String nextVerse = String.valueOf(Integer.parseInt(current.getStringExtra("ayetno")) + 1);
                    Intent adIntent = new Intent(activity, AdsX.class);
                    adIntent.putExtra("gorev", "direktiklama");
                    adIntent.putExtra("yazar", author);
                    adIntent.putExtra("sureid", suraId);
                    adIntent.putExtra("ayetno", nextVerse);
                    adIntent.putExtra("ayetadet", verseCount);
                    // AdsX receives gorev, yazar, sureid, ayetno and ayetadet, but not sureisim or
                    // ara, and this screen is finished.
                    activity.startActivity(adIntent);
                    activity.finish();
                } else {
                    // When the app is not eligible or text is not a multiple of 25, the static
                    // nextVerse handles the move with this activity.
                    Dini_Kuran_1_3.nextVerse(activity);
                }
                break;
            case 1:
                AdEligibilityChecker adEligibilityChecker2 = new AdEligibilityChecker(11);
                final Dini_Kuran_1_3 activity2 = this.activity;
                final String verseNumber2 = this.text;
                if (adEligibilityChecker2.isEligible(activity2.getApplicationContext()) && Integer.parseInt(verseNumber2) % 25 == 0) {
                    boolean playing = Dini_Kuran_1_3.playing;
                    Intent current = activity2.getIntent();
                    String author = current.getStringExtra("yazar");
                    String verseCount = current.getStringExtra("ayetadet");
                    String suraId = current.getStringExtra("sureid");
                    // Mirror of mode 0 with ayetno minus one, so 26 gives "25". The multiple-of-25
                    // test still uses text, not the target verse.
                    String previousVerse = String.valueOf(Integer.parseInt(current.getStringExtra("ayetno")) - 1);
                    Intent adIntent = new Intent(activity2, AdsX.class);
                    adIntent.putExtra("gorev", "direktiklama");
                    adIntent.putExtra("yazar", author);
                    adIntent.putExtra("sureid", suraId);
                    adIntent.putExtra("ayetno", previousVerse);
                    adIntent.putExtra("ayetadet", verseCount);
                    activity2.startActivity(adIntent);
                    activity2.finish();
                } else {
                    Dini_Kuran_1_3.previousVerse(activity2);
                }
                break;
            case 2:
                final Bu jumpBuilder = new Bu(this.activity);
                Intent sourceIntent = this.activity.getIntent();
                final String searchAuthor = sourceIntent.getStringExtra("yazar");
                String searchVerseCount = sourceIntent.getStringExtra("ayetadet");
                final String searchSuraId = sourceIntent.getStringExtra("sureid");
                // ayetadet must parse as an int, or the prompt is never built. It is the upper
                // bound for input and is shown as the range, such as 1 - 7.
                final int maxVerse = Integer.parseInt(searchVerseCount);
                jumpBuilder.y(this.text);
                jumpBuilder.r("1 - " + searchVerseCount);
                final EditText editText = new EditText(this.activity);
                // The number input type restricts the keyboard to digits.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                jumpBuilder.z(editText);
                jumpBuilder.w("Search", new VerseSearchListener(this, editText, maxVerse, searchVerseCount, searchAuthor, searchSuraId));
                jumpBuilder.u("Cancel", new DialogClickListener(8, this));
                jumpBuilder.A();
                break;
            default:
                ((ClipboardManager) this.activity.getApplicationContext().getSystemService("clipboard")).setText(this.text);
                Toast.makeText(this.activity.getApplicationContext(), "" + this.activity.getString(R.string.metnkopyalandt), Toast.LENGTH_SHORT).show();
                Bu shareBuilder = new Bu(this.activity);
                shareBuilder.q(R.string.share_item_title);
                shareBuilder.n();
                shareBuilder.v(R.string.devamet, new ShareDialogListener(this, 1));
                shareBuilder.s(R.string.cancelbtn, new ShareDialogListener(this, 0));
                shareBuilder.g().show();
                break;
        }
    }
}
