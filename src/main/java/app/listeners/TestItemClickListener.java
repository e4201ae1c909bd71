/*
 * Turns a tap on a cursor-backed list row into navigation to the next screen. Mode 0 goes from
 * Test_1_3 to Test_1_4; any other mode goes from Yazili_1_3 to Yazili_1_4. Both branches read the
 * same three columns (_id, testisim, soru) and send the same extra keys. They pass the class and
 * lesson ids and the three section names given at construction, then close the current screen.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.app.eba.R;
import com.app.eba.Test_1_3;
import com.app.eba.Test_1_4;
import com.app.eba.Yazili_1_3;
import com.app.eba.Yazili_1_4;

public final class TestItemClickListener implements AdapterView.OnItemClickListener {
    public final Activity activity;
    public final String classId;
    public final String lessonId;
    public final String section1Name;
    public final String section2Name;
    public final String section3Name;
    public final int mode;

    /**
     * The activity is typed loosely, but onItemClick casts it. It must be a Test_1_3 when mode is
     * 0, and a Yazili_1_3 for any other mode, or the cast throws ClassCastException.
     */
    public TestItemClickListener(Activity activity, String classId, String lessonId, String section1Name, String section2Name, String section3Name, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.classId = classId;
        this.lessonId = lessonId;
        this.section1Name = section1Name;
        this.section2Name = section2Name;
        this.section3Name = section3Name;
    }
    // Mode 0 opens a test, any other mode opens a written exam.
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (mode) {
            case 0:
                // The adapter must hold Cursor items. The cursor is positioned on the tapped row,
                // so the getString calls below read that row only.
                Cursor selectedItem = (Cursor) adapterView.getItemAtPosition(position);
                String testId = selectedItem.getString(selectedItem.getColumnIndex("_id"));
                String testName = selectedItem.getString(selectedItem.getColumnIndex("testisim"));
                // The soru column is read as a string and forwarded unparsed under sorusayisi.
                String questionCount = selectedItem.getString(selectedItem.getColumnIndex("soru"));

                Test_1_3 testActivity = (Test_1_3) this.activity;
                TextView textView = view.findViewById(R.id.frag2_baslik);
                TextView titleView = view.findViewById(R.id.frag2_baslik);
                Intent intent = new Intent(testActivity.getApplicationContext(), Test_1_4.class);
                intent.putExtra("testid", testId);
                intent.putExtra("sinifid", this.classId);
                intent.putExtra("dersid", this.lessonId);
                intent.putExtra("bolum_1_1_isim", this.section1Name);
                intent.putExtra("bolum_1_2_isim", this.section2Name);
                intent.putExtra("bolum_1_3_isim", this.section3Name);
                // The tapped test's name extends the three stored section names as the fourth
                // level, bolum_1_4_isim.
                intent.putExtra("bolum_1_4_isim", testName);
                // sirano is always sent as the string "1", so the next screen is opened at that
                // value rather than at any earlier position.
                intent.putExtra("sirano", "1");
                intent.putExtra("sorusayisi", questionCount);
                testActivity.startActivity(intent);
                // Finishing after startActivity drops the list from the back stack. Back from
                // Test_1_4 therefore skips it.
                testActivity.finish();
                // Each case returns, so control never falls from the test branch into the
                // written-exam branch.
                return;
            default:
                Cursor selectedItem2 = (Cursor) adapterView.getItemAtPosition(position);
                String writtenTestId = selectedItem2.getString(selectedItem2.getColumnIndex("_id"));
                String writtenTestName = selectedItem2.getString(selectedItem2.getColumnIndex("testisim"));
                String writtenQuestionCount = selectedItem2.getString(selectedItem2.getColumnIndex("soru"));

                // This branch assumes the listener was built for a Yazili_1_3. For example, mode 1
                // with a Test_1_3 activity fails here.
                Yazili_1_3 yaziliActivity = (Yazili_1_3) this.activity;
                TextView textView2 = view.findViewById(R.id.frag2_baslik);
                TextView titleView2 = view.findViewById(R.id.frag2_baslik);
                Intent intent2 = new Intent(yaziliActivity.getApplicationContext(), Yazili_1_4.class);
                intent2.putExtra("testid", writtenTestId);
                intent2.putExtra("sinifid", this.classId);
                intent2.putExtra("dersid", this.lessonId);
                intent2.putExtra("bolum_1_1_isim", this.section1Name);
                intent2.putExtra("bolum_1_2_isim", this.section2Name);
                intent2.putExtra("bolum_1_3_isim", this.section3Name);
                intent2.putExtra("bolum_1_4_isim", writtenTestName);
                intent2.putExtra("sirano", "1");
                // The extra keys match the test branch exactly, so Yazili_1_4 reads the same names
                // as Test_1_4.
                intent2.putExtra("sorusayisi", writtenQuestionCount);
                yaziliActivity.startActivity(intent2);
                yaziliActivity.finish();
                return;
        }
    }
}
