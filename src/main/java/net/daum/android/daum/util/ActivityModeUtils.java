package net.daum.android.daum.util;

import android.content.Intent;
import android.os.Bundle;

/**
 * Call-source modes are bit flags (1, 2, 16, 32), so one mode value can carry several sources.
 * Test them with a mask, not with equality.
 */
public abstract class ActivityModeUtils {
	
	/**
	 * Url Scheme 에 의한 호출
	 */
	public static final int EXTRA_CALL_BY_URL_SCHEME = 1;
	
	/**
	 * 글루로 부터 시작된 activity에 의한 task 호출
	 */
	public static final int EXTRA_CALL_BY_DAUM_GLUE = 1 << 1;
	
	/**
	 * 사용자에 의해 Daum App 아이콘에 의해 호출
	 */
	public static final int EXTRA_CALL_BY_INTERNAL = 1 << 4;
	
	/**
	 * 타 앱으로부터 호출 
	 */
	public static final int EXTRA_CALL_BY_EXTERNAL = 1 << 5;
	
	private static final String EXTRA_CALL_MODE = "extra.call.mode";
	
	/**
	 * Get flag mode from intent
	 * @param intent Intent
	 * @return flag mode (default EXTRA_CALL_BY_INTERNAL)
	 */
	public static int getMode (Intent intent) {
		// Both a null intent and a missing key give EXTRA_CALL_BY_INTERNAL.
		if (intent != null && intent.hasExtra(EXTRA_CALL_MODE))
			return intent.getIntExtra(EXTRA_CALL_MODE, EXTRA_CALL_BY_INTERNAL);
		else
			return EXTRA_CALL_BY_INTERNAL;
	}
	
	/**
	 * Put flag mode into intent
	 * @param intent Intent 
	 * @param flagMode flag mode
	 */
	public static void putMode (Intent intent, int flagMode) {
		intent.putExtra(EXTRA_CALL_MODE, flagMode);
	}
	
	public static int getMode (Bundle bundle) {
		// Bundle.getInt returns 0 for a missing key, so the containsKey check is what makes the
		// default EXTRA_CALL_BY_INTERNAL.
		if (bundle != null && bundle.containsKey(EXTRA_CALL_MODE))
			return bundle.getInt(EXTRA_CALL_MODE);
		else
			return EXTRA_CALL_BY_INTERNAL;
	}
	
	public static void putMode (Bundle bundle, int flagMode) {
		bundle.putInt(EXTRA_CALL_MODE, flagMode);
	}
	
	public static boolean isCallByExternal (int flagMode) {
		// Only the EXTERNAL bit is checked, and other bits are ignored. For example, 33 (URL
		// scheme | external) counts as external.
		return ( flagMode & EXTRA_CALL_BY_EXTERNAL) == EXTRA_CALL_BY_EXTERNAL;
	}
	
	public static boolean isCallByExternal (Bundle bundle) {
		return isCallByExternal ( getMode (bundle) );
	}

	public static boolean checkWhetherParentIsWidget(Intent intent) {
		boolean result = false;
		if (intent != null) {
			String parent = intent.getStringExtra("net.daum.android.daum.parent");
			if (parent != null) {
				String PARENT_WIDGET = "widget";
				// "fromWidget" is read only when the parent extra exists. Without that extra the
				// result stays false.
				result = parent.equals(PARENT_WIDGET) || intent.getBooleanExtra("fromWidget", false);
			}
		}
		return result;
	}

	public static void putExtraWidget(Intent intent) {
		String PARENT_WIDGET = "widget";
		// Same key and value that checkWhetherParentIsWidget compares against.
		intent.putExtra("net.daum.android.daum.parent", PARENT_WIDGET);
	}
}
