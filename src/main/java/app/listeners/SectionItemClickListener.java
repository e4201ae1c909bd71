/*
 * Turns a tap on a list row into the next level of the section hierarchy. Mode 0 runs on
 * Bolum_1_2, reads the tapped row of getOrtaogretimAlt and opens Bolum_1_3; any other mode runs on
 * Bolum_1_3, reads the tapped row of getOrtaogretimDers and opens Bolum_1_4. Both modes pass the
 * book name, chapter name, katId and altId through unchanged, add the row's id and name, and
 * finish the current activity.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import com.app.eba.Bolum_1_2;
import com.app.eba.Bolum_1_3;
import com.app.eba.Bolum_1_4;
import com.app.eba.R;

public final class SectionItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    public SectionItemClickListener(Activity activity, int positionOrId, String bookName, String chapterName, String katId, String altId, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.positionOrId = positionOrId;
        this.bookName = bookName;
        this.chapterName = chapterName;
        this.katId = katId;
        this.altId = altId;
    }

    /**
     * Chooses the branch and the required activity type; a host that doesn't match makes the cast
     * in onItemClick throw ClassCastException.
     */
    public final int mode;
    public final Activity activity;
    /**
     * The id passed to the query of the chosen mode: getOrtaogretimAlt in mode 0 and
     * getOrtaogretimDers otherwise.
     */
    public final int positionOrId;
    public final String katId;
    public final String altId;
    public final String bookName;
    public final String chapterName;

    @Override
    public final void onItemClick(android.widget.AdapterView adapterView, View view, int position, long id) {
        int mode = this.mode;
        String altId = this.altId;
        String katId = this.katId;
        String chapterName = this.chapterName;
        String bookName = this.bookName;
        int positionOrId = this.positionOrId;
        Activity activity = this.activity;

        switch (mode) {
            case 0 -> {Bolum_1_2 bolumActivity = (Bolum_1_2)activity;
                Cursor cursor = bolumActivity.database.getOrtaogretimAlt(positionOrId);
                // The tapped position is used directly as the cursor row; column 0 becomes veriid
                // and column 3 the section name, so the query must return at least four columns.
                cursor.moveToPosition(position);
                String veriId = cursor.getString(0);
                String sectionName = cursor.getString(3);
                cursor.close();
                TextView textView = view.findViewById(R.id.bolum_1_1_adi);
                Intent intent = new Intent(activity.getApplicationContext(), Bolum_1_3.class);
                intent.putExtra("veriid", veriId);
                intent.putExtra("bolum_1_1_isim", bookName);
                intent.putExtra("bolum_1_2_isim", chapterName);
                intent.putExtra("bolum_1_3_isim", sectionName);
                intent.putExtra("katid", katId);
                intent.putExtra("altid", altId);
                bolumActivity.startActivity(intent);
                // Finishing removes this screen, so going back from Bolum_1_3 doesn't return to it
                // through the activity stack.
                bolumActivity.finish();
            }
            default -> {Bolum_1_3 bolumActivity = (Bolum_1_3)activity;
                // positionOrId is the id given to getOrtaogretimDers. Column 0 becomes dersid and
                // column 2 the section name.
                Cursor cursor = bolumActivity.database.getOrtaogretimDers(positionOrId);
                cursor.moveToPosition(position);
                String dersId = cursor.getString(0);
                String sectionName = cursor.getString(2);
                cursor.close();
                TextView textView = view.findViewById(R.id.bolum_1_1_adi);
                Intent intent = new Intent(activity.getApplicationContext(), Bolum_1_4.class);
                intent.putExtra("dersid", dersId);
                intent.putExtra("bolum_1_1_isim", bookName);
                intent.putExtra("bolum_1_2_isim", chapterName);
                intent.putExtra("bolum_1_3_isim", sectionName);
                intent.putExtra("katid", katId);
                intent.putExtra("altid", altId);
                bolumActivity.startActivity(intent);
                bolumActivity.finish();
            }
        }
    }
}
