// Stand-in for the dialog builder bundled under this obfuscated name (≈ androidx.appcompat.app.AlertDialog.Builder):
// every call goes to a real android.app.AlertDialog.Builder.
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * The setters return void, unlike AlertDialog.Builder, whose setters return the builder, so calls
 * cannot be chained.
 */
public class Bu {
    private final AlertDialog.Builder builder;

    public Bu(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    /** setMessage */
    public void r(CharSequence message) {
        builder.setMessage(message);
    }

    /** setMessage(resId) */
    public void q(int messageId) {
        builder.setMessage(messageId);
    }

    /** setTitle */
    public void y(CharSequence title) {
        builder.setTitle(title);
    }

    /** setTitle(resId) */
    public void x(int titleId) {
        builder.setTitle(titleId);
    }

    /** setIcon */
    public void p(int iconId) {
        builder.setIcon(iconId);
    }

    /** setCancelable(false): only a button closes the dialog. */
    public void n() {
        builder.setCancelable(false);
    }

    /** setPositiveButton */
    public void w(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
    }

    public void v(int textId, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(textId, listener);
    }

    /** setNegativeButton */
    public void u(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
    }

    public void s(int textId, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(textId, listener);
    }

    /** setView */
    public void z(View view) {
        builder.setView(view);
    }

    /** create */
    public AlertDialog g() {
        return builder.create();
    }

    /** show: creates the dialog and shows it. */
    public AlertDialog A() {
        return builder.show();
    }
}
