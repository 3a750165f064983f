package net.daum.android.framework.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import net.daum.android.framework.app.AppContextHolder;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The runtime permission groups the app asks for, whether they are granted, and the merged
 * permission lists and names of a request that asks for several groups at once.
 */
public final class PermissionUtils {

    public static final String[] CAMERA = { Manifest.permission.CAMERA };
    public static final String[] MICROPHONE = { Manifest.permission.RECORD_AUDIO };
    public static final String[] STORAGE = { Manifest.permission.WRITE_EXTERNAL_STORAGE };
    public static final String[] LOCATION = { Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION };
    public static final String[] LOCATION_WITH_BACKGROUND = { Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION };

    private PermissionUtils() {
    }

    /** Whether every permission of every group is granted to the app. */
    public static boolean hasPermissions(String[]... groups) {
        Context context = AppContextHolder.getContext();
        for (String[] group : groups) {
            if (group == null) {
                continue;
            }
            for (String permission : group) {
                if (!isRequired(permission)) {
                    continue;
                }
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /** The permissions of all groups, each once, in the order given. */
    public static String[] mergePermissionsForRequest(String[]... groups) {
        Set<String> merged = new LinkedHashSet<>();
        for (String[] group : groups) {
            if (group != null) {
                for (String permission : group) {
                    merged.add(permission);
                }
            }
        }
        return merged.toArray(new String[0]);
    }

    /** The names of the groups, joined for the rationale text, e.g. "마이크, 카메라". */
    public static String mergePermissionNamesForRequest(String... names) {
        List<String> present = new ArrayList<>();
        for (String name : names) {
            if (name != null && name.length() > 0) {
                present.add(name);
            }
        }
        return android.text.TextUtils.join(", ", present);
    }

    /** Storage writes need no runtime permission from Android 10 (scoped storage) on. */
    private static boolean isRequired(String permission) {
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
        }
        if (Manifest.permission.ACCESS_BACKGROUND_LOCATION.equals(permission)) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        }
        return true;
    }
}
