/*
 * Lazily created process-wide entry point that checks the context and permissions, then
 * initializes or tears down the shared upload task manager. The isInitialized flag turns repeated
 * initialize or finalize calls into no-ops until the opposite call runs. The single-argument
 * initializeLibrary skips the flag and permission checks and passes the manager a count of 1
 * directly.
 */
package net.daum.mf.tenth;

import android.Manifest;
import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;

import net.daum.mf.common.PermissionUtils;
import net.daum.mf.tenth.task.TenthUploadTaskManager;

public final class MobileTenthLibrary {
	public static final String TAG = "MobileTenthLibrary";

	/**
	 * Volatile, so the double-checked lock in getInstance publishes a fully constructed instance
	 * to other threads.
	 */
	private static volatile MobileTenthLibrary sInstance = null;

	/**
	 * Set only after both permission checks pass, and cleared by finalizeLibrary.
	 */
	private boolean isInitialized = false;

	private MobileTenthLibrary() {

	}

	public static MobileTenthLibrary getInstance() {
		if (sInstance == null) {
			synchronized (MobileTenthLibrary.class) {
				if (sInstance == null)
					sInstance = new MobileTenthLibrary();
			}
		}

		return sInstance;
	}

	public void initializeLibrary(Context context) {
		TenthUploadTaskManager.getInstance().initialize(context, 1);
	}

	/**
	 * Builds a pool of the given size through the manager and then delegates; the check here
	 * avoids creating a pool when already initialized.
	 */
	public void initializeLibrary(Context context, int concurrents) {
		if (!isInitialized) {
			initializeLibrary(context,
					TenthUploadTaskManager.createThreadPoolExecutor(concurrents));
		}
	}

	public void initializeLibrary(Context context,
			ThreadPoolExecutor poolExecutor) {
		if (!isInitialized) {

			if (context == null) {
				throw new RuntimeException(
						"initializeLibrary fail : context is null");
			}
			
			if (!PermissionUtils.checkMandatoryPermission(context,
					Manifest.permission.INTERNET)) {
				// A missing permission returns without setting the flag, so a later call can try
				// again.
				return;
			}

			if (!PermissionUtils.checkMandatoryPermission(context,
					Manifest.permission.ACCESS_WIFI_STATE)) {
				return;
			}

			isInitialized = true;
			TenthUploadTaskManager.getInstance().initialize(context,
					poolExecutor);
		}
	}

	public void finalizeLibrary() {
		if (isInitialized) {
			isInitialized = false;
			TenthUploadTaskManager.getInstance().uninitialize();
		}
	}
	
	public String getVersion() {
		return "2.0.1";
	}
	
}
