/*
 * Static helpers that keep no state: they check a permission and show an error dialog when it is
 * missing, read the app's version name and version code from the package manager, and close
 * streams while ignoring IO errors.
 */
package net.daum.mf.report;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.Closeable;
import java.io.IOException;

class CrashReportLibraryUtils {
    /**
     * Building and showing an AlertDialog needs a context that can display windows, such as an
     * Activity, and must run on the main thread.
     */
    public static boolean checkMandatoryPermission(Context context, String aPermission) {
        // We must check if the application has the permission
        if (!CrashReportLibraryUtils.hasPermission(context, aPermission)) {
            // If the permission is not found, an error dialog is displayed
            String errorMessage = "Library requires permission ";
            errorMessage += aPermission;
            errorMessage += "\nPlease add a \"uses-permission\" element in the \"AndroidManifest.xml\" />";
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Error");
            builder.setMessage(errorMessage);
            AlertDialog alert = builder.create();
            alert.show();
            // Returning false lets the caller stop its setup; the dialog only informs the user and
            // does not request the permission.
            return false;
        }
        return true;
    }

    public static boolean hasPermission(Context context, String aPermission) {
        // checkCallingOrSelfPermission also counts the permission as granted when the calling
        // process holds it, not only this app.
        return context.checkCallingOrSelfPermission(aPermission) == PackageManager.PERMISSION_GRANTED;
    }

    public static String getVersionName(Context context) {
        Application app = (Application)context.getApplicationContext();
        PackageManager pm = app.getPackageManager();

        String result = null;
        // Any failure in the lookup, such as the package not being found, leaves the result null.
        try {
            PackageInfo packageInfo = pm.getPackageInfo(app.getPackageName(), 0);
            result = packageInfo.versionName;
        } catch (Exception e) {
        }

        return result;
    }

    public static int getVersionCode(Context context) {
        Application app = (Application)context.getApplicationContext();
        PackageManager pm = app.getPackageManager();

        // -1 is what callers get when the package lookup below fails.
        int result = -1;
        try {
            PackageInfo packageInfo = pm.getPackageInfo(app.getPackageName(), 0);
            result = packageInfo.versionCode;
        } catch (Exception e) {
        }

        return result;
    }

    public static void closeQuietly(Closeable closeable) {
        // The instanceof check is also false for null, so passing null does nothing.
        if (closeable instanceof Closeable) {
            try {
                ((Closeable) closeable).close();
            } catch (IOException ignore) {
            }
        }
    }
}
