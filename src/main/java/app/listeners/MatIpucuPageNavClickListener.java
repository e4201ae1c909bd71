/*
 * Decides on each click whether a page turn detours through AdsOK. The connectivity check runs
 * first, then pageNumber modulo 5. Only an online device with a pageNumber that is a multiple of 5
 * is sent to AdsOK, with gorev "matipucu", the unchanged bolum_1_1_isim and the next or previous
 * sayfa. Otherwise Mat_Ipucu's static goNextPage or goPreviousPage turns the page directly, and
 * offline devices never see the detour.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.clicks.AdEligibilityChecker;
import com.app.eba.AdsOK;
import com.app.eba.Mat_Ipucu;

/**
 * This is the page-turn handler for Mat_Ipucu. On eligible devices, some page turns go through
 * AdsOK instead of moving directly.
 */
public final class MatIpucuPageNavClickListener implements View.OnClickListener {

    public final int mode;
    public final Mat_Ipucu activity;
    /**
     * Parsed with Integer.parseInt on every eligible click, so it must hold a decimal integer; it
     * is not read while offline.
     */
    public final String pageNumber;

    // mode 0 = forward, any other mode = back
    public MatIpucuPageNavClickListener(Mat_Ipucu activity, String pageNumber, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.pageNumber = pageNumber;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: // forward
                int tut11 = 11;
                // The forward and back branches both build the checker with 11, so keep them the
                // same.
                AdEligibilityChecker checkerIleri = new AdEligibilityChecker(tut11);
                // Needs an active, connected network; offline users skip the ad step entirely and
                // always turn the page directly.
                if (checkerIleri.isEligible(activity.getApplicationContext())) {
                    // every fifth page goes through the ad screen
                    int numara2 = Integer.parseInt(pageNumber) % 5;
                    // pageNumber "0" also gives 0 and so takes the detour.
                    if (numara2 == 0) {
                        // The target page comes from the activity's "sayfa" extra, not from
                        // pageNumber, and that extra must be present and numeric. For example,
                        // "10" sends "11".
                        Intent checkIntent2 = activity.getIntent();
                        String checkCurrentPage2 = checkIntent2.getStringExtra("sayfa");
                        String checkHikayeIsim2 = checkIntent2.getStringExtra("bolum_1_1_isim");
                        String nextPage = String.valueOf(Integer.parseInt(checkCurrentPage2) + 1);

                        Intent nextIntent = new Intent(activity, AdsOK.class);
                        // Both branches send the same gorev value "matipucu", and only sayfa
                        // differs between forward and back.
                        nextIntent.putExtra("gorev", "matipucu");
                        // The section name is passed on exactly as this screen received it.
                        nextIntent.putExtra("bolum_1_1_isim", checkHikayeIsim2);
                        nextIntent.putExtra("sayfa", nextPage);
                        activity.startActivity(nextIntent);
                        // Finishing here lets AdsOK replace this page, so back does not return to
                        // it.
                        activity.finish();
                    } else {
                        // Non-multiples move directly; for example, pageNumber "7" gives 7 % 5 =
                        // 2.
                        Mat_Ipucu.goNextPage(activity);
                    }
                } else {
                    // Offline, the page turns with no ad screen.
                    Mat_Ipucu.goNextPage(activity);
                }
                break;

            default: // back
                int tut12 = 11;
                AdEligibilityChecker checkerGeri = new AdEligibilityChecker(tut12);
                if (checkerGeri.isEligible(activity.getApplicationContext())) {
                    // The rule is the same as forward: a pageNumber divisible by 5 goes through
                    // AdsOK.
                    int numara3 = Integer.parseInt(pageNumber) % 5;
                    // Negative numbers that are multiples of 5, such as "-5", also give 0 in Java
                    // and take the detour.
                    if (numara3 == 0) {
                        Intent checkIntent3 = activity.getIntent();
                        String checkCurrentPage3 = checkIntent3.getStringExtra("sayfa");
                        String checkHikayeIsim3 = checkIntent3.getStringExtra("bolum_1_1_isim");
                        // Going back sends one page lower, so "sayfa" "10" becomes "9".
                        String previousPage = String.valueOf(Integer.parseInt(checkCurrentPage3) - 1);

                        Intent previousIntent = new Intent(activity, AdsOK.class);
                        previousIntent.putExtra("gorev", "matipucu");
                        previousIntent.putExtra("bolum_1_1_isim", checkHikayeIsim3);
                        previousIntent.putExtra("sayfa", previousPage);
                        activity.startActivity(previousIntent);
                        // Mirrors the forward branch, so the page being left does not stay beneath
                        // AdsOK.
                        activity.finish();
                    } else {
                        // For example, pageNumber "12" gives 2, so the back turn happens in place.
                        Mat_Ipucu.goPreviousPage(activity);
                    }
                } else {
                    Mat_Ipucu.goPreviousPage(activity);
                }
                break;
        }
    }
}
