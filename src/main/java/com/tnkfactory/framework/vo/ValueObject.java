package com.tnkfactory.framework.vo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A server result as rows of named values. A list result has one row per item; a single result is
 * row 0, which the getters without a row index read. A value may itself be a ValueObject (a nested
 * list or record). Missing rows and keys read as null, or as the default that the caller gives.
 */
public class ValueObject implements Iterable<ValueObject> {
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

    /** Row i alone, as row 0 of a new ValueObject. */
    public ValueObject getRowAsVo(int row) {
        ValueObject vo = new ValueObject();
        if (row >= 0 && row < rows.size()) {
            vo.rows.add(new LinkedHashMap<>(rows.get(row)));
        }
        return vo;
    }

    /** Each row, as getRowAsVo gives it. */
    @Override
    public Iterator<ValueObject> iterator() {
        List<ValueObject> each = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            each.add(getRowAsVo(i));
        }
        return each.iterator();
    }

    /** Sets a value of the given row, adding empty rows up to it. */
    public void set(int row, String key, Object value) {
        while (rows.size() <= row) {
            rows.add(new LinkedHashMap<>());
        }
        rows.get(row).put(key, value);
    }

    /** The keys of the given row, none for a missing row. */
    public Set<String> keys(int row) {
        return row < 0 || row >= rows.size() ? Collections.<String>emptySet() : rows.get(row).keySet();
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
