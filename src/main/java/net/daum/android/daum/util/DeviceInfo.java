/*
 * Answers device questions from display metrics, Build fields, system settings and external
 * storage state, and shows alert dialogs when storage is missing or short. Model checks compare
 * Build.MODEL with fixed model strings, by exact match for most lists and by substring for the
 * ringer-mode list. getAvailableSpace reports problems as negative status codes instead of
 * throwing, and the dialog helpers turn those codes into a message and a false result.
 */
package net.daum.android.daum.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.File;

import net.daum.android.daum.R;
import net.daum.android.framework.app.AlertDialogUtils;

public final class DeviceInfo
{
	public static final int SCREEN_ORIENTATION_LANDSCAPE = 0;
	public static final int SCREEN_ORIENTATION_PORTRAIT = 1;

	/**
	 * Negative so they cannot be taken for a real byte count; callers test for below zero rather
	 * than a specific code.
	 */
	private static final long UNKNOWN_SIZE = -3;
	private static final long UNAVAILABLE = -1;
	private static final long PREPARING = -2;

	public static final String SKY_MIRACH = "IM-A690";
	private static final String GALAXYS = "SHW-M110S";
	private static final String GALAXYA = "SHW-M100S";
	private static final String GALAXYK = "SHW-M130K";
	private static final String GALAXYU = "SHW-M130L";
	private static final String GALAXY_NOTE_10dot1_W = "SHW-M480W";
	private static final String GALAXY_NOTE_10dot1_S = "SHW-M480S";
	private static final String GALAXY_NOTE_10dot1_K = "SHW-M480K";
	private static final String SKY_VEGAR3 = "IM-A850";

	/**
	 * Models whose notification sound and vibration are adjusted by the ringer mode; matched with
	 * contains, so longer model names that include one also match.
	 */
	private static final String[] ringerModeCheckNeededDeviceList = {
			SKY_VEGAR3
	};

	/**
	 * Matched against Build.VERSION.RELEASE with contains, so a release such as "4.3.1" matches
	 * too.
	 */
	private static final String[] canvasSurfaceViewExceptionVersionList = {
			"4.3"
	};

	public static DisplayMetrics getMainScreenSize(Context context)
	{
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getMetrics(metrics);
		return metrics;
	}

	public static boolean isWvgaDeviceScreen(Context context)
	{
		DisplayMetrics metrics = getMainScreenSize(context);
		// Either orientation counts: at least 480 x 800 or 800 x 480 pixels.
		return (metrics.widthPixels >= 480 && metrics.heightPixels >= 800) || (metrics.widthPixels >= 800 && metrics.heightPixels >= 480);
	}

	public static int getScreenOrientation(Context context)
	{
		int orientation;
		DisplayMetrics metrics = getMainScreenSize(context);
		// A square screen counts as portrait.
		if (metrics.widthPixels > metrics.heightPixels)
		{
			orientation = SCREEN_ORIENTATION_LANDSCAPE;
		}
		else
		{
			orientation = SCREEN_ORIENTATION_PORTRAIT;
		}
		return orientation;
	}

	public static boolean isGalaxyS1()
	{
		return Build.MODEL.equals(DeviceInfo.GALAXYA) || Build.MODEL.equals(DeviceInfo.GALAXYS) || Build.MODEL.equals(DeviceInfo.GALAXYU) || Build.MODEL.equals(DeviceInfo.GALAXYK);
	}

	/**
	 * Returns true only when storage is mounted and the free-space check gives a non-negative
	 * number; otherwise it shows one dialog and returns false. A shared state, where storage is
	 * exposed over USB, gets its own busy message.
	 */
	public static boolean showDialogIfSdCardNotAvailable(Context context)
	{
		String state = Environment.getExternalStorageState();

		if (!Environment.MEDIA_MOUNTED.equals(state))
		{
			if (Environment.MEDIA_SHARED.equals(state))
			{
				AlertDialogUtils.show(context, R.string.download_sdcard_busy_dlg_title, R.string.download_sdcard_busy_dlg_msg, null);
			}
			else
			{
				AlertDialogUtils.show(context, R.string.download_no_sdcard_dlg_title, R.string.download_no_sdcard_dlg_msg_gen, null);
			}
			return false;
		}
		else
		{
			long availableSpace = getAvailableSpace();
			// Zero free bytes still passes, since only the negative status codes fail here.
			if (availableSpace < 0)
			{
				AlertDialogUtils.show(context, R.string.download_sdcard_size_not_available_dlg_title, R.string.out_of_memory_retry, null);
				return false;
			}
		}
		return true;
	}

	private static long getAvailableSpace()
	{
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_CHECKING.equals(state))
		{
			return PREPARING;
		}

		if (!Environment.MEDIA_MOUNTED.equals(state))
		{
			return UNAVAILABLE;
		}

		// From Android 10 on, the usable space of the storage root is read; earlier versions
		// create the public DCIM directory if needed and check that it is a writable directory
		// before asking StatFs.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
		{
			File externalStoragePath = Environment.getExternalStorageDirectory();
			if (externalStoragePath != null && externalStoragePath.exists() && externalStoragePath.isDirectory())
			{
				return externalStoragePath.getUsableSpace();
			}
			else
			{
				return UNAVAILABLE;
			}
		}
		else
		{
			String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString();
			File dir = new File(path);
			dir.mkdirs();
			if (!dir.isDirectory() || !dir.canWrite())
			{
				return UNAVAILABLE;
			}

			StatFs stat = new StatFs(path);
			// The cast comes before the multiply so the product is computed in long and large
			// block counts do not overflow int.
			return (long) stat.getAvailableBlocks() * stat.getBlockSize();
		}
	}

	public static boolean isDeviceRingerModeCheckNeeded()
	{
		boolean exist = false;
		for (String deviceModel : DeviceInfo.ringerModeCheckNeededDeviceList)
		{
			if (Build.MODEL.contains(deviceModel))
			{
				exist = true;
				break;
			}
		}
		return exist;
	}

	private static long getExternalStorageSize()
	{
		long size = 0;
		// Returns 0 when storage is not mounted, so any positive sizeLimit then fails.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
		{
			File path = Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(path.getPath());
			long blockSize = stat.getBlockSize();
			int availableBlocks = stat.getAvailableBlocks();
			// blockSize is a long, so the product is computed in long.
			size = blockSize * availableBlocks;
		}
		return size;
	}

	private static boolean isAvailableExternalStorageSize(long checkSize)
	{
		long availableSize = DeviceInfo.getExternalStorageSize();
		return availableSize >= checkSize;
	}

	/**
	 * Shows the size dialog when free external space is below sizeLimit; because the size is never
	 * negative, a limit of 0 or less always passes.
	 */
	public static boolean showDialogIfSdCardSizeNotAvailable(Activity activity, long sizeLimit)
	{
		boolean result = DeviceInfo.isAvailableExternalStorageSize(sizeLimit);
		if (!result)
		{
			AlertDialogUtils.show(activity, R.string.download_sdcard_size_not_available_dlg_title, R.string.download_sdcard_size_not_available_dlg_message, null);
		}
		return result;
	}

	public static boolean isCanvasSurfaceViewExceptionVersionList()
	{
		boolean exist = false;
		for (String deviceVersion : DeviceInfo.canvasSurfaceViewExceptionVersionList)
		{
			if (Build.VERSION.RELEASE.contains(deviceVersion))
			{
				exist = true;
				break;
			}
		}
		return exist;
	}

	private static boolean isVEGARACER()
	{
		String model = Build.MODEL;
		return (model.equals("IM-A760S") || model.equals("IM-A775C") || model.equals("IM-A770K") || model.equals("IM-A780L"));
	}

	/**
	 * Image filters are reported unsupported only on the four models checked by isVEGARACER.
	 */
	public static boolean isSupportImageFilter()
	{
		return !isVEGARACER();
	}

	public static boolean isGalaxyNote10dot1()
	{
		String model = Build.MODEL;
		return model.equals(GALAXY_NOTE_10dot1_W) || model.equals(GALAXY_NOTE_10dot1_S) || model.equals(GALAXY_NOTE_10dot1_K);
	}

	public static boolean isEmulator()
	{
		// Any one of these Build-field patterns is enough to report an emulator.
		return Build.FINGERPRINT.startsWith("generic")
				|| Build.FINGERPRINT.startsWith("unknown")
				|| Build.MODEL.contains("google_sdk")
				|| Build.MODEL.contains("Emulator")
				|| Build.MODEL.contains("Android SDK built for x86")
				|| Build.MANUFACTURER.contains("Genymotion")
				|| (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
				|| "google_sdk".equals(Build.PRODUCT);
	}

	public static boolean isAccelerometerRotationEnabled(Context context)
	{
		try
		{
			// A setting value of 1 means auto-rotation is on; if the setting cannot be found,
			// rotation is assumed to be enabled.
			return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) == 1;
		}
		catch (Settings.SettingNotFoundException ignore)
		{
		}
		return true;
	}
}
