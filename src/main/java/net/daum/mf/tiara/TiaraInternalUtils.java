package net.daum.mf.tiara;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.TimeZone;

public class TiaraInternalUtils {

    /**
     * The checks run in order: main thread, then a scan of onCreate frames; an Application match
     * replaces an earlier message, and a missing Activity sets one only if none exists yet.
     * Failures are thrown from a runnable posted to the main looper, not from this call.
     */
    static void checkPreConditions() {
        String errorMessage = null;

        if (Looper.myLooper() != Looper.getMainLooper()) {
            errorMessage = "initializeTiara() must be invoked from the main thread.";
        }

        final StackTraceElement[] originalTrace = Thread.currentThread().getStackTrace();
        // Skips the two innermost frames; the trimmed trace is both scanned and attached to the
        // thrown exception.
        final StackTraceElement[] traceElement = new StackTraceElement[originalTrace.length - 2];
        System.arraycopy(originalTrace, 2, traceElement, 0, traceElement.length);

        boolean extendsActivity = false;
        // Every frame named onCreate is checked; classes that cannot be loaded are ignored, and an
        // Application match ends the scan.
        for (StackTraceElement element : traceElement) {
            if (element.getMethodName().equals("onCreate")) {
                String className = element.getClassName();
                try {
                    final Class<?> clazzz = Class.forName(className);
                    if (Application.class.isAssignableFrom(clazzz)) {
                        errorMessage = "initializeTiara() cannot be invoked from android.app.Application.";
                        break;
                    } else if (Activity.class.isAssignableFrom(clazzz)) {
                        extendsActivity = true;
                    }
                } catch (ClassNotFoundException e) {
                    // Skipped.
                }
            }
        }

        if (!extendsActivity && TextUtils.isEmpty(errorMessage)) {
            errorMessage = "initializeTiara() must be invoked from android.app.Activity.onCreate(Bundle).";
        }

        if (errorMessage == null) {
            return;
        }

        final String message = errorMessage;
        new Handler(Looper.getMainLooper()).post(
        new Runnable() {
            @Override
            public void run() throws IllegalStateException {
                final IllegalStateException exception = new IllegalStateException(message);
                // Remove the components exception trace(start for 2 level)
                exception.setStackTrace(traceElement);
                throw exception;
            }
        });
    }

    /**
     * Returns "" when the package info cannot be found, there is no metadata bundle, or the value
     * is missing or empty, so callers never get null.
     */
    static synchronized String getManifestMetadata(Context context, String key) {
        Bundle metaData = null;
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = ai.metaData;
        }
        catch (PackageManager.NameNotFoundException e) {
            // Skipped.
        }
        if (metaData == null) {
            return "";
        } else {
            String value = metaData.getString(key);
            if (TextUtils.isEmpty(value)) {
                value = "";
            }
            return value;
        }
    }

    static String buildUrlValue(String appName, String eventTrackType, String oid, String eventValue) {
        Uri.Builder builder = Uri.parse(buildUrlValue(appName)).buildUpon();

        String[] paths = eventTrackType.split("\\|");
        for (int i=0; i<paths.length; i++) {
            builder.appendEncodedPath(paths[i]);
        }

        if (!TiaraParams.isEmptyString(oid)) {
            builder.appendEncodedPath(oid);
        }

        if (!TiaraParams.isEmptyString(eventValue)) {
            builder.appendQueryParameter("query", eventValue);
        }

        final String urlValue = builder.toString();
        return urlValue;
    }

    static String buildUrlValue(String appName) {
        Uri.Builder builder = new Uri.Builder()
                .scheme("http")
                .authority(String.format("%s.m.app", appName.toLowerCase()))
                .path("/");
        final String urlValue = builder.toString();
        return urlValue;
    }

    /**
     * No stored version gives DOWNLOAD, a different one gives UPDATE, otherwise LIVE; the first
     * two store the current version, so the next call with it returns LIVE.
     */
    static String getFirstTiaraType(Context context, String lastVersionKey, String currentVersion) {
        String tiaraType = "LIVE";
        boolean append = false;
        SharedPreferences sp = context.getSharedPreferences("net.daum.android.tiara", Context.MODE_PRIVATE);
        if (!sp.contains(lastVersionKey)) {
            tiaraType = "DOWNLOAD";
            append = true;
        } else {
            String lastVersion = sp.getString(lastVersionKey, "0.0");
            if (!currentVersion.equals(lastVersion)) {
                tiaraType = "UPDATE";
                append = true;
            }
        }

        if (append) {
            sp.edit().putString(lastVersionKey, currentVersion).apply();
        }

        return tiaraType;
    }

    static void appendNetworkParameters(Context context, Uri.Builder builder) {
        // Uses the raw offset without daylight saving, integer-divided into hours; e.g. UTC+9
        // gives (32400000+1)/3600000 = 9, sent as "+9", and UTC+5:30 gives "+5".
        int timezoneOffset = (TimeZone.getDefault().getRawOffset() + 1) / (1000 * 60 * 60);
        builder.appendQueryParameter("tz", timezoneOffset >= 0 ? String.format("+%d", timezoneOffset) : String.valueOf(timezoneOffset));

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        builder.appendQueryParameter("mcc", telephonyManager.getNetworkOperator());
        // The "mt" value is added only with ACCESS_NETWORK_STATE granted: "wifi" when Wi-Fi is
        // connected, otherwise the telephony network type number.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (info != null && info.isConnected()) {
                builder.appendQueryParameter("mt", "wifi");
            }
            else {
                builder.appendQueryParameter("mt", String.valueOf(telephonyManager.getNetworkType()));
            }
        }
    }

}
