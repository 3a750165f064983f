/*
 * Static holder for the Application; getContext returns null until setContext is called.
 */
package net.daum.android.framework.app;

import android.app.Application;
import android.content.Context;

public class AppContextHolder {

	private static Application context;
	
	public static void setContext(Application context) {
		AppContextHolder.context = context;
	}
	
	public static Context getContext() {
		return context;
	}
}
