/*
 * Manages kuransesli.db, a SQLite file shipped in the assets, in the same way QuizDbHelper manages
 * its file. The constructor sets the static folder path, copies the file when it is absent and
 * opens it, and resetIfNeeded copies it again after onUpgrade has set needsReset. Queries share
 * one read-only connection kept in db, while saveFavorite opens and closes the helper's writable
 * connection. close releases both.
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

public final class QuranAudioDbHelper extends SQLiteOpenHelper {
    public static String dbDirectory = "";
    public SQLiteDatabase db;
    public final Context context;
    public boolean needsReset;

    public QuranAudioDbHelper(Context context) {
        // The target version is 2, so a stored file with a lower version makes the constructor's
        // open call onUpgrade.
        super(context, "kuransesli.db", null, 2);
        needsReset = false;
        QuranAudioDbHelper.dbDirectory = context.getApplicationInfo().dataDir + "/databases/";
        this.context = context;
        ensureDatabaseCopied();
        getReadableDatabase();
    }

    // Copies the bundled database from the assets when it is not yet on disk.
    public final void ensureDatabaseCopied() {
        if (!new File(dbDirectory + "kuransesli.db").exists()) {
            // Opening and closing through the helper creates the file in the databases folder
            // before the asset copy overwrites it.
            getReadableDatabase();
            close();
            try {
                copyFromAssets();
            } catch (final IOException e) {
                throw new Error("ErrorCopyingDataBase");
            }
        }
    }

    public final void copyFromAssets() throws IOException {
        try (InputStream myInput = context.getAssets().open("kuransesli.db");
                OutputStream myOutput = new FileOutputStream(QuranAudioDbHelper.dbDirectory + "kuransesli.db")) {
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
        if (db != null) {
            db.close();
        }
        super.close();
    }

    @Override
    public final void onCreate(final SQLiteDatabase db) {
    }

    /**
     * Only sets the flag; the file is replaced later by resetIfNeeded, not during this open.
     */
    @Override
    public final void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        if (newVersion > oldVersion) {
            needsReset = true;
        }
    }

    // Replaces the database file with a fresh copy after a version upgrade.
    public final void resetIfNeeded() throws IOException {
        // needsReset is cleared only after the copy completes, so an Error leaves it set.
        if (needsReset) {
            final File file = new File(QuranAudioDbHelper.dbDirectory + "kuransesli.db");
            if (file.exists()) {
                file.delete();
            }
            ensureDatabaseCopied();
            needsReset = false;
        }
    }

    public final Cursor getFavorite() {
        // The query methods share one read-only connection, kept in db until close() releases it.
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuranAudioDbHelper.dbDirectory + "kuransesli.db", null, SQLiteDatabase.OPEN_READONLY);
        // Row 1 is the only favorite read here and the only one saveFavorite writes, so each save
        // replaces the previous favorite.
        return db.rawQuery("SELECT * FROM muzik_favori where _id='1'", null);
    }

    public final Cursor getMuzikKategori() {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuranAudioDbHelper.dbDirectory + "kuransesli.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM muzik_kategori order by _id asc", null);
    }

    public final Cursor getSureler() {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuranAudioDbHelper.dbDirectory + "kuransesli.db", null, SQLiteDatabase.OPEN_READONLY);
        return db.rawQuery("SELECT * FROM sureler order by _id asc", null);
    }

    public final Cursor getSureler(final String ara) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuranAudioDbHelper.dbDirectory + "kuransesli.db", null, SQLiteDatabase.OPEN_READONLY);
        // ara is bound with % on both sides, so "fa" becomes "%fa%". An empty string matches every
        // non-null name, and results are ordered by _id.
        return db.rawQuery("SELECT * FROM sureler where isim LIKE ? order by _id asc", new String[] {"%" + ara + "%"});
    }

    public final Cursor getMuzik(final int id) {
        if (db == null || !db.isOpen()) db = SQLiteDatabase.openDatabase(QuranAudioDbHelper.dbDirectory + "kuransesli.db", null, SQLiteDatabase.OPEN_READONLY);
        // The int id is written into the SQL as digits, and an id with no matching row gives an
        // empty cursor.
        return db.rawQuery("SELECT * FROM muzik where _id=" + id, null);
    }

    public final void saveFavorite(final String hid, final String name, final String arabic, final String url) {
        final SQLiteDatabase db = getWritableDatabase();
        final ContentValues cv = new ContentValues();
        cv.put("hid", hid);
        cv.put("isim", name);
        cv.put("arapca", arabic);
        cv.put("url", url);
        // update never inserts, so row 1 must already exist in muzik_favori; otherwise nothing
        // changes and getFavorite sees the old values.
        db.update("muzik_favori", cv, "_id='1'", null);
        // Closing this connection leaves the shared read-only db open.
        db.close();
    }
}
