/*
 * Moves between the numbered pages of the Bolum_5_3 screen. Each click parses the current page
 * number and adds or subtracts one. It then opens a new Bolum_5_3 with that page under "sayfano"
 * plus the unchanged letter id, category id and three chapter names. Finally it finishes the
 * current screen, so each page replaces the previous one.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.eba.Bolum_5_3;

/**
 * Provides functions to handle user actions on next and back page button and movement between screens necessarily
 * "İleri" ve "Geri" sayfa düğmesine dokunmak ve ekranlar arasında gezinmekten kaynaklanan işlemlerden kaynaklanır
 * */

public final class PageNavClickListener implements View.OnClickListener {


    public final Bolum_5_3 activity;
    public final String chapter3Name;
    public final String chapter2Name;
    public final String chapter1Name;
    public final String letterId;
    /**
     * Held as text; it must parse as a decimal int, or the click throws NumberFormatException
     * before any screen opens.
     */
    public final String pageNumber;
    public final String categoryId;
    /**
     * 0 means next page; every other value means previous page.
     */
    public final int action;
    public PageNavClickListener(Bolum_5_3 context, String latestPageNumber, String letterId, String chapter1Name, String chapter2Name, String chapter3Name, String categoryId, int action) {
        this.action = action;
        activity = context;
        pageNumber = latestPageNumber;
        this.letterId = letterId;
        this.chapter1Name = chapter1Name;
        this.chapter2Name = chapter2Name;
        this.chapter3Name = chapter3Name;
        this.categoryId = categoryId;
    }

    @Override
    public final void onClick(View v) {

        switch (action) {
            case 0:
                Integer.parseInt(pageNumber);
                // Example: page "4" gives "5".
                String nextPage = String.valueOf(Integer.parseInt(pageNumber)+1);
                // The target is the same screen class, so the new page is a fresh Bolum_5_3 built
                // only from these extras.
                Intent intent = new Intent(activity, Bolum_5_3.class);
                intent.putExtra("harfid", letterId);
                intent.putExtra("sayfano", nextPage);
                intent.putExtra("bolum_1_1_isim", chapter1Name);
                intent.putExtra("bolum_1_2_isim", chapter2Name);
                intent.putExtra("bolum_1_3_isim", chapter3Name);
                intent.putExtra("katid", categoryId);
                activity.startActivity(intent);
                // Finishing after the start removes this page, so back from the new page does not
                // return to it.
                activity.finish();
                break;
            // Any action other than 0, including negative values, goes to the previous page.
            default:
                Integer.parseInt(pageNumber);
                // Example: page "4" gives "3".
                String previousPage = String.valueOf(Integer.parseInt(pageNumber)-1);
                Intent intent2 = new Intent(activity, Bolum_5_3.class);
                intent2.putExtra("harfid", letterId);
                intent2.putExtra("sayfano", previousPage);
                intent2.putExtra("bolum_1_1_isim", chapter1Name);
                intent2.putExtra("bolum_1_2_isim", chapter2Name);
                intent2.putExtra("bolum_1_3_isim", chapter3Name);
                intent2.putExtra("katid", categoryId);
                activity.startActivity(intent2);
                activity.finish();
                break;
        }

    }
}
