/*
 * Routes WebView page events to the screen or ad host this client was built for. The constructor
 * stores a mode and a target object, and each callback switches on mode and casts target to the
 * type that mode expects, so a target of the wrong type fails with ClassCastException at its first
 * callback. Modes 0 to 4 show and hide a progress bar and a title view around each page load, and
 * modes 2 to 4 also load a local 404 page on errors. Mode 5 intercepts URL loads and errors and
 * turns them into listener callbacks, height changes and outside VIEW intents.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import adclient.AdServices;
import ads.AdWebViewHost;
import com.app.eba.Bolum_0_2;
import com.app.eba.Bolum_1_5;
import com.app.eba.Bolum_2_3;
import com.app.eba.Bolum_3_1;
import com.app.eba.Bolum_5_2w;
import com.google.android.gms.internal.ads.Le;
import com.google.android.gms.internal.ads.Pe;
import com.google.android.gms.internal.ads.g5;
import com.google.android.gms.internal.ads.ow;

/**
 * WebViewClient shared by several screens: {@code mode} 0-4 selects the content screen held in
 * {@code target}, mode 5 an ad web view host.
 */
public final class AdWebViewClient extends WebViewClient {
  public final Object target;
  /**
   * Any value outside 0 to 5 falls through to the superclass in every callback, and mode 5 does
   * the same for page start and finish.
   */
  public final int mode;

  public AdWebViewClient(int mode, Object target) {
    this.mode = mode;
    this.target = target;
  }

  /**
   * Each content mode calls super first and then hides that screen's progress indicator and title
   * once loading ends.
   */
  @Override
  public final void onPageFinished(WebView webView, String url) {
    switch (mode) {
      case 0:
        super.onPageFinished(webView, url);
        final Bolum_0_2 bolum_0_2 = (Bolum_0_2) target;
        bolum_0_2.progressBar.setVisibility(View.GONE);
        bolum_0_2.textView.setVisibility(View.GONE);
        // Only mode 0 also posts a delayed task. new Handler() binds to the calling thread's
        // looper, so the task runs on that thread 200 ms later, with this client passed to it.
        new Handler().postDelayed(
                new androidx.activity.DelayedTask(10, this),
                200);
        return;
      case 1:
        super.onPageFinished(webView, url);
        final Bolum_1_5 bolum_1_5 = (Bolum_1_5) target;
        bolum_1_5.progressBar.setVisibility(View.GONE);
        bolum_1_5.textView.setVisibility(View.GONE);
        return;
      case 2:
        super.onPageFinished(webView, url);
        final Bolum_2_3 bolum_2_3 = (Bolum_2_3) target;
        bolum_2_3.progressBar.setVisibility(View.GONE);
        bolum_2_3.txtTitle.setVisibility(View.GONE);
        return;
      case 3:
        super.onPageFinished(webView, url);
        final Bolum_3_1 bolum_3_1 = (Bolum_3_1) target;
        bolum_3_1.progressBar.setVisibility(View.GONE);
        bolum_3_1.txtTitle.setVisibility(View.GONE);
        return;
      case 4:
        super.onPageFinished(webView, url);
        final Bolum_5_2w bolum_5_2w = (Bolum_5_2w) target;
        bolum_5_2w.progbar.setVisibility(View.GONE);
        bolum_5_2w.titletxt.setVisibility(View.GONE);
        return;
    }
    super.onPageFinished(webView, url);
  }

  /**
   * This mirrors onPageFinished: the same two views are made visible again whenever a load begins.
   */
  @Override
  public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
    switch (mode) {
      case 0:
        super.onPageStarted(webView, url, favicon);
        final Bolum_0_2 bolum_0_2 = (Bolum_0_2) target;
        bolum_0_2.progressBar.setVisibility(View.VISIBLE);
        bolum_0_2.textView.setVisibility(View.VISIBLE);
        return;
      case 1:
        super.onPageStarted(webView, url, favicon);
        final Bolum_1_5 bolum_1_5 = (Bolum_1_5) target;
        bolum_1_5.progressBar.setVisibility(View.VISIBLE);
        bolum_1_5.textView.setVisibility(View.VISIBLE);
        return;
      case 2:
        super.onPageStarted(webView, url, favicon);
        final Bolum_2_3 bolum_2_3 = (Bolum_2_3) target;
        bolum_2_3.progressBar.setVisibility(View.VISIBLE);
        bolum_2_3.txtTitle.setVisibility(View.VISIBLE);
        return;
      case 3:
        super.onPageStarted(webView, url, favicon);
        final Bolum_3_1 bolum_3_1 = (Bolum_3_1) target;
        bolum_3_1.progressBar.setVisibility(View.VISIBLE);
        bolum_3_1.txtTitle.setVisibility(View.VISIBLE);
        return;
      case 4:
        super.onPageStarted(webView, url, favicon);
        final Bolum_5_2w bolum_5_2w = (Bolum_5_2w) target;
        bolum_5_2w.progbar.setVisibility(View.VISIBLE);
        bolum_5_2w.titletxt.setVisibility(View.VISIBLE);
        return;
    }
    super.onPageStarted(webView, url, favicon);
  }

  /**
   * This is the legacy error callback. Modes 2 to 4 point their own web view at the bundled asset
   * page and show their own error notice before calling super; every other mode only calls super.
   */
  @Override
  public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    switch (mode) {
      case 1:
        super.onReceivedError(view, errorCode, description, failingUrl);
        break;
      case 2:
        final Bolum_2_3 bolum_2_3 = (Bolum_2_3) target;
        bolum_2_3.webView.loadUrl("file:///android_asset/404.html");
        bolum_2_3.showErrorDialog();
        super.onReceivedError(view, errorCode, description, failingUrl);
        break;
      case 3:
        final Bolum_3_1 bolum_3_1 = (Bolum_3_1) target;
        bolum_3_1.webView.loadUrl("file:///android_asset/404.html");
        bolum_3_1.showErrorDialog();
        super.onReceivedError(view, errorCode, description, failingUrl);
        break;
      case 4:
        final Bolum_5_2w bolum_5_2w = (Bolum_5_2w) target;
        bolum_5_2w.wv1.loadUrl("file:///android_asset/404.html");
        bolum_5_2w.noInternetDurum();
        super.onReceivedError(view, errorCode, description, failingUrl);
        break;
      default:
        super.onReceivedError(view, errorCode, description, failingUrl);
        break;
    }
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url) {
    switch (mode) {
      case 5: {
        final AdWebViewHost adView = (AdWebViewHost) target;
        // Height stays 0 unless an adResized URL carries a numeric height, so both failure
        // branches set the ad to zero height.
        int height = 0;
        if (url.startsWith(adView.getUrlPrefix())) {
          return false;
        }
        // Every other URL is handled here and never loaded by the WebView itself.
        if (url.startsWith("gmsg://noAdLoaded")) {
          if (adView.adListener != null) {
            try {
              adView.adListener.onLoadError(ow.g1(3, null, null));
            } catch (RemoteException remoteException) {
              Pe.i("#007 Could not call remote method.", remoteException);
            }
          }
          if (adView.adListener != null) {
            try {
              adView.adListener.onLoadFailed(3);
            } catch (RemoteException remoteException) {
              Pe.i("#007 Could not call remote method.", remoteException);
            }
          }
          adView.setAdHeight(height);
        } else if (url.startsWith("gmsg://scriptLoadFailed")) {
          if (adView.adListener != null) {
            try {
              adView.adListener.onLoadError(ow.g1(1, null, null));
            } catch (RemoteException remoteException) {
              Pe.i("#007 Could not call remote method.", remoteException);
            }
          }
          if (adView.adListener != null) {
            try {
              adView.adListener.onLoadFailed(0);
            } catch (RemoteException remoteException) {
              Pe.i("#007 Could not call remote method.", remoteException);
            }
          }
          adView.setAdHeight(height);
        } else if (url.startsWith("gmsg://adResized")) {
          if (adView.adListener != null) {
            try {
              adView.adListener.onAdResized();
            } catch (RemoteException remoteException2) {
              Pe.i("#007 Could not call remote method.", remoteException2);
            }
          }
          Uri uri = Uri.parse(url);
          String heightQueryParam = uri.getQueryParameter("height");
          if (!TextUtils.isEmpty(heightQueryParam)) {
            try {
              Le sizer = AdServices.instance.sizeUtils;
              height = Le.m(adView.context, Integer.parseInt(heightQueryParam));
            } catch (NumberFormatException e) {
            }
          }
          adView.setAdHeight(height);
        } else if (!url.startsWith("gmsg://")) {
          if (adView.adListener != null) {
            try {
              adView.adListener.onAdClicked();
              adView.adListener.onAdLeftApplication();
            } catch (RemoteException remoteException3) {
              Pe.i("#007 Could not call remote method.", remoteException3);
            }
          }
          // If processing throws, uri2 keeps the parsed original, so the unprocessed URL is
          // opened.
          if (adView.adDataProcessor != null) {
            Uri uri2 = Uri.parse(url);
            try {
              uri2 = adView.adDataProcessor.a(uri2, adView.context, null, null);
            } catch (g5 e3) {
              Pe.h("Unable to process ad data", e3);
            }
            url = uri2.toString();
          }
          Context context = adView.context;
          // The possibly rewritten URL is opened outside this WebView through an ACTION_VIEW
          // intent started from the host's context.
          Intent intent = new Intent("android.intent.action.VIEW");
          intent.setData(Uri.parse(url));
          context.startActivity(intent);
        }
        return true;
      }
    }
    return super.shouldOverrideUrlLoading(view, url);
  }

  /**
   * In mode 5, this newer error callback reports the same codes as a scriptLoadFailed message and
   * returns without calling super. Unlike that message, it leaves the ad height unchanged.
   */
  @Override
  public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
    switch (mode) {
      case 5: {
        final AdWebViewHost adView = (AdWebViewHost) target;
        if (adView.adListener != null) {
          try {
            adView.adListener.onLoadError(ow.g1(1, null, null));
          } catch (RemoteException remoteException) {
            Pe.i("#007 Could not call remote method.", remoteException);
          }
        }
        if (adView.adListener != null) {
          try {
            adView.adListener.onLoadFailed(0);
          } catch (RemoteException remoteException) {
            Pe.i("#007 Could not call remote method.", remoteException);
          }
        }
        return;
      }
    }
    super.onReceivedError(webView, request, error);
  }
}
