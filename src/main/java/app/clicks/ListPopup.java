/*
 * Wraps a new ListView in a PopupWindow sized to its content. show anchors it below a view and
 * dismiss hides it. No adapter is set here, so the list stays empty until one is attached to
 * dropDownList.
 */
package app.clicks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * A drop-down list shown in a PopupWindow under its anchor.
 */
public final class ListPopup {
    public final PopupWindow popupWindow;
    public final ListView dropDownList;

    public ListPopup(Context context) {
        dropDownList = new ListView(context);
        popupWindow = new PopupWindow(dropDownList, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
