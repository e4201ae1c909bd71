/*
 * Checks the verse number typed into VerseClickListener's jump prompt. When it is in range, it
 * restarts Dini_Kuran_1_3 on that verse with the same author, sura and verse count and finishes
 * the current screen.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.app.eba.Dini_Kuran_1_3;

public final class VerseSearchListener implements DialogInterface.OnClickListener {
    public final VerseClickListener parent;
    public final EditText input;
    public final int maxVerse;
    public final String verseCount;
    public final String author;
    public final String suraId;

    public VerseSearchListener(VerseClickListener parent, EditText input, int maxVerse, String verseCount, String author, String suraId) {
        this.parent = parent;
        this.input = input;
        this.maxVerse = maxVerse;
        this.verseCount = verseCount;
        this.author = author;
        this.suraId = suraId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String value = input.getText().toString();
        if (TextUtils.isEmpty(value)) {
            Toast.makeText(this.parent.activity.getApplicationContext(), "You did not enter a number!", Toast.LENGTH_LONG).show();
        } else if (value.length() > 9 || Integer.parseInt(value) > maxVerse || Integer.parseInt(value) < 1) {
            Toast.makeText(this.parent.activity.getApplicationContext(), "Max. : " + verseCount, Toast.LENGTH_LONG).show();
        } else {
            Intent intent = new Intent(this.parent.activity.getApplicationContext(), Dini_Kuran_1_3.class);
            intent.putExtra("yazar", author);
            intent.putExtra("sureid", suraId);
            // The verse is passed on as typed, so 03 arrives as "03", not "3".
            intent.putExtra("ayetno", value);
            intent.putExtra("ayetadet", verseCount);
            this.parent.activity.startActivity(intent);
            this.parent.activity.finish();
        }
    }
}
