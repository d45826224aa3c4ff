/*
 * Renders the visible home activity into an ARGB bitmap, saves it as a lossless PNG and prints
 * each visible control text in brackets, so empty or space-padded labels stay visible.
 */
package com.main;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import support.AppTest;

/**
 * The start command (README): opens the app in its host as a user does, with the content-server
 * stand-in running, writes target/home.png and prints the texts of the home screen's visible controls.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws IOException {
        // visible() attaches the window so the decor view gets a real size. A zero width or height
        // would make Bitmap.createBitmap throw.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        waitFor(() -> true);
        View screen = home.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and writing fails if the target directory
        // does not exist.
        File png = new File("target/home.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen: " + png.getAbsolutePath());
        for (String text : visibleTexts(screen)) {
            System.out.println("  [" + text + "]");
        }
    }
}
