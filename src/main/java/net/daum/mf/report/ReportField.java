/*
 * Keys under which crash details are stored in a CrashReportInfo through put: service and crash
 * type, device and app state, Java and native stack traces, minidump data, and user-supplied logs
 * and UI trail.
 */
package net.daum.mf.report;

enum ReportField {
	  /** Service name */
	  SERVICE,
	  /** Crash type for analysis */
	  KEY,
	  HOST,
	  REFERER,
	  __REPORT_LIB_VERSION,
	  __OS,
	  __NETWORK,
	  __APP_VERSION_NAME,
	  __PACKAGE_NAME,
	  /** Model Id */
	  __PHONE_MODEL_ID, 
	  __BRAND,
	  __CPU_ABI, 
	  __CPU_ABI2, 
	  __DISPLAY,
	  __SDK_VERSION,
	  __FREE_RAM_PERCENT,
	  __FREE_RAM_SIZE,
	  __TOTAL_RAM_SIZE,
	  __FREE_SPACE_PERCENT,
	  __FREE_SPACE_SIZE,
	  __TOTAL_SPACE_SIZE,
	  __STACK_TRACE,
	  /**
	   * The name is spelled as it stands; renaming any constant changes the key that put stores.
	   */
	  NATIVE_CRASH_CAUSED_JAVA_THERAD,
	  __NATIVE_STACK_TRACE, 
	  __NATIVE_STACK_TRACE_MINIDUMP,
	  /**
	   * NativeCrashCallback stores the zipped minidump string here and that string's character
	   * length under __MINIDUMP_SIZE.
	   */
	  __NATIVE_STACK_TRACE_ZMINIDUMP,
      __MINIDUMP_SIZE,
      /**
       * Holds only the frames whose path starts with the app's JNI library directory, as built by
       * NativeCrashStack.
       */
      __FILTERED_NATIVE_STACK_TRACE,
	  __APP_START_DATE, 
	  __APP_CRASH_DATE,		
	  __INSTALLATION_ID,
	  __DEVICE_FEATURES,
	  __ENVIRONMENT,
	  __APP_VERSION_CODE,
	  __USER_CUSTOM_DATA,
	  __UI_ORIENTATION,
	  __BATTERY_STATUS,
	  __PLUGGED_IN,
	  __DEBUGGER_ATTACHED,
	  __REPORT_LOCALE,
	  __TIME_ZONE,
	  /** Screen width */
	  __SCREEN_WIDTH,
	  /** Screen height */
	  __SCREEN_HEIGHT,
	  __SCREEN_BRIGHTNESS,
	  /** Uptime */
	  __UPTIME,
	  /** Current currency */
	  __CURRENCY,
	  __PROXIMITY_SENSOR_ENABLED,
	  __CUSTOM_LOG_DATA,
	  __UI_INTERACTION_TRAIL
}
