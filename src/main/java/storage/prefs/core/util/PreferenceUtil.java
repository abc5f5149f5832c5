/*
 * Wraps one private SharedPreferences file behind static methods. init must run first, because
 * every call goes through prefs(), which uses the stored context. put chooses the typed setter by
 * the value's runtime class, stores any other object as Gson JSON, and removes the key when the
 * value is null. getObject parses that JSON back. Writes are applied in the background, while
 * reads see them at once.
 */
package storage.prefs.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The app's one key-value store: plain values as themselves, any other object as JSON.
 */
public final class PreferenceUtil {
    /** The prefix of the store's own keys. */
    public static final String KEY_PREFIX = "sp_key_";
    private static final String FILE = "app_prefs";
    private static final Gson GSON = new Gson();
    /**
     * Only the application context is kept, so the static field does not hold an activity.
     */
    private static Context appContext;

    private PreferenceUtil() {
    }

    /** Run at start-up, before the store is used. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    private static SharedPreferences prefs() {
        return appContext.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * Null is checked first. A Double or Float matches no typed branch and is saved as JSON text,
     * so 1.5 becomes the string "1.5". Read it back with getString or getObject.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            editor.putString(key, GSON.toJson(value));
        }
        editor.apply();
    }

    public static void putLong(String key, long value) {
        // The long is boxed to Long, so put's Long branch writes it.
        put(key, value);
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    /** The object stored under the key, or defValue when there is none. */
    public static <T> T getObject(String key, T defValue, Class<T> cls) {
        String json = prefs().getString(key, null);
        // Stored JSON of null also parses to null, so the default is returned in that case too.
        T value = json == null ? null : GSON.fromJson(json, cls);
        return value != null ? value : defValue;
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
