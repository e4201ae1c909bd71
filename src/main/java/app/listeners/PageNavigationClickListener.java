/*
 * Moves a Dini_Abdest_1_2 screen one page forward when direction is 0, or one page back for any
 * other value, and sometimes routes through AdsX instead. The AdsX route runs when an
 * AdEligibilityChecker built with 11 accepts the application context and the page text is a
 * multiple of 6. On that route the activity's own extras are copied into an intent for AdsX, the
 * page number is shifted by one, and the current activity finishes. Otherwise the static
 * openNextPage or openPreviousPage of Dini_Abdest_1_2 runs.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.clicks.AdEligibilityChecker;

import com.app.eba.AdsX;
import com.app.eba.Dini_Abdest_1_2;

public final class PageNavigationClickListener implements View.OnClickListener {
    public final int direction;
    public final Dini_Abdest_1_2 activity;
    /**
     * pageText is parsed only after the checker passes, and it must then hold a decimal integer;
     * otherwise Integer.parseInt throws NumberFormatException, including for null.
     */
    public final String pageText;

    public PageNavigationClickListener(final Dini_Abdest_1_2 activity, final String pageText, final int direction) {
        this.direction = direction;
        this.activity = activity;
        this.pageText = pageText;
    }

    @Override
    public final void onClick(final View view) {
        switch (direction) {
            case 0: {
                if (new AdEligibilityChecker(11).isEligible(activity.getApplicationContext())) {
                    // Example: "12" gives 12 % 6 == 0 and takes the AdsX route, while "7" gives 1
                    // and falls through to openNextPage. "0" and "-6" also pass.
                    if (Integer.parseInt(pageText) % 6 == 0) {
                        final Intent intent = activity.getIntent();
                        final String altid = intent.getStringExtra("altid");
                        final String katid = intent.getStringExtra("katid");
                        final String page = intent.getStringExtra("sayfa");
                        final String bolum_1_1_isim = intent.getStringExtra("bolum_1_1_isim");
                        final String bolum_1_2_isim = intent.getStringExtra("bolum_1_2_isim");
                        // The shifted number comes from the "sayfa" extra, not from pageText, so
                        // the two can differ. A "sayfa" of "12" becomes "13" here and "11" in the
                        // backward branch.
                        final String nextPage = String.valueOf(Integer.parseInt(page) + 1);
                        final Intent nextIntent = new Intent(activity, AdsX.class);
                        nextIntent.putExtra("gorev", "abdest");
                        nextIntent.putExtra("altid", altid);
                        nextIntent.putExtra("katid", katid);
                        nextIntent.putExtra("bolum_1_1_isim", bolum_1_1_isim);
                        nextIntent.putExtra("bolum_1_2_isim", bolum_1_2_isim);
                        nextIntent.putExtra("sayfa", nextPage);
                        // gorev is fixed to "abdest". The other extras are passed on unchanged and
                        // are null if the incoming intent lacked them.
                        activity.startActivity(nextIntent);
                        // Finishing leaves AdsX in place of this screen rather than stacked above
                        // it.
                        activity.finish();
                        return;
                    }
                    Dini_Abdest_1_2.openNextPage(activity);
                    return;
                }
                Dini_Abdest_1_2.openNextPage(activity);
                return;
            }
            default: {
                // Mirrors the forward branch; only the minus-one shift and the fallback method
                // differ.
                if (new AdEligibilityChecker(11).isEligible(activity.getApplicationContext())) {
                    if (Integer.parseInt(pageText) % 6 == 0) {
                        final Intent intent = activity.getIntent();
                        final String altid = intent.getStringExtra("altid");
                        final String katid = intent.getStringExtra("katid");
                        final String page = intent.getStringExtra("sayfa");
                        final String bolum_1_1_isim = intent.getStringExtra("bolum_1_1_isim");
                        final String bolum_1_2_isim = intent.getStringExtra("bolum_1_2_isim");
                        final String previousPage = String.valueOf(Integer.parseInt(page) - 1);
                        final Intent nextIntent = new Intent(activity, AdsX.class);
                        nextIntent.putExtra("gorev", "abdest");
                        nextIntent.putExtra("altid", altid);
                        nextIntent.putExtra("katid", katid);
                        nextIntent.putExtra("bolum_1_1_isim", bolum_1_1_isim);
                        nextIntent.putExtra("bolum_1_2_isim", bolum_1_2_isim);
                        nextIntent.putExtra("sayfa", previousPage);
                        activity.startActivity(nextIntent);
                        activity.finish();
                        return;
                    }
                    Dini_Abdest_1_2.openPreviousPage(activity);
                    return;
                }
                Dini_Abdest_1_2.openPreviousPage(activity);
            }
        }
    }
}
