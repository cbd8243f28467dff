package host;

import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;
import org.robolectric.shadows.ShadowLooper;
import server.BackendServer;

/** What the screen tests wait for and look up: the main looper runs 100 ms a step, up to 10 s of real time. */
public final class Screens {
    private Screens() {}

    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** A finger's tap (down, then up) at a point of the window, handed to its views as the screen does. */
    public static void tap(View window, float x, float y) {
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Whether a text view in this tree contains the text. */
    public static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Serves a copy of the stand-in's data with texts of one file changed (from, to, ...), as a tester edits it. */
    public static void serveEdited(String file, String... edits) throws Exception {
        Path dir = Files.createTempDirectory("data");
        try (Stream<Path> files = Files.list(Path.of("stubs/server/data"))) {
            for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json"))::iterator) {
                String text = Files.readString(f);
                for (int i = 0; f.getFileName().toString().equals(file) && i < edits.length; i += 2) {
                    assertTrue(text.contains(edits[i]));
                    text = text.replace(edits[i], edits[i + 1]);
                }
                Files.writeString(dir.resolve(f.getFileName()), text);
            }
        }
        System.setProperty("server.data", dir.toString());
        System.setProperty("app.base.url", "http://127.0.0.1:" + BackendServer.start(0) + "/");
    }
}
