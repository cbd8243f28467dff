package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.garrilix.common.app.JlApp;

import java.util.HashMap;
import java.util.Map;

/**
 * 按@Route路径打开页面
 */
public class PageRouter {
    private static final PageRouter INSTANCE = new PageRouter();
    private final Map<String, String> routes = new HashMap<>();

    private PageRouter() {
        routes.put("/b_walk_feed/NewWithDrawDataActivity", "com.garrilix.walk.home.activity.NewWithDrawDataActivity");
    }

    public static PageRouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public class Postcard {
        private final String path;
        private Bundle extras;

        Postcard(String path) {
            this.path = path;
        }

        public Postcard with(Bundle bundle) {
            extras = bundle;
            return this;
        }

        public void navigation() {
            String className = routes.get(path);
            if (className == null) {
                Logger.e("PageRouter", "no route for " + path);
                return;
            }
            Intent intent = new Intent().setClassName(JlApp.appContext, className).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (extras != null) intent.putExtras(extras);
            JlApp.appContext.startActivity(intent);
        }
    }
}
