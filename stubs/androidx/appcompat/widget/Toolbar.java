// Stand-in for androidx.appcompat.widget.Toolbar over the platform Toolbar. mExpandedMenuPresenter is its
// expanded-action-view presenter, which the collapse button (ClickDispatcher kind 1) reads.
package androidx.appcompat.widget;

import android.content.Context;

import app.clicks.ExpandedItemHolder;

public class Toolbar extends android.widget.Toolbar {
    public ExpandedItemHolder mExpandedMenuPresenter;

    public Toolbar(Context context) {
        super(context);
    }
}
