/*
 * Needs no shared test base. It resolves the launcher activity from the package manager, builds
 * it, waits for its worker threads, and then builds whichever activity the splash started. Every
 * live BackgroundTask thread is joined before the main looper is idled, so any intent the splash
 * starts after its task ends is already recorded by the time getNextStartedActivity is read.
 */
package com.app.eba;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import app.listeners.BackgroundTask;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric: the launcher activity (Splash), its background task, then the
 * screen it opens (Adim), whose texts are printed and whose window is saved as target/adim.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.app.eba");
        // The class name comes from the manifest's launcher entry, so the test follows whatever
        // activity is declared there.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Started " + launcher.getSimpleName());
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof BackgroundTask) {
                t.join();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> home = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(home, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + home.getSimpleName());
        System.out.println("Title: " + ((TextView) screen.findViewById(R.id.textView1)).getText());
        GridView grid = screen.findViewById(R.id.gridView1);
        // getChildCount counts only the grid cells that were laid out, not every adapter item.
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("  " + (i + 1) + ". " + ((TextView) grid.getChildAt(i).findViewById(R.id.text)).getText());
        }
        View decor = screen.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so the decor view must already have its
        // laid-out size from setup().
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        File png = new File("target/adim.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
