package com.dordevio.phone;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import com.dordevio.phone.ad.util.Constants;
import com.dordevio.phone.db.DbController;
import com.dordevio.phone.https.RequestManager;

import org.robolectric.RuntimeEnvironment;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * What the tests share: the stand-in server, a fresh store for each test, a started app past its
 * first-start guide, and running the main looper until a condition holds.
 */
public final class AppTestSupport {
    private static StandInServer server;

    /** Points the app at the stand-in server, started once for all tests. */
    public static void useServer() throws Exception {
        if (server == null) {
            server = StandInServer.start(0, Paths.get("stubs/server-data"));
        }
        System.setProperty(RequestManager.SERVER_URL, "http://127.0.0.1:" + server.port());
    }

    /** Points the app at a port where nothing listens. */
    public static void useNoServer() {
        System.setProperty(RequestManager.SERVER_URL, "http://127.0.0.1:1");
    }

    /**
     * Each test has a new application and files, so DbController's singleton, kept across tests
     * in the same class loader, is dropped; so is a click block that ButterKnife left on when a
     * test ended before the looper ran its release.
     */
    public static void freshStore() throws Exception {
        Field field = DbController.class.getDeclaredField("dbController");
        field.setAccessible(true);
        field.set(null, null);
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Marks the guide as seen, as its last page does. */
    public static void guideSeen() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(Constants.IS_FIRST_START, false).commit();
    }

    /** Runs the main looper, letting worker threads answer, until the condition holds. */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}
