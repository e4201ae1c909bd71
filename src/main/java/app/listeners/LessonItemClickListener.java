/*
 * Handles taps on lesson lists in two screens, chosen by mode. Both paths read the tapped row from
 * the adapter's cursor by column name. Each then opens AdsX with that row's id and name plus the
 * stored titles and ids, and finishes the tapping screen. Mode 0 first loads the row's picture
 * into the tapped item and stops at a toast for rows marked inactive. The other mode always moves
 * on and tags the request as namaz with page "1".
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.eba.AdsX;
import com.app.eba.Bolum_1_4;
import com.app.eba.Dini_Namaz_1_2;
import com.app.eba.R;
import com.bumptech.glide.Glide;

public final class LessonItemClickListener implements AdapterView.OnItemClickListener {

    public final Activity activity;
    public final String title;
    public final String sectionName;
    public final String subjectName;
    /**
     * Sent as "dersid" in mode 0 but as "cinsiyet" in the other mode, so its meaning depends on
     * which screen built the listener.
     */
    public final String lessonId;
    public final String categoryId;
    public final String subCategoryId;
    public final int mode;

    // mode 0 -> Bolum_1_4, any other mode -> Dini_Namaz_1_2
    public LessonItemClickListener(Activity activity, String title, String sectionName,
                                   String subjectName, String lessonId, String categoryId,
                                   String subCategoryId, int mode) {
        this.activity = activity;
        this.title = title;
        this.sectionName = sectionName;
        this.subjectName = subjectName;
        this.lessonId = lessonId;
        this.categoryId = categoryId;
        this.subCategoryId = subCategoryId;
        this.mode = mode;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        switch (mode) {
            case 0:
                // The activity must be a Bolum_1_4 for mode 0 and a Dini_Namaz_1_2 otherwise; a
                // mismatch throws ClassCastException on the first tap.
                Bolum_1_4 activity14 = (Bolum_1_4) activity;
                // The cast assumes a cursor-backed adapter whose item is the cursor positioned at
                // the tapped row, so columns can be looked up by name.
                Cursor cursor = (Cursor) parent.getItemAtPosition(position);

                String iD = cursor.getString(cursor.getColumnIndex("_id"));
                String isim = cursor.getString(cursor.getColumnIndex("isim"));
                String resim = cursor.getString(cursor.getColumnIndex("resim"));
                String url = cursor.getString(cursor.getColumnIndex("url"));
                String aktif = cursor.getString(cursor.getColumnIndex("aktif"));

                TextView listitemdummy14 = v.findViewById(R.id.listitemdummy);
                // The tapped row's image view is stored on the activity. It is filled from the
                // app's bundled assets under resim/ders using the row's resim file name, and this
                // runs even when the lesson is inactive.
                activity14.imageView = v.findViewById(R.id.contact_image);
                Glide.with(activity14.getApplicationContext())
                        .load(Uri.parse("file:///android_asset/resim/ders/" + resim))
                        .into(activity14.imageView);

                // Only the exact string "0" blocks the lesson; any other aktif value goes on to
                // AdsX.
                if (aktif.equals("0")) {
                    Toast.makeText(activity14.getApplicationContext(), "Dersin Yıllık Planına Göre Etkinleştirilecektir", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(activity14.getApplicationContext(), AdsX.class);
                    intent.putExtra("gorev", "bolum_1");
                    intent.putExtra("bolum_1_1_isim", title);
                    intent.putExtra("bolum_1_2_isim", sectionName);
                    intent.putExtra("bolum_1_3_isim", subjectName);
                    intent.putExtra("bolum_1_4_isim", isim);
                    intent.putExtra("kitapid", iD);
                    intent.putExtra("dersid", lessonId);
                    intent.putExtra("katid", categoryId);
                    intent.putExtra("altid", subCategoryId);
                    intent.putExtra("bolum_url", url);
                    // This screen finishes right after starting AdsX, so going back from there
                    // does not return to this list.
                    activity14.startActivity(intent);
                    activity14.finish();
                }
                break;

            default:
                Dini_Namaz_1_2 activityNamaz = (Dini_Namaz_1_2) activity;
                Cursor cursor1 = (Cursor) parent.getItemAtPosition(position);

                String iD1 = cursor1.getString(cursor1.getColumnIndex("_id"));
                String isim1 = cursor1.getString(cursor1.getColumnIndex("isim"));

                TextView listitemdummy1 = v.findViewById(R.id.listitemdummy);

                Intent namazIntent = new Intent(activityNamaz.getApplicationContext(), AdsX.class);
                namazIntent.putExtra("gorev", "namaz");
                namazIntent.putExtra("veriid", iD1);
                namazIntent.putExtra("bolum_1_1_isim", title);
                namazIntent.putExtra("bolum_1_2_isim", sectionName);
                namazIntent.putExtra("bolum_1_3_isim", subjectName);
                namazIntent.putExtra("bolum_1_4_isim", isim1);
                namazIntent.putExtra("cinsiyet", lessonId);
                namazIntent.putExtra("katid", categoryId);
                namazIntent.putExtra("altid", subCategoryId);
                // On this path the page extra is always the string "1", unlike mode 0, which sends
                // no page.
                namazIntent.putExtra("sayfa", "1");
                activityNamaz.startActivity(namazIntent);
                activityNamaz.finish();
                break;
        }
    }
}
