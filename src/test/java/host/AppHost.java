package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command's host (build/start.sh): does a device's part for the app and no more. Robolectric
 * creates the Application from the manifest; this starts the backend stand-in (stubs/server), boots the launcher activity (or the one named by
 * -Dhost.activity), starts each activity that a screen starts, lets the main looper run, then prints the
 * activity on top with the texts on its screen and writes a PNG of it (-Dhost.png, default target/screen.png).
 * -Dhost.actions plays a user's part in turn whenever the screens settle: a view id name is tapped on the
 * activity on top, "back" presses back (e.g. "tv_agree,back": agree, then leave the sign-in screen for home).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    @Test
    public void start() throws Exception {
        // the app's backend stand-in, on loopback; the app's base URL setting points at it
        int port = server.BackendServer.start(Integer.getInteger("host.port", 8690));
        System.setProperty("app.base.url", "http://127.0.0.1:" + port + "/");
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("host.activity", "");
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        launch(intent);
        long seconds = Long.getLong("host.seconds", 8);
        List<String> actions = new ArrayList<>(List.of(System.getProperty("host.actions", "").split(",")));
        for (int i = 0; i < 30; i++) {
            Intent next = null;
            // the screens settle when no activity is started for a while, in both clock and real time (network)
            for (long end = System.currentTimeMillis() + 2000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
                ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS);
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null) {
                launch(next);
            } else if (!actions.isEmpty() && !actions.get(0).isEmpty() && top() != null) {
                String action = actions.remove(0);
                System.out.println("== user: " + action);
                if (action.equals("back")) {
                    top().onBackPressed();
                } else {
                    top().findViewById(app.getResources().getIdentifier(action, "id", app.getPackageName())).performClick();
                }
            } else {
                break;
            }
        }
        ShadowLooper.idleMainLooper(Duration.ofSeconds(1).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
        Activity top = top();
        System.out.println("== activity on top: " + (top == null ? "none" : top.getClass().getName()));
        if (top == null) {
            return;
        }
        View root = top.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        for (String text : texts) {
            System.out.println("   | " + text);
        }
        File png = new File(System.getProperty("host.png", "target/screen.png"));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to " + png.getAbsolutePath());
        server.BackendServer.stop();
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) throws ClassNotFoundException {
        // the activity below goes to the back, as on a device; finished ones are destroyed
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing()) {
                c.pause().stop().destroy();
                stack.remove(c);
            }
        }
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("== start " + type.getName());
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    private Activity top() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing()) {
                return a;
            }
        }
        return null;
    }

    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
