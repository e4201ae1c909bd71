/*
 * Handles taps on a Bolum_2_2 list by reading the tapped row from the category cursor for the
 * stored tab. It then either opens an in-app screen or hands the row's URL to UrlOpener. Only
 * positions 0 and 1 do anything; later positions fall through both checks. The in-app paths pass
 * every stored field plus the row's id, name and URL, then finish this screen.
 */
package app.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import browser.UrlOpener;
import com.app.eba.AdsX;
import com.app.eba.Bolum_2_2;
import com.app.eba.Bolum_2_3;
import com.app.eba.R;

public final class Bolum22ItemClickListener implements AdapterView.OnItemClickListener {

    public final Bolum_2_2 activity;
    /**
     * Tab index used to query the categories again on each tap; the tapped list position is then
     * used as a row index into that result.
     */
    public final int tabIndex;
    public final String language;
    public final String tvValue;
    public final String subjectName;
    public final String sectionName;
    public final String subCategoryId;
    public final String paidFlag;

    public Bolum22ItemClickListener(Bolum_2_2 activity, int tabIndex, String language,
                                    String tvValue, String subjectName, String sectionName,
                                    String subCategoryId, String paidFlag) {
        this.activity = activity;
        this.tabIndex = tabIndex;
        this.language = language;
        this.tvValue = tvValue;
        this.subjectName = subjectName;
        this.sectionName = sectionName;
        this.subCategoryId = subCategoryId;
        this.paidFlag = paidFlag;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        Bolum_2_2 activity22 = activity;
        // A fresh cursor is queried on every tap instead of being taken from the adapter. Columns
        // 0, 2 and 3 are read as id, name and URL.
        Cursor cursor = activity22.database.getEbatvCategories(tabIndex);
        cursor.moveToPosition(position);
        String iD = cursor.getString(0);
        String isim = cursor.getString(2);
        String url = cursor.getString(3);

        TextView listitemdummy22 = v.findViewById(R.id.listitemdummy);

        // Row 0: when the language is "Türkçe" it opens Bolum_2_3 and closes this screen; any
        // other language hands the URL to UrlOpener.
        if (position == 0) {
            if (language.equals("Türkçe")) {
                Intent intent = new Intent(activity22.getApplicationContext(), Bolum_2_3.class);
                intent.putExtra("tvok", tvValue);
                intent.putExtra("gorev", "bolum_2");
                intent.putExtra("veriid", iD);
                intent.putExtra("bolum_2_1_isim", subjectName);
                intent.putExtra("bolum_2_2_isim", sectionName);
                intent.putExtra("bolum_2_3_isim", isim);
                intent.putExtra("altid", subCategoryId);
                intent.putExtra("bolum_url", url);
                activity22.startActivity(intent);
                activity22.finish();
            } else {
                UrlOpener urlOpener = new UrlOpener();
                urlOpener.create().launch(activity22, Uri.parse(url));
            }
        }
        if (position == 1) {
            if (language.equals("Türkçe")) {
                // Row 1 in "Türkçe" goes through AdsX only when paidFlag is exactly "1". Any other
                // flag value, and every other language, hands the URL to UrlOpener instead.
                if (paidFlag.equals("1")) {
                    Intent intent = new Intent(activity22.getApplicationContext(), AdsX.class);
                    intent.putExtra("gorev", "bolum_2");
                    intent.putExtra("tvok", tvValue);
                    intent.putExtra("veriid", iD);
                    intent.putExtra("bolum_2_1_isim", subjectName);
                    intent.putExtra("bolum_2_2_isim", sectionName);
                    intent.putExtra("bolum_2_3_isim", isim);
                    intent.putExtra("altid", subCategoryId);
                    intent.putExtra("bolum_url", url);
                    activity22.startActivity(intent);
                    activity22.finish();
                } else {
                    UrlOpener urlOpener = new UrlOpener();
                    urlOpener.create().launch(activity22, Uri.parse(url));
                }
            } else {
                UrlOpener urlOpener = new UrlOpener();
                urlOpener.create().launch(activity22, Uri.parse(url));
            }
        }
    }
}
