/*
 * Runs as a JUnit test under Robolectric, with native graphics on a 360x640dp xhdpi screen. The
 * server's address goes into a system property before MainActivity is built, so it is in place
 * before anything is requested. setup takes the activity through create, start and resume. Then
 * the main looper gets up to 100 turns of 100 ms each, about 10 seconds, and the screen is drawn
 * to a PNG whether or not loading finished.
 */
package com.dordevio.phone;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dordevio.phone.https.RequestManager;
import com.dordevio.phone.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import standin.StandInServer;

/**
 * Starts the app as its host would: the stand-in server from stubs/, then the launcher activity
 * under Robolectric; runs the main looper until the 壁纸 page has loaded and saves the screen to
 * target/start-screen.png. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 is passed in, and the port actually used is read back through server.port() on
        // the next line.
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server-data"));
        System.setProperty(RequestManager.SERVER_URL, "http://127.0.0.1:" + server.port());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        // Stops early once loaded reports true; otherwise it gives up after 100 rounds.
        for (int i = 0; i < 100 && !loaded(screen.findViewById(R.id.recyclerView)); i++) {
            // idle runs queued main-thread work, such as posted callbacks and pending fragment
            // transactions. The sleep gives other threads time to post their results.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // At xhdpi's density of 2 the screen is 720x1280 pixels, and the bitmap takes the decor
        // view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Quality 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png.getAbsolutePath());
        server.stop();
    }

    private static boolean loaded(RecyclerView grid) {
        // A missing or empty list counts as not loaded, so the loop keeps waiting.
        if (grid == null || grid.getChildCount() == 0) {
            return false;
        }
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Checks only the rows laid out right now, not the whole adapter. Every row is
            // expected to contain R.id.iv_wallpaper.
            if (((ImageView) grid.getChildAt(i).findViewById(R.id.iv_wallpaper)).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }
}
