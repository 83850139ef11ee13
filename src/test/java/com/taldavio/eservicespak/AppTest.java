/*
 * Base for the Robolectric tests. Before each test it resets MainActivity's static ad state and
 * starts the backend, and after each test it stops it. launch starts the app the way the system
 * would, and await pumps the main looper so tests can wait for Volley responses and UI updates
 * delivered there.
 */
package com.taldavio.eservicespak;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import backend.Backend;

import com.taldavio.eservicespak.activities.MainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs each test against a fresh backend stand-in with its shipped data. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Subclasses edit backend.data before launch to change what the app receives, and call
     * backend.count to check how often a path was requested.
     */
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        // Static fields outlive activities and persist across tests in one JVM, so they are reset
        // here. "null" is the string the app compares against, not a Java null, so equals calls on
        // it still work.
        MainActivity.adNetwork = "null";
        MainActivity.typeArray = null;
        backend = Backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Starts the activity that the manifest names as launcher, as the system would. */
    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The manifest's launcher name is used instead of a fixed class; asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so onCreate's requests are
        // already queued when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until done holds, for ten seconds at most. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // The deadline is wall-clock time, not looper time, because Volley's threads do real I/O.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling the paused main looper runs posted work, including Volley's response
            // delivery; the short sleep then gives background threads real time to progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
    }
}
