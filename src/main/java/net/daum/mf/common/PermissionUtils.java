package net.daum.mf.common;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

/**
 * 라이브러리가 필요로 하는 권한을 체크하는 유틸리티 클래스.
 */
public final class PermissionUtils {

    private PermissionUtils() { }

    /**
     * 필수 permission을 체크 합니다.
     * debug 모드의 경우 alertDialog 또는 toast 형태로 필수 권한을 알려줍니다.
     * @param context 호출 부에서 필요한 caller context
     * @param requiredPermission 검사할 권한
     * @return 권한 체크가 통과한 경우 true
     */
    public static boolean checkMandatoryPermission(Context context, String requiredPermission) {
        // Returns false whenever the permission is missing. Only Debug builds show a notice; other
        // builds report nothing.
        if (!hasPermission(context, requiredPermission)) {
            boolean isDebug = BuildSettings.getInstance().isDebug();
            String nodification = new StringBuilder().append("Library requires permission ")
                    .append(requiredPermission).append("\nPlease add a \"uses-permission\" " +
                            "element in the \"AndroidManifest.xml\" />").toString();
            if (isDebug) {
                // An Application context has no window to host a dialog, so a Toast is used there.
                // Any other context is given an AlertDialog.
                if (context instanceof Application) {
                    Toast.makeText(context, nodification, Toast.LENGTH_LONG).show();
                } else {

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Error");
                    builder.setMessage(nodification);
                    builder.create().show();
                }
            }

            return false;
        }
        return true;
    }

    public static boolean hasPermission(Context context, String permission) {
        // checkCallingOrSelfPermission grants if either the IPC caller or this process holds the
        // permission.
        return (context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
    }
}
