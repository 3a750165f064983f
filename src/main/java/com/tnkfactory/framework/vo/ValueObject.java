package com.tnkfactory.framework.vo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A server result as rows of named values. A list result has one row per item; a single result is
 * row 0, which the getters without a row index read. A value may itself be a ValueObject (a nested
 * list or record). Missing rows and keys read as null, or as the default that the caller gives.
 */
public class ValueObject {
    private final List<Map<String, Object>> rows = new ArrayList<>();

    public ValueObject() {
    }

    /** The number of rows. */
    public int size() {
        return rows.size();
    }

    public Object get(String key) {
        return get(0, key);
    }

    public Object get(int row, String key) {
        if (row < 0 || row >= rows.size()) {
            return null;
        }
        return rows.get(row).get(key);
    }

    /** Sets a value of row 0, adding that row when there is none yet. */
    public void set(String key, Object value) {
        if (rows.isEmpty()) {
            rows.add(new LinkedHashMap<>());
        }
        rows.get(0).put(key, value);
    }

    public String getString(String key) {
        return getString(0, key, null);
    }

    public String getString(String key, String defaultValue) {
        return getString(0, key, defaultValue);
    }

    public String getString(int row, String key, String defaultValue) {
        Object value = get(row, key);
        return value == null ? defaultValue : value.toString();
    }

    public int getInt(String key) {
        return getInt(0, key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return getInt(0, key, defaultValue);
    }

    public int getInt(int row, String key) {
        return getInt(row, key, 0);
    }

    private int getInt(int row, String key, int defaultValue) {
        Object value = get(row, key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value != null) {
            try {
                return Integer.parseInt(value.toString().trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return defaultValue;
    }

    public long getLong(String key) {
        return getLong(0, key, 0L);
    }

    public long getLong(String key, long defaultValue) {
        return getLong(0, key, defaultValue);
    }

    public long getLong(int row, String key) {
        return getLong(row, key, 0L);
    }

    private long getLong(int row, String key, long defaultValue) {
        Object value = get(row, key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value != null) {
            try {
                return Long.parseLong(value.toString().trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return defaultValue;
    }
}
