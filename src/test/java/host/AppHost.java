package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command's host (build/start.sh): does a device's part for the app and no more. Robolectric
 * creates the Application from the manifest; this starts the backend stand-in (stubs/server), boots the launcher activity (or the one named by
 * -Dhost.activity), starts each activity that a screen starts, lets the main looper run, then prints the
 * activity on top with the texts on its screen and writes a PNG of it (-Dhost.png, default target/screen.png);
 * a dialog that shows over it is printed and drawn over it, as on a device.
 * -Dhost.actions plays a user's part in turn whenever the screens settle: a view id name is tapped (in the
 * dialog on top, else the activity on top), "text:X" taps the view that shows the text X (or its clickable
 * parent), "back" presses back (e.g. "tv_agree,back": agree, then leave the sign-in screen for home).
 * Each service that the app starts runs, and a service that it binds is bound (startServices), as on a device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private static Application servicesApp;
    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    /**
     * Runs the services that the app started since the last call, as a device does: the first start creates a service,
     * each start runs its command; bindService binds the app's own service (Robolectric's real bound services).
     */
    @SuppressWarnings("unchecked")
    public static void startServices() {
        System.setProperty("robolectric.bindRealServices", "true");
        Application app = RuntimeEnvironment.getApplication();
        if (app != servicesApp) {
            servicesApp = app;
            services.clear();
        }
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (intent.getComponent() == null) continue;
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                try {
                    services.put(name, service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            service.startCommand(0, services.size());
        }
    }

    /** Ends one service, as stopService does; a service bound by it alone (Robolectric's real bound services) ends with it. */
    public static void stopService(Class<? extends Service> type) {
        services.remove(type.getName()).destroy();
        ShadowLooper.idleMainLooper();
    }

    /** Ends the services that the app runs, as its process ending does (a test's last step, while the app is current). */
    public static void stopServices() {
        services.values().forEach(ServiceController::destroy);
        services.clear();
    }

    @Test
    public void start() throws Exception {
        // the app's backend stand-in, on loopback; the app's base URL setting points at it
        int port = server.BackendServer.start(Integer.getInteger("host.port", 8690));
        System.setProperty("app.base.url", "http://127.0.0.1:" + port + "/");
        // WeChat's open API and the ad network's tracking address, kept in the code, point at it too
        System.setProperty("wechat.api.url", "http://127.0.0.1:" + port);
        System.setProperty("track.url", "http://127.0.0.1:" + port + "/ads");
        Application app = RuntimeEnvironment.getApplication();
        startServices();
        String name = System.getProperty("host.activity", "");
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        launch(intent);
        long seconds = Long.getLong("host.seconds", 8);
        List<String> actions = new ArrayList<>(List.of(System.getProperty("host.actions", "").split(",")));
        for (int i = 0; i < 30; i++) {
            closeFinished();
            Intent next = null;
            // the screens settle when no activity is started for a while, in both clock and real time (network)
            for (long end = System.currentTimeMillis() + 2000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
                ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS);
                startServices();
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null) {
                launch(next);
            } else if (!actions.isEmpty() && !actions.get(0).isEmpty() && top() != null) {
                String action = actions.remove(0);
                System.out.println("== user: " + action);
                Dialog dialog = topDialog(top());
                View page = top().getWindow().getDecorView();
                View window = dialog != null ? dialog.getWindow().getDecorView() : page;
                if (action.equals("back")) {
                    if (dialog != null) dialog.onBackPressed(); else top().onBackPressed();
                } else if (action.startsWith("text:")) {
                    View v = withText(window, action.substring(5));
                    v = v != null ? v : withText(page, action.substring(5));
                    while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                    if (v == null) throw new IllegalStateException("no view shows " + action);
                    v.performClick();
                } else {
                    int id = app.getResources().getIdentifier(action, "id", app.getPackageName());
                    (window.findViewById(id) != null ? window.findViewById(id) : page.findViewById(id)).performClick();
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
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing() || owner(dialog) != top) {
                continue;
            }
            System.out.println("== dialog over it: " + dialog.getClass().getName());
            texts.clear();
            collectTexts(dialog.getWindow().getDecorView(), texts);
            for (String text : texts) {
                System.out.println("   | " + text);
            }
        }
        File png = new File(System.getProperty("host.png", "target/screen.png"));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && owner(d) == top) {
                // the window's own place: centred unless its gravity says top or bottom, over a dimmed screen
                View w = d.getWindow().getDecorView();
                int gravity = d.getWindow().getAttributes().gravity & android.view.Gravity.VERTICAL_GRAVITY_MASK;
                int y = gravity == android.view.Gravity.TOP ? 0 : gravity == android.view.Gravity.BOTTOM
                        ? root.getHeight() - w.getHeight() : (root.getHeight() - w.getHeight()) / 2;
                canvas.drawColor(0x66000000);
                canvas.save();
                canvas.translate((root.getWidth() - w.getWidth()) / 2f, Math.max(y, 0));
                w.draw(canvas);
                canvas.restore();
            }
        }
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

    /** A screen that finished on top is destroyed and the one below comes back, as on a device (e.g. an ad closed by back). */
    private void closeFinished() {
        int last = stack.size() - 1;
        if (last > 0 && stack.get(last).get().isFinishing()) {
            stack.remove(last).pause().stop().destroy();
            stack.get(last - 1).restart().resume();
        }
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

    /** The activity whose window a dialog shows over. */
    private static Activity owner(Dialog dialog) {
        android.content.Context c = dialog.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    /** The dialog on top of this activity's screen (one left open on a screen below doesn't take its taps). */
    private static Dialog topDialog(Activity activity) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && owner(shown.get(i)) == activity) {
                return shown.get(i);
            }
        }
        return null;
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).length() > 0 ? ((TextView) view).getText() : ((TextView) view).getHint()).trim())) { // an empty field shows its hint
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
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
