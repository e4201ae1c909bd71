/*
 * Item click handler shared by two cursor-backed lists. Mode 0 expects a Dini_Namaz_1_1 screen and
 * opens Dini_Namaz_1_2, while any other mode expects a Siir_1_3 screen and opens AdsX. Both read
 * _id and isim from the tapped row, add the four constructor strings, start the next screen and
 * finish the current one.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.app.eba.AdsX;
import com.app.eba.Dini_Namaz_1_1;
import com.app.eba.Dini_Namaz_1_2;
import com.app.eba.R;
import com.app.eba.Siir_1_3;

public final class ListItemClick implements AdapterView.OnItemClickListener {
    public final int mode;
    public final Activity activity;
    /**
     * The four strings are used by position. Mode 0 sends them under their own keys, but the other
     * mode shifts them: gender goes out as sairid, categoryId as bolum_1_1_isim, lesson1Name as
     * bolum_1_2_isim and lesson2Name as bolum_1_3_isim.
     */
    public final String gender;
    public final String categoryId;
    public final String lesson1Name;
    public final String lesson2Name;
    public ListItemClick(Activity activity, String gender, String categoryId, String lesson1Name, String lesson2Name, int mode){
        this.mode = mode;
        this.activity = activity;
        this.gender = gender;
        this.categoryId = categoryId;
        this.lesson1Name = lesson1Name;
        this.lesson2Name = lesson2Name;
    }
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                // The adapter must return a Cursor whose rows have _id and isim columns.
                // getColumnIndex gives -1 for a missing column, and the read then fails.
                Cursor cursor = (Cursor) parent.getItemAtPosition(position);
                String altId = cursor.getString(cursor.getColumnIndex("_id"));
                String altName = cursor.getString(cursor.getColumnIndex("isim"));
                Dini_Namaz_1_1 dini_namaz = (Dini_Namaz_1_1) activity;
                TextView soz = view.findViewById(R.id.cozum2);
                Intent i = new Intent(dini_namaz.getApplicationContext(), Dini_Namaz_1_2.class);
                i.putExtra("cinsiyet", gender);
                i.putExtra("katid", categoryId);
                i.putExtra("altid", altId);
                // The next screen always receives "1" under sayfa, whatever row was tapped.
                i.putExtra("sayfa", "1");
                i.putExtra("bolum_1_1_isim", lesson1Name);
                i.putExtra("bolum_1_2_isim", lesson2Name);
                i.putExtra("bolum_1_3_isim", altName);
                dini_namaz.startActivity(i);
                dini_namaz.finish();
                break;
            default:
                Cursor cur = (Cursor) parent.getItemAtPosition(position);
                String idSiir = cur.getString(cur.getColumnIndex("_id"));
                String isimSiir = cur.getString(cur.getColumnIndex("isim"));
                Siir_1_3 siir_1_3 = (Siir_1_3) activity;
                TextView soz2 = view.findViewById(R.id.cozum2);
                Intent i2 = new Intent(siir_1_3.getApplicationContext(), AdsX.class);
                // A fixed gorev value goes with each poem click, and the tapped row's name becomes
                // the fourth name level, bolum_1_4_isim.
                i2.putExtra("gorev", "siir");
                i2.putExtra("siirid", idSiir);
                i2.putExtra("sairid", gender);
                i2.putExtra("bolum_1_1_isim", categoryId);
                i2.putExtra("bolum_1_2_isim", lesson1Name);
                i2.putExtra("bolum_1_3_isim", lesson2Name);
                i2.putExtra("bolum_1_4_isim", isimSiir);
                siir_1_3.startActivity(i2);
                siir_1_3.finish();
        }
    }
}
