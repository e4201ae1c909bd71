/*
 * Tests the math tips pager. Each page is a Mat_Ipucu started with the gorev, sayfa and heading
 * extras, and turning a page starts a new Mat_Ipucu rather than changing the current one. Pages
 * are told apart by the "(N)" label and by the width of the placeholder image, so page 1 is 48
 * pixels wide, page 2 is 56 and page 8 is 104.
 */
package com.app.eba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Math tips: one tip image per page, paging, and AdsOK on every fifth page turn while online. */
@RunWith(RobolectricTestRunner.class)
public class MatIpucuTest extends FlowTestBase {

    /** The width of the tip image shown: the placeholder of page N is 40 + 8 * N pixels wide. */
    private static int imageWidth(Activity tips) {
        return ((BitmapDrawable) ((ImageView) tips.findViewById(R.id.imageView2)).getDrawable()).getBitmap().getWidth();
    }

    private static Mat_Ipucu page(String sayfa) {
        return open(Mat_Ipucu.class, new Intent().putExtra("gorev", "matipucu").putExtra("sayfa", sayfa)
                .putExtra("bolum_1_1_isim", "Matematik Hileleri"));
    }

    @Test
    public void nextAndPreviousTurnThePage() {
        // Page one hides the back button imageButton2 and page two shows it. imageButton11 leaves
        // the tips for Adim.
        Mat_Ipucu page1 = follow(homeTile(11), Mat_Ipucu.class);
        assertEquals("Matematik Hileleri", text(page1, R.id.textView6));
        assertEquals("(1)", text(page1, R.id.textView10));
        assertEquals(48, imageWidth(page1));
        assertEquals(View.INVISIBLE, page1.findViewById(R.id.imageButton2).getVisibility());

        click(page1, R.id.imageButton3);
        Mat_Ipucu page2 = follow(page1, Mat_Ipucu.class);
        assertEquals("(2)", text(page2, R.id.textView10));
        assertEquals(56, imageWidth(page2));
        assertEquals(View.VISIBLE, page2.findViewById(R.id.imageButton2).getVisibility());

        click(page2, R.id.imageButton2);
        Mat_Ipucu back = follow(page2, Mat_Ipucu.class);
        assertEquals("(1)", text(back, R.id.textView10));
        assertEquals(48, imageWidth(back));
        click(back, R.id.imageButton11);
        follow(back, Adim.class);
    }

    @Test
    public void nextShowsUpToTheLastTipAndHidesThere() {
        // Page 7 still offers next. Page 8 is the last tip, so its next button is hidden.
        assertEquals(View.VISIBLE, page("7").findViewById(R.id.imageButton3).getVisibility());
        Mat_Ipucu last = page("8");
        assertEquals(104, imageWidth(last));
        assertEquals(View.INVISIBLE, last.findViewById(R.id.imageButton3).getVisibility());
    }

    @Test
    public void nextFromPageFiveGoesThroughAdsOkOnlineAndStraightOffline() {
        Mat_Ipucu page5 = page("5");
        click(page5, R.id.imageButton3);
        // Online, next from page 5 lands on AdsOK, which starts nothing by itself until imageView1
        // is clicked. Then page 6 follows, 40 + 8 * 6 = 88 pixels wide. After offline(), the same
        // click opens page 6 directly.
        AdsOK gate = follow(page5, AdsOK.class);
        assertNull(shadowOf(gate).getNextStartedActivity());
        click(gate, R.id.imageView1);
        Mat_Ipucu page6 = follow(gate, Mat_Ipucu.class);
        assertEquals("(6)", text(page6, R.id.textView10));
        assertEquals(88, imageWidth(page6));

        offline();
        page5 = page("5");
        click(page5, R.id.imageButton3);
        assertEquals("(6)", text(follow(page5, Mat_Ipucu.class), R.id.textView10));
    }
}
