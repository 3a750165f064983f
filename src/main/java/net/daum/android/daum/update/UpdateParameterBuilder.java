/*
 * Builds the query URL for an app update web page and checks which app stores are installed.
 * Callers set the app name, versions and base URL with the chained setters, then call
 * buildUpdateWebUrl(context). That call appends those values plus the device model, platform, SDK
 * level, language and network operator name. The static checks walk a fixed table of store package
 * names, asking PackageManagerUtils whether each one resolves to an activity.
 */
package net.daum.android.daum.update;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import net.daum.android.framework.content.pm.PackageManagerUtils;
import net.daum.android.framework.util.LogUtils;

public final class UpdateParameterBuilder
{
	/**
	 * Each row pairs a store package name with a short value; only column 0, the package name, is
	 * read in this class.
	 */
	private static final String[][] APP_STORE_PACKAGE_NAME_AND_VALUE = new String[][]{
			{"com.android.vending", "am"},
			{"com.skt.skaf.A000Z00040", "ts"},
			{"com.kt.olleh.storefront", "om"},
			{"com.kt.olleh.istore", "om"},
			{"android.lgt.appstore", "la"},
			{"com.sec.android.app.samsungapps", "ss"}};

	private String appName;
	private String installedVersion;
	private String latestVersion;
	private String updateWebUrl;

	public UpdateParameterBuilder setAppName(String appName)
	{
		this.appName = appName;
		return this;
	}

	public UpdateParameterBuilder setInstalledVersion(String installedVersion)
	{
		this.installedVersion = installedVersion;
		return this;
	}

	public UpdateParameterBuilder setLatestVersionVersion(String latestVersion)
	{
		this.latestVersion = latestVersion;
		return this;
	}

	public UpdateParameterBuilder setUpdateWebUrl(String updateWebUrl)
	{
		this.updateWebUrl = updateWebUrl;
		return this;
	}

	public String buildUpdateWebUrl(Context context)
	{
		StringBuilder buf = new StringBuilder();
		buf.append(updateWebUrl);
		try
		{
			String deviceModel = Build.MODEL;
			// URLEncoder turns spaces into "+", so the replace changes them to "%20"; e.g. a model
			// "A B 1" becomes "A%20B%201".
			deviceModel = URLEncoder.encode(deviceModel, "UTF-8").replaceAll("\\+", "%20");
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String networkOperator = telephonyManager.getNetworkOperatorName();
			networkOperator = URLEncoder.encode(networkOperator, "UTF-8").replaceAll("\\+", "%20");

			if (!TextUtils.isEmpty(appName))
			{
				String encodedAppName = URLEncoder.encode(appName, "UTF-8").replaceAll("\\+", "%20");
				buf.append("?appName=").append(encodedAppName);
			}

			// installedVersion and latestVersion are appended as given, without URL encoding; an
			// empty value leaves just the key and "=".
			buf.append("&installedVersion=");
			if (!TextUtils.isEmpty(installedVersion))
			{
				buf.append(installedVersion);
			}

			buf.append("&latestVersion=");
			if (!TextUtils.isEmpty(latestVersion))
			{
				buf.append(latestVersion);
			}

			buf.append("&platform=android")
					.append("&sdkVersion=")
					.append(Build.VERSION.SDK_INT)
					.append("&lang=ko")
					.append("&deviceModelName=")
					.append(deviceModel)
					.append("&networkOperator=")
					.append(networkOperator);
		}
		catch (UnsupportedEncodingException e)
		{
			// If UTF-8 encoding throws, the error is logged and whatever was appended so far is
			// returned, at least the base URL.
			LogUtils.error(null, e);
		}
		return buf.toString();
	}

	public static boolean hasAppStore(Context context)
	{
		for (String[] appStoreValue : APP_STORE_PACKAGE_NAME_AND_VALUE)
		{
			if (PackageManagerUtils.resolveActivity(context, appStoreValue[0]) != null)
			{
				return true;
			}
		}
		return false;
	}

	public static boolean hasOnlyAndroidMarket(Context context)
	{
		int foundCount = 0;
		for (String[] appStoreValue : APP_STORE_PACKAGE_NAME_AND_VALUE)
		{
			if (PackageManagerUtils.resolveActivity(context, appStoreValue[0]) != null)
			{
				foundCount++;
				if (foundCount >= 2)
				{
					return false;
				}
			}
		}
		// True only when exactly one store from the table resolves and that one is the
		// com.android.vending package; the loop stops early at a second match.
		return foundCount == 1 && PackageManagerUtils.resolveActivity(context, "com.android.vending") != null;
	}
}
