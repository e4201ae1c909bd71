/*
 * Opens the Bolum_5_3 screen for a tapped row of a cursor-backed list. The row's _id and harf
 * columns are copied into the intent, along with the category id and two section names fixed at
 * construction.
 */
package app.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.app.eba.Bolum_5_2;
import com.app.eba.Bolum_5_3;
import com.app.eba.R;

public final class Bolum52ItemClickListener implements AdapterView.OnItemClickListener {
    public final Bolum_5_2 activity;
    public final String categoryId;
    public final String section1Name;
    public final String section2Name;

    public Bolum52ItemClickListener(Bolum_5_2 activity, String categoryId, String section1Name, String section2Name) {
        this.activity = activity;
        this.categoryId = categoryId;
        this.section1Name = section1Name;
        this.section2Name = section2Name;
    }
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The adapter must be cursor-backed; any other item type makes this cast throw
        // ClassCastException.
        Cursor selectedItem = (Cursor) adapterView.getItemAtPosition(position);
        String harfId = selectedItem.getString(selectedItem.getColumnIndex("_id"));
        String harf = selectedItem.getString(selectedItem.getColumnIndex("harf"));

        TextView textView = view.findViewById(R.id.frag2_baslik);
        Intent intent = new Intent(this.activity.getApplicationContext(), Bolum_5_3.class);
        intent.putExtra("harfid", harfId);
        intent.putExtra("katid", categoryId);
        intent.putExtra("bolum_1_1_isim", section1Name);
        intent.putExtra("bolum_1_2_isim", section2Name);
        // The row's harf value becomes the third name in the bolum_1_N_isim sequence, after the
        // two names passed in.
        intent.putExtra("bolum_1_3_isim", harf);
        intent.putExtra("sayfano", "1");
        this.activity.startActivity(intent);
        // finish() removes this list from the back stack, so backing out of Bolum_5_3 does not
        // return here.
        this.activity.finish();
    }
}
