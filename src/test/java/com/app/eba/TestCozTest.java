/*
 * Exercises the multiple-choice test flow: home tile 1, then the grade, lesson and test lists, the
 * start dialog, three answered questions, the end dialog, the OdulOk gate and the result screen.
 * question() builds the same extras the test list sends, so single questions can be opened
 * directly. answers() reads the stored answers back as comma-joined entries in question order, and
 * ads(21) reads the credit counter. QuizDbHelper writes to the same store to seed a state before a
 * screen opens.
 */
package com.app.eba;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.listeners.QuizDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "Test Çöz": choose a test from the home tile, answer it, pass the ad gate and read the score. */
@RunWith(RobolectricTestRunner.class)
public class TestCozTest extends SinavTestBase {

    /** The extras TestItemClickListener sends for one question of a test. */
    static Intent question(String testid, String sinifid, String dersid, String sirano) {
        // sorusayisi is always "3", so every screen opened this way treats the test as three
        // questions.
        return new Intent(RuntimeEnvironment.getApplication(), Test_1_4.class).putExtra("testid", testid)
                .putExtra("sinifid", sinifid).putExtra("dersid", dersid).putExtra("sirano", sirano).putExtra("sorusayisi", "3")
                .putExtra("bolum_1_1_isim", "Test Çöz").putExtra("bolum_1_2_isim", "Sınıf").putExtra("bolum_1_3_isim", "Ders")
                .putExtra("bolum_1_4_isim", "Test");
    }

    @Test
    public void wholeGradeOneTestFromHomeTileScoresTwoOfThreeAndUsesOneCredit() {
        Test_1_1 grades = follow(homeTile(1), Test_1_1.class);
        Test_1_2 lessons = pick(grades, R.id.altkonular, 0, Test_1_2.class);
        assertEquals("1. Sınıf", text(lessons, R.id.baslik));
        Test_1_3 tests = pick(lessons, R.id.altkonular, 1, Test_1_3.class);
        // The assertion message records the rule under test: only the approved test appears in the
        // list.
        assertEquals("only the approved test is listed", 1, rows(tests, R.id.altkonular));
        Test_1_4 q = pick(tests, R.id.altkonular, 0, Test_1_4.class);

        assertEquals("Sınıf : 1. Sınıf\nDers : Matematik\nTest : Toplama ve Çıkarma\nSoru Sayısı : 3",
                shadowOf(dialog("Test Başlıyor.")).getMessage().toString());
        press(BUTTON_POSITIVE);
        // These are the choice positions for questions 1 to 3. In each stored entry the first
        // field is the question number and the second is the picked position, so 2:0:1:Yanlış is
        // question 2, pick 0, wrong.
        int[] picks = {1, 0, 1};
        for (int k = 1; k <= 3; k++) {
            assertEquals("Soru no :" + k + "/ 3", text(q, R.id.textViewsoruno));
            tap(q, R.id.listViewanswerscontainer, picks[k - 1]);
            // On questions 1 and 2 a tap starts the next Test_1_4. On question 3 it opens the Test
            // Bitti dialog instead, so q stays on the last question.
            if (k < 3) {
                q = follow(q, Test_1_4.class);
            }
        }
        assertEquals("1:1:1:Doğru,2:0:1:Yanlış,3:1:1:Doğru", answers());

        dialog("Test Bitti");
        press(BUTTON_POSITIVE);
        OdulOk gate = follow(q, OdulOk.class);
        // With no ad loaded the gate starts nothing by itself; only Back moves on to the results.
        assertNull("no ad loaded: the gate waits for Back", shadowOf(gate).getNextStartedActivity());
        gate.onBackPressed();
        Test_1_5 results = follow(gate, Test_1_5.class);
        assertEquals("Toplam Soru Sayısı:3\nDoğru : 2 / Yanlış : 1", text(results, R.id.puanlar));
        assertEquals("4", ads(21));
        // Row 1 of the result list is question 2, the one answered wrong.
        assertEquals("Yanlış", row(results, R.id.listView1, 1, R.id.soru_textview_isim));
    }

    @Test
    public void inlineAndHelperGradesShowQuestionAnswerAndStoreTheChoice() {
        // Test 1, grade 1, lesson 2, question 3. Its answer dialog shows 7.
        Test_1_4 one = open(Test_1_4.class, question("1", "1", "2", "3"));
        assertEquals("10 - 3 işleminin sonucu kaçtır?", text(one, R.id.testshowmainquestion));
        one.findViewById(R.id.testshowresponse).performClick();
        assertEquals("7", shadowOf(dialog("Sorunun Cevabı:")).getMessage().toString());

        Test_1_4 five = open(Test_1_4.class, question("2", "5", "3", "2"));
        assertEquals("Aşağıdakilerden hangisi saf maddedir?", text(five, R.id.testshowmainquestion));
        assertEquals(4, rows(five, R.id.listViewanswerscontainer));
        five.findViewById(R.id.testshowresponse).performClick();
        assertEquals("Altın", shadowOf(dialog("Sorunun Cevabı:")).getMessage().toString());
        tap(five, R.id.listViewanswerscontainer, 2);
        // Row 2 was tapped but the stored pick is 1, so on this screen the list row and the stored
        // choice differ.
        assertEquals("2:1:1:Doğru", answers());
        // The next question's sirano is 3, one past the current question 2.
        assertEquals("3", shadowOf(five).getNextStartedActivity().getStringExtra("sirano"));
    }

    @Test
    public void resultsBackResetsAnswersAndNoCreditGoesBelowZero() {
        // Rebuilds the intent the gate sends: the question extras plus bolum_1_5_isim, without
        // sirano, aimed at Test_1_5.
        Intent fromGate = question("1", "1", "2", "1").putExtra("bolum_1_5_isim", "Test Sonuçları");
        fromGate.removeExtra("sirano");
        fromGate.setClass(RuntimeEnvironment.getApplication(), Test_1_5.class);
        QuizDbHelper db = new QuizDbHelper(RuntimeEnvironment.getApplication());
        // Worked example: one correct answer is seeded out of 3 questions, and the score reads 1
        // right and 2 wrong, so unanswered questions count as wrong.
        db.updateTestAnswer(1, "1", "Doğru");
        db.setCreditCounter("0");
        Test_1_5 results = open(Test_1_5.class, fromGate);
        assertEquals("Toplam Soru Sayısı:3\nDoğru : 1 / Yanlış : 2", text(results, R.id.puanlar));
        // The counter was seeded at 0 and still reads 0 after the results show, so it never goes
        // below zero.
        assertEquals("0", ads(21));

        // button1 clears the stored answers and returns to the test list of the same lesson,
        // dersid 2.
        results.findViewById(R.id.button1).performClick();
        assertEquals("", answers());
        assertEquals("2", next(results, Test_1_3.class).getStringExtra("dersid"));
    }

    @Test
    public void testLeftWithSonraDoesNotCountInTheNextResults() {
        QuizDbHelper db = new QuizDbHelper(RuntimeEnvironment.getApplication());
        // Two earlier correct answers are seeded to show they get discarded.
        db.updateTestAnswer(1, "1", "Doğru");
        db.updateTestAnswer(2, "1", "Doğru");
        Test_1_4 left = open(Test_1_4.class, question("1", "1", "2", "3"));
        tap(left, R.id.listViewanswerscontainer, 1);
        dialog("Test Bitti");
        // Sonra (the negative button) empties all stored answers, including the seeded ones, and
        // goes back to the test list.
        press(BUTTON_NEGATIVE);
        assertEquals("", answers());
        next(left, Test_1_3.class);

        // A new test answered only on question 3 scores 1 of 3, so nothing from the abandoned test
        // carried over.
        Test_1_4 last = open(Test_1_4.class, question("2", "5", "3", "3"));
        tap(last, R.id.listViewanswerscontainer, 0);
        press(BUTTON_POSITIVE);
        OdulOk gate = follow(last, OdulOk.class);
        gate.onBackPressed();
        assertEquals("Toplam Soru Sayısı:3\nDoğru : 1 / Yanlış : 2", text(follow(gate, Test_1_5.class), R.id.puanlar));
    }
}
