/*
 * A Handler whose role is fixed by the constructor used. Built from a dialog, it keeps only a weak
 * reference to that dialog and turns button messages into listener calls and dismiss requests on
 * the handler's thread. Built from an LM and a Looper, it runs codec input-buffer and parameter
 * requests on that looper. Runtime failures are reported through uF.y, and each KM request is put
 * back on the shared deque LM.t after use.
 */
package app.ui;

import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.ads.KM;
import com.google.android.gms.internal.ads.LM;
import com.google.android.gms.internal.ads.uF;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

public final class MessageHandler extends Handler {
 
  /**
   * Set to 0 by the dialog constructor and 1 by the LM one; handleMessage treats every value but 0
   * as the LM path.
   */
  public final int mode;
  public final Object owner;
 
  public MessageHandler(final android.content.DialogInterface dialog) {
    super();
    mode = 0;
    // The weak reference lets the dialog be collected while messages are still pending; if it has
    // been, button listeners receive null as the dialog.
    owner = new WeakReference<>(dialog);
  }

  public MessageHandler(final com.google.android.gms.internal.ads.LM mediaCodecAudioRenderer, final Looper looper) {
    super(looper);
    mode = 1;
    owner = mediaCodecAudioRenderer;
  }
 
  @Override
  public final void handleMessage(final Message msg) {
    switch (mode) {
      case 0: {
        // what values -3, -2 and -1 match DialogInterface's neutral, negative and positive button
        // constants and are passed on as the which argument. obj must be the OnClickListener, and
        // other what values are ignored.
        switch (msg.what) {
          case -3:
          case -2:
          case -1:
            final DialogInterface dialog =
                (DialogInterface)
                    ((WeakReference<?>) owner).get();
            ((DialogInterface.OnClickListener) msg.obj)
                .onClick(dialog, msg.what);
            break;
          // Dismisses the dialog sent as obj, not the weakly held one, so it works even after that
          // reference is cleared.
          case 1:
            ((android.content.DialogInterface) msg.obj).dismiss();
            break;
        }
        return;
      }

      default:  {
        final com.google.android.gms.internal.ads.LM mediaCodecAudioRenderer =
                (com.google.android.gms.internal.ads.LM) owner;
            ArrayDeque arrayDeque =
                com.google.android.gms.internal.ads.LM.t;
            KM km = null;
            switch (msg.what) {
              case 0:
                {
                  // Fields a, b, d and e feed queueInputBuffer as index, size, timestamp and
                  // flags, with offset 0. A failure goes to uF.y instead of being thrown, and the
                  // KM returns to LM.t either way.
                  km = (KM) msg.obj;
                  int i = km.a;
                  int i2 = km.b;
                  long j = km.d;
                  int i3 = km.e;
                  try {
                    mediaCodecAudioRenderer.n.queueInputBuffer(i, 0, i2, j, i3);
                  } catch (RuntimeException e) {
                    uF.y(mediaCodecAudioRenderer.q, e);
                  }
                  // Hand the request back to the shared queue.
                  if (km != null) {
                    // Added under the deque's lock because ArrayDeque is not thread-safe and this
                    // one is shared through a static field.
                    synchronized (arrayDeque) {
                      arrayDeque.add(km);
                    }
                    return;
                  }
                  return;
                }
              case 1:
                {
                  km = (KM) msg.obj;
                  int i4 = km.a;
                  MediaCodec.CryptoInfo cryptoInfo = km.c;
                  long j2 = km.d;
                  int i5 = km.e;
                  try {
                    // Secure queueing also holds the static LM.u lock, which serializes it with
                    // any other code locking LM.u; c supplies the CryptoInfo.
                    synchronized (com.google.android.gms.internal.ads.LM.u) {
                      mediaCodecAudioRenderer.n.queueSecureInputBuffer(
                          i4, 0, cryptoInfo, j2, i5);
                    }
                  } catch (RuntimeException e2) {
                    uF.y(mediaCodecAudioRenderer.q, e2);
                  }
                  if (km != null) {
                    synchronized (arrayDeque) {
                      arrayDeque.add(km);
                    }
                    return;
                  }
                  return;
                }
              case 2:
                mediaCodecAudioRenderer.r.g();
                return;
              case 3:
                Bundle bundle = (Bundle) msg.obj;
                try {
                  mediaCodecAudioRenderer.n.setParameters(bundle);
                } catch (RuntimeException e3) {
                  uF.y(mediaCodecAudioRenderer.q, e3);
                }
                return;
              default:
                // An unknown what is reported to uF.y as an IllegalStateException carrying the
                // number, rather than thrown on the looper.
                uF.y(
                    mediaCodecAudioRenderer.q,
                    new IllegalStateException(String.valueOf(msg.what)));
                return;
            }
        }
    }
  }
}
