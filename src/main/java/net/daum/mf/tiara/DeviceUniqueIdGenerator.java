/*
 * Builds a stable per-install identifier from the Android ID plus either the telephony device id
 * or, failing that, the Wi-Fi MAC address. getDeviceUniqueId reads the three raw values through
 * the public getters and hashes them with getFullHashedId. It keeps the result in a static field
 * and in shared preferences, so later calls and later launches reuse it. The public getters return
 * null instead of throwing whenever the context, permission, hardware or system service is
 * missing.
 */
package net.daum.mf.tiara;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.math.BigInteger;
import java.security.MessageDigest;

import net.daum.mf.common.PermissionUtils;

/**
 * Generate MU Unique Id
 */
public final class DeviceUniqueIdGenerator {
	/** Android Shared Preference */
	private static final String NAME_TIARA_UDID = "net.daum.mf.tiara.udid";

	/**
	 * Null means not yet computed. An empty string means generation gave up for this process, and
	 * getDeviceUniqueId then returns "" on every later call without retrying.
	 */
	private static String deviceUniqueId = null;

	/**
	 * Can not instanced
	 */
	private DeviceUniqueIdGenerator() {
	}

	/**
	 * Get Mac Address
	 * 
	 * @param context
	 * @return macaddress string
	 */
	public static String getMacAddress(Context context) {
		String macAddress = null;
		if (context == null) {
			return null;
		}
		// The catch covers a null WifiManager or connection info failing on a null reference, and
		// it yields null like the other failure paths.
		try {
			WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInfo = manager.getConnectionInfo();
			if (wifiInfo == null) {
				return null;
			}
			macAddress = wifiInfo.getMacAddress();
		} catch (NullPointerException e) {
			return null;
		}
		return macAddress;
	}

	/**
	 * Get Device Id Get : The device id (IMEI)
	 * 
	 * @param context
	 * @return Device Id
	 */
	public static String getTelephonyDeviceId(Context context) {
		if (context == null) {
			return null;
		}

		// Check READ_PHONE_STATE permission
		boolean isPermitted = PermissionUtils.hasPermission(context, "android.permission.READ_PHONE_STATE");
		if (!isPermitted) {
			return null;
		}

		// Skip devices without telephony hardware
		if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
			return null;
		}

		// TelephonyManager
		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// A manager reporting PHONE_TYPE_NONE has no radio, so there is no device id to read.
		if (manager == null || manager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
			return null;
		}

		return manager.getDeviceId();
	}

	/**
	 * Get Android Id
	 * 
	 * @param context
	 * @return Android Id
	 */
	public static String getAndroidId(Context context) {
		if (context == null) {
			return null;
		}

		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * The result is "MU", then the 25-char zero-padded base-36 MD5 of androidId+"tiara", then "-",
	 * then the same for the device id (or MAC) plus "tiara". That is 53 chars in total, because a
	 * 128-bit value needs at most 25 base-36 digits. The second half is all zeros when neither id
	 * is present, and a null androidId makes the call return null.
	 */
	private static String getConcatenatedHashId(final String androidId, final String hWDeviceId, final String macAddress) {
		MessageDigest mdAndId;
		MessageDigest mdConnect;
		String andID;
		String connect36;
		String uniqueId = null;
		try {
			mdAndId = MessageDigest.getInstance("MD5");
			mdAndId.update(androidId.getBytes(), 0, androidId.length());
			mdAndId.update("tiara".getBytes(), 0, "tiara".length());

			mdConnect = MessageDigest.getInstance("MD5");
			if (!TextUtils.isEmpty(hWDeviceId)) {
				mdConnect.update(hWDeviceId.getBytes(), 0, hWDeviceId.length());
				mdConnect.update("tiara".getBytes(), 0, "tiara".length());
			} else if (!TextUtils.isEmpty(macAddress)) {
				mdConnect.update(macAddress.getBytes(), 0, macAddress.length());
				mdConnect.update("tiara".getBytes(), 0, "tiara".length());
			} else {
				// No deviceId and macAddress
				mdConnect = null;
			}

			// A signum of 1 reads the digest as unsigned, so toString(36) never produces a minus
			// sign.
			andID = new BigInteger(1, mdAndId.digest()).toString(36).toUpperCase();
			connect36 = "";
			if (mdConnect != null) {
				connect36 = new BigInteger(1, mdConnect.digest()).toString(36).toUpperCase();
			}

			StringBuilder temp = new StringBuilder("MU");
			for (int i = andID.length(); i < 25; i++) {
				temp.append('0');
			}
			temp.append(andID);
			temp.append('-');
			for (int i = connect36.length(); i < 25; i++) {
				temp.append('0');
			}
			temp.append(connect36);
			uniqueId = temp.toString();
		} catch (Exception e) {
			uniqueId = null;
		}
		return uniqueId;
	}

	/**
	 * The hash covers androidId, then the device id if it is non-empty, else the MAC, then
	 * "tiara". It returns null when both ids are empty or androidId is null. A 160-bit SHA-1 needs
	 * at most 31 base-36 digits, so padding gives a fixed 33-char id; for example, a 29-digit
	 * digest gets two '0's after "MU".
	 */
	private static String getFullHashedId(final String androidId, final String hWDeviceId, final String macAddress) {
		MessageDigest md;
		String hexId;
		String uniqueId = null;
		try {
			md = MessageDigest.getInstance("SHA-1");
			md.update(androidId.getBytes(), 0, androidId.length());
			if (!TextUtils.isEmpty(hWDeviceId)) {
				md.update(hWDeviceId.getBytes(), 0, hWDeviceId.length());
			} else if (!TextUtils.isEmpty(macAddress)) {
				md.update(macAddress.getBytes(), 0, macAddress.length());
			} else {
				return null;
			}
			md.update("tiara".getBytes(), 0, "tiara".length());

			hexId = new BigInteger(1, md.digest()).toString(36).toUpperCase();

			StringBuilder temp = new StringBuilder("MU");
			for (int i = hexId.length(); i < 31; i++) {
				temp.append('0');
			}
			temp.append(hexId);
			uniqueId = temp.toString();
		} catch (Exception e) {
			uniqueId = null;
		}
		return uniqueId;
	}

	/**
	 * Generate Device Unique Id. <br>
	 * SHA-1 hash of Android Id + (device id or MacAddress), cached in preferences.
	 * 
	 * @param context
	 *            application context
	 * @return return Unique Id
	 */
	public static String getDeviceUniqueId(Context context) {
		// This fast path skips the lock once any value, including "", is cached.
		if (deviceUniqueId != null) {
			return deviceUniqueId;
		}
		synchronized (DeviceUniqueIdGenerator.class) {
			if (deviceUniqueId != null) {
				return deviceUniqueId;
			}

			// from preference
			SharedPreferences preference = context.getSharedPreferences("net.daum.android.tiara", 0);
			String uniqueId = preference.getString(NAME_TIARA_UDID, null);
			if (!TextUtils.isEmpty(uniqueId)) {
				deviceUniqueId = uniqueId;
				return deviceUniqueId;
			}

			String deviceId = getTelephonyDeviceId(context);
			String macAddress = getMacAddress(context);
			String androidId = getAndroidId(context);

			// With no device id and no phone-state permission, the method returns "" even if a MAC
			// is available. This "" is kept only in memory, so the next process start tries again.
			if ((TextUtils.isEmpty(deviceId)) && (!PermissionUtils.hasPermission(context, "android.permission.READ_PHONE_STATE"))) {
				deviceUniqueId = "";
				return deviceUniqueId;
			}

			// Only a non-empty hash is persisted. A null hash, from no device id and no MAC or
			// from a hashing error, becomes "" in memory only.
			deviceId = getFullHashedId(androidId, deviceId, macAddress);
			if (!TextUtils.isEmpty(deviceId)) {
				deviceUniqueId = deviceId;
				SharedPreferences.Editor editor = preference.edit();
				if (editor != null) {
					editor.putString(NAME_TIARA_UDID, deviceId);
					editor.commit();
				}
			} else {
				deviceUniqueId = "";
			}

			return deviceUniqueId;
		}

	}

}
