/*
 * Boots the app under Robolectric against the server that AppDriver.server() provides, then waits
 * until MainActivity holds a fragment. It then draws the window's decor view into a bitmap and
 * writes it as a PNG. Finally it prints the first fragment's class, the texts AppDriver.texts
 * finds and the picture's path. The start.out system property chooses the output folder, which
 * defaults to target/start.
 */
package com.evvatix.store;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.evvatix.store.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (not one of the tests): starts the stand-in server, boots StoreApp
 * under Robolectric, opens MainActivity, and leaves its first screen as target/start/first-screen.png
 * and its visible texts printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppDriver.server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment list is checked before drawing because the printout below calls get(0),
        // which would throw on an empty list.
        AppDriver.await(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the laid-out size of the decor view. The qualifiers make that 360dp x
        // 640dp at xxhdpi (3x), or 1080 x 1920 pixels. createBitmap throws if either side is zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("start.out", "target/start"), "first-screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("First screen: " + activity.getSupportFragmentManager().getFragments().get(0).getClass().getName());
        System.out.println("Visible texts: " + AppDriver.texts(screen));
        System.out.println("Picture: " + png.getAbsolutePath());
    }
}
