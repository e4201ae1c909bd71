/*
 * Turns a tap on a list row into navigation. Mode 0 runs on Bolum_1_1 and reads the tapped row of
 * getOrtaogretimByKat; depending on its id, it opens a dedicated screen, shows a choice dialog,
 * shows a toast for an empty entry or opens Bolum_1_2. Any other mode runs on Test_1_2 and opens
 * Test_1_3 for the tapped row of getIlkDersTests. Each navigation passes ids and names as extras
 * and finishes the current activity.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.eba.Bolum_1_1;
import com.app.eba.Bolum_1_2;
import com.app.eba.Dini_Abdest_1_1;
import com.app.eba.Dini_Kuran_1_1;
import com.app.eba.R;
import com.app.eba.Test_1_2;
import com.app.eba.Test_1_3;
import com.google.android.gms.internal.ads.Bu;

public final class ChapterItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    public ChapterItemClickListener(Activity activity, int positionOrId, String katId, String chapterName, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.positionOrId = positionOrId;
        this.katId = katId;
        this.chapterName = chapterName;
    }

    /**
     * Chooses both the branch and the activity type; a host of the wrong class makes the cast in
     * onItemClick throw ClassCastException.
     */
    public final int mode;
    public final Activity activity;
    /**
     * In mode 0 this is the value given to getOrtaogretimByKat; in any other mode it is the id
     * given to getIlkDersTests.
     */
    public final int positionOrId;
    public final String katId;
    public final String chapterName;

    @Override
    public final void onItemClick(android.widget.AdapterView adapterView, View view, int position, long id) {
        int mode = this.mode;
        String chapterName = this.chapterName;
        String katId = this.katId;
        int positionOrId = this.positionOrId;
        Activity activity = this.activity;

        switch (mode) {
            case 0 -> {Bolum_1_1 bolumActivity = (Bolum_1_1)activity;
                Cursor cursor = bolumActivity.database.getOrtaogretimByKat(positionOrId);
                // The tapped list position is used directly as the cursor row, so the list must
                // show rows in the query's order; column 0 is the alt id and column 2 is its name.
                cursor.moveToPosition(position);
                String altId = cursor.getString(0);
                String altName = cursor.getString(2);
                cursor.close();
                // The row count of getOrtaogretimAlt decides below whether the entry has content;
                // a non-numeric id throws NumberFormatException here.
                int altIdValue = Integer.valueOf(altId);
                Cursor altCursor = bolumActivity.database.getOrtaogretimAlt(altIdValue);
                int count = altCursor.getCount();
                altCursor.close();
                TextView textView = view.findViewById(R.id.bolum_1_1_adi);
                Intent intent;
                if(altId.equals("32")) {
                    intent = new Intent(bolumActivity.getApplicationContext(), Dini_Kuran_1_1.class);
                } else if(altId.equals("30")) {
                    intent = new Intent(bolumActivity.getApplicationContext(), Dini_Abdest_1_1.class);
                } else {
                    // Id "31" shows a two-button dialog instead of navigating. Each button gets a
                    // DialogChoiceClick holding this listener, 1 for the erkek string and 0 for
                    // the kadin string. This check comes before the count test, so "31" never
                    // shows the toast.
                    if(altId.equals("31")) {
                        Bu builder = new Bu(bolumActivity);
                        builder.q(R.string.cinsiyet_secimi);
                        builder.n();
                        builder.v(R.string.erkek, new DialogChoiceClick(this, 1));
                        builder.s(R.string.kadin, new DialogChoiceClick(this, 0));
                        builder.g().show();
                        return;
                    }

                    if(count == 0) {
                        Toast.makeText(activity.getApplicationContext(), bolumActivity.getString(R.string.yakinda), Toast.LENGTH_SHORT).show();

                        return;
                    }

                    intent = new Intent(activity.getApplicationContext(), Bolum_1_2.class);
                }

                intent.putExtra("katid", katId);
                intent.putExtra("altid", altId);
                intent.putExtra("bolum_1_2_isim", altName);
                intent.putExtra("bolum_1_1_isim", chapterName);
                activity.startActivity(intent);
                activity.finish();
            }
            default -> {Test_1_2 testActivity = (Test_1_2)activity;
                Cursor cursor = testActivity.database.getIlkDersTests(positionOrId);
                cursor.moveToPosition(position);
                String dersId = cursor.getString(0);
                String sinifId = cursor.getString(1);
                String lessonName = cursor.getString(2);
                TextView textView = view.findViewById(R.id.bolum_1_1_adi);
                Intent intent = new Intent(activity.getApplicationContext(), Test_1_3.class);
                intent.putExtra("sinifid", sinifId);
                intent.putExtra("dersid", dersId);
                // In this mode the katId field is sent as "bolum_1_1_isim" and chapterName as
                // "bolum_1_2_isim", while the row's own name becomes "bolum_1_3_isim".
                intent.putExtra("bolum_1_1_isim", katId);
                intent.putExtra("bolum_1_2_isim", chapterName);
                intent.putExtra("bolum_1_3_isim", lessonName);
                testActivity.startActivity(intent);
                testActivity.finish();
            }
        }
    }
}
