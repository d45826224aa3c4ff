/*
 * Starts one ContentServer per test class, after skipping the class on hosts that are not x86-64,
 * and stops it afterwards. waitFor and visibleTexts let subclasses poll the main looper and read
 * what a screen shows.
 */
package support;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.nikartm.button.FitButton;

import contentserver.ContentServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;

import static org.robolectric.Shadows.shadowOf;

/** Base of the tests that start the app: MApplication with its ObjectBox store, and the content-server stand-in. */
public abstract class AppTest {
    protected static ContentServer server;

    @BeforeClass
    public static void startHost() throws IOException {
        String arch = System.getProperty("os.arch");
        Assume.assumeTrue("ObjectBox serves its native library for x86-64 only: on Arm the app's store cannot open, so the app cannot start",
                arch.equals("amd64") || arch.equals("x86_64"));
        server = ContentServer.start();
    }

    @AfterClass
    public static void stopHost() {
        // JUnit runs this even when the assumption in startHost failed before server was set, so
        // server can be null here.
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Runs the main looper until the condition holds: the app's worker threads post their results to it. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        // The condition is tested before the deadline, so one that is already true returns without
        // idling; each failed round idles the looper and then sleeps 20 ms so worker threads can
        // post more.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the visible controls under a view, in screen order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or gone view ends the walk for its whole subtree; FitButton is tested
        // before TextView, the children of either are never visited, and other leaf views add
        // nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof FitButton) {
            texts.add(String.valueOf(((FitButton) view).getText()));
        } else if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
