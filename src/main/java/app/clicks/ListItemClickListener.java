/*
 * Routes item clicks from several lists to different actions, chosen by the integer type given at
 * construction. Type 0 passes the position to a SearchView. Type 1 maps positions of the Adim menu
 * to new screens, a dialog or a web page. Type 2 opens the next screen from a cursor-backed list.
 * Any value outside 0 to 4 completes a selection in a PopupListView and forwards it to that view's
 * own click listener. The target is held as a KeyEvent.Callback and cast to the class each branch
 * expects, so the caller must pair type and target correctly.
 */
package app.clicks;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import browser.UrlOpener;
import com.app.eba.Adim;
import com.app.eba.Bolum_0_1;
import com.app.eba.Bolum_1_1;
import com.app.eba.Bolum_4_1;
import com.app.eba.Bolum_5_1;
import com.app.eba.Dini_Kuran_1_2;
import com.app.eba.Dini_Kuran_1_3;
import com.app.eba.Mat_Ipucu;
import com.app.eba.R;
import com.app.eba.Siir_1_1;
import com.app.eba.Test_1_1;
import com.app.eba.Test_1_5;
import com.app.eba.Yazili_1_1;
import com.app.eba.Yazili_1_5;
import com.google.android.gms.internal.ads.Bu;
import dropdown.PopupListView;
import app.listeners.DialogButtonListener;

/**
 * One instance serves one list; both fields are final, so the branch and the target never change
 * after construction.
 */
public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Picks the switch branch; any value other than 0 to 4 takes the default PopupListView branch.
     */
    public final int type;
    /**
     * Cast to SearchView, Adim, Dini_Kuran_1_2, Test_1_5, Yazili_1_5 or PopupListView depending on
     * type; a target of another class makes the cast throw ClassCastException on the first click.
     */
    public final KeyEvent.Callback target;
    public ListItemClickListener(KeyEvent.Callback target, int type){
        this.type = type;
        this.target = target;
    }

    /**
     * Reads the type on each click. Only type 2 reads parent, and only the default branch reads
     * id, where view, position and id may also be replaced before forwarding.
     */
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (type) {
            case 0:
                SearchView searchView = (SearchView)target;
                // Hands the clicked row index straight to the SearchView; view and id are ignored
                // here.
                searchView.onItemClicked(position);
                break;
            case 1:
                // Positions 0 to 11 each have their own block, and any other position does
                // nothing. The blocks that launch a screen call finish() after startActivity, so
                // Back does not return to this menu.
                if(position == 0) {
                    Adim activity = (Adim)target;
                    Intent intent = new Intent(activity.getApplicationContext(), Bolum_0_1.class);
                    // Position 0 is the only block that uses the extra key bolum_0_1_isim; the
                    // others use bolum_1_1_isim, so each receiving screen must read the key given
                    // here.
                    intent.putExtra("bolum_0_1_isim", activity.getString(R.string.bolum_0_sayfa_1));
                    activity.startActivity(intent);
                    activity.finish();
                }

                if(position == 1) {
                    Adim activity = (Adim)target;
                    Intent intent = new Intent(activity.getApplicationContext(), Test_1_1.class);
                    intent.putExtra("bolum_1_1_isim", activity.getString(R.string.bolum_1_sayfa_1));
                    activity.startActivity(intent);
                    activity.finish();
                }

                if(position == 2) {
                    Adim activity = (Adim)target;
                    Intent intent = new Intent(activity.getApplicationContext(), Yazili_1_1.class);
                    intent.putExtra("bolum_1_1_isim", activity.getString(R.string.bolum_0_sayfa_2));
                    activity.startActivity(intent);
                    activity.finish();
                }

                if(position == 3) {
                    Adim activity = (Adim)target;
                    Intent intent = new Intent(activity.getApplicationContext(), Bolum_1_1.class);
                    intent.putExtra("bolum_1_1_isim", activity.getString(R.string.bolum_1_sayfa_2));
                    // Positions 3, 4 and 5 open the same Bolum_1_1 screen and differ only by title
                    // and katid; for example, position 4 sends bolum_1_sayfa_3 as the title and
                    // katid "2".
                    intent.putExtra("katid", "1");
                    activity.startActivity(intent);
                    activity.finish();
                }

                if(position == 4) {
                    Adim activity = (Adim)target;
                    Intent intent = new Intent(activity.getApplicationContext(), Bolum_1_1.class);
                    intent.putExtra("bolum_1_1_isim", activity.getString(R.string.bolum_1_sayfa_3));
                    intent.putExtra("katid", "2");
                    activity.startActivity(intent);
                    activity.finish();
                }

                if(position == 5) {
                    Adim activity = (Adim)target;
                    Intent intent = new Intent(activity.getApplicationContext(), Bolum_1_1.class);
                    intent.putExtra("bolum_1_1_isim", activity.getString(R.string.bolum_1_sayfa_4));
                    intent.putExtra("katid", "3");
                    activity.startActivity(intent);
                    activity.finish();
                }

                // Position 6 does not leave the menu. DialogButtonListener gets code 1 for the
                // İndir button and code 2 for the second button.
                if(position == 6) {
                    Adim activity = (Adim)target;
                    String[] menucevir = Adim.menuTitles;
                    Bu builder = new Bu(activity);

                    builder.r("Tüm Dersleri canlı olarak izlemek için\nEBA TV uygulamasını indirin.");
                    builder.y("EBA TV");
                    builder.p(R.drawable.ic_eba_tv2);
                    builder.n();

                    builder.w("İndir", new DialogButtonListener(activity, 1));

                    builder.u(activity.getString(R.string.acil_durum_tamam), new DialogButtonListener(activity, 2));

                    builder.A();
                }

                if(position == 7) {
                    // Position 7 opens the given address through UrlOpener and, unlike the screen
                    // launches, keeps the menu open.
                    new UrlOpener().build().launchUrl((Adim)target, Uri.parse("https://eokulyd.meb.gov.tr/"));
                }

                if(position == 8) {
                    Adim activity = (Adim)target;
                    Intent intent = new Intent(activity.getApplicationContext(), Bolum_4_1.class);
                    intent.putExtra("bolum_1_1_isim", activity.getString(R.string.bolum_1_sayfa_7));
                    activity.startActivity(intent);
                    activity.finish();
                }

                if(position == 9) {
                    Adim activity = (Adim)target;
                    Intent intent = new Intent(activity.getApplicationContext(), Bolum_5_1.class);
                    intent.putExtra("bolum_1_1_isim", activity.getString(R.string.bolum_1_sayfa_8));
                    activity.startActivity(intent);
                    activity.finish();
                }

                if(position == 10) {
                    Adim activity = (Adim)target;
                    Intent intent = new Intent(activity.getApplicationContext(), Siir_1_1.class);
                    intent.putExtra("bolum_1_1_isim", activity.getString(R.string.bolum_0_sayfa_3));
                    activity.startActivity(intent);
                    activity.finish();
                }

                if(position == 11) {
                    Adim activity = (Adim)target;
                    Intent intent = new Intent(activity.getApplicationContext(), Mat_Ipucu.class);
                    // Mat_Ipucu is the only target here that also receives a sayfa extra, set to
                    // "1".
                    intent.putExtra("sayfa", "1");
                    intent.putExtra("bolum_1_1_isim", activity.getString(R.string.bolum_0_sayfa_4));
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;
            case 2:
                Dini_Kuran_1_2 activity = (Dini_Kuran_1_2)target;
                    // The yazar extra of the current screen is passed on unchanged to the next
                    // one.
                    String yazar = activity.getIntent().getStringExtra("yazar");
                    Cursor cursor = (Cursor) parent.getItemAtPosition(position);
                    // The list's own cursor is read, so its rows line up with list positions, also
                    // for a filtered list. If position is out of range,
                    // moveToPosition returns false and the getString calls below throw.
                    cursor.moveToPosition(position);
                    // Columns are read by index, so the list's query must return sureno, sureisim,
                    // sonsayfa and ayetarrsize in columns 0 to 3 in that order, all read as
                    // strings.
                    String sureno = cursor.getString(0);
                    String sureisim = cursor.getString(1);
                    String sonsayfa = cursor.getString(2);
                    String ayetarrsize = cursor.getString(3);
                    TextView saynoe = view.findViewById(R.id.sure_sayi);
                    TextView saydae = view.findViewById(R.id.ayet_sayi);
                    Intent intent = new Intent(activity.getApplicationContext(), Dini_Kuran_1_3.class);
                    intent.putExtra("yazar", yazar);
                    intent.putExtra("sureid", sureno);
                    intent.putExtra("sureisim", sureisim);
                    intent.putExtra("ayetadet", ayetarrsize);
                    // ayetno and sayfano always start at "1", while sonsayfa and ayetadet come
                    // from the clicked row.
                    intent.putExtra("ayetno", "1");
                    intent.putExtra("sayfano", "1");
                    intent.putExtra("sonsayfa", sonsayfa);
                    activity.startActivity(intent);
                    activity.finish();

                break;
            case 3:
                Test_1_5 activity2 = (Test_1_5)target;
                    TextView saynoe2 = view.findViewById(R.id.sure_sayi);

                    TextView saydae2 = view.findViewById(R.id.ayet_sayi);
                break;
            case 4:
                Yazili_1_5 activity3 = (Yazili_1_5)target;
                    TextView saynoe3 = view.findViewById(R.id.sure_sayi);

                    TextView saydae3 = view.findViewById(R.id.ayet_sayi);
                break;
            default:
                // Reached for any type other than 0 to 4; the target is the PopupListView whose
                // dropdown was clicked.
                PopupListView listView = (PopupListView)target;

                Object selectedItem;
                // A negative position has no adapter row, so the item is taken from the popup's
                // dropdown selection instead, or null when the popup window is not showing.
                if (position < 0) {
                    ListPopup searchablePopup = listView.popup;
                    selectedItem = !searchablePopup.popupWindow.isShowing() ? null : searchablePopup.dropDownList.getSelectedItem();
                } else {
                    selectedItem = listView.getAdapter().getItem(position);
                }

                // selectItem is called before forwarding, so whatever it changes is already in
                // place when the outer listener runs.
                PopupListView.selectItem(listView, selectedItem);
                AdapterView.OnItemClickListener itemClickListener = listView.getOnItemClickListener();

                if (itemClickListener != null) {
                    // A missing view or negative position is replaced from the dropdown's
                    // selection; when the popup is not showing, these become null, -1 and
                    // Long.MIN_VALUE.
                    if (view == null || position < 0) {
                        ListPopup searchablePopup = listView.popup;
                        view = !searchablePopup.popupWindow.isShowing() ? null : searchablePopup.dropDownList.getSelectedView();
                        position = !searchablePopup.popupWindow.isShowing() ? -1 : searchablePopup.dropDownList.getSelectedItemPosition();
                        id = !searchablePopup.popupWindow.isShowing() ? Long.MIN_VALUE : searchablePopup.dropDownList.getSelectedItemId();
                    }

                    // The dropdown list, not the PopupListView, is passed as the parent.
                    itemClickListener.onItemClick(listView.popup.dropDownList, view, position, id);
                }

                // The popup is dismissed on every default-branch click, whether or not a listener
                // was set.
                listView.popup.dismiss();
        }
    }
}
