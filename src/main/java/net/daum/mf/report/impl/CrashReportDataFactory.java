/*
 * Collects a crash report as named fields: service name, library version, error type and stack
 * trace, optional webview host and referer, and JSON custom data. Device and app state read from
 * system services and helper utilities are added as well. The context and app start time are fixed
 * at construction; the service name, webview URL and custom data come from setters and are read
 * only when createCrashData runs. So they must be set before that call to appear in the report.
 * The webview URL affects two helpers: getErrorType uses it to decide webview classification, and
 * getHost turns it into the HOST field. The remaining public getters expose single values that are
 * computed the same way as the matching report fields.
 */
package net.daum.mf.report.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.NumberFormat;
import java.util.Map;
import java.util.TimeZone;

import net.daum.mf.report.MobileReportLibrary;
import net.daum.mf.report.impl.uitrail.UIInteractionTrail;

import org.json.JSONObject;

public class CrashReportDataFactory {

    /**
     * Webview URL; when non-null it enables webview error classification and the HOST/REFERER
     * fields.
     */
    private String _url = null;
    private String _serviceName = null;
    /**
     * Serialized as a JSON object string only when it holds at least one entry; null or empty maps
     * add no field.
     */
    private Map<String, String> _customData = null;

    private final Context _context;
    private final Time _appStartDate;

    public CrashReportDataFactory(Context context, Time appStartDate) {
        _context = context;
        _appStartDate = appStartDate;
    }

    public void setServiceName(String serviceName) {
        _serviceName = serviceName;
    }

    public String getServiceName() {
        return _serviceName;
    }

    public void setWebviewUrl(String url) {
        _url = url;
    }

    public void setCustomData(Map<String, String> customData) {
        _customData = customData;
    }

    public CrashReportInfo createCrashData(Throwable th) {
        final CrashReportInfo crashReportData = new CrashReportInfo();

        // One try covers every field, so the first failing step stops filling and the partly
        // filled report is still returned; fields later in this sequence are lost when an earlier
        // one throws.
        try {
            // Service Name
            crashReportData.put(ReportField.SERVICE, _serviceName);

            // Report Lib. Version
            crashReportData.put(ReportField.__REPORT_LIB_VERSION, MobileReportLibrary.getInstance().getVersion());

            // OS
            crashReportData.put(ReportField.__OS, "android");

            // Error Type
            if (th != null) {
                // Only a non-null throwable adds the error type, host/referer and stack trace;
                // with null, the report carries device and app fields only.
                String errorType = getErrorType(th);
                crashReportData.put(ReportField.KEY, errorType);

                // Host, Referer
                String host = getHost();
                // getHost gives "" when no URL was set and null when the URL cannot be parsed;
                // isEmpty rejects both, so REFERER is sent only alongside a parsed host.
                if (!TextUtils.isEmpty(host)) {
                    crashReportData.put(ReportField.HOST, host);
                    crashReportData.put(ReportField.REFERER, _url);
                }

                // Stack Trace
                crashReportData.put(ReportField.__STACK_TRACE, getStackTrace(th));
            }

            // Custom Data
            if (_customData != null && _customData.size() > 0) {
                crashReportData.put(ReportField.__USER_CUSTOM_DATA, new JSONObject(_customData).toString());
            }

            // Package Name
            crashReportData.put(ReportField.__PACKAGE_NAME, _context.getPackageName());

            // App Start Date
            crashReportData.put(ReportField.__APP_START_DATE, _appStartDate.format3339(false));

            // Device Model
            crashReportData.put(ReportField.__PHONE_MODEL_ID, android.os.Build.MODEL);

            // Android Brand
            crashReportData.put(ReportField.__BRAND, android.os.Build.BRAND);

            // Android Version
            crashReportData.put(ReportField.__SDK_VERSION, Build.VERSION.RELEASE);

            // CPU Arch.
            crashReportData.put(ReportField.__CPU_ABI, Build.CPU_ABI);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                // CPU_ABI2 is only added on Froyo (API 8) and later.
                crashReportData.put(ReportField.__CPU_ABI2, Build.CPU_ABI2);
            }

            // Android Build
            crashReportData.put(ReportField.__DISPLAY, Build.DISPLAY);

            // UI Orientation
            if (_context.getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                crashReportData.put(ReportField.__UI_ORIENTATION, "Portrait");
            } else {
                // Every orientation other than portrait, including undefined or square, is
                // reported as "Landscape".
                crashReportData.put(ReportField.__UI_ORIENTATION, "Landscape");
            }

            // Memory Usage
            crashReportData.put(ReportField.__FREE_RAM_PERCENT, String.format("%.1f%%", MemoryUsageUtil.getAvailableMemoryPercent(_context)));
            crashReportData.put(ReportField.__FREE_RAM_SIZE, String.format("%.1f MB", MemoryUsageUtil.getAvailableMemorySize(_context)));
            crashReportData.put(ReportField.__TOTAL_RAM_SIZE, String.format("%.1f MB", MemoryUsageUtil.getTotalMemorySize()));

            // Internal Storage Usage
            crashReportData.put(ReportField.__FREE_SPACE_PERCENT, String.format("%.1f%%", InternalStorageUsageUtil.getAvailableStoragePercent()));
            crashReportData.put(ReportField.__FREE_SPACE_SIZE, String.format("%.1f GB", InternalStorageUsageUtil.getAvailableStorageSize()));
            crashReportData.put(ReportField.__TOTAL_SPACE_SIZE, String.format("%.1f GB", InternalStorageUsageUtil.getTotalStorageSize()));

            // App Crash Date
            Time curDate = new Time();
            curDate.setToNow();
            crashReportData.put(ReportField.__APP_CRASH_DATE, curDate.format3339(false));

            // Installation ID
            crashReportData.put(ReportField.__INSTALLATION_ID, Installation.id(_context));

            // Device Feature
            crashReportData.put(ReportField.__DEVICE_FEATURES, DeviceFeatureUtil.getAvailableFeatures(_context));

            // Device Environment
            crashReportData.put(ReportField.__ENVIRONMENT, MethodRetrieverUtil.getMethodAndResults(Environment.class));

            // App Version Name, Code
            String app_version_name = CrashReportLibraryUtils.getVersionName(_context);
            // A null version name becomes "not set".
            crashReportData.put(ReportField.__APP_VERSION_NAME, app_version_name != null ? app_version_name : "not set");

            // Connection Type
            crashReportData.put(ReportField.__NETWORK, getNetworkType());

            int app_version_code = CrashReportLibraryUtils.getVersionCode(_context);
            // A negative version code becomes "not set"; 0 and above are written as plain numbers.
            crashReportData.put(ReportField.__APP_VERSION_CODE, app_version_code < 0 ? "not set" : Integer.toString(app_version_code));

            // Battery Status
            Intent batteryIntent = _context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            // Registering a null receiver for this sticky broadcast returns the last battery
            // intent without registering anything; missing extras default to -1.
            int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

            if (level != -1 && scale != -1) {
                // Example: level 45 and scale 100 give 45 / 100 * 100 = "45.0%"; if either extra
                // is missing the value is "N/A".
                crashReportData.put(ReportField.__BATTERY_STATUS, String.format("%.1f%%", ((float) level / (float) scale) * 100));
            } else {
                crashReportData.put(ReportField.__BATTERY_STATUS, "N/A");
            }

            // Plugged In
            Intent pluggedIntent = _context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            int plugged = pluggedIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            // Only AC and USB count as plugged in; any other value, including -1 when the extra is
            // missing, gives "No".
            if (plugged == BatteryManager.BATTERY_PLUGGED_AC || plugged == BatteryManager.BATTERY_PLUGGED_USB) {
                crashReportData.put(ReportField.__PLUGGED_IN, "Yes");
            } else {
                crashReportData.put(ReportField.__PLUGGED_IN, "No");
            }

            // Debugger Attached
            if (Debug.isDebuggerConnected()) {
                crashReportData.put(ReportField.__DEBUGGER_ATTACHED, "Yes");
            } else {
                crashReportData.put(ReportField.__DEBUGGER_ATTACHED, "No");
            }

            // Locale
            crashReportData.put(ReportField.__REPORT_LOCALE, _context.getApplicationContext().getResources().getConfiguration().locale.getDisplayName());

            // Time Zone
            crashReportData.put(ReportField.__TIME_ZONE, TimeZone.getTimeZone(TimeZone.getDefault().getID()).getDisplayName());

            // Screen Size
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) _context.getSystemService(Context.WINDOW_SERVICE);
            @SuppressWarnings("deprecation")
            final Display display = wm.getDefaultDisplay();
            display.getMetrics(metrics);
            crashReportData.put(ReportField.__SCREEN_WIDTH, Integer.toString(metrics.widthPixels));
            crashReportData.put(ReportField.__SCREEN_HEIGHT, Integer.toString(metrics.heightPixels));

            // Screen Brightness Value
            int curBrightnessValue = Settings.System.getInt(_context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1);
            // The stored setting is divided by 256 and scaled to a percent: 128 gives "50.0%"; the
            // -1 default gives "-0.4%".
            crashReportData.put(ReportField.__SCREEN_BRIGHTNESS, String.format("%.1f%%", (float) (curBrightnessValue / 256.0 * 100.0)));

            // Uptime
            long uptime = SystemClock.elapsedRealtime();
            // Each unit is derived from the elapsed milliseconds and wrapped by its modulus.
            // Example: 90,061,000 ms gives 1 day, 25 % 24 = 1 hour and 1501 % 60 = 1 minute,
            // formatted as "01 days 01:01".
            long days = uptime / (1000 * 60 * 60 * 24) % 365;
            long hours = uptime / (1000 * 60 * 60) % 24;
            long minutes = uptime / (1000 * 60) % 60;
            crashReportData.put(ReportField.__UPTIME, String.format("%02d days %02d:%02d", days, hours, minutes));

            // Currency Info
            NumberFormat defaultFormat = NumberFormat.getCurrencyInstance();
            // Currency symbol of the default locale's currency instance.
            crashReportData.put(ReportField.__CURRENCY, defaultFormat.getCurrency().getSymbol());

            // Proximity Sensor
            SensorManager sensorManager = (SensorManager) _context.getSystemService(Context.SENSOR_SERVICE);
            Sensor proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            if (proximitySensor != null) {
                crashReportData.put(ReportField.__PROXIMITY_SENSOR_ENABLED, "Yes");
            } else {
                crashReportData.put(ReportField.__PROXIMITY_SENSOR_ENABLED, "No");
            }

            // Custom Log
            crashReportData.put(ReportField.__CUSTOM_LOG_DATA, CustomLogUtil.getLogs());

            // UI Interaction Trail
            crashReportData.put(ReportField.__UI_INTERACTION_TRAIL, UIInteractionTrail.getUIInteractionTrail());
        } catch (Throwable t) {
            // Only the message is logged; the throwable is not rethrown, so callers always get a
            // report object back.
            Log.e("MobileReportLib", "[createCrashData] " + t.getMessage());
        }

        return crashReportData;
    }

    @SuppressLint("MissingPermission")
    private String getNetworkType() {
        // The checks run in order: a missing context, then a missing connectivity service, then no
        // connected network. Each one returns a descriptive text instead of a type.
        String networkType = "";

        if (_context == null) {
            networkType = "Context was not given";
            return networkType;
        }

        ConnectivityManager manager = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            networkType = "Couldn't get the connection manager";
            return networkType;
        }

        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            // Only the "MOBILE" type name maps to "mobile"; any other connected type, such as
            // ethernet, is reported as "wifi".
            if (activeNetwork.getTypeName().equals("MOBILE")) {
                networkType = "mobile";
            } else {
                networkType = "wifi";
            }
        } else {
            networkType = "No network activated";
        }

        return networkType;
    }

    private String getHost() {
        // Returns "" when no URL is set but null when the URL is malformed; callers treat both as
        // empty.
        String host = "";
        if (_url == null) {
            return host;
        }

        host = null;
        try {
            URL webViewUrlHost = new URL(_url);
            host = webViewUrlHost.getHost();
        } catch (MalformedURLException e) {
            Log.d("MobileReportLib", "[getHost] " + e.getLocalizedMessage());
        }

        return host;
    }

    private String getErrorType(Throwable th) {
        String errorType = null;

        // The webview check runs only when a URL has been set: any stack frame whose class name
        // contains "webkit" or "webview", in any case, marks the error as a webview error.
        if (_url != null) {
            StackTraceElement[] stackTraceArray = th.getStackTrace();

            for (StackTraceElement element : stackTraceArray) {
                if (element.getClassName().toLowerCase().contains("webkit") || element.getClassName().toLowerCase().contains("webview")) {
                    errorType = "AND_JAVA_WEBVIEW_ERROR";
                    break;
                }
            }
        }

        // Without a webview match, the error is classified by the throwable's own class; causes
        // are not examined.
        if (errorType == null) {
            if (th instanceof NullPointerException) {
                errorType = "AND_JAVA_NULL_POINTER_ACCESS";
            } else if (th instanceof OutOfMemoryError) {
                errorType = "AND_JAVA_OUT_OF_MEMORY";
            } else {
                errorType = "AND_JAVA_GENERAL_ERROR";
            }
        }

        return errorType;
    }

    /**
     * Joins the non-empty entries, each followed by a newline: {"a", "", "b"} gives "a\nb\n"; null
     * entries are skipped too.
     */
    public String getNativeStackTrace(String[] stacktraces) {
        StringWriter result = new StringWriter();
        for (String stacktrace : stacktraces) {
            if (!TextUtils.isEmpty(stacktrace)) {
                result.write(stacktrace);
                result.append('\n');
            }
        }

        return result.toString();
    }

    private static String getStackTrace(Throwable th) {
        final Writer result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);
        // Walks the cause chain, printing each throwable in turn into one buffer, and closes the
        // writer before reading it.
        Throwable cause = th;
        while (cause != null) {
            ThrowableExtension.printStackTrace(cause, printWriter);
            cause = cause.getCause();
        }
        printWriter.close();

        return result.toString();
    }

    public String getAppVersionName() {
        return CrashReportLibraryUtils.getVersionName(_context);
    }

    public String getAppBuildCode() {
        // Formats the raw version code with %d; unlike the report field, a negative code is not
        // replaced with "not set".
        return String.format("%d", CrashReportLibraryUtils.getVersionCode(_context));
    }

    public String getInstallationID() {
        return Installation.id(_context);
    }

    public String getTimeZone() {
        // Uses the same expression as the report's time zone field, so both give the same display
        // name.
        return TimeZone.getTimeZone(TimeZone.getDefault().getID()).getDisplayName();
    }
}
