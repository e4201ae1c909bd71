/*
 * Records the answer tapped in a cursor-backed list and moves the test forward one question screen
 * at a time. Each click parses the stored question number and reads the row's answer code. For
 * codes "1" and "0" it writes a correct or wrong label through the host activity's database. It
 * then shows the finished dialog when the current index equals the last index; otherwise it starts
 * a fresh Test_1_4 with the same test extras and "sirano" raised by one, and finishes the current
 * screen. Every branch of the action switch runs these same steps, so the action value does not
 * change the outcome.
 */
package app.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.app.eba.R;
import com.app.eba.Test_1_4;

/**
 * Saves the chosen answer and opens the next question, or finishes the test at the last one
 */

public final class AnswerItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Chooses a branch of the switch in onItemClick; every branch saves the answer and navigates
     * the same way, so any int value behaves alike.
     */
    public final int action;
    /**
     * Screen whose database is written on each click, and which either shows the finished dialog
     * or is finished after the next question is started.
     */
    public final Test_1_4 activity;
    /**
     * The four chapter names are only forwarded, each under its own "bolum_1_N_isim" key, so the
     * next question screen receives the same headings unchanged.
     */
    public final String chapter4Name;
    public final String chapter3Name;
    public final String chapter2Name;
    public final String chapter1Name;
    /**
     * Forwarded as "sorusayisi" without being read here; the end of the test is decided by
     * lastIndex, not by this total.
     */
    public final String questionTotal;
    /**
     * The lesson, class and test ids are forwarded as "dersid", "sinifid" and "testid";
     * ResultDialogClickListener reads the same keys back from the launching intent of the screen.
     */
    public final String lessonId;
    public final String classId;
    public final String testId;
    /**
     * Position of the current question; the next screen receives index + 1 as the String extra
     * "sirano".
     */
    public final int index;
    /**
     * Index of the final question; when it equals index, no further screen is started.
     */
    public final int lastIndex;
    /**
     * Kept as text and parsed to an int on every click, so it must hold a decimal integer;
     * otherwise Integer.valueOf throws NumberFormatException before anything is saved.
     */
    public final String questionNumber;
    /**
     * Only stores the values; nothing is checked here, so a malformed question number surfaces on
     * the first click rather than at construction.
     */
    public AnswerItemClickListener(Test_1_4 context, String number, int lastIndex, int index, String testId, String classId, String lessonId, String questionTotal, String chapter1Name, String chapter2Name, String chapter3Name, String chapter4Name, int action) {
        this.action = action;
        activity = context;
        this.questionNumber = number;
        this.lastIndex = lastIndex;
        this.index = index;
        this.testId = testId;
        this.classId = classId;
        this.lessonId = lessonId;
        this.questionTotal = questionTotal;
        this.chapter1Name = chapter1Name;
        this.chapter2Name = chapter2Name;
        this.chapter3Name = chapter3Name;
        this.chapter4Name = chapter4Name;
    }

    /**
     * Handles one tap on an answer row: the row's data is read through the adapter, the answer is
     * saved, and control passes either to the next question or to the finished dialog.
     */
    @Override
    public final void onItemClick(AdapterView adapter, View view, int position, long id) {

        switch (action) {
            case 0:
                // The adapter item must be a Cursor; any other item type makes this cast throw
                // ClassCastException.
                Cursor cursor = (Cursor) adapter.getItemAtPosition(position);

                cursor.getString(cursor.getColumnIndex("_id"));
                // The "cevap" column holds the answer code of the tapped row; getString may return
                // null, which the checks below allow for.
                String answer = cursor.getString(cursor.getColumnIndex("cevap"));
                cursor.getString(cursor.getColumnIndex("sira"));
                // Parsed here rather than in the constructor, so the conversion repeats on each
                // click; for example "12" becomes 12.
                int questionNumber = Integer.valueOf(this.questionNumber);

                // Answer code "1" is saved with the label "Doğru" under this question number.
                if (answer != null && answer.equals("1")) {
                    activity.database.updateTestAnswer(questionNumber, answer, "Doğru");
                }
                // Answer code "0" is saved with "Yanlış". The two tests cannot both match, so one
                // click writes at most once, and a null or other code writes nothing but still
                // advances the test.
                if (answer != null && answer.equals("0")) {
                    activity.database.updateTestAnswer(questionNumber, answer, "Yanlış");
                }

                final TextView firstAnswer = view.findViewById(R.id.answer);
                // For example, index 7 with lastIndex 7 shows the finished dialog and keeps this
                // screen open. Index 3 with lastIndex 7 goes on to the next question.
                if (lastIndex == index) {
                    activity.showTestFinishedDialog();
                } else {
                    // With index 3 the next screen is asked for question "4".
                    String nextIndex = String.valueOf(this.index+1);
                    // The next question reuses the same screen class, so each question is a new
                    // Test_1_4 instance built only from these extras.
                    Intent intent = new Intent(activity.getApplicationContext(), Test_1_4.class);
                    intent.putExtra("testid", testId);
                    intent.putExtra("sinifid", classId);
                    intent.putExtra("dersid", lessonId);
                    // Sent as a String, not an int, so the receiving screen must read it with
                    // getStringExtra.
                    intent.putExtra("sirano", nextIndex);
                    intent.putExtra("sorusayisi", questionTotal);
                    intent.putExtra("bolum_1_1_isim", chapter1Name);
                    intent.putExtra("bolum_1_2_isim", chapter2Name);
                    intent.putExtra("bolum_1_3_isim", chapter3Name);
                    intent.putExtra("bolum_1_4_isim", chapter4Name);
                    // The next screen is started first; finish then removes this one, so pressing
                    // back on the next question does not return to the answer just given.
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;
            // Runs the same steps as case 0: read the tapped row, save the answer under the parsed
            // question number, then advance or show the finished dialog.
            case 1:
                Cursor cursor2 = (Cursor) adapter.getItemAtPosition(position);
                cursor2.getString(cursor2.getColumnIndex("_id"));
                String answer2 = cursor2.getString(cursor2.getColumnIndex("cevap"));
                cursor2.getString(cursor2.getColumnIndex("sira"));
                // Throws NumberFormatException for non-numeric text before any database write, as
                // in every branch.
                int questionNumber2 = Integer.valueOf(this.questionNumber);

                // As in case 0, "1" is saved as "Doğru".
                if (answer2 != null && answer2.equals("1")) {
                    activity.database.updateTestAnswer(questionNumber2, answer2, "Doğru");
                }
                // "0" is saved as "Yanlış"; a null or unknown code skips the write but not the
                // navigation below.
                if (answer2 != null && answer2.equals("0")) {
                    activity.database.updateTestAnswer(questionNumber2, answer2, "Yanlış");
                }

                // On the last question no new screen is started and finish is not called.
                if (lastIndex == index) {
                    activity.showTestFinishedDialog();
                } else {
                    // Example: index 0 with lastIndex 4 sends "sirano" as "1".
                    String nextIndex = String.valueOf(this.index+1);

                    Intent intent = new Intent(activity.getApplicationContext(), Test_1_4.class);
                    intent.putExtra("testid", testId);
                    intent.putExtra("sinifid", classId);
                    intent.putExtra("dersid", lessonId);
                    // The raised position replaces the current one; every other extra is passed
                    // through unchanged.
                    intent.putExtra("sirano", nextIndex);
                    intent.putExtra("sorusayisi", questionTotal);
                    intent.putExtra("bolum_1_1_isim", chapter1Name);
                    intent.putExtra("bolum_1_2_isim", chapter2Name);
                    intent.putExtra("bolum_1_3_isim", chapter3Name);
                    intent.putExtra("bolum_1_4_isim", chapter4Name);
                    // Started before this screen is finished, in the same order as every other
                    // branch.
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;
            // Same steps again; the action value only selects which copy runs.
            case 2:
                Cursor cursor3 = (Cursor) adapter.getItemAtPosition(position);

                cursor3.getString(cursor3.getColumnIndex("_id"));
                String answer3 = cursor3.getString(cursor3.getColumnIndex("cevap"));
                cursor3.getString(cursor3.getColumnIndex("sira"));
                // The question number comes from the constructor, not from the cursor row.
                int questionNumber3 = Integer.valueOf(this.questionNumber);

                // "1" is saved as "Doğru".
                if (answer3 != null && answer3.equals("1")) {
                    activity.database.updateTestAnswer(questionNumber3, answer3, "Doğru");
                }
                // "0" is saved as "Yanlış".
                if (answer3 != null && answer3.equals("0")) {
                    activity.database.updateTestAnswer(questionNumber3, answer3, "Yanlış");
                }

                final TextView answer13 = view.findViewById(R.id.answer);
                // Only equality counts. An index already past lastIndex is treated as
                // intermediate: index 8 with lastIndex 7 starts a screen for "9".
                if (lastIndex == index) {
                    activity.showTestFinishedDialog();
                } else {
                    String nextIndex = String.valueOf(this.index+1);
                    Intent intent = new Intent(activity.getApplicationContext(), Test_1_4.class);
                    intent.putExtra("testid", testId);
                    intent.putExtra("sinifid", classId);
                    intent.putExtra("dersid", lessonId);
                    // The incremented position goes to the next screen under "sirano".
                    intent.putExtra("sirano", nextIndex);
                    intent.putExtra("sorusayisi", questionTotal);
                    intent.putExtra("bolum_1_1_isim", chapter1Name);
                    intent.putExtra("bolum_1_2_isim", chapter2Name);
                    intent.putExtra("bolum_1_3_isim", chapter3Name);
                    intent.putExtra("bolum_1_4_isim", chapter4Name);
                    activity.startActivity(intent);
                    // Finishing here means each question screen is replaced by the next one.
                    activity.finish();
                }
                break;
            // Identical handling to the branches above.
            case 3:
                Cursor cursor4 = (Cursor) adapter.getItemAtPosition(position);

                cursor4.getString(cursor4.getColumnIndex("_id"));
                String answer4 = cursor4.getString(cursor4.getColumnIndex("cevap"));
                cursor4.getString(cursor4.getColumnIndex("sira"));
                // Must parse as a decimal integer, or the click stops here with
                // NumberFormatException.
                int questionNumber4 = Integer.valueOf(this.questionNumber);

                // "1" is saved as "Doğru".
                if (answer4 != null && answer4.equals("1")) {
                    activity.database.updateTestAnswer(questionNumber4, answer4, "Doğru");
                }
                // "0" is saved as "Yanlış"; other codes write nothing.
                if (answer4 != null && answer4.equals("0")) {
                    activity.database.updateTestAnswer(questionNumber4, answer4, "Yanlış");
                }


                final TextView answer14 = view.findViewById(R.id.answer);
                // Reaching lastIndex ends the sequence of screens; the host activity takes over
                // through its finished dialog.
                if (lastIndex == index) {
                    //user arrives last question

                    activity.showTestFinishedDialog();

                } else {
                    //user arrives intermediate question
                    String nextIndex = String.valueOf(this.index+1);

                    // Built from the application context, with all test extras copied from this
                    // listener's fields.
                    Intent intent = new Intent(activity.getApplicationContext(), Test_1_4.class);
                    intent.putExtra("testid", testId);
                    intent.putExtra("sinifid", classId);
                    intent.putExtra("dersid", lessonId);
                    // Example: index 5 gives "6".
                    intent.putExtra("sirano", nextIndex);
                    intent.putExtra("sorusayisi", questionTotal);
                    intent.putExtra("bolum_1_1_isim", chapter1Name);
                    intent.putExtra("bolum_1_2_isim", chapter2Name);
                    intent.putExtra("bolum_1_3_isim", chapter3Name);
                    intent.putExtra("bolum_1_4_isim", chapter4Name);
                    activity.startActivity(intent);
                    activity.finish();

                }
                break;
            // Same flow as every other branch.
            case 4:
                Cursor cursor6 = (Cursor) adapter.getItemAtPosition(position);

                cursor6.getString(cursor6.getColumnIndex("_id"));
                String answer6 = cursor6.getString(cursor6.getColumnIndex("cevap"));
                cursor6.getString(cursor6.getColumnIndex("sira"));
                // Parsed on each click, like the other branches.
                int questionNumber6 = Integer.valueOf(this.questionNumber);

                // "1" is saved as "Doğru".
                if (answer6 != null && answer6.equals("1")) {
                    activity.database.updateTestAnswer(questionNumber6, answer6, "Doğru");
                }
                // "0" is saved as "Yanlış".
                if (answer6 != null && answer6.equals("0")) {
                    activity.database.updateTestAnswer(questionNumber6, answer6, "Yanlış");
                }

                final TextView answer16 = view.findViewById(R.id.answer);
                // Example: index 2 with lastIndex 2 shows the finished dialog.
                if (lastIndex == index) {
                    //user arrives last question

                    activity.showTestFinishedDialog();

                } else {
                    //user arrives intermediate question
                    String nextIndex = String.valueOf(this.index+1);

                    Intent intent = new Intent(activity.getApplicationContext(), Test_1_4.class);
                    intent.putExtra("testid", testId);
                    intent.putExtra("sinifid", classId);
                    intent.putExtra("dersid", lessonId);
                    // Example: index 1 gives "2".
                    intent.putExtra("sirano", nextIndex);
                    intent.putExtra("sorusayisi", questionTotal);
                    intent.putExtra("bolum_1_1_isim", chapter1Name);
                    intent.putExtra("bolum_1_2_isim", chapter2Name);
                    intent.putExtra("bolum_1_3_isim", chapter3Name);
                    intent.putExtra("bolum_1_4_isim", chapter4Name);
                    activity.startActivity(intent);
                    // This screen is finished after the next one starts.
                    activity.finish();

                }
                break;
            // Same flow as every other branch.
            case 5:
                Cursor cursor7 = (Cursor) adapter.getItemAtPosition(position);

                cursor7.getString(cursor7.getColumnIndex("_id"));
                String answer7 = cursor7.getString(cursor7.getColumnIndex("cevap"));
                cursor7.getString(cursor7.getColumnIndex("sira"));
                int questionNumber7 = Integer.valueOf(this.questionNumber);

                // "1" is saved as "Doğru".
                if (answer7 != null && answer7.equals("1")) {
                    activity.database.updateTestAnswer(questionNumber7, answer7, "Doğru");
                }
                // "0" is saved as "Yanlış".
                if (answer7 != null && answer7.equals("0")) {
                    activity.database.updateTestAnswer(questionNumber7, answer7, "Yanlış");
                }

                final TextView answer17 = view.findViewById(R.id.answer);
                // Compared with lastIndex exactly as in the branches above.
                if (lastIndex == index) {
                    //user arrives last question

                    activity.showTestFinishedDialog();

                } else {
                    //user arrives intermediate question
                    String nextIndex = String.valueOf(this.index+1);

                    Intent intent = new Intent(activity.getApplicationContext(), Test_1_4.class);
                    intent.putExtra("testid", testId);
                    intent.putExtra("sinifid", classId);
                    intent.putExtra("dersid", lessonId);
                    // Example: index 6 gives "7".
                    intent.putExtra("sirano", nextIndex);
                    intent.putExtra("sorusayisi", questionTotal);
                    intent.putExtra("bolum_1_1_isim", chapter1Name);
                    intent.putExtra("bolum_1_2_isim", chapter2Name);
                    intent.putExtra("bolum_1_3_isim", chapter3Name);
                    intent.putExtra("bolum_1_4_isim", chapter4Name);
                    activity.startActivity(intent);
                    activity.finish();

                }
                break;
            // Same flow as every other branch.
            case 6:
                Cursor cursor8 = (Cursor) adapter.getItemAtPosition(position);

                cursor8.getString(cursor8.getColumnIndex("_id"));
                String answer8 = cursor8.getString(cursor8.getColumnIndex("cevap"));
                cursor8.getString(cursor8.getColumnIndex("sira"));
                int questionNumber8 = Integer.valueOf(this.questionNumber);

                // "1" is saved as "Doğru".
                if (answer8 != null && answer8.equals("1")) {
                    activity.database.updateTestAnswer(questionNumber8, answer8, "Doğru");
                }
                // "0" is saved as "Yanlış".
                if (answer8 != null && answer8.equals("0")) {
                    activity.database.updateTestAnswer(questionNumber8, answer8, "Yanlış");
                }

                final TextView answer18 = view.findViewById(R.id.answer);
                // The last question shows the dialog; any other index moves on.
                if (lastIndex == index) {
                    //user arrives last question

                    activity.showTestFinishedDialog();

                } else {
                    //user arrives intermediate question
                    String nextIndex = String.valueOf(this.index+1);

                    Intent intent = new Intent(activity.getApplicationContext(), Test_1_4.class);
                    intent.putExtra("testid", testId);
                    intent.putExtra("sinifid", classId);
                    intent.putExtra("dersid", lessonId);
                    // Example: index 11 gives "12".
                    intent.putExtra("sirano", nextIndex);
                    intent.putExtra("sorusayisi", questionTotal);
                    intent.putExtra("bolum_1_1_isim", chapter1Name);
                    intent.putExtra("bolum_1_2_isim", chapter2Name);
                    intent.putExtra("bolum_1_3_isim", chapter3Name);
                    intent.putExtra("bolum_1_4_isim", chapter4Name);
                    activity.startActivity(intent);
                    activity.finish();

                }
                break;
            // Reached by any action value outside 0 to 6; the steps are the same as in the
            // numbered cases.
            default:
                Cursor cursor5 = (Cursor) adapter.getItemAtPosition(position);

                cursor5.getString(cursor5.getColumnIndex("_id"));
                String answer5 = cursor5.getString(cursor5.getColumnIndex("cevap"));
                cursor5.getString(cursor5.getColumnIndex("sira"));
                // Parsed on each click; non-numeric text throws before the write.
                int questionNumber5 = Integer.valueOf(this.questionNumber);

                // "1" is saved as "Doğru".
                if (answer5 != null && answer5.equals("1")) {
                    activity.database.updateTestAnswer(questionNumber5, answer5, "Doğru");
                }
                // "0" is saved as "Yanlış"; null or other codes skip the write.
                if (answer5 != null && answer5.equals("0")) {
                    activity.database.updateTestAnswer(questionNumber5, answer5, "Yanlış");
                }

                final TextView answer15 = view.findViewById(R.id.answer);
                // On the last question only the finished dialog is shown.
                if (lastIndex == index) {
                    //user arrives last question

                    activity.showTestFinishedDialog();

                } else {
                    //user arrives intermediate question
                    // Worked example: index 9 sends "sirano" as "10".
                    String nextIndex = String.valueOf(this.index+1);

                    Intent intent = new Intent(activity.getApplicationContext(), Test_1_4.class);
                    intent.putExtra("testid", testId);
                    intent.putExtra("sinifid", classId);
                    intent.putExtra("dersid", lessonId);
                    // The incremented position travels as text under "sirano".
                    intent.putExtra("sirano", nextIndex);
                    intent.putExtra("sorusayisi", questionTotal);
                    intent.putExtra("bolum_1_1_isim", chapter1Name);
                    intent.putExtra("bolum_1_2_isim", chapter2Name);
                    intent.putExtra("bolum_1_3_isim", chapter3Name);
                    intent.putExtra("bolum_1_4_isim", chapter4Name);
                    activity.startActivity(intent);
                    // This screen closes once the next question has been started.
                    activity.finish();
                }
        }

    }



}
