/*
 * Opens the app's Db25.db file read-only and flattens its test_kontrol rows into one string, so a
 * flow test can compare the whole answer store with a single assertion.
 */
package com.app.eba;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

/** Shared step of the test and written-exam flows: read the answer store of Db25. */
abstract class SinavTestBase extends FlowTestBase {

    /** The answer store as "_id:cevap:onay:isim" rows joined by commas. */
    static String answers() {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("Db25.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        StringBuilder out = new StringBuilder();
        // The query keeps only the rows where onay or cevap is nonzero or isim is not "-". Each
        // row becomes its four columns joined by colons, and the rows are joined by commas, for
        // example "3:2:1:-,5:0:1:-". No matching rows give an empty string.
        try (Cursor c = db.rawQuery("SELECT _id, cevap, onay, isim FROM test_kontrol WHERE onay<>0 OR cevap<>0 OR isim<>'-'", null)) {
            while (c.moveToNext()) {
                for (int i = 0; i < c.getColumnCount(); i++) {
                    out.append(i == 0 ? "" : ":").append(c.getString(i));
                }
                out.append(c.isLast() ? "" : ",");
            }
        } finally {
            // The cursor is already closed by try-with-resources when the database is closed here,
            // and the database is closed even if the query throws.
            db.close();
        }
        return out.toString();
    }
}
