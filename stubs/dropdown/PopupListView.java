// Stand-in for Material's MaterialAutoCompleteTextView: a text field whose drop-down is an app.clicks.ListPopup;
// a row click goes through ListItemClickListener's default branch.
package dropdown;

import android.content.Context;
import android.widget.AutoCompleteTextView;
import android.widget.Filterable;
import android.widget.ListAdapter;

import app.clicks.ListItemClickListener;
import app.clicks.ListPopup;

public class PopupListView extends AutoCompleteTextView {
    public final ListPopup popup;

    public PopupListView(Context context) {
        super(context);
        popup = new ListPopup(context);
        popup.dropDownList.setOnItemClickListener(new ListItemClickListener(this, 5));
    }

    @Override
    public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        super.setAdapter(adapter);
        popup.dropDownList.setAdapter(adapter);
    }

    @Override
    public void showDropDown() {
        popup.show(this);
    }

    /** Shows the chosen item as the field's text without filtering again. */
    public static void selectItem(PopupListView view, Object item) {
        view.setText(view.convertSelectionToString(item), false);
    }
}
