/*
 * Turns the stored items into a ListView appended to a DialogController's content, after anything
 * already added there. Row layout and choice mode both follow multiChoice, and item clicks go
 * through an ItemClickDispatcher given these params and the controller.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The item list of a dialog. A row click passes the row position to onClickListener, then a
 * single-choice list closes the dialog and a multi-choice list stays open (ItemClickDispatcher
 * kind 0).
 */
public final class DialogParams {
    public final CharSequence[] items;
    public final DialogInterface.OnClickListener onClickListener;
    public final boolean multiChoice;

    public DialogParams(CharSequence[] items, DialogInterface.OnClickListener onClickListener, boolean multiChoice) {
        this.items = items;
        this.onClickListener = onClickListener;
        this.multiChoice = multiChoice;
    }

    /** Adds the list to the controller's dialog and returns it. */
    public ListView createListView(DialogController controller) {
        Context context = controller.content.getContext();
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, multiChoice
                ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_1, items));
        // The checkmark layout alone does not toggle; CHOICE_MODE_MULTIPLE makes the list track
        // checked rows, while a single-choice list keeps the default of no choice mode.
        if (multiChoice) {
            list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        }
        list.setOnItemClickListener(new ItemClickDispatcher(this, 0, controller));
        controller.content.addView(list);
        return list;
    }
}
