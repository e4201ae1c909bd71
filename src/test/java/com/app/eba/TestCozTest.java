package com.app.eba;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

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
        return new Intent(RuntimeEnvironment.getApplication(), Test_1_4.class).putExtra("testid", testid)
                .putExtra("sinifid", sinifid).putExtra("dersid", dersid).putExtra("sirano", sirano).putExtra("sorusayisi", "3")
                .putExtra("bolum_1_1_isim", "Test Çöz").putExtra("bolum_1_2_isim", "Sınıf").putExtra("bolum_1_3_isim", "Ders")
                .putExtra("bolum_1_4_isim", "Test");
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void wholeGradeOneTestFromHomeTileScoresTwoOfThreeAndUsesOneCredit() {
        Adim home = open(Adim.class, new Intent());
        GridView grid = home.findViewById(R.id.gridView1);
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        Test_1_1 grades = follow(home, Test_1_1.class);
        tapRow(grades, R.id.altkonular, 0);
        Test_1_2 lessons = follow(grades, Test_1_2.class);
        assertEquals("1. Sınıf", text(lessons, R.id.baslik));
        tapRow(lessons, R.id.altkonular, 1);
        Test_1_3 tests = follow(lessons, Test_1_3.class);
        assertEquals("only the approved test is listed", 1, ((ListView) tests.findViewById(R.id.altkonular)).getCount());
        tapRow(tests, R.id.altkonular, 0);
        Test_1_4 q = follow(tests, Test_1_4.class);

        AlertDialog start = dialog("Test Başlıyor.");
        assertEquals("Sınıf : 1. Sınıf\nDers : Matematik\nTest : Toplama ve Çıkarma\nSoru Sayısı : 3",
                shadowOf(start).getMessage().toString());
        press(start, BUTTON_POSITIVE);
        int[] picks = {1, 0, 1};
        for (int k = 1; k <= 3; k++) {
            assertEquals("Soru no :" + k + "/ 3", text(q, R.id.textViewsoruno));
            tapRow(q, R.id.listViewanswerscontainer, picks[k - 1]);
            if (k < 3) {
                q = follow(q, Test_1_4.class);
            }
        }
        assertEquals("1:1:1:Doğru,2:0:1:Yanlış,3:1:1:Doğru", answers());

        press(dialog("Test Bitti"), BUTTON_POSITIVE);
        OdulOk gate = follow(q, OdulOk.class);
        assertNull("no ad loaded: the gate waits for Back", shadowOf(gate).getNextStartedActivity());
        gate.onBackPressed();
        Test_1_5 results = follow(gate, Test_1_5.class);
        assertEquals("Toplam Soru Sayısı:3\nDoğru : 2 / Yanlış : 1", text(results, R.id.puanlar));
        assertEquals("4", credit());
        ListView list = results.findViewById(R.id.listView1);
        assertEquals("Yanlış", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.soru_textview_isim)).getText().toString());
    }

    @Test
    public void inlineAndHelperGradesShowQuestionAnswerAndStoreTheChoice() {
        Test_1_4 one = open(Test_1_4.class, question("1", "1", "2", "3"));
        assertEquals("10 - 3 işleminin sonucu kaçtır?", text(one, R.id.testshowmainquestion));
        one.findViewById(R.id.testshowresponse).performClick();
        assertEquals("7", shadowOf(dialog("Sorunun Cevabı:")).getMessage().toString());

        Test_1_4 five = open(Test_1_4.class, question("2", "5", "3", "2"));
        assertEquals("Aşağıdakilerden hangisi saf maddedir?", text(five, R.id.testshowmainquestion));
        assertEquals(4, ((ListView) five.findViewById(R.id.listViewanswerscontainer)).getCount());
        five.findViewById(R.id.testshowresponse).performClick();
        assertEquals("Altın", shadowOf(dialog("Sorunun Cevabı:")).getMessage().toString());
        tapRow(five, R.id.listViewanswerscontainer, 2);
        assertEquals("2:1:1:Doğru", answers());
        assertEquals("3", shadowOf(five).getNextStartedActivity().getStringExtra("sirano"));
    }

    @Test
    public void resultsBackResetsAnswersAndNoCreditGoesBelowZero() {
        Intent fromGate = question("1", "1", "2", "1").putExtra("bolum_1_5_isim", "Test Sonuçları");
        fromGate.removeExtra("sirano");
        fromGate.setClass(RuntimeEnvironment.getApplication(), Test_1_5.class);
        QuizDbHelper db = new QuizDbHelper(RuntimeEnvironment.getApplication());
        db.updateTestAnswer(1, "1", "Doğru");
        db.setCreditCounter("0");
        Test_1_5 results = open(Test_1_5.class, fromGate);
        assertEquals("Toplam Soru Sayısı:3\nDoğru : 1 / Yanlış : 2", text(results, R.id.puanlar));
        assertEquals("0", credit());

        results.findViewById(R.id.button1).performClick();
        assertEquals("", answers());
        Intent back = shadowOf(results).getNextStartedActivity();
        assertEquals(Test_1_3.class.getName(), back.getComponent().getClassName());
        assertEquals("2", back.getStringExtra("dersid"));
    }
}
