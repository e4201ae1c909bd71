// Stand-in for the Google Mobile Ads media codec queue request: index, size, crypto info,
// presentation time (us) and flags of one input buffer.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public final class KM {
    public int a;
    public int b;
    public MediaCodec.CryptoInfo c;
    public long d;
    public int e;
}
