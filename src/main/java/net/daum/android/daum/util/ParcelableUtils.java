/*
 * Stores Parcelable values, arrays, lists and sparse arrays in an Intent or Bundle by wrapping
 * each one in its own inner Bundle, and reads them back by unwrapping it. Every put creates a new
 * Bundle, stores the value in it under the given key, then stores that inner Bundle in the target
 * under the same key. Every get looks up the inner Bundle under the key and reads the value from
 * it under that key again. Values must therefore be written and read through these helpers as
 * matching pairs: a value put straight into the Intent or Bundle is not found this way, and each
 * getter returns null when no inner Bundle sits under the key.
 */
package net.daum.android.daum.util;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

import java.util.ArrayList;

public class ParcelableUtils {

    /**
     * Reads what put(Intent, ...) wrote: for key "item", the extra "item" is a Bundle whose own
     * entry "item" holds the Parcelable, and T is inferred from the caller's assignment.
     */
    public static <T extends Parcelable> T get(Intent i, String key) {
        Bundle bundle = i.getBundleExtra(key);
        if (bundle != null) {
            return bundle.getParcelable(key);
        }
        return null;
    }
    
    public static <T extends Parcelable> T get(Bundle b, String key) {
        Bundle bundle = b.getBundle(key);
        if (bundle != null) {
            return bundle.getParcelable(key);
        }
        return null;
    }
    
    /**
     * The cast to T[] is unchecked because T erases to Parcelable, so no type check happens here;
     * the array's runtime type is whatever the inner Bundle returns.
     */
    public static <T extends Parcelable> T[] getArray(Intent i, String key) {
        Bundle bundle = i.getBundleExtra(key);
        if (bundle != null) {
            return (T[]) bundle.getParcelableArray(key);
        }
        return null;
    }
    
    public static <T extends Parcelable> T[] getArray(Bundle b, String key) {
        Bundle bundle = b.getBundle(key);
        if (bundle != null) {
            return (T[]) bundle.getParcelableArray(key);
        }
        return null;
    }
    
    public static <T extends Parcelable> ArrayList<T> getArrayList(Intent i, String key) {
        Bundle bundle = i.getBundleExtra(key);
        if (bundle != null) {
            return bundle.getParcelableArrayList(key);
        }
        return null;
    }
    
    public static <T extends Parcelable> ArrayList<T> getArrayList(Bundle b, String key) {
        Bundle bundle = b.getBundle(key);
        if (bundle != null) {
            return bundle.getParcelableArrayList(key);
        }
        return null;
    }
    
    public static <T extends Parcelable> SparseArray<T> getSparseArray(Intent i, String key) {
        Bundle bundle = i.getBundleExtra(key);
        if (bundle != null) {
            return bundle.getSparseParcelableArray(key);
        }
        return null;
    }
    
    public static <T extends Parcelable> SparseArray<T> getSparseArray(Bundle b, String key) {
        Bundle bundle = b.getBundle(key);
        if (bundle != null) {
            return bundle.getSparseParcelableArray(key);
        }
        return null;
    }
    
    /**
     * Any earlier extra under the key is replaced by the new inner Bundle; a null value is still
     * wrapped, so the matching getter finds the inner Bundle and returns its null entry.
     */
    public static <T extends Parcelable> void put(Intent i, String key, T value) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(key, value);
        i.putExtra(key, bundle);
    }
    
    public static <T extends Parcelable> void put(Bundle b, String key, T value) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(key, value);
        b.putBundle(key, bundle);
    }
    
    public static <T extends Parcelable> void putArray(Intent i, String key, T[] values) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArray(key, values);
        i.putExtra(key, bundle);
    }
    
    public static <T extends Parcelable> void putArray(Bundle b, String key, T[] values) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArray(key, values);
        b.putBundle(key, bundle);
    }
    
    public static <T extends Parcelable> void putArrayList(Intent i, String key, ArrayList<T> values) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(key, values);
        i.putExtra(key, bundle);
    }
    
    public static <T extends Parcelable> void putArrayList(Bundle b, String key, ArrayList<T> values) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(key, values);
        b.putBundle(key, bundle);
    }
    
    public static <T extends Parcelable> void putSparseArray(Intent i, String key, SparseArray<T> values) {
        Bundle bundle = new Bundle();
        bundle.putSparseParcelableArray(key, values);
        i.putExtra(key, bundle);
    }
    
    public static <T extends Parcelable> void putSparseArray(Bundle b, String key, SparseArray<T> values) {
        Bundle bundle = new Bundle();
        bundle.putSparseParcelableArray(key, values);
        b.putBundle(key, bundle);
    }
    
}
