/*
 * Static steps shared by screens, with no instances. For ads, booleanBundle makes the extras,
 * createAdRequest attaches the banner and returns the builder that loadAd then needs, so
 * createAdRequest must come first. For the database, pathBuilder gives an empty builder that
 * openDatabase fills with dir and name before opening.
 */
package util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import ads.AdRequestBuilder;
import app.listeners.QuizDbHelper;
import com.google.android.gms.ads.AdRequest;

import java.util.Objects;

/**
 * Shared steps of the screens: reading the ad unit id, building and loading a banner request,
 * opening the bundled database and joining text.
 */
public final class AdHelper {

    private AdHelper() {
    }

    /**
     * Moves to the first row of the ads cursor, reads the four id columns and returns the first.
     */
    public static String readAdUnitId(Cursor cursor, int column1, int column2, int column3, int column4) {
        // The result of moveToFirst is ignored, so the reads below assume at least one row.
        cursor.moveToFirst();
        String adUnitId = cursor.getString(column1);
        cursor.getString(column2);
        cursor.getString(column3);
        cursor.getString(column4);
        return adUnitId;
    }

    /** A bundle holding one boolean extra. */
    public static Bundle booleanBundle(String key, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(key, value);
        return bundle;
    }

    /**
     * Adds the banner to the layout and returns a request builder carrying the extras.
     */
    public static AdRequestBuilder createAdRequest(RelativeLayout layout, AdView adView, int kind, Bundle extras) {
        // The banner is attached here, so an AdView already inside another layout makes addView
        // throw.
        layout.addView(adView);
        AdRequestBuilder builder = new AdRequestBuilder(kind);
        builder.extras.putAll(extras);
        return builder;
    }

    /** Loads the banner with a request built from the builder. */
    public static void loadAd(AdRequestBuilder builder, AdView adView) {
        adView.loadAd(new AdRequest(builder));
    }

    /** A new, empty path builder; the helper must not be null. */
    public static StringBuilder pathBuilder(QuizDbHelper helper) {
        Objects.requireNonNull(helper);
        return new StringBuilder();
    }

    /** Opens the database at dir + name with the given flags. */
    public static SQLiteDatabase openDatabase(StringBuilder path, String dir, String name,
            SQLiteDatabase.CursorFactory factory, int flags) {
        // No separator is added, so dir must end with one; the builder keeps earlier contents, so
        // each open needs a fresh one from pathBuilder.
        path.append(dir);
        path.append(name);
        return SQLiteDatabase.openDatabase(path.toString(), factory, flags);
    }

    /** A StringBuilder holding all parts in order, for the caller to append to. */
    public static StringBuilder buildTotalText(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            // append(Object) goes through String.valueOf, so a null part adds the text null.
            sb.append(part);
        }
        return sb;
    }
}
