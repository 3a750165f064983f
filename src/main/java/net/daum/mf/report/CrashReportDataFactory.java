/*
 * Builds a crash report by collecting app, device, memory, storage, battery, display, network and
 * logging state into a CrashReportInfo keyed by ReportField constants. The service name, webview
 * URL and custom data are held as fields and read only inside createCrashData, so they must be set
 * before a report is created to appear in it. The webview URL drives both the error classification
 * and the HOST and REFERER fields. Any Throwable thrown while collecting is caught and logged, and
 * the report is returned with whatever fields were filled before the failure.
 */
package net.daum.mf.report;

import static net.daum.mf.report.ReportField.*;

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
import android.text.TextUtils;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.NumberFormat;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * CrashData 생성에 필요한 각종 정보를 취합하는 클래스.
 * 
 * 로그 전송에 사용하고자 하는 값들의 수집을 위해서 사용한다.
 */
class CrashReportDataFactory {
	private final Context _context;
	private final Time _appStartDate;
	/**
	 * Webview URL; while null, getHost returns an empty string, so HOST and REFERER are left out,
	 * and getErrorType skips the webview frame scan.
	 */
	private String _url = null;
	private String _serviceName = null;
	/**
	 * Stored as the reference passed in and read at report time, so later changes to that map
	 * before a crash show up in the report.
	 */
	private Map<String, String> _customData = null;

	/**
	 * The start time is kept as given and written out in RFC 3339 form each time a report is
	 * built.
	 */
	public CrashReportDataFactory(final Context context, final Time appStartDate) {
		_context = context;
		_appStartDate = appStartDate;
	}

	/**
	 * Sets MobileReportServiceName.
	 * 
	 * @param serviceName MobileReportServiceName
	 */
	public void setServiceName(final String serviceName) {
		_serviceName = serviceName;
	}

	/**
	 * 설정한 MobileReportServiceName을 가져옵니다.
	 * 
	 * @return ServiceName
	 */
	public String getServiceName() {
		return _serviceName;
	}

	public void setWebviewUrl(final String url) {
		_url = url;
	}
	
	/**
	 * CrashReport에 포함된 사용자 정의 데이터를 설정합니다.
	 * 
	 * @param customData 사용자 정의 데이터
	 */
	public void setCustomData(final Map<String, String> customData) {
		_customData = customData;
	}
	
	/**
	 * CrashReport에 포함된 사용자 정의 데이터를 가져옵니다.
	 * 
	 * @return customData 사용자 정의 데이터
	 */
	public Map<String, String> getCustomData() {
		return _customData;
	}

	/**
	 * A null throwable leaves out KEY, HOST, REFERER and the stack trace field, while the device
	 * fields are still collected; hasNativeException set to true drops the thread dump and keeps
	 * only the Java trace.
	 */
	public CrashReportInfo createCrashData(final Throwable throwable, final boolean hasNativeException) {
		CrashReportInfo reportData = new CrashReportInfo();
		
		try {
			// Assignment for the Service name
			reportData.put(ReportField.SERVICE, _serviceName);
			reportData.put(__REPORT_LIB_VERSION, MobileReportLibrary.getInstance().getVersion());
			reportData.put(__OS, "android");
			
			if (throwable != null) {
				String errorType = getErrorType(throwable);
				reportData.put(KEY, errorType);

				String host = getHost();
				// isEmpty covers both getHost failure results: an empty string when no URL is set
				// and null when the URL cannot be parsed.
				if (!TextUtils.isEmpty(host)) {
					reportData.put(HOST, host);
					reportData.put(REFERER, _url);
				}

				if (hasNativeException == false) {
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					ThreadLister.listAllThreads(pw, NativeCrashHandler.getNativeCrashType());
					// Closing the writer flushes the thread listing into the StringWriter before
					// it is read below.
					pw.close();

					String javaStack = getStackTrace(throwable);
					String threadDump = sw.toString();
					sw.toString();

					reportData.put(__STACK_TRACE, javaStack + threadDump);
				} else {
					reportData.put(__STACK_TRACE, getStackTrace(throwable));
				}
			}

			if (_customData != null && _customData.size() > 0) {
				reportData.put(__USER_CUSTOM_DATA, new JSONObject(_customData).toString());
			}
			reportData.put(__PACKAGE_NAME, _context.getPackageName());
			reportData.put(__APP_START_DATE, _appStartDate.format3339(false));
			reportData.put(__PHONE_MODEL_ID, Build.MODEL);
			reportData.put(__BRAND, Build.BRAND);
			reportData.put(__SDK_VERSION, Build.VERSION.RELEASE);
			reportData.put(__CPU_ABI, Build.CPU_ABI);
			// CPU_ABI2 exists only from API level 8 (FROYO), so the field is simply absent on
			// older devices.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
				reportData.put(__CPU_ABI2, Build.CPU_ABI2);
			}
			reportData.put(__DISPLAY, Build.DISPLAY);

			// Any orientation value other than portrait, including undefined, is reported as
			// Landscape.
			if (_context.getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				reportData.put(__UI_ORIENTATION, "Portrait");
			} else {
				reportData.put(__UI_ORIENTATION, "Landscape");
			}
			// Memory 및 Storage 공간 정보
			reportData.put(__FREE_RAM_PERCENT, String.format("%.1f%%", MemoryUsageUtil.getAvailableMemoryPercent(_context)));
			reportData.put(__FREE_RAM_SIZE, String.format("%.1f MB", MemoryUsageUtil.getAvailableMemorySize(_context)));
			reportData.put(__TOTAL_RAM_SIZE, String.format("%.1f MB", MemoryUsageUtil.getTotalMemorySize()));
			reportData.put(__FREE_SPACE_PERCENT, String.format("%.1f%%", InternalStorageUsageUtil.getAvailableStoragePercent()));
			reportData.put(__FREE_SPACE_SIZE, String.format("%.1f GB", InternalStorageUsageUtil.getAvailableStorageSize()));
			reportData.put(__TOTAL_SPACE_SIZE, String.format("%.1f GB", InternalStorageUsageUtil.getTotalStorageSize()));

			Time now = new Time();
			now.setToNow();
			reportData.put(__APP_CRASH_DATE, now.format3339(false));
			reportData.put(__INSTALLATION_ID, Installation.id(_context));
			reportData.put(__DEVICE_FEATURES, DeviceFeatureUtil.getAvailableFeatures(_context));
			reportData.put(__ENVIRONMENT, MethodRetrieverUtil.getMethodAndResults(Environment.class));

			String appVersionName = CrashReportLibraryUtils.getVersionName(_context);
			reportData.put(__APP_VERSION_NAME, appVersionName == null ? "not set" : appVersionName);
			reportData.put(__NETWORK, getNetworkType());

			int versionCode = CrashReportLibraryUtils.getVersionCode(_context);
			// A negative version code is reported as "not set" instead of the number.
			reportData.put(__APP_VERSION_CODE, versionCode >= 0 ? Integer.toString(versionCode) : "not set");

			// Registering a null receiver for the sticky battery broadcast returns the last
			// battery intent without keeping any receiver registered.
			Intent batteryIntent = _context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
			int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
			int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

			if (level != -1 && scale != -1) {
				// The level is scaled to a percentage, for example level 3 with scale 4 gives
				// 75.0%, and level 45 with scale 100 gives 45.0%.
				float batteryPct = ((float)level / (float)scale) * 100.0f;
				String batteryPct_string = String.format("%.1f%%", batteryPct);
				reportData.put(__BATTERY_STATUS, batteryPct_string);
			} else {
				reportData.put(__BATTERY_STATUS, "N/A");
			}

			Intent chargeIntent = _context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
			int chargePlug = chargeIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
			// Only USB and AC plug values count as plugged in, so any other plug type is reported
			// as "No".
			if (chargePlug == BatteryManager.BATTERY_PLUGGED_USB || chargePlug == BatteryManager.BATTERY_PLUGGED_AC) {
				reportData.put(__PLUGGED_IN, "Yes");
			} else {
				reportData.put(__PLUGGED_IN, "No");
			}

			if (Debug.isDebuggerConnected()) {
				reportData.put(__DEBUGGER_ATTACHED, "Yes");
			} else {
				reportData.put(__DEBUGGER_ATTACHED, "No");
			}

			Configuration conf = _context.getApplicationContext().getResources().getConfiguration();
			reportData.put(__REPORT_LOCALE, conf.locale.getDisplayName());

			reportData.put(__TIME_ZONE, TimeZone.getTimeZone(TimeZone.getDefault().getID()).getDisplayName());

			DisplayMetrics metrics = new DisplayMetrics();
			WindowManager manager = (WindowManager)_context.getSystemService(Context.WINDOW_SERVICE);
			manager.getDefaultDisplay().getMetrics(metrics);
			reportData.put(__SCREEN_WIDTH, Integer.toString(metrics.widthPixels));
			reportData.put(__SCREEN_HEIGHT, Integer.toString(metrics.heightPixels));

			int brightness = android.provider.Settings.System.getInt(_context.getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS, -1);
			// The raw setting is divided by 256, so 128 gives 50.0% and 255 gives 99.6%; a missing
			// setting falls back to -1 and gives -0.4%.
			reportData.put(__SCREEN_BRIGHTNESS, String.format("%.1f%%", (float)((double)brightness / (double)256 * (double)100)));

			// calculate uptime
			long uptime = SystemClock.elapsedRealtime();
			// Uptime is in milliseconds since boot, sleep included; for example 90,060,000 ms
			// gives 1 day, 1 hour and 1 minute, written as "01 days 01:01", and the day count
			// wraps after 365.
			long minutes = (uptime / (1000 * 60)) % 60;
			long hours = (uptime / (1000 * 3600)) % 24;
			long days = (uptime / (1000 * 60 * 60 * 24)) % 365;

			reportData.put(__UPTIME, String.format("%02d days %02d:%02d", days, hours, minutes));

			// The symbol comes from the currency of the default locale's currency format.
			NumberFormat nf = NumberFormat.getCurrencyInstance();
			reportData.put(__CURRENCY, nf.getCurrency().getSymbol());

			SensorManager sensorManager = (SensorManager)_context.getSystemService(Context.SENSOR_SERVICE);
			Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
			if (sensor != null) {
				reportData.put(__PROXIMITY_SENSOR_ENABLED, "Yes");
			} else {
				reportData.put(__PROXIMITY_SENSOR_ENABLED, "No");
			}

			reportData.put(__CUSTOM_LOG_DATA, CustomLogUtil.getLogs());

			reportData.put(__UI_INTERACTION_TRAIL, UIInteractionTrail.getUIInteractionTrail());
		} catch (Throwable e) {
			Log.e("MobileReportLib", "[createCrashData] " + e.getMessage());
		}

		return reportData;
	}

	/**
	 * A connected network whose type name is "MOBILE" is reported as mobile, and every other
	 * connected type is reported as wifi.
	 */
	public String getNetworkType() {
		if (_context == null) {
			return "Context was not given";
		}

		ConnectivityManager connectivityManager = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager == null) {
			return "Couldn't get the connection manager";
		}

		NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

		if (activeNetwork != null && activeNetwork.isConnected()) {
			return activeNetwork.getTypeName().equals("MOBILE") ? "mobile" : "wifi";
		}

		return "No network activated";
	}

	/**
	 * Returns an empty string when no URL is set, null when the URL is malformed, and otherwise
	 * the host part of the URL.
	 */
	private String getHost() {
		if (_url == null) {
			return "";
		}

		String host = null;
		try {
			host = new URL(_url).getHost();
		} catch (MalformedURLException e) {
			Log.d("MobileReportLib", "[getHost] " + e.getLocalizedMessage());
		}
		return host;
	}

	/**
	 * The webview check runs only when a URL is set and takes priority over the type checks. It
	 * matches "webkit" or "webview" anywhere in a frame's class name, ignoring case, and looks
	 * only at the top throwable's own frames, not at its causes. Subclasses of
	 * NullPointerException and OutOfMemoryError match their categories as well.
	 */
	private String getErrorType(Throwable throwable) {
		String errorType = null;

		if (_url != null) {
			for (StackTraceElement element : throwable.getStackTrace()) {
				if (element.getClassName().toLowerCase().contains("webkit") || element.getClassName().toLowerCase().contains("webview")) {
					errorType = "AND_JAVA_WEBVIEW_ERROR";
					break;
				}
			}
		}

		if (errorType == null) {
			if (throwable instanceof NullPointerException) {
				errorType = "AND_JAVA_NULL_POINTER_ACCESS";
			} else if (throwable instanceof OutOfMemoryError) {
				errorType = "AND_JAVA_OUT_OF_MEMORY";
			} else {
				errorType = "AND_JAVA_GENERAL_ERROR";
			}
		}

		return errorType;
	}

	/**
	 * Writes each non-empty line followed by a newline, skipping null and empty entries, so an
	 * empty array yields an empty string.
	 */
	public String getNativeStackTrace(final String[] list) {
		StringWriter sw = new StringWriter();
		for (String line : list) {
			if (!TextUtils.isEmpty(line)) {
				sw.write(line);
				sw.append('\n');
			}
		}
		return sw.toString();
	}
	
	/**
	 * Walks the cause chain, printing each throwable's trace into one shared writer, starting from
	 * the given throwable.
	 */
	private static String getStackTrace(Throwable th)
	{
	    final Writer result = new StringWriter();
	    final PrintWriter printWriter = new PrintWriter(result);

	    Throwable cause = th;
	    while (cause != null) {
	        cause.printStackTrace(printWriter);
	        cause = cause.getCause();
	    }
	    // Closing flushes the PrintWriter so that every trace is in the StringWriter before it is
	    // read.
	    printWriter.close();
	    return result.toString();
	}

	public String getAppVersionName() {
		return CrashReportLibraryUtils.getVersionName(_context);
	}

	/**
	 * Unlike createCrashData, which reports a negative code as "not set", this formats whatever
	 * integer is returned.
	 */
	public String getAppBuildCode() {
		int versionCode = CrashReportLibraryUtils.getVersionCode(_context);
		return String.format("%d", versionCode);
	}

	public String getInstallationID() {
		return Installation.id(_context);
	}

	/**
	 * Uses the same lookup as the TIME_ZONE field in createCrashData, giving the long display name
	 * of the default zone in the default locale.
	 */
	public String getTimeZone() {
		return TimeZone.getTimeZone(TimeZone.getDefault().getID()).getDisplayName();
	}
}
