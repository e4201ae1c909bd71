/*
 * Builds a ListPopupWindow anchored to the spinner and backed by the same adapter, so drop-down
 * positions match the spinner's. Row clicks go through ItemClickDispatcher with this object as
 * owner. show and dismiss only forward to the popup.
 */
package app.clicks;

import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;

import app.ui.ItemClickDispatcher;

/**
 * A spinner's drop-down list over the spinner's adapter. A row click selects that row in the
 * spinner and closes the drop-down (ItemClickDispatcher kind 1).
 */
public final class PoemActivity {
    public final AdapterView spinner;
    public final ListAdapter adapter;
    public final ListPopupWindow popup;

    public PoemActivity(AdapterView spinner, ListAdapter adapter) {
        this.spinner = spinner;
        this.adapter = adapter;
        popup = new ListPopupWindow(spinner.getContext());
        popup.setAnchorView(spinner);
        popup.setAdapter(adapter);
        popup.setModal(true);
        // While shown, the modal popup takes all touch and key input.
        popup.setOnItemClickListener(new ItemClickDispatcher(this, 1, null));
    }

    public void show() {
        popup.show();
    }

    public void dismiss() {
        popup.dismiss();
    }
}
