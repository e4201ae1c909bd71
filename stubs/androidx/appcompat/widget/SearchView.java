// Stand-in for androidx.appcompat.widget.SearchView over the platform SearchView. onItemClicked(position) is
// its suggestion-row click.
package androidx.appcompat.widget;

import android.content.Context;
import android.database.Cursor;
import android.widget.CursorAdapter;

public class SearchView extends android.widget.SearchView {
    private OnSuggestionListener suggestionListener;

    public SearchView(Context context) {
        super(context);
    }

    @Override
    public void setOnSuggestionListener(OnSuggestionListener listener) {
        super.setOnSuggestionListener(listener);
        suggestionListener = listener;
    }

    /**
     * The suggestion listener gets the row first; when it does not consume it, the row's text is
     * submitted as the query. Either way the suggestions close.
     */
    public boolean onItemClicked(int position) {
        if (suggestionListener != null && suggestionListener.onSuggestionClick(position)) {
            return false;
        }
        CursorAdapter adapter = getSuggestionsAdapter();
        Cursor cursor = adapter == null ? null : adapter.getCursor();
        if (cursor != null && cursor.moveToPosition(position)) {
            // The row's text is submitted as the query here, whereas androidx SearchView launches
            // the suggestion's intent.
            setQuery(adapter.convertToString(cursor), true);
        }
        clearFocus();
        return true;
    }
}
