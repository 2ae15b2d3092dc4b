/*
 * Every read goes through get, which looks the key up in the whole map of the private
 * key_value_store preferences file, so the value keeps the type it was stored with, and the decode
 * methods then convert it. Every write goes through put, which picks the editor call by the
 * value's runtime type. The get*, put* and encode methods only forward to these.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import common.AppContextHolder;

/**
 * The app's one key-value store, on SharedPreferences (MMKV's native library does not load on
 * the JVM). It keeps MMKV's loose typing: a value is read back in whatever type the reader asks
 * for, converted where it can be and the default otherwise.
 */
public final class KeyValueStore {
    private static final KeyValueStore DEFAULT = new KeyValueStore();

    private KeyValueStore() {
    }

    public static KeyValueStore getDefault() {
        return DEFAULT;
    }

    private SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences("key_value_store", Context.MODE_PRIVATE);
    }

    /**
     * Null when the key is absent; otherwise whatever put stored: an Integer, Long, Float, Boolean
     * or String.
     */
    private Object get(String key) {
        return prefs().getAll().get(key);
    }

    public int decodeInt(String key, int defaultValue) {
        Object v = get(key);
        // A stored Long is narrowed by intValue, and a Float is truncated, so 3.9f reads as 3.
        if (v instanceof Number) return ((Number) v).intValue();
        // A string such as "42" written by putString reads as 42; "4.2" or "abc" fall to the
        // default.
        if (v instanceof String) {
            try {
                return Integer.parseInt((String) v);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = get(key);
        if (v instanceof Boolean) return (Boolean) v;
        // Only these exact lowercase strings count; a stored number such as 1 is not read as true
        // and gives the default.
        if ("true".equals(v) || "false".equals(v)) return Boolean.parseBoolean((String) v);
        return defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object v = get(key);
        return v == null ? defaultValue : v.toString();
    }

    public int getInt(String key, int defaultValue) {
        return decodeInt(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return decodeBool(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return decodeBool(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    public void encode(String key, Object value) {
        put(key, value);
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        // Null deletes the key, so a later read returns the caller's default. Types other than the
        // four handled below, such as Double, are saved as their text.
        if (value == null) editor.remove(key);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else editor.putString(key, value.toString());
        // apply updates the in-memory values at once, so the next read sees them, and writes the
        // file in the background.
        editor.apply();
    }

    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    public boolean containsKey(String key) {
        return prefs().contains(key);
    }
}
