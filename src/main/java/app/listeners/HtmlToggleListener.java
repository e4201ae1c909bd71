/*
 * Shows one of two HTML strings in a TextView as a compound button changes state. The checked
 * state renders htmlChecked and the unchecked state renders htmlUnchecked, each parsed by
 * Html.fromHtml.
 */
package app.listeners;

import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.widget.CompoundButton;
import android.widget.TextView;

public final class HtmlToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final String htmlChecked;
    public final String htmlUnchecked;
    public final TextView textView;

    public HtmlToggleListener(final TextView textView, final String htmlChecked, final String htmlUnchecked) {
        this.textView = textView;
        this.htmlChecked = htmlChecked;
        this.htmlUnchecked = htmlUnchecked;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        if (isChecked) {
            textView.setText(Html.fromHtml(htmlChecked));
            // Both branches set a new ScrollingMovementMethod on every change, so the replaced
            // text can scroll inside the view.
            textView.setMovementMethod(new ScrollingMovementMethod());
            return;
        }
        textView.setText(Html.fromHtml(htmlUnchecked));
        textView.setMovementMethod(new ScrollingMovementMethod());
    }
}
