/*
 * Loads a native speech library once per process, trying a primary library name and then a
 * fallback, and records success in a static flag.
 */
package com.priveno.speech.util;

import android.util.Log;

public class LibraryLoader {
    private static final String TAG = "LibraryLoader";
    private static boolean isLoaded = false;

    public static boolean initializeLibrary() {
        // Once either library has loaded, later calls return true without loading again.
        if (isLoaded) {
            return true;
        }
        try {
            String libName = "priveno-apklib";
            System.loadLibrary(libName);
            Log.d(TAG, "initializeLibrary() - libName:" + libName);
            isLoaded = true;
            return true;
        } catch (UnsatisfiedLinkError linkError) {
            try {
                String preLoadLibname = "Daumdialoid-apklib";
                System.loadLibrary(preLoadLibname);
                Log.d(TAG, "initializeLibrary() - preLoadLibname:" + preLoadLibname);
                isLoaded = true;
                return true;
            } catch (UnsatisfiedLinkError ue) {
                return false;
            }
        }
    }

    public static boolean isLoaded() {
        return isLoaded;
    }
}
