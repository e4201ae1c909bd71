// Stand-in for the Google Mobile Ads banner view (AdView); see e1.k_2.
package com.google.android.gms.ads;

import android.content.Context;

import e1.k_2;

public class AdView extends k_2 {
    public AdView(Context context) {
        super(context);
    }
}
