/*
 * Reports failures from two entry points: uncaught exceptions, when installed as a thread's
 * handler, and caught exceptions passed in with their ActionLog. Each entry point writes an ERROR
 * record into the static LastLogRecord fields, logs it and passes the work to a coroutine started
 * on a new scope. collectErrorLog builds an ErrorLog snapshot from three sources: the ad request
 * context in the ActionLog, the exception's type, stack trace and cause, and a long series of app
 * and device readings. Each device reading runs in its own try block that keeps either a value or
 * a ResultFailure. A failed reading is logged, overwrites LastLogRecord and falls back to
 * "unknown", false, zero or an empty list, so the remaining readings still run.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.obleria.sdk.room.ActionLogDatabase;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class GlobalExceptionHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Database instance obtained once at construction. Nothing else in this class reads it.
     */
    public final ActionLogDatabase actionLogDatabase;
    public final Context context;

    /**
     * Throws NullPointerException on a null context. The database comes from the singleton
     * accessor on ActionLogDatabase.migration.
     */
    public GlobalExceptionHandler(Context context) {
        context.getClass();
        this.context = context;
        this.actionLogDatabase = ActionLogDatabase.migration.getInstance(context);
    }

    /**
     * The record is set before the launch, so any code that later reads LastLogRecord sees
     * "caughtException" unless a newer entry has replaced it. The exception and actionLog are
     * passed to the coroutine together with this handler.
     */
    public final void reportCaughtException(Exception exception, ActionLog actionLog) {
        LastLogRecord.level = "ERROR";
        LastLogRecord.message = "caughtException";
        String str = "GlobalExceptionHandler";
        Log.e(str, "caughtException");
        CoroutineLauncher.launch(ScopeFactory.create(), null, null, new ViewModelCoroutine(this, exception, actionLog, null, 8), 3);
    }

    /**
     * Either argument may be null. A null exception gives a message taken from
     * LastLogRecord.message, an empty stack trace and no cause text. A null actionLog leaves the
     * ad request, response, placement, timeout and URL fields null.
     */
    public final ErrorLog collectErrorLog(ApiException exception, ActionLog actionLog) {
        Context context = this.context;
        String appName;
        // A nonzero labelRes means the label is a string resource. Otherwise the label is loaded
        // through the package manager, which also covers a label given as plain text.
        if (context.getApplicationInfo().labelRes != 0) {
            appName = context.getString(context.getApplicationInfo().labelRes);
            appName.getClass();
        } else {
            appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        }
        String appVersionName = "unknown";
        // If the lookup fails for any reason, appVersionName stays "unknown".
        try {
            appVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception unused) {
        }
        boolean appInForeground;
        // Finds the running process whose name equals the package name. The app counts as
        // foreground only when that process has foreground importance. A missing ActivityManager,
        // a null process list, no matching process or any exception gives false.
        try {
            Object systemService = context.getSystemService("activity");
            ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = null;
            if (activityManager != null) {
                runningAppProcesses = activityManager.getRunningAppProcesses();
            }
            ActivityManager.RunningAppProcessInfo processInfo = null;
            if (runningAppProcesses != null) {
                Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
                while (iterator.hasNext()) {
                    ActivityManager.RunningAppProcessInfo candidate = iterator.next();
                    if (UiComposablesKt.areEqual(candidate.processName, context.getPackageName())) {
                        processInfo = candidate;
                        break;
                    }
                }
            }
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            appInForeground = processInfo != null && processInfo.importance == 100;
        } catch (Exception unused2) {
            appInForeground = false;
        }
        String adRequest = actionLog != null ? actionLog.adRequest : null;
        String responseRawData = actionLog != null ? actionLog.adResponse : null;
        String environment = SdkConfig.environment;
        // Read here, before the readings below may overwrite LastLogRecord with "ERROR" or "INFO",
        // so the ErrorLog keeps the level that was current when collection started.
        String level = LastLogRecord.level;
        // Uses the ApiException's errorType text. Without an exception it falls back to the last
        // recorded message, for example "caughtException".
        String message = exception != null ? exception.errorType.toString() : LastLogRecord.message;
        ArrayList stackTrace;
        if (exception != null) {
            // Prefers the cause's stack trace, because it points at the original failure rather
            // than at the wrapping ApiException.
            Throwable cause = exception.getCause();
            if (cause != null) {
                StackTraceElement[] elements = cause.getStackTrace();
                elements.getClass();
                stackTrace = ErrorLogCompanion.formatStackTrace(elements);
            } else {
                StackTraceElement[] elements = exception.getStackTrace();
                elements.getClass();
                stackTrace = ErrorLogCompanion.formatStackTrace(elements);
            }
        } else {
            stackTrace = new ArrayList<>();
        }
        String placementCode = actionLog != null ? actionLog.placementCode : null;
        Integer timeoutValue = actionLog != null ? actionLog.timeoutValue : null;
        String requestUrl = actionLog != null ? actionLog.requestUrl : null;
        Throwable exceptionCause;
        String causeMessage;
        if (exception != null && (exceptionCause = exception.getCause()) != null) {
            causeMessage = exceptionCause.toString();
        } else {
            causeMessage = null;
        }
        String sdkName = SdkConfig.sdkName;
        SdkSettings settings = SdkDefaults.DEFAULT;
        ReporterProvider.getInstance();
        // The whitelist holds only one entry: the runtime class name of the context this handler
        // was built with.
        ArrayList screenPackagesWhitelist = CollectionUtils.arrayListOf(new String[]{context.getClass().getName()});
        String sdkVersion = ReporterProvider.getInstance().getSdkVersion();
        String deviceCountry = ReporterProvider.getInstance().getCountryCode();
        // A blank country code keeps "UNKNOWN". Otherwise the two-letter region is converted to
        // three letters, for example "DE" becomes "DEU". A malformed region or one with no
        // three-letter code throws, and the catch below leaves "UNKNOWN".
        boolean countryBlank = StringUtils2.isEmpty(deviceCountry);
        String deviceCountry3Iso = "UNKNOWN";
        if (!countryBlank) {
            try {
                String iso3Country = new Locale.Builder().setRegion(deviceCountry).build().getISO3Country();
                iso3Country.getClass();
                deviceCountry3Iso = iso3Country;
            } catch (Exception unused3) {
            }
        }
        String deviceFamily = ReporterProvider.getInstance().getDeviceFamily();
        ReporterProvider.getInstance();
        // The device label comes from the provider's lazily computed DeviceType.
        String device = ((DeviceType) ((LazyValue) ReporterProvider.getInstance().deviceType).getValue()).label;
        ReporterProvider.getInstance();
        Build.BRAND.getClass();
        ReporterProvider.getInstance();
        Build.MODEL.getClass();
        // Height and width are read from the provider's display metrics, in pixels.
        int windowHeight = ReporterProvider.getInstance().getDisplayMetrics().heightPixels;
        int windowWidth = ReporterProvider.getInstance().getDisplayMetrics().widthPixels;
        String appInfo = (String) ((LazyValue) ReporterProvider.getInstance().appInfo).getValue();
        ReporterProvider.getInstance();
        Build.VERSION.RELEASE.getClass();
        // The platform API level as text, for example "34".
        String apiLevel = String.valueOf(Build.VERSION.SDK_INT);
        String packageName = context.getApplicationInfo().packageName;
        packageName.getClass();
        appVersionName.getClass();
        PackageManager packageManager = context.getPackageManager();
        packageManager.getClass();
        // A LinkedHashMap keeps the permissions in the order the package requested them. Each one
        // maps to "granted" or "not_granted".
        LinkedHashMap<String, String> permissions = new LinkedHashMap<>();
        try {
            // 4096 is PackageManager.GET_PERMISSIONS
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 4096);
            int length = packageInfo.requestedPermissions.length;
            // requestedPermissions and requestedPermissionsFlags are parallel arrays, so index i
            // describes the same permission in both.
            for (int i = 0; i < length; i++) {
                int flags = packageInfo.requestedPermissionsFlags[i];
                String[] requestedPermissions = packageInfo.requestedPermissions;
                // 2 is PackageInfo.REQUESTED_PERMISSION_GRANTED
                if ((flags & 2) != 0) {
                    String permission = requestedPermissions[i];
                    permission.getClass();
                    permissions.put(permission, "granted");
                } else {
                    String permission = requestedPermissions[i];
                    permission.getClass();
                    permissions.put(permission, "not_granted");
                }
            }
            String permissionsText = String.valueOf(packageInfo.requestedPermissions);
            // This overwrites LastLogRecord with INFO after level was already read above, so it
            // does not change the ErrorLog's level.
            LastLogRecord.level = "INFO";
            LastLogRecord.message = permissionsText;
            Log.i("PERMISSIONS", permissionsText);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The pattern repeats for each reading below. The try stores either the value or a
        // ResultFailure wrapping the throwable. exceptionOrNull then decides whether to keep the
        // value or to log the failure and substitute a fallback. The time here comes from the
        // local clock, formatted with a literal Z suffix.
        Object startTimeResult;
        try {
            startTimeResult = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
            startTimeResult.getClass();
        } catch (Throwable th) {
            startTimeResult = new ResultFailure(th);
        }
        Throwable startTimeError = Results.exceptionOrNull(startTimeResult);
        if (startTimeError != null) {
            String errorMessage = ConcatUtils.concat("ErrorLog field 'startTime' collection failed: ", startTimeError.getMessage());
            LastLogRecord.level = "ERROR";
            LastLogRecord.message = errorMessage;
            Log.e("ErrorLog", errorMessage);
            startTimeResult = "unknown";
        }
        String startTime = (String) startTimeResult;

        Object localeResult;
        try {
            // Takes the first locale in the configuration's list, whose text form looks like
            // "en_US".
            localeResult = context.getResources().getConfiguration().getLocales().get(0).toString();
            localeResult.getClass();
        } catch (Throwable th) {
            localeResult = new ResultFailure(th);
        }
        Throwable localeError = Results.exceptionOrNull(localeResult);
        if (localeError != null) {
            String errorMessage = ConcatUtils.concat("ErrorLog field 'locale' collection failed: ", localeError.getMessage());
            LastLogRecord.level = "ERROR";
            LastLogRecord.message = errorMessage;
            Log.e("ErrorLog", errorMessage);
            localeResult = "unknown";
        }
        String locale = (String) localeResult;

        String timeZone = TimeZone.getDefault().getID();
        timeZone.getClass();

        Object batteryLevelResult;
        try {
            // A null receiver does not register anything. It only returns the last sticky
            // BATTERY_CHANGED intent, or null when there is none.
            Intent intent = context.getApplicationContext()
                    .registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            int batteryLevel = intent != null ? intent.getIntExtra("level", -1) : -1;
            int batteryScale = intent != null ? intent.getIntExtra("scale", -1) : -1;
            // Percentage = level / scale * 100, truncated. For example, level 45 with scale 50
            // gives 90, stored as "90%".
            int percent = (int) ((float) batteryLevel / batteryScale * 100.0F);
            batteryLevelResult = percent + "%";
        } catch (Throwable th) {
            batteryLevelResult = new ResultFailure(th);
        }
        Throwable batteryLevelError = Results.exceptionOrNull(batteryLevelResult);
        if (batteryLevelError != null) {
            String errorMessage = ConcatUtils.concat("ErrorLog field 'batteryLevel' collection failed: ", batteryLevelError.getMessage());
            LastLogRecord.level = "ERROR";
            LastLogRecord.message = errorMessage;
            Log.e("ErrorLog", errorMessage);
            batteryLevelResult = "unknown";
        }
        String deviceBatteryLevel = (String) batteryLevelResult;

        Object bootTimeResult;
        try {
            // Boot instant = wall clock minus time since boot. For example, now = 1,000,000 ms and
            // elapsed = 400,000 ms give epoch 600,000 ms, which formats in UTC as
            // "1970-01-01T00:10:00.000Z".
            long mSinceBoot = System.currentTimeMillis() - SystemClock.elapsedRealtime();
            Date date = new Date(mSinceBoot);
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            bootTimeResult = formatter.format(date);
            bootTimeResult.getClass();
        } catch (Throwable th) {
            bootTimeResult = new ResultFailure(th);
        }
        Throwable bootTimeError = Results.exceptionOrNull(bootTimeResult);
        if (bootTimeError != null) {
            String errorMessage = ConcatUtils.concat("ErrorLog field 'bootTime' collection failed: ", bootTimeError.getMessage());
            LastLogRecord.level = "ERROR";
            LastLogRecord.message = errorMessage;
            Log.e("ErrorLog", errorMessage);
            bootTimeResult = "unknown";
        }
        String bootTime = (String) bootTimeResult;

        // Starts at false and stays false if reading the status fails.
        Object charging = Boolean.FALSE;
        Object chargingResult;
        try {
            Intent intent = context.getApplicationContext()
                    .registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            int status = intent != null ? intent.getIntExtra("status", -1) : -1;
            // 2 is BATTERY_STATUS_CHARGING, 5 is BATTERY_STATUS_FULL
            chargingResult = status == 2 || status == 5;
        } catch (Throwable th) {
            chargingResult = new ResultFailure(th);
        }
        Throwable chargingError = Results.exceptionOrNull(chargingResult);
        if (chargingError == null) {
            charging = chargingResult;
        } else {
            String errorMessage = ConcatUtils.concat("ErrorLog field 'charging' collection failed: ", chargingError.getMessage());
            LastLogRecord.level = "ERROR";
            LastLogRecord.message = errorMessage;
            Log.e("ErrorLog", errorMessage);
        }
        boolean isCharging = (Boolean) charging;
        Build.MODEL.getClass();

        Object freeMemoryResult;
        try {
            Object systemService = context.getSystemService("activity");
            systemService.getClass();
            ActivityManager activityManager = (ActivityManager) systemService;
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            // Converts bytes to MiB. For example, 1,610,612,736 available bytes give 1536.0,
            // formatted as "1536.0 MiB" with one decimal in the default locale.
            double freeMemoryMiB = memoryInfo.availMem / 1048576.0d;
            freeMemoryResult = String.format("%.1f MiB", Arrays.copyOf(new Object[]{freeMemoryMiB}, 1));
        } catch (Throwable th) {
            freeMemoryResult = new ResultFailure(th);
        }
        Throwable freeMemoryError = Results.exceptionOrNull(freeMemoryResult);
        if (freeMemoryError != null) {
            String errorMessage = ConcatUtils.concat("ErrorLog field 'freeMemory' collection failed: ", freeMemoryError.getMessage());
            LastLogRecord.level = "ERROR";
            LastLogRecord.message = errorMessage;
            Log.e("ErrorLog", errorMessage);
            freeMemoryResult = "unknown";
        }
        String freeMemory = (String) freeMemoryResult;

        Object freeStorageResult;
        try {
            // Free space on the external storage volume is block size times available blocks,
            // formatted by ErrorLogCompanion.formatGiB.
            String path = Environment.getExternalStorageDirectory().getPath();
            path.getClass();
            StatFs statFs = new StatFs(path);
            freeStorageResult = ErrorLogCompanion.formatGiB(statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong());
        } catch (Throwable th) {
            freeStorageResult = new ResultFailure(th);
        }
        Throwable freeStorageError = Results.exceptionOrNull(freeStorageResult);
        if (freeStorageError != null) {
            String errorMessage = ConcatUtils.concat("ErrorLog field 'freeStorage' collection failed: ", freeStorageError.getMessage());
            LastLogRecord.level = "ERROR";
            LastLogRecord.message = errorMessage;
            Log.e("ErrorLog", errorMessage);
            freeStorageResult = "unknown";
        }
        String freeStorage = (String) freeStorageResult;

        // Starts at false and stays false if memory info cannot be read.
        Object lowMemory = Boolean.FALSE;
        Object lowMemoryResult;
        try {
            Object systemService = context.getSystemService("activity");
            systemService.getClass();
            ActivityManager activityManager = (ActivityManager) systemService;
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            lowMemoryResult = memoryInfo.lowMemory;
        } catch (Throwable th) {
            lowMemoryResult = new ResultFailure(th);
        }
        Throwable lowMemoryError = Results.exceptionOrNull(lowMemoryResult);
        if (lowMemoryError == null) {
            lowMemory = lowMemoryResult;
        } else {
            String errorMessage = ConcatUtils.concat("ErrorLog field 'lowMemory' collection failed: ", lowMemoryError.getMessage());
            LastLogRecord.level = "ERROR";
            LastLogRecord.message = errorMessage;
            Log.e("ErrorLog", errorMessage);
        }
        boolean isLowMemory = (Boolean) lowMemory;

        Object memorySizeResult;
        try {
            Object systemService = context.getSystemService("activity");
            systemService.getClass();
            ActivityManager activityManager = (ActivityManager) systemService;
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            // Total device RAM in bytes, passed to the same formatter as the storage sizes.
            memorySizeResult = ErrorLogCompanion.formatGiB(memoryInfo.totalMem);
        } catch (Throwable th) {
            memorySizeResult = new ResultFailure(th);
        }
        Throwable memorySizeError = Results.exceptionOrNull(memorySizeResult);
        if (memorySizeError != null) {
            String errorMessage = ConcatUtils.concat("ErrorLog field 'memorySize' collection failed: ", memorySizeError.getMessage());
            LastLogRecord.level = "ERROR";
            LastLogRecord.message = errorMessage;
            Log.e("ErrorLog", errorMessage);
            memorySizeResult = "unknown";
        }
        String memorySize = (String) memorySizeResult;

        Object online = Boolean.FALSE;
        Object onlineResult;
        try {
            Object systemService = context.getSystemService("connectivity");
            systemService.getClass();
            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
            // With no active network the capabilities are null, so online is false.
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            boolean hasInternet;
            if (networkCapabilities != null) {
                // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET
                hasInternet = networkCapabilities.hasCapability(12);
            } else {
                hasInternet = false;
            }
            onlineResult = hasInternet;
        } catch (Throwable th) {
            onlineResult = new ResultFailure(th);
        }
        Throwable onlineError = Results.exceptionOrNull(onlineResult);
        if (onlineError == null) {
            online = onlineResult;
        } else {
            String errorMessage = ConcatUtils.concat("ErrorLog field 'online' collection failed: ", onlineError.getMessage());
            LastLogRecord.level = "ERROR";
            LastLogRecord.message = errorMessage;
            Log.e("ErrorLog", errorMessage);
        }
        boolean isOnline = (Boolean) online;

        // Starts at zero, and zero is what the ErrorLog gets when the display cannot be read.
        Object screenDpi = 0;
        Object screenDpiResult;
        try {
            Object systemService = context.getSystemService("window");
            systemService.getClass();
            WindowManager windowManager = (WindowManager) systemService;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            // The display's density bucket in dots per inch, for example 420.
            screenDpiResult = displayMetrics.densityDpi;
        } catch (Throwable th) {
            screenDpiResult = new ResultFailure(th);
        }
        Throwable screenDpiError = Results.exceptionOrNull(screenDpiResult);
        if (screenDpiError == null) {
            screenDpi = screenDpiResult;
        } else {
            String errorMessage = ConcatUtils.concat("ErrorLog field 'screenDpi' collection failed: ", screenDpiError.getMessage());
            LastLogRecord.level = "ERROR";
            LastLogRecord.message = errorMessage;
            Log.e("ErrorLog", errorMessage);
        }
        int screenDensity = ((Number) screenDpi).intValue();

        Object simulator = Boolean.FALSE;
        Object simulatorResult;
        try {
            String fingerprint = Build.FINGERPRINT;
            fingerprint.getClass();
            boolean isSimulator;
            // Checks run in order and stop at the first match. First, fingerprint contains
            // "generic" or "unknown". Next, the model names an SDK or emulator build. Next, the
            // manufacturer is Genymotion. Next, both brand and device start with "generic".
            // Finally, the product equals "google_sdk".
            if (StringUtils2.contains(fingerprint, "generic", false) || StringUtils2.contains(fingerprint, "unknown", false)) {
                isSimulator = true;
            } else {
                String model = Build.MODEL;
                model.getClass();
                if (StringUtils2.contains(model, "google_sdk", false)
                        || StringUtils2.contains(model, "Emulator", false)
                        || StringUtils2.contains(model, "Android SDK built for x86", false)) {
                    isSimulator = true;
                } else {
                    String manufacturer = Build.MANUFACTURER;
                    manufacturer.getClass();
                    if (StringUtils2.contains(manufacturer, "Genymotion", false)) {
                        isSimulator = true;
                    } else {
                        String brand = Build.BRAND;
                        brand.getClass();
                        boolean genericDevice = false;
                        if (NumberUtils.startsWith(brand, "generic", false)) {
                            String deviceName = Build.DEVICE;
                            deviceName.getClass();
                            genericDevice = NumberUtils.startsWith(deviceName, "generic", false);
                        }
                        if (genericDevice) {
                            isSimulator = true;
                        } else {
                            isSimulator = "google_sdk".equals(Build.PRODUCT);
                        }
                    }
                }
            }
            simulatorResult = isSimulator;
        } catch (Throwable th) {
            simulatorResult = new ResultFailure(th);
        }
        Throwable simulatorError = Results.exceptionOrNull(simulatorResult);
        if (simulatorError == null) {
            simulator = simulatorResult;
        } else {
            String errorMessage = ConcatUtils.concat("ErrorLog field 'simulator' collection failed: ", simulatorError.getMessage());
            LastLogRecord.level = "ERROR";
            LastLogRecord.message = errorMessage;
            Log.e("ErrorLog", errorMessage);
        }
        boolean isSimulatorDevice = (Boolean) simulator;

        Object storageSizeResult;
        try {
            // Total size of the data partition is block size times total block count, unlike
            // freeStorage above, which counts available blocks on external storage.
            String path = Environment.getDataDirectory().getPath();
            StatFs statFs = new StatFs(path);
            storageSizeResult = ErrorLogCompanion.formatGiB(statFs.getBlockSizeLong() * statFs.getBlockCountLong());
        } catch (Throwable th) {
            storageSizeResult = new ResultFailure(th);
        }
        Throwable storageSizeError = Results.exceptionOrNull(storageSizeResult);
        if (storageSizeError != null) {
            String errorMessage = ConcatUtils.concat("ErrorLog field 'storageSize' collection failed: ", storageSizeError.getMessage());
            LastLogRecord.level = "ERROR";
            LastLogRecord.message = errorMessage;
            Log.e("ErrorLog", errorMessage);
            storageSizeResult = "unknown";
        }
        String storageSize = (String) storageSizeResult;

        // Starts as an empty list, which is what the ErrorLog gets if the ABI list cannot be read.
        Object archs = new ArrayList<>();
        Object archsResult;
        try {
            String[] supportedAbis = Build.SUPPORTED_ABIS;
            Collection abis;
            if (supportedAbis != null) {
                abis = (Collection) ArrayUtils.asList(supportedAbis);
            } else {
                abis = EmptyItems.INSTANCE;
            }
            // Copies the ABIs into a new ArrayList in the platform's order, with the preferred ABI
            // first. A null array gives an empty list.
            archsResult = new ArrayList<>(abis);
        } catch (Throwable th) {
            archsResult = new ResultFailure(th);
        }
        Throwable archsError = Results.exceptionOrNull(archsResult);
        if (archsError == null) {
            archs = archsResult;
        } else {
            String errorMessage = ConcatUtils.concat("ErrorLog field 'archs' collection failed: ", archsError.getMessage());
            LastLogRecord.level = "ERROR";
            LastLogRecord.message = errorMessage;
            Log.e("ErrorLog", errorMessage);
        }
        ArrayList deviceArchs = (ArrayList) archs;

        Object batteryTemperatureResult;
        try {
            // This reading registers on the context itself, while the two battery readings above
            // use the application context.
            Intent intent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            int temperature = intent != null ? intent.getIntExtra("temperature", 0) : 0;
            // The extra is reported in tenths of a degree Celsius
            batteryTemperatureResult = String.valueOf((int) (temperature / 10.0F));
        } catch (Throwable th) {
            batteryTemperatureResult = new ResultFailure(th);
        }
        Throwable batteryTemperatureError = Results.exceptionOrNull(batteryTemperatureResult);
        if (batteryTemperatureError != null) {
            String errorMessage = ConcatUtils.concat("ErrorLog field 'batteryTemperature' collection failed: ", batteryTemperatureError.getMessage());
            LastLogRecord.level = "ERROR";
            LastLogRecord.message = errorMessage;
            Log.e("ErrorLog", errorMessage);
            batteryTemperatureResult = "unknown";
        }
        String batteryTemperature = (String) batteryTemperatureResult;

        String property = System.getProperty("os.version");
        // The JVM os.version property holds the kernel version on Android. If it is absent, the
        // field becomes "unknown".
        String osVersion = property == null ? "unknown" : property;

        Object rooted = Boolean.FALSE;
        Object rootedResult;
        try {
            String tags = Build.TAGS;
            tags.getClass();
            // Counts the device as rooted only when the build tags contain "test-keys".
            rootedResult = StringUtils2.contains(tags, "test-keys", false);
        } catch (Throwable th) {
            rootedResult = new ResultFailure(th);
        }
        Throwable rootedError = Results.exceptionOrNull(rootedResult);
        if (rootedError == null) {
            rooted = rootedResult;
        } else {
            String errorMessage = ConcatUtils.concat("ErrorLog field 'rooted' collection failed: ", rootedError.getMessage());
            LastLogRecord.level = "ERROR";
            LastLogRecord.message = errorMessage;
            Log.e("ErrorLog", errorMessage);
        }
        boolean isAppRooted = (Boolean) rooted;

        // ErrorLog takes every value positionally, so adding or moving a field means changing this
        // argument order to match its constructor exactly.
        return new ErrorLog(adRequest, responseRawData, environment, level, message, stackTrace, placementCode,
                timeoutValue, requestUrl, causeMessage, sdkName, screenPackagesWhitelist, sdkVersion,
                deviceCountry3Iso, deviceFamily, device, windowHeight, windowWidth, appInfo, apiLevel, packageName,
                appName, appVersionName, appInForeground, permissions, startTime, locale, timeZone,
                deviceBatteryLevel, bootTime, isCharging, freeMemory, freeStorage, isLowMemory, memorySize, isOnline,
                screenDensity, isSimulatorDevice, storageSize, deviceArchs, batteryTemperature, osVersion,
                isAppRooted);
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        thread.getClass();
        throwable.getClass();
        LastLogRecord.level = "ERROR";
        LastLogRecord.message = "uncaughtException";
        String str = "GlobalExceptionHandler";
        Log.e(str, "uncaughtException");
        CoroutineLauncher.launch(ScopeFactory.create(), null, null, new MultiStateSuspendLambda(this, throwable, null, 7), 3);
    }
}
