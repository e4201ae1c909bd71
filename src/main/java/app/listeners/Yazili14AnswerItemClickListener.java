/*
 * Each tap reads the answer flag from the tapped row's cursor, saves it against questionNo through
 * activity.database, and then either ends the test or opens the next Yazili_1_4 screen. The eight
 * branches of the mode switch have the same effect, so mode only picks which copy runs. State
 * moves forward only through intent extras: testid, sinifid, dersid, sorusayisi and the four
 * section names are copied unchanged, and index + 1 becomes sirano. questionNo, total and mode are
 * not passed on.
 */
package app.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.app.eba.R;
import com.app.eba.Yazili_1_4;

/**
 * Handles a tap on an answer row. It records the answer for the current question. On the last
 * question it shows the finished dialog; otherwise it replaces this screen with the next question.
 * All fields are fixed at construction, so one instance serves one question.
 */
public final class Yazili14AnswerItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * The screen whose database stores the answers, and which is finished when the test moves on.
     */
    public final Yazili_1_4 activity;
    /**
     * The database key for updateTestAnswer, kept as a string and parsed again on every tap.
     */
    public final String questionNo;
    /**
     * total is the position of the last question and index is this screen's position; the next
     * screen gets index + 1.
     */
    public final int total, index;
    /**
     * Carried unchanged into the next screen as testid, sinifid, dersid, sorusayisi and
     * bolum_1_1_isim to bolum_1_4_isim, in that order.
     */
    public final String testId, classId, lessonId, questionCount, section1Name, section2Name, section3Name, section4Name;
    /**
     * Picks one of the switch's branches, which all have the same effect; values outside 0 to 6
     * use default.
     */
    public final int mode;

    /**
     * index is compared for equality with total. On the last question index must equal total
     * exactly, e.g. total 10 and index 10. questionNo must hold a decimal integer because it is
     * parsed on every tap.
     */
    public Yazili14AnswerItemClickListener(Yazili_1_4 activity,
                                    String questionNo, int total, int index,
                                    String testId, String classId, String lessonId,
                                    String questionCount,
                                    String s1, String s2, String s3, String s4,
                                    int mode) {

        this.activity = activity; this.questionNo = questionNo; this.total = total; this.index = index;
        this.testId = testId; this.classId = classId; this.lessonId = lessonId;
        this.questionCount = questionCount;
        this.section1Name = s1; this.section2Name = s2; this.section3Name = s3; this.section4Name = s4;
        this.mode = mode;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Every mode runs the same steps. A change to the flow must be repeated in each branch,
        // including default.
        switch (mode) {

            case 0:
                // The adapter item must be a Cursor on the tapped row. Any other adapter item
                // makes this cast throw ClassCastException.
                Cursor cursor0 = (Cursor) parent.getItemAtPosition(position);
                // The row must have _id, cevap and sira columns. getColumnIndex returns -1 for a
                // missing column, and getString then throws.
                cursor0.getString(cursor0.getColumnIndex("_id"));
                // cevap0 is kept as read; it is both compared and stored as the answer value.
                String cevap0 = cursor0.getString(cursor0.getColumnIndex("cevap"));
                cursor0.getString(cursor0.getColumnIndex("sira"));

                // Integer.valueOf throws NumberFormatException if questionNo is null or not a
                // decimal number. This happens before anything is saved.
                int soruNo0 = Integer.valueOf(questionNo);
                // Only "1" and "0" are recorded, as correct and wrong. A null or any other value
                // saves nothing, but the screen still advances below.
                if (cevap0 != null && cevap0.equals("1")) activity.database.updateTestAnswer(soruNo0, cevap0, "Doğru");
                // The two checks exclude each other, so each tap makes at most one write, keyed by
                // soruNo0 and storing the raw flag with its label.
                if (cevap0 != null && cevap0.equals("0")) activity.database.updateTestAnswer(soruNo0, cevap0, "Yanlış");

                TextView textView0 = view.findViewById(R.id.textView5);

                // On the last question no next screen is started, and this activity stays open
                // behind the dialog.
                if (total == index) {

                    // On this path the listener neither finishes the activity nor saves anything
                    // further.
                    activity.showTestFinishedDialog();

                } else {

                    // The next position is sent as a string, e.g. index 3 gives sirano "4".
                    int i = index; //Next question
                    i++;
                    String sira = String.valueOf(i);
                    // Apart from sirano, every extra is passed on unchanged. The next screen gets
                    // the same test, class and lesson ids, question count and section names.
                    Intent intent = new Intent(activity.getApplicationContext(), Yazili_1_4.class);
                    // A null field is still put, so the next screen finds the key present with a
                    // null value.
                    intent.putExtra("testid", testId);
                    intent.putExtra("sinifid", classId);
                    intent.putExtra("dersid", lessonId);
                    intent.putExtra("sirano", sira);
                    intent.putExtra("sorusayisi", questionCount);
                    intent.putExtra("bolum_1_1_isim", section1Name);
                    intent.putExtra("bolum_1_2_isim", section2Name);
                    intent.putExtra("bolum_1_3_isim", section3Name);
                    intent.putExtra("bolum_1_4_isim", section4Name);
                    // The next screen starts before finish(). finish() drops this one from the
                    // back stack, so Back does not return to an answered question.
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;

            case 1:
                // Same steps as mode 0.
                Cursor cursor1 = (Cursor) parent.getItemAtPosition(position);
                cursor1.getString(cursor1.getColumnIndex("_id"));
                // Columns are found by name on every tap, so their order in the query does not
                // matter here.
                String cevap1 = cursor1.getString(cursor1.getColumnIndex("cevap"));
                cursor1.getString(cursor1.getColumnIndex("sira"));

                // Parsed inside the tap, so a bad questionNo makes every tap on this screen throw,
                // and no answer is stored.
                int soruNo1 = Integer.valueOf(questionNo);
                if (cevap1 != null && cevap1.equals("1")) activity.database.updateTestAnswer(soruNo1, cevap1, "Doğru");
                if (cevap1 != null && cevap1.equals("0")) activity.database.updateTestAnswer(soruNo1, cevap1, "Yanlış");

                // Unlike the other modes, this branch does not look up textView5 before the
                // last-question check.
                if (total == index) {

                    // Reached only when total equals index exactly; a larger index takes the else
                    // path and opens index + 1.
                    activity.showTestFinishedDialog();

                } else {

                    int j = index; //Next question
                    j++;
                    // For example, index 9 with total 10 gives sirano "10".
                    String sira = String.valueOf(j);
                    Intent intent = new Intent(activity.getApplicationContext(), Yazili_1_4.class);
                    intent.putExtra("testid", testId);
                    intent.putExtra("sinifid", classId);
                    intent.putExtra("dersid", lessonId);
                    intent.putExtra("sirano", sira);
                    intent.putExtra("sorusayisi", questionCount);
                    intent.putExtra("bolum_1_1_isim", section1Name);
                    intent.putExtra("bolum_1_2_isim", section2Name);
                    intent.putExtra("bolum_1_3_isim", section3Name);
                    intent.putExtra("bolum_1_4_isim", section4Name);
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;

            case 2:
                // Same steps as mode 0.
                Cursor cursor2 = (Cursor) parent.getItemAtPosition(position);
                cursor2.getString(cursor2.getColumnIndex("_id"));
                String cevap2 = cursor2.getString(cursor2.getColumnIndex("cevap"));
                cursor2.getString(cursor2.getColumnIndex("sira"));

                // questionNo "07" parses to 7, so leading zeros do not change the database key.
                int soruNo2 = Integer.valueOf(questionNo);
                // The stored value is the flag itself: "1" with Doğru, or "0" with Yanlış.
                if (cevap2 != null && cevap2.equals("1")) activity.database.updateTestAnswer(soruNo2, cevap2, "Doğru");
                if (cevap2 != null && cevap2.equals("0")) activity.database.updateTestAnswer(soruNo2, cevap2, "Yanlış");

                TextView textView2 = view.findViewById(R.id.textView5);

                if (total == index) {

                    activity.showTestFinishedDialog();

                } else {

                    // The increment runs on a local copy, so the final field index is left as it
                    // was.
                    int i = index; //Next question
                    i++;
                    String sira = String.valueOf(i);
                    // sirano is sent as a String, like the other extras, not as an int.
                    Intent intent = new Intent(activity.getApplicationContext(), Yazili_1_4.class);
                    intent.putExtra("testid", testId);
                    intent.putExtra("sinifid", classId);
                    intent.putExtra("dersid", lessonId);
                    intent.putExtra("sirano", sira);
                    intent.putExtra("sorusayisi", questionCount);
                    intent.putExtra("bolum_1_1_isim", section1Name);
                    intent.putExtra("bolum_1_2_isim", section2Name);
                    intent.putExtra("bolum_1_3_isim", section3Name);
                    intent.putExtra("bolum_1_4_isim", section4Name);
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;

            case 3:

                // Same steps as mode 0.
                Cursor cursor3 = (Cursor) parent.getItemAtPosition(position);
                cursor3.getString(cursor3.getColumnIndex("_id"));
                String cevap3 = cursor3.getString(cursor3.getColumnIndex("cevap"));
                cursor3.getString(cursor3.getColumnIndex("sira"));

                // A sign is accepted, so "-3" parses to -3, while values beyond int range, such as
                // "3000000000", throw NumberFormatException.
                int soruNo3 = Integer.valueOf(questionNo);
                if (cevap3 != null && cevap3.equals("1")) activity.database.updateTestAnswer(soruNo3, cevap3, "Doğru");
                if (cevap3 != null && cevap3.equals("0")) activity.database.updateTestAnswer(soruNo3, cevap3, "Yanlış");

                TextView textView3 = view.findViewById(R.id.textView5);

                // For example, total 10 with index 10 shows the dialog, and total 10 with index 7
                // opens sirano "8".
                if (total == index) {

                    activity.showTestFinishedDialog();

                } else {

                    int i = index; //Next question
                    i++;
                    String sira = String.valueOf(i);
                    // No intent flags are added, so the launch follows the activity's declared
                    // launch mode.
                    Intent intent = new Intent(activity.getApplicationContext(), Yazili_1_4.class);
                    intent.putExtra("testid", testId);
                    intent.putExtra("sinifid", classId);
                    intent.putExtra("dersid", lessonId);
                    intent.putExtra("sirano", sira);
                    intent.putExtra("sorusayisi", questionCount);
                    intent.putExtra("bolum_1_1_isim", section1Name);
                    intent.putExtra("bolum_1_2_isim", section2Name);
                    intent.putExtra("bolum_1_3_isim", section3Name);
                    intent.putExtra("bolum_1_4_isim", section4Name);
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;

            case 4:

                // Same steps as mode 0.
                Cursor cursor4 = (Cursor) parent.getItemAtPosition(position);
                cursor4.getString(cursor4.getColumnIndex("_id"));
                String cevap4 = cursor4.getString(cursor4.getColumnIndex("cevap"));
                cursor4.getString(cursor4.getColumnIndex("sira"));

                int soruNo4 = Integer.valueOf(questionNo);
                if (cevap4 != null && cevap4.equals("1")) activity.database.updateTestAnswer(soruNo4, cevap4, "Doğru");
                if (cevap4 != null && cevap4.equals("0")) activity.database.updateTestAnswer(soruNo4, cevap4, "Yanlış");

                TextView textView4 = view.findViewById(R.id.textView5);

                // total and index come from the constructor, not from the tapped row, so the
                // chosen answer never decides whether the test ends.
                if (total == index) {

                    activity.showTestFinishedDialog();

                } else {

                    int i = index; //Next question
                    i++;
                    String sira = String.valueOf(i);
                    Intent intent = new Intent(activity.getApplicationContext(), Yazili_1_4.class);
                    intent.putExtra("testid", testId);
                    intent.putExtra("sinifid", classId);
                    intent.putExtra("dersid", lessonId);
                    intent.putExtra("sirano", sira);
                    intent.putExtra("sorusayisi", questionCount);
                    intent.putExtra("bolum_1_1_isim", section1Name);
                    intent.putExtra("bolum_1_2_isim", section2Name);
                    intent.putExtra("bolum_1_3_isim", section3Name);
                    intent.putExtra("bolum_1_4_isim", section4Name);
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;

            case 5:

                // Same steps as mode 0.
                Cursor cursor5 = (Cursor) parent.getItemAtPosition(position);
                cursor5.getString(cursor5.getColumnIndex("_id"));
                String cevap5 = cursor5.getString(cursor5.getColumnIndex("cevap"));
                cursor5.getString(cursor5.getColumnIndex("sira"));

                int soruNo5 = Integer.valueOf(questionNo);
                if (cevap5 != null && cevap5.equals("1")) activity.database.updateTestAnswer(soruNo5, cevap5, "Doğru");
                if (cevap5 != null && cevap5.equals("0")) activity.database.updateTestAnswer(soruNo5, cevap5, "Yanlış");

                TextView textView5 = view.findViewById(R.id.textView5);

                if (total == index) {

                    // The dialog is the only outcome on the last question: no new screen starts
                    // and nothing here calls finish.
                    activity.showTestFinishedDialog();

                } else {

                    int i = index; //Next question
                    i++;
                    // index + 1 wraps only at Integer.MAX_VALUE, where it would give a negative
                    // sirano.
                    String sira = String.valueOf(i);
                    Intent intent = new Intent(activity.getApplicationContext(), Yazili_1_4.class);
                    intent.putExtra("testid", testId);
                    intent.putExtra("sinifid", classId);
                    intent.putExtra("dersid", lessonId);
                    intent.putExtra("sirano", sira);
                    intent.putExtra("sorusayisi", questionCount);
                    intent.putExtra("bolum_1_1_isim", section1Name);
                    intent.putExtra("bolum_1_2_isim", section2Name);
                    intent.putExtra("bolum_1_3_isim", section3Name);
                    intent.putExtra("bolum_1_4_isim", section4Name);
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;

            case 6:

                // Same steps as mode 0.
                Cursor cursor6 = (Cursor) parent.getItemAtPosition(position);
                cursor6.getString(cursor6.getColumnIndex("_id"));
                String cevap6 = cursor6.getString(cursor6.getColumnIndex("cevap"));
                cursor6.getString(cursor6.getColumnIndex("sira"));

                // A second tap before this screen closes runs the update again for the same
                // soruNo6 with the new row's flag.
                int soruNo6 = Integer.valueOf(questionNo);
                if (cevap6 != null && cevap6.equals("1")) activity.database.updateTestAnswer(soruNo6, cevap6, "Doğru");
                if (cevap6 != null && cevap6.equals("0")) activity.database.updateTestAnswer(soruNo6, cevap6, "Yanlış");

                TextView textView6 = view.findViewById(R.id.textView5);

                // Same exact-equality rule as every branch: mode never changes which question is
                // the last.
                if (total == index) {

                    activity.showTestFinishedDialog();

                } else {

                    int i = index; //Next question
                    i++;
                    String sira = String.valueOf(i);
                    Intent intent = new Intent(activity.getApplicationContext(), Yazili_1_4.class);
                    intent.putExtra("testid", testId);
                    intent.putExtra("sinifid", classId);
                    intent.putExtra("dersid", lessonId);
                    intent.putExtra("sirano", sira);
                    intent.putExtra("sorusayisi", questionCount);
                    intent.putExtra("bolum_1_1_isim", section1Name);
                    intent.putExtra("bolum_1_2_isim", section2Name);
                    intent.putExtra("bolum_1_3_isim", section3Name);
                    intent.putExtra("bolum_1_4_isim", section4Name);
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;


            default:

                // Any mode outside 0 to 6 lands here and behaves like mode 0.
                Cursor cursor = (Cursor) parent.getItemAtPosition(position);
                cursor.getString(cursor.getColumnIndex("_id"));
                String cevap = cursor.getString(cursor.getColumnIndex("cevap"));
                cursor.getString(cursor.getColumnIndex("sira"));

                int soruNo = Integer.valueOf(questionNo);
                if (cevap != null && cevap.equals("1")) activity.database.updateTestAnswer(soruNo, cevap, "Doğru");
                if (cevap != null && cevap.equals("0")) activity.database.updateTestAnswer(soruNo, cevap, "Yanlış");

                TextView textView = view.findViewById(R.id.textView5);

                if (total == index) {

                    activity.showTestFinishedDialog();

                } else {

                    int i = index; //Next question
                    i++;
                    String sira = String.valueOf(i);
                    Intent intent = new Intent(activity.getApplicationContext(), Yazili_1_4.class);
                    intent.putExtra("testid", testId);
                    intent.putExtra("sinifid", classId);
                    intent.putExtra("dersid", lessonId);
                    intent.putExtra("sirano", sira);
                    intent.putExtra("sorusayisi", questionCount);
                    intent.putExtra("bolum_1_1_isim", section1Name);
                    intent.putExtra("bolum_1_2_isim", section2Name);
                    intent.putExtra("bolum_1_3_isim", section3Name);
                    intent.putExtra("bolum_1_4_isim", section4Name);
                    // As in every branch, the next question starts before this one finishes.
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;
        }
    }
}
