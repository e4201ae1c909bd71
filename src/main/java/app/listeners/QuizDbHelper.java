/*
 * Gives the app read and write access to a SQLite file, Db25.db, which ships in the assets and is
 * copied into the app's databases folder when absent. The constructor sets the shared static
 * folder path, copies the file if needed and then opens it through the helper; that open is when
 * onUpgrade can flag a reset, which a caller then applies with resetIfNeeded. Read methods return
 * cursors from one read-only connection kept in db. Write methods each open the helper's writable
 * connection and close it again, and close releases both connections.
 */
package app.listeners;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class QuizDbHelper extends SQLiteOpenHelper {
    /**
     * Static, so each constructor call overwrites it, and it is empty before the first
     * construction. Every file path in this class is built from it.
     */
    public static String dbDirectory = "";
    /**
     * The read-only connection reused by the query methods. It is null until the first query and
     * is reopened whenever it is found closed.
     */
    public SQLiteDatabase db;
    public final Context context;
    /**
     * Construction time formatted as day/month/four-digit year, using the default time zone and
     * locale. It is set once and never updated.
     */
    public final String createdDate;
    /**
     * Set by onUpgrade and cleared by resetIfNeeded; while it is true, resetIfNeeded deletes the
     * file and copies it again.
     */
    public boolean needsReset;

    public QuizDbHelper(Context context) {
        // Version 2 is the helper's target, so opening a file whose stored version is lower makes
        // the helper call onUpgrade.
        super(context, "Db25.db", null, 2);
        needsReset = false;
        createdDate = new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());
        QuizDbHelper.dbDirectory = context.getApplicationInfo().dataDir + "/databases/";
        this.context = context;
        // The copy runs before the open on the next line, so that open, and the version check it
        // performs, see the asset file rather than a missing one. That check may set needsReset
        // before the constructor returns.
        ensureDatabaseCopied();
        getReadableDatabase();
    }

    // Copies the bundled database from the assets when it is not yet on disk.
    public final void ensureDatabaseCopied() {
        // Only the file's existence is checked, not its contents or version, so an existing
        // outdated file stays in place. resetIfNeeded deletes it first so that the copy runs.
        if (!new File(dbDirectory + "Db25.db").exists()) {
            // Opening and closing through the helper creates the file in the app's databases
            // folder, so the folder exists when the copy writes into it. The empty file made here
            // is then overwritten.
            getReadableDatabase();
            close();
            try {
                copyFromAssets();
            } catch (final IOException e) {
                // Any IOException from the copy becomes an Error with a fixed message, and the
                // original exception is not attached.
                throw new Error("ErrorCopyingDataBase");
            }
        }
    }

    public final void copyFromAssets() throws IOException {
        try (InputStream myInput = context.getAssets().open("Db25.db");
                OutputStream myOutput = new FileOutputStream(QuizDbHelper.dbDirectory + "Db25.db")) {
            // Copies in 1024-byte chunks until read returns -1 at the end of the asset.
            // FileOutputStream truncates any existing target, and try-with-resources closes both
            // streams even when a read or write throws.
            final byte[] buffer = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
        }
    }

    @Override
    public final synchronized void close() {
        // db holds the read-only connection that the query methods share, which is separate from
        // the helper's own connection. That is why both are closed here.
        if (db != null) {
            db.close();
        }
        super.close();
    }

    /**
     * Creates nothing, because the tables come from the copied asset. The helper calls this only
     * for a file with no stored version, such as the empty one made just before the copy.
     */
    @Override
    public final void onCreate(final SQLiteDatabase db) {
    }

    /**
     * Leaves the open file untouched and only records that a reset is due. Example: a file stored
     * at version 1 and opened with target 2 arrives here as 1 and 2, so needsReset becomes true.
     */
    @Override
    public final void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        if (newVersion > oldVersion) {
            needsReset = true;
        }
    }

    // Replaces the database file with a fresh copy after a version upgrade.
    public final void resetIfNeeded() throws IOException {
        // This does something only after an open that called onUpgrade, such as the one in the
        // constructor. Deleting the file first makes ensureDatabaseCopied find it missing and copy
        // the asset again.
        if (needsReset) {
            final File file = new File(QuizDbHelper.dbDirectory + "Db25.db");
            if (file.exists()) {
                file.delete();
            }
            ensureDatabaseCopied();
            // The flag is cleared only after the copy, so an Error thrown by ensureDatabaseCopied
            // leaves it set.
            needsReset = false;
        }
    }

    public final Cursor getAlfabe() {
        // The query methods open one read-only connection, keep it in db and reuse it while it is
        // open. The returned cursor needs that connection to stay open until it has been read.
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM alfabe", null);
    }

    public final Cursor getDictionaries() {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM sozlukler", null);
    }

    /**
     * The int argument is written into the SQL text as decimal digits; altId 3, for example, gives
     * where altid=3. An id with no matching rows returns an empty cursor.
     */
    public final Cursor getOrtaogretimAlt(final int altId) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM ortaogretim_alt where altid=" + altId, null);
    }

    public final Cursor getOrtaogretimByKat(final int katId) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM ortaogretim where katid=" + katId, null);
    }

    public final Cursor getOrtaogretimDers(final int altId) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM ortaogretim_ders where altid=" + altId, null);
    }

    public final Cursor getEbatvCategories(int altId) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM ebatv_kategori where altid=" + altId, null);
    }

    /**
     * Reads row 1 of sayac, which is the same row setCounter updates.
     */
    public final Cursor getCounter() {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM sayac where _id=1", null);
    }

    public final void setCounter(final String count) {
        // Writes go through the helper's writable connection and close it afterwards, unlike
        // reads, which share their own read-only connection.
        final SQLiteDatabase db = getWritableDatabase();
        final ContentValues cv = new ContentValues();
        cv.put("kac", count);
        // update changes only an existing row 1 and never inserts. If that row is missing, zero
        // rows change and the new value is not stored.
        db.update("sayac", cv, "_id='1'", null);
        // This closes the helper's writable connection; the read-only db used by the queries stays
        // open.
        db.close();
    }

    /**
     * Reads row 1 of ads, whose kredisayac column setCreditCounter writes.
     */
    public final Cursor getAds() {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM ads where _id=1", null);
    }

    public final void setCreditCounter(final String creditCount) {
        final SQLiteDatabase db = this.getWritableDatabase();
        final ContentValues cv = new ContentValues();
        cv.put("kredisayac", creditCount);
        db.update("ads", cv, "_id='1'", null);
        db.close();
    }

    /**
     * A row counts here only when both cevap and onay are 1. getConfirmedTests requires onay
     * alone, so it returns these rows plus confirmed rows with any other answer.
     */
    public final Cursor getApprovedTests() {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM test_kontrol where ((cevap=1) AND (onay=1))", null);
    }

    /**
     * Marks row id as confirmed by setting onay to 1 and storing the given answer and name.
     * Example: updateTestAnswer(4, "1", name) makes row 4 appear in both getApprovedTests and
     * getConfirmedTests, while "0" makes it appear only in the latter.
     */
    public final void updateTestAnswer(final int id, final String answer, final String name) {
        final SQLiteDatabase db = getWritableDatabase();
        final ContentValues cv = new ContentValues();
        cv.put("cevap", answer);
        cv.put("onay", "1");
        cv.put("isim", name);
        db.update("test_kontrol", cv, "_id=" + id, null);
        db.close();
    }

    /**
     * The null where clause updates every row of test_kontrol, so afterwards neither
     * getApprovedTests nor getConfirmedTests returns a row.
     */
    public final void resetTestAnswers() {
        final SQLiteDatabase db = getWritableDatabase();
        final ContentValues cv = new ContentValues();
        cv.put("cevap", "0");
        cv.put("onay", "0");
        cv.put("isim", "-");
        db.update("test_kontrol", cv, null, null);
        db.close();
    }

    public final Cursor getConfirmedTests() {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM test_kontrol where onay=1", null);
    }

    public final Cursor getIlkSinifTests() {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM test_ilk_sinif", null);
    }

    public final Cursor getIlkDersTests(final int sinifId) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM test_ilk_ders where sinifid=" + sinifId, null);
    }

    /**
     * soruId is compared with the sirano column, not with an id column. Example: testId 2 and
     * soruId 5 select where testid=2 and sirano=5. The four getSoruSinif methods differ only in
     * the table suffix, 5 to 8.
     */
    public final Cursor getSoruSinif5(final int testId, final int soruId) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM test_soru_sinif_5 where ((testid=" + testId + ") AND (sirano=" + soruId + "))", null);
    }

    public final Cursor getSoruSinif6(final int testId, final int soruId) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM test_soru_sinif_6 where ((testid=" + testId + ") AND (sirano=" + soruId + "))", null);
    }

    public final Cursor getSoruSinif7(final int testId, final int soruId) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM test_soru_sinif_7 where ((testid=" + testId + ") AND (sirano=" + soruId + "))", null);
    }

    public final Cursor getSoruSinif8(final int testId, final int soruId) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM test_soru_sinif_8 where ((testid=" + testId + ") AND (sirano=" + soruId + "))", null);
    }

    /**
     * Returns every row for one soruid. The getCorrect methods for 5 to 8 narrow the matching
     * table to rows with cevap=1.
     */
    public final Cursor getSik4Questions(final int soruId) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM test_sik_sinif_4 where soruid=" + soruId, null);
    }

    public final Cursor getSik5Questions(final int soruId) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM test_sik_sinif_5 where soruid=" + soruId, null);
    }

    /**
     * An empty cursor here means that no row for that soruid has cevap 1.
     */
    public final Cursor getCorrectSik5Answers(final int soruId) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM test_sik_sinif_5 where ((soruid=" + soruId + ") AND (cevap=1))", null);
    }

    public final Cursor getSik6Questions(final int soruId) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM test_sik_sinif_6 where soruid=" + soruId, null);
    }

    public final Cursor getCorrectSik6Answers(final int soruId) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM test_sik_sinif_6 where ((soruid=" + soruId + ") AND (cevap=1))", null);
    }

    public final Cursor getSik7Questions(final int soruId) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM test_sik_sinif_7 where soruid=" + soruId, null);
    }

    public final Cursor getCorrectSik7Answers(final int soruId) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM test_sik_sinif_7 where ((soruid=" + soruId + ") AND (cevap=1))", null);
    }

    public final Cursor getSik8Questions(final int soruId) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM test_sik_sinif_8 where soruid=" + soruId, null);
    }

    public final Cursor getCorrectSik8Answers(final int soruId) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM test_sik_sinif_8 where ((soruid=" + soruId + ") AND (cevap=1))", null);
    }

    /**
     * Same query shape as getSoruSinif5, but on the yazili tables; soruId is again compared with
     * sirano.
     */
    public final Cursor getYaziliSoru5(final int testId, final int soruId) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM yazili_soru_sinif_5 where ((testid=" + testId + ") AND (sirano=" + soruId + "))", null);
    }

    public final Cursor getYaziliSoru6(final int testId, final int soruId) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM yazili_soru_sinif_6 where ((testid=" + testId + ") AND (sirano=" + soruId + "))", null);
    }

    public final Cursor getYaziliSoru7(final int testId, final int soruId) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM yazili_soru_sinif_7 where ((testid=" + testId + ") AND (sirano=" + soruId + "))", null);
    }

    public final Cursor getYaziliSoru8(final int testId, final int soruId) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM yazili_soru_sinif_8 where ((testid=" + testId + ") AND (sirano=" + soruId + "))", null);
    }

    /**
     * The yazili_sik methods pair up like the test_sik ones: a full list per soruid and a cevap=1
     * subset.
     */
    public final Cursor getYazili5Questions(final int soruId) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM yazili_sik_sinif_5 where soruid=" + soruId, null);
    }

    public final Cursor getCorrectYazili5Answers(final int soruId) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM yazili_sik_sinif_5 where ((soruid=" + soruId + ") AND (cevap=1))", null);
    }

    public final Cursor getYazili6Questions(final int soruId) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM yazili_sik_sinif_6 where soruid=" + soruId, null);
    }

    public final Cursor getCorrectYazili6Answers(final int soruId) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM yazili_sik_sinif_6 where ((soruid=" + soruId + ") AND (cevap=1))", null);
    }

    public final Cursor getYazili7Questions(final int soruId) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM yazili_sik_sinif_7 where soruid=" + soruId, null);
    }

    public final Cursor getCorrectYazili7Answers(final int soruId) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM yazili_sik_sinif_7 where ((soruid=" + soruId + ") AND (cevap=1))", null);
    }

    public final Cursor getYazili8Questions(final int soruId) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM yazili_sik_sinif_8 where soruid=" + soruId, null);
    }

    public final Cursor getCorrectYazili8Answers(final int soruId) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM yazili_sik_sinif_8 where ((soruid=" + soruId + ") AND (cevap=1))", null);
    }

    /**
     * The text is bound as a parameter with % on both sides, so it matches anywhere in isim; "su",
     * for example, becomes "%su%". Any % or _ the user types also acts as a wildcard, and ASCII
     * letters match regardless of case. An empty query becomes "%%", which matches every non-null
     * isim. Only the first 20 rows by ascending _id are returned.
     */
    public final Cursor searchSentences(final String query) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuizDbHelper.dbDirectory + "Db25.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM deyimler where (isim LIKE ?) order by _id asc limit 20", new String[]{"%" + query + "%"});
    }
}
