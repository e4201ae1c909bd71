// Stand-in for androidx.recyclerview.widget.RecyclerView: only its View side is used (ApiCompat).
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

/**
 * This extends View, while the real RecyclerView extends ViewGroup.
 */
public class RecyclerView extends View {
    public RecyclerView(Context context) {
        super(context);
    }
}
