package com.meldatra.tmyl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import server.StubServer;

/**
 * README's start command (not part of the test run): the stand-in server on the app's default
 * base URL, then the app's Application and launcher under Robolectric; writes target/start.png
 * of the screen that comes up and prints which activity it is.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Unlike AppTest, nothing rewrites the base URL here, so the server must listen where the
        // app points by default.
        StubServer server = StubServer.start(8090);
        try {
            Activity shown = AppStartTest.launch();
            // Runs any work still queued after launch, such as network callbacks, before the
            // screen is captured.
            ShadowLooper.idleMainLooper();
            View root = shown.getWindow().getDecorView();
            // The decor view has a real size only because launch made the activity visible; a zero
            // size would fail bitmap creation.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Showing " + shown.getClass().getName() + "; screenshot " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
