// Stand-in for androidx.appcompat's MenuItemImpl as an expanded action view: collapsing hides the view.
package menu;

import android.view.View;

public class ExpandedMenuItem {
    public final View actionView;
    public boolean expanded = true;

    public ExpandedMenuItem(View actionView) {
        this.actionView = actionView;
    }

    /** Returns false when the item is already collapsed. */
    public boolean collapseActionView() {
        if (!expanded) {
            return false;
        }
        // Unlike MenuItemImpl, no expand listener is asked, so the collapse is never refused.
        expanded = false;
        actionView.setVisibility(View.GONE);
        return true;
    }
}
