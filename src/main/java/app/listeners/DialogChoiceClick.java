/*
 * Dialog button handler that forwards the choice to its owner's screen, calling openNamaz with "k"
 * for action 0 and "e" for any other action.
 */
package app.listeners;

import android.content.DialogInterface;

import com.app.eba.Bolum_1_1;

public final class DialogChoiceClick implements DialogInterface.OnClickListener{
    public final int action;
    public final ChapterItemClickListener owner;
    public DialogChoiceClick(ChapterItemClickListener owner, int action) {
        this.action = action;
        this.owner = owner;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The pressed button index is ignored; only the action fixed at construction matters. The
        // owner's activity must be a Bolum_1_1, or the cast throws.
        switch (action){
            case 0:
                ((Bolum_1_1) owner.activity).openNamaz("k");
                return;
            default:
                ((Bolum_1_1) owner.activity).openNamaz("e");
                return;
        }
    }
}
