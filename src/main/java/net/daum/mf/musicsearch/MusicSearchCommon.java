package net.daum.mf.musicsearch;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import net.daum.android.framework.util.LogUtils;

/**
 * Builds the identifiers passed on as tiara values. Every lookup falls back to the string "0"
 * rather than null, except getAppVersion.
 */
public final class MusicSearchCommon {
	
    private static final String TAG = "MusicSearchCommon";
    
    private static String DEVICE_ID_PREFIX = "MO";
    private static String DEVICE_ID_SUFFIX = "tiara";
    
    /**
	 * MAC 주소에 SUFFIX 를 붙여 해시문자열로 변환한 후 PREFIX 를 붙여서 전달한다.
	 * 
	 * @param context
	 * @return tiara 전달 값
	 */
	@Deprecated
	public static String getTiaraDeviceId(Context context) {
		String mac = MusicSearchCommon.getMacAddress(context);
		if (TextUtils.isEmpty(mac)) {
			return "0";
		}
		// The MD5 hex is always 32 characters, so the result is "MO" plus 32 hex digits, 34
		// characters in all.
		String hashString = MusicSearchCommon.getHashString(String.format("%s%s", mac, DEVICE_ID_SUFFIX));
        return String.format("%s%s", DEVICE_ID_PREFIX, hashString);
	}
	
	/**
	 * MAC 주소를 해시문자열 변환후 전달한다.
	 * 
	 * @param context
	 * @return tiara 전달 값
	 */
	@Deprecated
	public static String getMacHash(Context context) {
		String mac = MusicSearchCommon.getMacAddress(context);
		if (TextUtils.isEmpty(mac)) {
			return "0";
		}
        return String.format("%s", MusicSearchCommon.getHashString(mac));
	}
	
	/**
	 * 앱의 버전 문자열을 전달한다. (AndroidManifest의 VersionName)
	 * 
	 * @param context
	 * @return 버전 문자열
	 */
	public static String getAppVersion(Context context) {
		Application appContext = (Application) context.getApplicationContext();

		PackageManager pm = appContext.getPackageManager();
		String version = null;
		try {
			PackageInfo packageInfo = pm.getPackageInfo(appContext.getPackageName(), 0);
			version = packageInfo.versionName;
		} catch (Exception e) {
		}
		// Stays null when the package lookup throws.
		return version;
	}
	
	/**
	 * ANDROID_ID 해시문자열을 전달한다.
	 * 
	 * @param context
	 * @return tiara 전달 값
	 */
	public static String getDeviceIdHash(Context context) {
        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
			try {
	        	return String.format("%s", MusicSearchCommon.getHashString(androidId));
			} catch (SecurityException e) {
				LogUtils.debug(TAG, e);
			}
        }
        // An empty or missing ANDROID_ID and a failed hash both end here as "0".
        return "0";
	}
	
	/**
	 * MAC 주소를 가져온다.
	 * 
	 * @param context
	 * @return MAC 주소, WifiInfo가 없다면 null을 전달한다.
	 */
	private static String getMacAddress(Context context) {
		WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        // No connection info yields null, which both callers turn into "0".
        return (info == null ? null : info.getMacAddress());
	}
	
	/**
	 * 문자열을 해시 문자열로 변환한다.
	 * 
	 * @param str
	 * @return 해시 문자열
	 */
	private static String getHashString(String str)
    {
        // Returned unchanged if MD5 is unavailable, matching the callers' "0" fallback.
        String hash = "0";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(str.getBytes(), 0, str.length());
            // Signum 1 keeps the value non-negative even when the first digest byte is 0x80 or
            // above. %032X then left-pads with zeros so a digest starting 0x0A still gives "0A..."
            // at full 32 uppercase digits.
            BigInteger i = new BigInteger(1, md.digest());

            hash = String.format("%032X", i);
        } catch (NoSuchAlgorithmException e) {
        }
        return hash;
    }

}
