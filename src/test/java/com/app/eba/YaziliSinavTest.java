/*
 * Follows the written-exam path: home tile 2, then the class, lesson and exam lists, two
 * questions, the OdulOk gate and Yazili_1_5. exam() gives the extras for test 1 of grade 5, lesson
 * 2, with two questions, and is used to open single screens directly. Question 1 is answered by
 * picking a row that starts another Yazili_1_4. Question 2 is answered by a tap that ends the
 * exam.
 */
package com.app.eba;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.listeners.QuizDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "Yazılı Sınav": a written exam from the home tile to its own results screen. */
@RunWith(RobolectricTestRunner.class)
public class YaziliSinavTest extends SinavTestBase {

    static Intent exam(Class<?> screen, String sirano) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("testid", "1").putExtra("sinifid", "5")
                .putExtra("dersid", "2").putExtra("sirano", sirano).putExtra("sorusayisi", "2")
                .putExtra("bolum_1_1_isim", "Yazılı Sınav").putExtra("bolum_1_2_isim", "5. Sınıf")
                .putExtra("bolum_1_3_isim", "Matematik").putExtra("bolum_1_4_isim", "1. Dönem 1. Yazılı");
    }

    @Test
    public void wholeExamFromHomeTileEndsOnWrittenResults() {
        Yazili_1_1 classes = follow(homeTile(2), Yazili_1_1.class);
        Yazili_1_2 lessons = pick(classes, R.id.listView1, 0, Yazili_1_2.class);
        Yazili_1_3 exams = pick(lessons, R.id.listView1, 1, Yazili_1_3.class);
        assertEquals(1, rows(exams, R.id.listView1));
        Yazili_1_4 q = pick(exams, R.id.listView1, 0, Yazili_1_4.class);
        dialog("Test Başlıyor.");
        press(BUTTON_POSITIVE);
        assertEquals("Soru no :1/ 2", text(q, R.id.txt_sirano));
        q = pick(q, R.id.listView1, 0, Yazili_1_4.class);
        tap(q, R.id.listView1, 0);
        // Both questions took row 0. Question 1 was right and question 2 wrong, which gives the 1
        // right, 1 wrong score below.
        assertEquals("1:1:1:Doğru,2:0:1:Yanlış", answers());

        dialog("Test Bitti");
        press(BUTTON_POSITIVE);
        OdulOk gate = follow(q, OdulOk.class);
        // The gate carries gorev yazilison, and after Back it opens Yazili_1_5 rather than
        // Test_1_5.
        assertEquals("yazilison", gate.getIntent().getStringExtra("gorev"));
        gate.onBackPressed();
        Yazili_1_5 results = follow(gate, Yazili_1_5.class);
        assertEquals("Toplam Soru Sayısı:2\nDoğru : 1 / Yanlış : 1", text(results, R.id.puanlar));
        // The credit counter reads 4 here, the same as after a finished multiple-choice test.
        assertEquals("4", ads(21));
    }

    @Test
    public void backFromWrittenResultsResetsAnswersAndListsTheWrittenExams() {
        // A wrong answer for question 2 is seeded so the reset below has something to clear.
        new QuizDbHelper(RuntimeEnvironment.getApplication()).updateTestAnswer(2, "0", "Yanlış");
        Intent fromGate = exam(Yazili_1_5.class, "1").putExtra("bolum_1_5_isim", "Test Sonuçları");
        fromGate.removeExtra("sirano");
        Yazili_1_5 results = open(Yazili_1_5.class, fromGate);
        // button1 empties the answers and reopens the written-exam list, whose first row is the
        // exam named in the extras.
        results.findViewById(R.id.button1).performClick();
        assertEquals("", answers());
        Yazili_1_3 exams = follow(results, Yazili_1_3.class);
        assertEquals("1. Dönem 1. Yazılı", row(exams, R.id.listView1, 0, R.id.soru_textview_aciklama));
    }

    @Test
    public void showAnswerButtonOpensTheCorrectChoice() {
        Yazili_1_4 q = open(Yazili_1_4.class, exam(Yazili_1_4.class, "2"));
        q.findViewById(R.id.btn_sik_c).performClick();
        // The answer text uses a decimal comma, so it is compared as written.
        assertEquals("0,75", shadowOf(dialog("Sorunun Cevabı:")).getMessage().toString());
    }
}
