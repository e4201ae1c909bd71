/*
 * Item click handler that reads the tapped row from the database and stops playback. It then
 * restarts the same screen with the selection extras it was built with plus the chosen row's four
 * fields, and finishes the current instance.
 */
package app.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.app.eba.Dini_Kuran_Hoca;
import com.app.eba.R;

public final class KuranHocaItemClick implements AdapterView.OnItemClickListener {
    public final Dini_Kuran_Hoca activity;
    /**
     * These values are captured at construction and copied unchanged into the relaunch intent on
     * every click.
     */
    public final String author, authorName, surahId, surahName, verseCount, verseNumber, search;
    public KuranHocaItemClick(Dini_Kuran_Hoca activity, String author, String authorName, String surahId, String surahName, String verseCount, String verseNumber, String search){
        this.activity = activity;
        this.author = author;
        this.authorName = authorName;
        this.surahId = surahId;
        this.surahName = surahName;
        this.verseCount = verseCount;
        this.verseNumber = verseNumber;
        this.search = search;
    }
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A new cursor is fetched on each click and indexed by list position, so its row order
        // must match the adapter's. A position past the last row makes moveToPosition return
        // false, and the reads that follow throw.
        Cursor cursor = activity.audioDbHelper.getMuzikKategori();
        cursor.moveToPosition(position);
        String hocaId = cursor.getString(0);
        String hocaName = cursor.getString(1);
        String hocaArabic = cursor.getString(2);
        String hocaUrl = cursor.getString(3);
        // The cursor is closed as soon as the four columns are copied, before the player is
        // stopped or the screen is relaunched.
        cursor.close();
        TextView soz = view.findViewById(R.id.cozum2);
        // Playback is stopped before this instance starts its replacement and finishes.
        activity.stopPlayer();
        Intent i = new Intent(activity.getApplicationContext(), Dini_Kuran_Hoca.class);
        i.putExtra("yazar", author);
        i.putExtra("yazarisim", authorName);
        i.putExtra("sureid", surahId);
        i.putExtra("sureisim", surahName);
        i.putExtra("ayetadet", verseCount);
        i.putExtra("ayetno", verseNumber);
        i.putExtra("ara", search);
        i.putExtra("hocaid", hocaId);
        i.putExtra("hocaisim", hocaName);
        i.putExtra("hocaarapca", hocaArabic);
        i.putExtra("hocaurl", hocaUrl);
        i.putExtra("favori", "ekle");
        activity.startActivity(i);
        activity.finish();
    }
}
