package com.app.eba;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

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

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void wholeExamFromHomeTileEndsOnWrittenResults() {
        Adim home = open(Adim.class, new Intent());
        GridView grid = home.findViewById(R.id.gridView1);
        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
        Yazili_1_1 classes = follow(home, Yazili_1_1.class);
        tapRow(classes, R.id.listView1, 0);
        Yazili_1_2 lessons = follow(classes, Yazili_1_2.class);
        tapRow(lessons, R.id.listView1, 1);
        Yazili_1_3 exams = follow(lessons, Yazili_1_3.class);
        assertEquals(1, ((ListView) exams.findViewById(R.id.listView1)).getCount());
        tapRow(exams, R.id.listView1, 0);
        Yazili_1_4 q = follow(exams, Yazili_1_4.class);
        press(dialog("Test Başlıyor."), BUTTON_POSITIVE);
        assertEquals("Soru no :1/ 2", text(q, R.id.txt_sirano));
        tapRow(q, R.id.listView1, 0);
        q = follow(q, Yazili_1_4.class);
        tapRow(q, R.id.listView1, 0);
        assertEquals("1:1:1:Doğru,2:0:1:Yanlış", answers());

        press(dialog("Test Bitti"), BUTTON_POSITIVE);
        OdulOk gate = follow(q, OdulOk.class);
        assertEquals("yazilison", gate.getIntent().getStringExtra("gorev"));
        gate.onBackPressed();
        Yazili_1_5 results = follow(gate, Yazili_1_5.class);
        assertEquals("Toplam Soru Sayısı:2\nDoğru : 1 / Yanlış : 1", text(results, R.id.puanlar));
        assertEquals("4", credit());
    }

    @Test
    public void backFromWrittenResultsResetsAnswersAndListsTheWrittenExams() {
        new QuizDbHelper(RuntimeEnvironment.getApplication()).updateTestAnswer(2, "0", "Yanlış");
        Intent fromGate = exam(Yazili_1_5.class, "1").putExtra("bolum_1_5_isim", "Test Sonuçları");
        fromGate.removeExtra("sirano");
        Yazili_1_5 results = open(Yazili_1_5.class, fromGate);
        results.findViewById(R.id.button1).performClick();
        assertEquals("", answers());
        Yazili_1_3 exams = follow(results, Yazili_1_3.class);
        ListView list = exams.findViewById(R.id.listView1);
        assertEquals("1. Dönem 1. Yazılı", ((TextView) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.soru_textview_aciklama)).getText().toString());
    }

    @Test
    public void showAnswerButtonOpensTheCorrectChoice() {
        Yazili_1_4 q = open(Yazili_1_4.class, exam(Yazili_1_4.class, "2"));
        q.findViewById(R.id.btn_sik_c).performClick();
        assertEquals("0,75", shadowOf(dialog("Sorunun Cevabı:")).getMessage().toString());
    }
}
