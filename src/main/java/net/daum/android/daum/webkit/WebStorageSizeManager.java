package net.daum.android.daum.webkit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.StatFs;
import android.text.TextUtils;
import android.webkit.GeolocationPermissions;
import android.webkit.WebStorage;

import java.io.File;

import net.daum.android.daum.AppManager;
import net.daum.android.daum.R;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.util.LogUtils;

/**
 * Manages Web storage limits imposed by the Web storage APIs. The size of the
 * app cache is limited to a fraction of the available space; WebSQL databases
 * take up the remaining space. The user is notified when an origin requests
 * more space than what is available.
 */
@Deprecated
public final class WebStorageSizeManager {
	/**
	 * Volatile is required for the double-checked lazy initialisation below to publish a fully
	 * built instance.
	 */
	private static volatile WebStorageSizeManager _instance;

	public static WebStorageSizeManager getInstance() {
		if (_instance == null) {
			synchronized (WebStorageSizeManager.class) {
				if (_instance == null) {
					_instance = new WebStorageSizeManager();
				}
			}
		}

		return _instance;
	}

	// Default quota for each origin
	public final static long ORIGIN_DEFAULT_QUOTA = 3 * 1048576;

	// Quota step increase for webstorage
	public final static long QUOTA_INCREASE_STEP = 1048576;

	/**
	 * A reset sets the last notification to "now minus 5 min plus 3 s". The next out-of-space
	 * dialog is then allowed about 3 s later.
	 */
	private final static long NOTIFICATION_INTERVAL = 1000 * 60 * 5; // 5 min
	private final static long RESET_NOTIFICATION_INTERVAL = 3000;
	private final static int OUT_OF_SPACE_ID = 1;
	/**
	 * This is static and not synchronized; it is shared across all callers.
	 */
	private static long mLastOutOfSpaceNotificationTime = -1;

	/*
	 * Appcache storage limit is set to 1/4 of the global limit initially.
	 */
	private long mAppCacheMaxSize;

	private DiskInfo mDiskInfo;

	private final long mGlobalLimit;

	/*
	 * Padding added to the requested storage when growing the app cache.
	 */
	public static final long APPCACHE_MAXSIZE_PADDING = 512 * 1024; // in bytes

	public interface DiskInfo {
		public long getTotalSizeBytes();
		public long getFreeSpaceSizeBytes();
	}

	public static class StatFsDiskInfo implements DiskInfo {
		private StatFs mFs;

		/**
		 * A null or empty path, or a path StatFs rejects, leaves mFs null. Both sizes then read 0,
		 * which makes the global limit 0.
		 */
		public StatFsDiskInfo(String path) {
			try {
				if (!TextUtils.isEmpty(path)) {
					mFs = new StatFs(path);
				}
			} catch (IllegalArgumentException e) {
				LogUtils.error(null, e);
				AppManager.sendExceptionWithDescription(e, String.format("path = %s", path == null ? "" : path));
			}
		}

		@Override
		public long getFreeSpaceSizeBytes() {
			if (mFs == null) {
				return 0L;
			}

			// The long casts prevent int overflow. Example: 2,000,000 blocks of 4096 bytes is
			// about 8.2e9, which is past Integer.MAX_VALUE.
			return (long) mFs.getAvailableBlocks() * (long) mFs.getBlockSize();
		}

		@Override
		public long getTotalSizeBytes() {
			if (mFs == null) {
				return 0L;
			}

			return (long) mFs.getBlockCount() * (long) mFs.getBlockSize();
		}
	}

	public interface AppCacheInfo {
		public long getAppCacheSizeBytes();
	}

	public static class WebKitAppCacheInfo implements AppCacheInfo {
		private final static String APPCACHE_FILE = "ApplicationCache.db";
		private String mAppCachePath;

		public WebKitAppCacheInfo(String appCachePath) {
			mAppCachePath = appCachePath;
		}

		@Override
		public long getAppCacheSizeBytes() {
			// File.length returns 0 when the database file does not exist.
			File appCacheDBFile = new File(mAppCachePath + File.separator + APPCACHE_FILE);
			return appCacheDBFile.length();
		}
	}

	/**
	 * Uses the same "appcache" directory as AppWebViewSettingsUtils. The cache limit starts at a
	 * quarter of the global limit, but never below the current cache size.
	 */
	private WebStorageSizeManager() {
		//동적 경로 적용
		Context context = AppContextHolder.getContext();
		File appCacheDir = context.getDir("appcache", Context.MODE_PRIVATE);
		String appCachePath = appCacheDir.getPath();

		AppCacheInfo info = new WebKitAppCacheInfo(appCachePath);
		mDiskInfo = new StatFsDiskInfo(appCachePath);
		mGlobalLimit = getGlobalLimit();
		mAppCacheMaxSize = Math.max(mGlobalLimit / 4, info.getAppCacheSizeBytes());
	}

	/**
	 * Returns the maximum size of the application cache. Note: returns
	 * Long.MAX_VALUE when the limit is unavailable.
	 */
	public long getAppCacheMaxSize() {
		// With a global limit of 0 and no cache file, the app cache is unlimited.
		return mAppCacheMaxSize <= 0 ? Long.MAX_VALUE : mAppCacheMaxSize;
	}

	/**
	 * Called when the WebStorage limit for an origin needs to be increased.
	 * 
	 * @param context
	 * @param url
	 *            The origin URL.
	 * @param databaseIdentifier
	 *            DB name.
	 * @param quota
	 *            The current quota for the origin.
	 * @param estimatedSize
	 *            The estimated size of the updated quota.
	 * @param totalUsedQuota
	 *            is the sum of all origins' quota.
	 * @param quotaUpdater
	 *            The callback to run when a decision to allow or deny quota has
	 *            been made.
	 */
	public void onExceededDatabaseQuota(Context context, String url, String databaseIdentifier, long quota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
		// Space left = global limit minus all origins' usage minus the app cache's share. Example:
		// 64 MB - 10 MB - 16 MB = 38 MB. With quota 0, an estimate of 5 MB is granted, while 40 MB
		// gets 0. With a nonzero quota and no estimate, the quota grows by min(1 MB, space left).
		long newQuota = 0;
		long availableSpace = mGlobalLimit - totalUsedQuota - mAppCacheMaxSize;

		if (availableSpace <= 0) {
			if (totalUsedQuota > 0) {
				// Only pop up the OutOfSpace notification if we do have some
				// webstorage files stored already.
				scheduleOutOfSpaceNotification(context);
			}
			newQuota = quota; // max size
			quotaUpdater.updateQuota(newQuota);
			return;
		}

		if (quota == 0) {
			// If the quota is zero, we only increase the quota if we can
			// accommodate the whole estimated storage size.
			if (availableSpace >= estimatedSize) {
				newQuota = estimatedSize;
			}
		} else {
			if (estimatedSize == 0) {
				// Increase by a fixed step as the estimated size is not known.
				estimatedSize = Math.min(QUOTA_INCREASE_STEP, availableSpace);
			}
			if (estimatedSize <= availableSpace) {
				newQuota = quota + estimatedSize;
			} else {
				// Not enough space; keep the current quota.
				newQuota = quota;
			}
		}

		quotaUpdater.updateQuota(newQuota);
	}

	/**
	 * Called when the application cache maximum size has been reached.
	 * 
	 * @param context
	 * @param requiredStorage
	 *            Estimated additional storage space needed to accommodate the
	 *            current upload attempts.
	 * @param quota
	 *            The current applicaiton cache size.
	 * @param quotaUpdater
	 *            The callback to run when a decision to allow or deny quota has
	 *            been made.
	 */
	public void onReachedMaxAppCacheSize(Context context, long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
		// The app cache grows only if the space left after its current limit fits the request plus
		// 512 KB of padding. Otherwise quota 0 is returned. The limit only ever grows, and this is
		// not synchronized.
		long availableSpace = mGlobalLimit - quota;
		if ((availableSpace - mAppCacheMaxSize) < (requiredStorage + APPCACHE_MAXSIZE_PADDING)) {
			// Not enough space.
			if (quota > 0) {
				// Only pop up the OutOfSpace notification if we do have some
				// webstorage files stored already.
				scheduleOutOfSpaceNotification(context);
			}
			quotaUpdater.updateQuota(0);
			return;
		} else {
			// The application cache gets priority; grant it more quota.
			mAppCacheMaxSize += requiredStorage + APPCACHE_MAXSIZE_PADDING;
			quotaUpdater.updateQuota(mAppCacheMaxSize);
			return;
		}
	}

	public static void resetLastOutOfSpaceNotificationTime() {
		mLastOutOfSpaceNotificationTime = System.currentTimeMillis() - NOTIFICATION_INTERVAL + RESET_NOTIFICATION_INTERVAL;
	}

	/**
	 * Returns the global limit for webstorage usage in bytes.
	 */
	private long getGlobalLimit() {
		long freeSpace = mDiskInfo.getFreeSpaceSizeBytes();
		long totalSpace = mDiskInfo.getTotalSizeBytes();
		return calculateGlobalLimit(totalSpace, freeSpace);
	}

	/**
	 * Calculates the webstorage quota: the smaller of
	 * total / 2^(floor(log10(total in MB)) + 1) and half of the free space,
	 * rounded up to a multiple of QUOTA_INCREASE_STEP. Returns 0 when the
	 * result is below one step or the inputs are invalid.
	 */
	static long calculateGlobalLimit(long totalSize, long freeSpace) {
		// Example: total 8192 MB and free 2048 MB. floor(log10(8192)) = 3, and 2 << 3 = 16, giving
		// 8192/16 = 512 MB versus 1024 MB by free space. The result is 512 MB. Totals under 1 MB
		// fall below one step and give 0.
		long globalLimit = 0;
		if (totalSize > 0 && freeSpace > 0 && freeSpace <= totalSize) {
			long sizeOfInterest = (long) Math.floor(totalSize / QUOTA_INCREASE_STEP);

			// Compute floor(log10(sizeOfInterest)).
			int flooredScale = (int) Math.floor(Math.log10(sizeOfInterest));

			long reservedQuota = 2 << flooredScale;
			long limitByTotal = (long) Math.floor(totalSize / reservedQuota);
			long limitByFree = (long) Math.floor(freeSpace / 2);

			globalLimit = (long) Math.min(limitByTotal, limitByFree);
			// Rounds up to whole 1 MB steps, so 1.5 MB becomes 2 MB.
			if (globalLimit < QUOTA_INCREASE_STEP) {
				globalLimit = 0;
			} else {
				// make globalLimit to be multiples of QUOTA_INCREASE_STEP
				globalLimit = (globalLimit / QUOTA_INCREASE_STEP + (globalLimit % QUOTA_INCREASE_STEP != 0 ? 1 : 0)) * QUOTA_INCREASE_STEP;
			}
		}

		return globalLimit;
	}

	/**
	 * Schedules a notification to warn the user of being out of quota for
	 * webstorage.
	 * 
	 * @param context
	 */
	private static void scheduleOutOfSpaceNotification(Context context) {
		// Only scheduled N msec after last time.
		if (mLastOutOfSpaceNotificationTime == -1 || System.currentTimeMillis() - mLastOutOfSpaceNotificationTime > NOTIFICATION_INTERVAL) {
			// Shown at most once per 5 minutes. AlertDialog needs a Context that can show windows.
			// OK wipes all web storage and geolocation permissions, then allows the next dialog
			// after about 3 s.
			AlertDialog.Builder dlg = new AlertDialog.Builder(context);
			dlg.setTitle(R.string.webstorage_outofspace_notification_title);
			dlg.setMessage(R.string.webstorage_outofspace_notification_text);
			dlg.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					android.webkit.WebStorage storage = android.webkit.WebStorage.getInstance();
					storage.deleteAllData();

					// Clear the GeoLocation data
					GeolocationPermissions geoloc = GeolocationPermissions.getInstance();
					geoloc.clearAll();
					WebStorageSizeManager.resetLastOutOfSpaceNotificationTime();
				}
			});
			dlg.setNegativeButton(R.string.cancel, null);

			dlg.setIcon(android.R.drawable.ic_dialog_alert);

			dlg.show();

			// The timestamp is taken when the dialog is shown, whatever the user then chooses.
			mLastOutOfSpaceNotificationTime = System.currentTimeMillis();
		}
	}
}
