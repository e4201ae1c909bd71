/*
 * Exercises helper classes one call at a time on a plain Robolectric Activity that is rebuilt
 * before each test. The helpers are hex encoding and crash reporting, text splitting into lazy
 * sequences, a bounded object pool, a shared client holder, dialog buttons and choice lists, a
 * drop-down text field, and click handlers selected by a number. Each test builds its input as a
 * caller would and checks the visible result, idling the main looper where a click queues its
 * work.
 */
package com.app.eba;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.os.DropBoxManager;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import app.clicks.ExpandedItemHolder;
import app.clicks.PoemActivity;
import app.collections.MappingFunction;
import app.common.ContextClient;
import app.hex.HexUtils;
import app.listeners.DialogClickListener;
import app.locator.ServiceHolder;
import app.pool.SynchronizedPool;
import app.sequence.IterablesKt;
import app.sequence.MappedSequence;
import app.sequence.SequenceWrapper;
import app.sequence.SequencesKt;
import app.sequence.TakeSequence;
import app.text.RangeFinder;
import app.text.SplittingSequence;
import app.ui.ClickDispatcher;
import app.ui.DialogController;
import app.ui.DialogParams;
import com.google.android.material.datepicker.MaterialCalendar;
import dropdown.PopupListView;
import menu.ExpandedMenuItem;
import screen.ScreenController;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The library-like calls of issue 16, each from a caller's input. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCallsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Runs the messages queued on the main looper, such as work posted by the clicks and show
     * calls below, before a test asserts on their effect.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hexRoundTripOddLengthAndCrashReportWithoutContext() {
        // The bytes 0, 127, -1 and 16 encode as the lower-case pairs 00, 7f, ff and 10. Decoding
        // accepts upper case, and the three-character "7ff" throws because it cannot form whole
        // bytes.
        byte[] bytes = { 0, 127, -1, 16 };
        assertEquals("007fff10", HexUtils.toHex(bytes));
        assertArrayEquals(bytes, HexUtils.fromHex("007FFF10"));
        assertThrows(IllegalArgumentException.class, () -> HexUtils.fromHex("7ff"));
        // With a null context, the crash is only logged under the CrashUtils tag. With a context,
        // it also lands in DropBoxManager under that tag, with the exception message in the entry
        // text.
        HexUtils.reportCrash(null, new RuntimeException("x"));
        assertEquals(1, ShadowLog.getLogsForTag("CrashUtils").size());
        HexUtils.reportCrash(activity, new RuntimeException("kayit"));
        assertTrue(activity.getSystemService(DropBoxManager.class).getNextEntry("CrashUtils", 0).getText(1000).contains("kayit"));
    }

    @Test
    public void splitWithLimitAndTake() {
        // Both "," and ";" split the text, so ";;" yields an empty piece between armut and kiraz,
        // four pieces in all. A limit of 2 stops after the first split and leaves the rest,
        // delimiters included, in the last piece.
        String text = "elma,armut;;kiraz";
        RangeFinder finder = new RangeFinder(",", ";");
        List all = SequencesKt.toList(new MappedSequence(new SplittingSequence(text, 0, 0, finder), new MappingFunction(text)));
        assertEquals(Arrays.asList("elma", "armut", "", "kiraz"), all);
        List limited = SequencesKt.toList(new MappedSequence(new SplittingSequence(text, 0, 2, finder), new MappingFunction(text)));
        assertEquals(Arrays.asList("elma", "armut;;kiraz"), limited);

        // Starting at index 5, just after "elma,", the pieces are armut, the empty piece and
        // kiraz. TakeSequence keeps the first n of them, returns nothing for 0 and refuses a
        // negative count.
        MappedSequence words = new MappedSequence(new SplittingSequence(text, 5, 0, finder), new MappingFunction(text));
        assertEquals(Arrays.asList("armut", ""), SequencesKt.toList(new TakeSequence(words, 2)));
        assertEquals(Collections.singletonList("armut"), SequencesKt.toList(new TakeSequence(words, 1)));
        assertEquals(Collections.emptyList(), SequencesKt.toList(new TakeSequence(words, 0)));
        assertThrows(IllegalArgumentException.class, () -> new TakeSequence(words, -1));

        int pieces = 0;
        // Iterating the wrapper walks the same four ranges. Yet sizeOrDefault reports 10 for this
        // wrapper, and for the limited List it reports the list's own size, 2.
        SequenceWrapper ranges = new SequenceWrapper(new SplittingSequence(text, 0, 0, finder));
        for (Object range : ranges) {
            pieces++;
        }
        assertEquals(4, pieces);
        assertEquals(10, IterablesKt.sizeOrDefault(ranges));
        assertEquals(2, IterablesKt.sizeOrDefault(limited));
    }

    @Test
    public void poolReusesLastReleasedAndRefusesDoubleOrFullRelease() {
        // With capacity 2, an empty pool acquires null and releasing the same object twice throws.
        // A third object is refused with false once the pool is full. Acquire hands back the last
        // released object first, b and then a, and a null release throws NullPointerException.
        SynchronizedPool pool = new SynchronizedPool(2);
        Object a = new Object();
        Object b = new Object();
        assertNull(pool.acquire());
        assertTrue(pool.release(a));
        assertThrows(IllegalStateException.class, () -> pool.release(a));
        assertTrue(pool.release(b));
        assertFalse(pool.release(new Object()));
        assertSame(b, pool.acquire());
        assertSame(a, pool.acquire());
        assertNull(pool.acquire());
        assertThrows(NullPointerException.class, () -> pool.release(null));
    }

    @Test
    public void serviceHolderBuildsOneClientFromTheApplicationContext() {
        // The client holds the application context rather than the activity, and a second,
        // separately built activity gets the same client instance.
        ContextClient client = ServiceHolder.getClient(activity);
        assertTrue(client.context instanceof Application);
        assertSame(client, ServiceHolder.getClient(Robolectric.buildActivity(Activity.class).get()));
    }

    @Test
    public void dialogButtonSendsItsMessageThenDismisses() {
        DialogController controller = new DialogController(activity);
        int[] which = { 0 };
        boolean[] showingAtClick = { false };
        // The listener records which button fired and whether the dialog was still showing when it
        // ran. That shows the dismissal happens only after the listener and the idle.
        Button ok = controller.setButton(DialogInterface.BUTTON_POSITIVE, "Tamam", (d, w) -> {
            which[0] = w;
            showingAtClick[0] = controller.dialog.isShowing();
        });
        controller.setButton(DialogInterface.BUTTON_NEGATIVE, "Vazgeç", null);
        controller.dialog.show();
        ok.performClick();
        idle();
        assertEquals(DialogInterface.BUTTON_POSITIVE, which[0]);
        assertTrue(showingAtClick[0]);
        assertFalse(controller.dialog.isShowing());
    }

    @Test
    public void singleChoiceStoresTheRowAndClosesMultiChoiceStaysOpen() {
        // Runs once as a single-choice list and once as a multi-choice list. Both times the
        // listener stores row 1 in choice, which starts at -9 so that a missed click would fail,
        // but only the single-choice dialog closes.
        for (boolean multiChoice : new boolean[] { false, true }) {
            DialogController controller = new DialogController(activity);
            AtomicInteger choice = new AtomicInteger(-9);
            DialogParams params = new DialogParams(new CharSequence[] { "Erkek", "Kadın" }, new DialogClickListener(12, choice), multiChoice);
            ListView list = params.createListView(controller);
            controller.dialog.show();
            list.performItemClick(null, 1, 1);
            idle();
            assertEquals(1, choice.get());
            assertEquals(multiChoice, controller.dialog.isShowing());
        }
    }

    @Test
    public void popupRowSetsTheTextGoesToTheOuterListenerAndCloses() {
        PopupListView field = new PopupListView(activity);
        activity.setContentView(field);
        field.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] { "Elma", "Armut", "Kiraz" }));
        Object[] seen = new Object[3];
        // The outer listener sees the drop-down list as the parent and row 1 as the position. It
        // also sees a field text that is already Armut, so the field's text is set before this
        // listener runs.
        field.setOnItemClickListener((parent, view, position, id) -> {
            seen[0] = parent;
            seen[1] = position;
            seen[2] = field.getText().toString();
        });
        field.showDropDown();
        idle();
        assertTrue(field.popup.popupWindow.isShowing());
        ListView list = field.popup.dropDownList;
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals("Armut", field.getText().toString());
        assertArrayEquals(new Object[] { list, 1, "Armut" }, seen);
        assertFalse(field.popup.popupWindow.isShowing());
    }

    @Test
    public void spinnerDropDownToolbarCollapseOverlayCloseAndCalendarToggle() {
        Spinner spinner = new Spinner(activity);
        activity.setContentView(spinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] { "Ocak", "Şubat", "Mart" });
        spinner.setAdapter(adapter);
        // PoemActivity shows the spinner's drop-down. Choosing row 2 there selects that row in the
        // spinner and closes the popup.
        PoemActivity dropDown = new PoemActivity(spinner, adapter);
        dropDown.show();
        idle();
        dropDown.popup.performItemClick(2);
        assertEquals(2, spinner.getSelectedItemPosition());
        assertFalse(dropDown.popup.isShowing());

        Toolbar toolbar = new Toolbar(activity);
        View searchBox = new View(activity);
        // ClickDispatcher picks its action from the number it is given. With 1 on a toolbar it
        // hides the expanded item's view. With 7 on a ScreenController it sets closeState to 2 and
        // finishes the activity. With 8 on a MaterialCalendar it flips calendarSelector between 2
        // and 1.
        toolbar.mExpandedMenuPresenter = new ExpandedItemHolder();
        toolbar.mExpandedMenuPresenter.expandedItem = new ExpandedMenuItem(searchBox);
        new ClickDispatcher(1, toolbar).onClick(null);
        assertEquals(View.GONE, searchBox.getVisibility());

        ScreenController overlay = new ScreenController(activity);
        new ClickDispatcher(7, overlay).onClick(null);
        assertEquals(2, overlay.closeState);
        assertTrue(activity.isFinishing());

        MaterialCalendar calendar = new MaterialCalendar();
        new ClickDispatcher(8, calendar).onClick(null);
        assertEquals(2, calendar.calendarSelector);
        new ClickDispatcher(8, calendar).onClick(null);
        assertEquals(1, calendar.calendarSelector);
    }
}
