package unnamed;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.core.ui.permission.PermissionRequestActivity;
import net.daum.android.daum.core.ui.permission.PermissionRequestParams;
import net.daum.android.daum.core.ui.permission.PermissionUtils$requestPermission$intent$1$1;

/**
 * Permission helper
 *
 */
public abstract class Permissions {

    public static final                String[] CAMERA_PERMISSIONS = new String[]{ Manifest.permission.CAMERA };
    public static final                String[] AUDIO_PERMISSIONS = new String[]{ Manifest.permission.RECORD_AUDIO };

    /**
     * Bound to the main looper, so posted work runs on the main thread.
     */
    public static final                Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Check whether specified permission is granted
     *
     * @param context {@link Context}
     * @param permission Permission
     * @return Permission is granted or not
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        return ContextPermissions.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Check if all permissions are granted.
     *
     * @param arraysOfPermissions the arrays of permissions
     * @return true if all permissions are granted
     */
    public static boolean areAllGranted(String[]... arraysOfPermissions) {
        // Checks use the application context, not the caller's.
        final Application context = AppGlobals.getApplication();
        // Passing no arrays at all counts as not granted.
        if (arraysOfPermissions.length == 0) {
            return false;
        }

        // Check each array of permissions by iterating through them.
        for (String[] permissions : arraysOfPermissions) {
            // Null or empty arrays are skipped, so areAllGranted(new String[0]) returns true while
            // areAllGranted() returns false.
            if (permissions != null && permissions.length != 0) {

                // Check each permission and return false if any of them are not granted.
                for (String p : permissions) {
                    if (!Permissions.isPermissionGranted(context, p)) {
                        return false;
                    }
                }
            }
        }

        // All permissions are granted.
        return true;
    }

    /**
     * Request permissions
     *
     * @param context {@link Context}
     * @param permissions Permissions
     * @param usage Usage passed along with the request
     * @param callback {@link PermissionCallback}
     */
    public static void requestPermissions(Context context, String[] permissions, String usage, PermissionCallback callback) {
        // Only permissions not yet granted are sent to the request screen.
        List<String> deniedPermissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (!isPermissionGranted(context, permission)) {
                deniedPermissionList.add(permission);
            }
        }
        String[] deniedPermissions = deniedPermissionList.toArray(new String[0]);
        if (deniedPermissions.length == 0) {
            // With nothing to request, a runnable holding the callback is posted to the main
            // thread and no activity starts.
            MAIN_HANDLER.post(new RelayoutRunnable(callback, 29));
            return;
        }
        Intent intent = new Intent(context, PermissionRequestActivity.class);
        PermissionRequestParams params = new PermissionRequestParams(usage, deniedPermissions);
        // NEW_TASK allows starting from a non-Activity context. SINGLE_TOP and REORDER_TO_FRONT
        // reuse an existing request screen instead of stacking another one, and NO_ANIMATION
        // suppresses the transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("key.permission.request.params", params);
        // The receiver is given the callback and MAIN_HANDLER to report the result.
        PermissionUtils$requestPermission$intent$1$1 receiver = new PermissionUtils$requestPermission$intent$1$1(callback, MAIN_HANDLER);
        intent.putExtra("permission.result.receiver", receiver);

        context.startActivity(intent);
    }
}
