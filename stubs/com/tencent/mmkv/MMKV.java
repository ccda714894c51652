// Stands in for com.tencent.mmkv.MMKV (Tencent's MMKV key-value store): the served AAR needs a native library that a
// desktop JVM can't load. Keeps the values in memory, one map per store id, for the life of the process.
package com.tencent.mmkv;

import java.util.HashMap;
import java.util.Map;

public class MMKV {
    private static final Map<String, MMKV> stores = new HashMap<>();
    private final Map<String, Object> values = new HashMap<>();

    public static synchronized MMKV mmkvWithID(String id) {
        return stores.computeIfAbsent(id, k -> new MMKV());
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    private synchronized boolean put(String key, Object value) {
        values.put(key, value);
        return true;
    }

    private synchronized Object get(String key) {
        return values.get(key);
    }

    public boolean encode(String key, boolean value) { return put(key, value); }

    public boolean encode(String key, int value) { return put(key, value); }

    public boolean encode(String key, long value) { return put(key, value); }

    public boolean encode(String key, String value) { return put(key, value); }

    public int decodeInt(String key, int defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public boolean decodeBool(String key) { return decodeBool(key, false); }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public String decodeString(String key) { return decodeString(key, null); }

    public String decodeString(String key, String defaultValue) {
        Object v = get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public synchronized void removeValueForKey(String key) { values.remove(key); }
}
