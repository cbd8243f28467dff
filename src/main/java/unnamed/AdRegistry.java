/*
 * Process-wide static lookup tables: scene keys map to AdSceneData, and ad IDs map to a
 * StringFilter that isValid uses to accept or reject a name; isValid returns false for an empty
 * name or an ad ID with no filter.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

public class AdRegistry {

    /**
     * ConcurrentHashMap rejects null keys and values, so every scene, adId and stored object
     * passed to these methods must be non-null.
     */
    private static final ConcurrentHashMap<String, AdSceneData> dataMap = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, StringFilter> validatorMap = new ConcurrentHashMap<>();


    public static boolean isValid(String adId, String name) {
        if (TextUtils.isEmpty(name)) return false;

        StringFilter filter = validatorMap.get(adId);
        if (filter == null) return false;

        return filter.accept(name);
    }

    public static AdSceneData getData(String scene) {
        return dataMap.get(scene);
    }

    public static void putData(String scene, AdSceneData data) {
        dataMap.put(scene, data);
    }

    public static void putValidator(String adId, StringFilter validator) {
        validatorMap.put(adId, validator);
    }

    public static StringFilter getValidator(String adId) {
        return validatorMap.get(adId);
    }
}
