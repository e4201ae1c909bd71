/*
 * Handles the page buttons of a Dini_Namaz_1_3 screen: mode 0 moves forward and any other mode
 * moves back. Before it moves, it asks AdEligibilityChecker(11) whether an ad may run and checks
 * whether the current page number is a multiple of 6. Only when both hold does it launch AdsX with
 * the current intent's extras and the target page, and then it finishes this screen. Otherwise it
 * calls the activity's static nextPage or previousPage.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.app.eba.AdsX;
import com.app.eba.Dini_Namaz_1_3;

import app.clicks.AdEligibilityChecker;

/*
 * bu sınıf sayfalara gitmeye yarar
 */

public final class PageNavigationListener implements View.OnClickListener {

    public PageNavigationListener(Dini_Namaz_1_3 activity, String pageNumber, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.pageNumber = pageNumber;
    }

    public final int mode;
    public final Dini_Namaz_1_3 activity;
    /**
     * Decimal page number tested by the multiple-of-6 rule; it must parse as an int whenever the
     * eligibility check passes.
     */
    public final String pageNumber;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        String pageNumber = this.pageNumber;
        Dini_Namaz_1_3 activity = this.activity;

        switch (mode) {
            // The && short-circuits, so pageNumber is parsed only when isEligible returns true.
            // For example, page "12" with a passing check gives 12 % 6 == 0 and opens the ad
            // screen, while page "13" goes straight to nextPage.
            case 0 -> {if (new AdEligibilityChecker(11).isEligible(activity.getApplicationContext()) &&
                Integer.parseInt(pageNumber) % 6 == 0) {
                Intent intent = activity.getIntent();
                String altId = intent.getStringExtra("altid");
                String katId = intent.getStringExtra("katid");
                String pageId = intent.getStringExtra("sayfa");
                String verid = intent.getStringExtra("veriid");
                String bolum_1_1_isim = intent.getStringExtra("bolum_1_1_isim");
                String bolum_1_2_isim = intent.getStringExtra("bolum_1_2_isim");
                String bolum_1_3_isim = intent.getStringExtra("bolum_1_3_isim");
                String bolum_1_4_isim = intent.getStringExtra("bolum_1_4_isim");
                // Every extra is copied from the intent that opened this screen, so AdsX receives
                // the same ids, names and cinsiyet value; a missing extra is carried as null.
                String sex = intent.getStringExtra("cinsiyet");

                // The target page comes from the intent's "sayfa" extra, not from pageNumber; a
                // "sayfa" of "12" becomes "13".
                String nextPage = String.valueOf(Integer.parseInt(pageId) + 1);
                Intent adsIntent = new Intent(activity, AdsX.class);
                adsIntent.putExtra("gorev", "namaz");
                adsIntent.putExtra("altid", altId);
                adsIntent.putExtra("katid", katId);
                adsIntent.putExtra("veriid", verid);
                adsIntent.putExtra("bolum_1_1_isim", bolum_1_1_isim);
                adsIntent.putExtra("bolum_1_2_isim", bolum_1_2_isim);
                adsIntent.putExtra("bolum_1_3_isim", bolum_1_3_isim);
                adsIntent.putExtra("bolum_1_4_isim", bolum_1_4_isim);
                adsIntent.putExtra("cinsiyet", sex);
                adsIntent.putExtra("sayfa", nextPage);
                activity.startActivity(adsIntent);
                // Finishing leaves AdsX in place of this screen instead of stacking it above.
                activity.finish();
            } else {
                Dini_Namaz_1_3.nextPage(activity);
            }}
            default -> {if (new AdEligibilityChecker(11).isEligible(activity.getApplicationContext()) &&
                Integer.parseInt(pageNumber) % 6 == 0) {
                Intent intent = activity.getIntent();
                String altId = intent.getStringExtra("altid");
                String katId = intent.getStringExtra("katid");
                String pageId = intent.getStringExtra("sayfa");
                String verid = intent.getStringExtra("veriid");
                String bolum_1_1_isim = intent.getStringExtra("bolum_1_1_isim");
                String bolum_1_2_isim = intent.getStringExtra("bolum_1_2_isim");
                String bolum_1_3_isim = intent.getStringExtra("bolum_1_3_isim");
                String bolum_1_4_isim = intent.getStringExtra("bolum_1_4_isim");
                String sex = intent.getStringExtra("cinsiyet");

                // Backward mode subtracts one instead, so a "sayfa" of "12" becomes "11".
                String previousPage = String.valueOf(Integer.parseInt(pageId) - 1);
                Intent adsIntent = new Intent(activity, AdsX.class);
                adsIntent.putExtra("gorev", "namaz");
                adsIntent.putExtra("altid", altId);
                adsIntent.putExtra("katid", katId);
                adsIntent.putExtra("veriid", verid);
                adsIntent.putExtra("bolum_1_1_isim", bolum_1_1_isim);
                adsIntent.putExtra("bolum_1_2_isim", bolum_1_2_isim);
                adsIntent.putExtra("bolum_1_3_isim", bolum_1_3_isim);
                adsIntent.putExtra("bolum_1_4_isim", bolum_1_4_isim);
                adsIntent.putExtra("cinsiyet", sex);
                adsIntent.putExtra("sayfa", previousPage);
                activity.startActivity(adsIntent);
                activity.finish();
            } else {
                Dini_Namaz_1_3.previousPage(activity);
            }}
        }
    }
}
