/*
 * Forwards inform and query calls by reflection to a target object. Methods are looked up by name
 * in a static map that a utility builds once from the named plugin invoker class. A null target, a
 * missing method or any exception from invoke gives false for inform and null for query.
 */
package unnamed;

import com.bytedance.lynx.webview.glue.ITTWebViewPluginInvoker;

import java.lang.reflect.Method;
import java.util.Map;

public class WebPluginInvokerAdapter implements ITTWebViewPluginInvoker {

    private Object target;

    /**
     * Built once when the class initializes and shared by all instances.
     */
    private static Map<String, Method> methodCache = com.bytedance.lynx.webview.util.u14bb.आ(WebPluginInvokerAdapter.class, "com.bytedance.webview.chromium.plugin.TTWebPluginInvoker");

    public WebPluginInvokerAdapter(Object target) {
        this.target = target;
    }

    @Override
    public boolean inform(String key, Object value) {
        Method method = methodCache.get("inform");
        if (target == null || method == null) {
            return false;
        } else {
            try {
                // Unboxing needs a Boolean result; a null return throws NullPointerException,
                // which the catch turns into false.
                return (Boolean) method.invoke(target, key, value);
            } catch (Exception e) {
                return false;
            }
        }
    }

    @Override
    public Object query(String key) {
        Method method = methodCache.get("query");
        if (target == null || method == null) {
            return null;
        } else {
            try {
                return method.invoke(target, key);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
