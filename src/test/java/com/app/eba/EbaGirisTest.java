/*
 * Tests the login link list Bolum_0_1, the in-app login page Bolum_0_2, the Bolum_2_x screens and
 * E-Okul in Bolum_3_1. turkce sets a Turkish default locale before each test and restore puts the
 * old one back afterwards, because several of these screens choose between an in-app page and the
 * browser by locale. Pages are never really loaded: the tests call the WebViewClient callbacks by
 * hand and read the last URL loaded into the WebView. They also turn the network off to check the
 * offline branches.
 */
package com.app.eba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** EBA login links (Bolum_0_1), the in-app login page (Bolum_0_2), EBA TV (Bolum_2_x) and E-Okul (Bolum_3_1). */
@RunWith(RobolectricTestRunner.class)
public class EbaGirisTest extends FlowTestBase {
    /**
     * Expected both as the URL loaded in Bolum_2_3 and as the address opened in the browser.
     */
    private static final String ORTAOKUL = "https://www.trtizle.com/canli/tv/trt-eba-tv-ortaokul";
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test instance is built, before turkce runs, so restore brings back the
     * locale the run started with.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void turkce() {
        Locale.setDefault(new Locale("tr", "TR"));
    }

    @After
    public void restore() {
        Locale.setDefault(locale);
    }

    /**
     * The title extra is the only one Bolum_0_1 needs here.
     */
    private static Intent giris() {
        return new Intent().putExtra("bolum_0_1_isim", "Eba Giriş");
    }

    /**
     * Opens Bolum_2_2 for altid "28" with both title extras, skipping the first TV list.
     */
    private static Bolum_2_2 kanal() {
        return open(Bolum_2_2.class, new Intent().putExtra("altid", "28").putExtra("bolum_2_1_isim", "EBA TV")
                .putExtra("bolum_2_2_isim", "EBA TV Ortaokul"));
    }

    private static String loaded(View web) {
        // The last URL loaded into the WebView, or null if nothing was loaded.
        return shadowOf((WebView) web).getLastLoadedUrl();
    }

    @Test
    public void loginRowOpensItsUrlOnlyWhenColumn9IsOne() {
        // With the default ads row, row 1 opens its address in the browser; after chrome is set to
        // '0' the same tap starts nothing.
        Bolum_0_1 liste = follow(homeTile(0), Bolum_0_1.class);
        assertEquals("Eba Giriş", text(liste, R.id.adim));
        assertEquals("EBA Öğretmen Girişi", row(liste, R.id.li, 1, R.id.bolum1isim));
        tap(liste, R.id.li, 1);
        assertEquals("https://giris.eba.gov.tr/EBA_GIRIS/teacher.jsp", viewed(liste));

        sql("update ads set chrome='0' where _id=1");
        liste = open(Bolum_0_1.class, giris());
        tap(liste, R.id.li, 1);
        assertNull(shadowOf(liste).getNextStartedActivity());
    }

    @Test
    public void dailyCounterResetsOncePerDay() {
        // A stored date from another day makes opening Bolum_0_1 reset column 19 to "0" and write
        // today's date as dd/MM/yyyy into column 20.
        sql("update ads set limit_saydir='3', limit_tarih='01/01/2020' where _id=1");
        open(Bolum_0_1.class, giris());
        assertEquals("0", ads(19));
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), ads(20));

        // The stored date is now today's, so a second open keeps the count at "2".
        sql("update ads set limit_saydir='2' where _id=1");
        open(Bolum_0_1.class, giris());
        assertEquals("2", ads(19));
    }

    @Test
    public void loginPageLoadsOnlineAndRefreshRestartsIt() {
        String url = "https://giris.eba.gov.tr/EBA_GIRIS/student.jsp";
        Intent start = giris().putExtra("bolum_0_2_isim", "EBA Öğrenci Girişi").putExtra("bolum_url", url);
        Bolum_0_2 sayfa = open(Bolum_0_2.class, start);
        assertEquals(url, loaded(sayfa.webView));
        // The finish callback is called by hand, and idle runs whatever it posted; after that the
        // progress bar and text are gone.
        shadowOf(sayfa.webView).getWebViewClient().onPageFinished(sayfa.webView, url);
        idle();
        assertEquals(View.GONE, sayfa.progressBar.getVisibility());
        assertEquals(View.GONE, sayfa.textView.getVisibility());

        // fifth shows the security-code toast and restarts Bolum_0_2 with the same title;
        // bolum1_1_0 goes back to Bolum_0_1.
        click(sayfa, R.id.fifth);
        assertTrue(ShadowToast.showedToast("Güvenlik kodu yüklenmez ise tekrar yenileyin."));
        Bolum_0_2 yeniden = follow(sayfa, Bolum_0_2.class);
        assertEquals("EBA Öğrenci Girişi", text(yeniden, R.id.adim));
        click(yeniden, R.id.bolum1_1_0);
        assertEquals("Eba Giriş", text(follow(yeniden, Bolum_0_1.class), R.id.adim));

        // Offline, the webView field stays null and the layout's webview loads nothing.
        offline();
        Bolum_0_2 cevrimdisi = open(Bolum_0_2.class, start);
        assertNull(cevrimdisi.webView);
        assertNull(loaded(cevrimdisi.findViewById(R.id.webview)));
    }

    @Test
    public void ebaTvRowZeroOpensThePageInTurkishAndTheBrowserOtherwise() {
        Bolum_2_1 kanallar = open(Bolum_2_1.class, new Intent().putExtra("bolum_2_1_isim", "EBA TV"));
        assertEquals(3, rows(kanallar, R.id.listView2_1));
        Bolum_2_2 kategoriler = pick(kanallar, R.id.listView2_1, 1, Bolum_2_2.class);
        assertEquals("EBA TV Ortaokul", text(kategoriler, R.id.nokta_degeri));
        Bolum_2_3 sayfa = pick(kategoriler, R.id.listView_duyurular, 0, Bolum_2_3.class);
        assertEquals("Yayın Sayfası", text(sayfa, R.id.txtTitle));
        // Under the Turkish locale, row 0 leads to Bolum_2_3, which loads ORTAOKUL in its
        // aboutWebView.
        assertEquals(ORTAOKUL, loaded(sayfa.findViewById(R.id.aboutWebView)));

        // Under the US locale the same row opens ORTAOKUL in the browser instead.
        Locale.setDefault(Locale.US);
        kategoriler = kanal();
        tap(kategoriler, R.id.listView_duyurular, 0);
        assertEquals(ORTAOKUL, viewed(kategoriler));
    }

    @Test
    public void ebaTvRowOnePassesAdsXWhichPicksPageOrVideoByTvok() {
        Bolum_2_2 kategoriler = kanal();
        tap(kategoriler, R.id.listView_duyurular, 1);
        assertEquals(ORTAOKUL, loaded(throughAdsX(kategoriler, Bolum_2_3.class).findViewById(R.id.aboutWebView)));

        // With tvok '1', AdsX leads to Bolum_2_3p instead, whose VideoView plays the address held
        // in column 12.
        sql("update ads set tvok='1' where _id=1");
        kategoriler = kanal();
        tap(kategoriler, R.id.listView_duyurular, 1);
        Bolum_2_3p video = throughAdsX(kategoriler, Bolum_2_3p.class);
        assertEquals(ads(12), shadowOf((VideoView) video.findViewById(R.id.aboutVideoView)).getVideoURIString());
        // btn5 shows the no_internet_connection toast and restarts Bolum_2_3p, keeping altid "28".
        click(video, R.id.btn5);
        assertEquals(app.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        assertEquals("28", follow(video, Bolum_2_3p.class).getIntent().getStringExtra("altid"));
    }

    @Test
    public void eokulShowsThe404PageOnALoadErrorAndRetriesOfflineWithoutCrash() {
        AdimXL xl = open(AdimXL.class, new Intent());
        // Tile 5 of AdimXL passes AdsX under the Turkish locale set by turkce.
        tap(xl, R.id.gridView1, 5);
        Bolum_3_1 eokul = throughAdsX(xl, Bolum_3_1.class);
        assertEquals("https://eokulyd.meb.gov.tr/", loaded(eokul.webView));
        // -2 is WebViewClient.ERROR_HOST_LOOKUP; on this error the screen loads the bundled 404
        // page and shows the skda dialog.
        shadowOf(eokul.webView).getWebViewClient().onReceivedError(eokul.webView, -2, "net::ERR_NAME_NOT_RESOLVED",
                "https://eokulyd.meb.gov.tr/");
        assertEquals("file:///android_asset/404.html", loaded(eokul.webView));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.skda), shadowOf(dialog).getMessage().toString());

        // Reopened offline with the same intent, btn5 only shows the toast.
        offline();
        Bolum_3_1 cevrimdisi = open(Bolum_3_1.class, eokul.getIntent());
        click(cevrimdisi, R.id.btn5);
        assertEquals(app.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
    }
}
