/*
 * Configures Android WebView instances for the browser. updateWebViewSettings applies per-view
 * settings from a private-mode flag, a text zoom value and stored preferences. It then extends the
 * user agent, applies the media autoplay policy and, on older platforms, tunes the page cache.
 * setWebViewGlobalSettings applies process-wide switches. removeGPUCache moves the WebView GPU
 * cache aside once per app version code and deletes it on a background thread. Most steps sit
 * behind SDK_INT checks so each call only reaches APIs the running platform has.
 */
package net.daum.android.daum.webkit;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import net.daum.android.daum.BuildType;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.content.pm.PackageManagerUtils;
import net.daum.android.framework.net.NetworkManager;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.common.lang.reflect.MethodInvoker;

public class AppWebViewSettingsUtils {
	/**
	 * These names are passed to Context.getDir, which creates app_appcache, app_databases and
	 * app_geolocation under the app data directory. WebStorageSizeManager opens the same appcache
	 * name when it measures the cache size.
	 */
	private static final String APP_CACHE_DIR_NAME = "appcache";
	private static final String APP_DATABASE_DIR_NAME = "databases";
	private static final String APP_GEOLOCATION_DIR_NAME = "geolocation";

	/**
	 * isPrivateMode turns off the app cache, HTTP cache use, and saving of form data and
	 * passwords. textZoom is a percentage passed to setTextZoom only above API 14. Calling this
	 * again on the same view appends the app suffix to the user agent a second time, because
	 * buildUserAgent starts from the view's current string.
	 */
	@SuppressLint("SetJavaScriptEnabled") // javascript enabled
	@TargetApi(19)
	public static void updateWebViewSettings(Context context, WebView webView, boolean isPrivateMode, int textZoom){
		WebSettings webSettings = webView.getSettings();

		if (Build.VERSION.SDK_INT >= 11) {
			webSettings.setAllowContentAccess(false);
		}

		webSettings.setAllowFileAccess(true);
		webSettings.setAppCacheEnabled(!isPrivateMode);
		if (Build.VERSION.SDK_INT < 18) {
			// Below API 18 the limit comes from WebStorageSizeManager, which returns
			// Long.MAX_VALUE when its computed limit is zero or less.
			webSettings.setAppCacheMaxSize(WebStorageSizeManager.getInstance().getAppCacheMaxSize());
		}
		//동적 경로 적용
		File appCacheDir = context.getDir(APP_CACHE_DIR_NAME, Context.MODE_PRIVATE);
		webSettings.setAppCachePath(appCacheDir.getPath());

		webSettings.setBuiltInZoomControls(true);
		// LOAD_NO_CACHE makes private-mode loads ignore the HTTP cache.
		webSettings.setCacheMode(isPrivateMode ? WebSettings.LOAD_NO_CACHE : WebSettings.LOAD_DEFAULT);
		webSettings.setDatabaseEnabled(true);

		if (Build.VERSION.SDK_INT < 19) {
			//동적 경로 적용
			File appDatabaseDir = context.getDir(APP_DATABASE_DIR_NAME, Context.MODE_PRIVATE);
			webSettings.setDatabasePath(appDatabaseDir.getPath());
		}

		webSettings.setDefaultFixedFontSize(13);
		webSettings.setDefaultFontSize(16);
		// Uses the user's stored encoding setting, or EUC-KR when none is stored.
		webSettings.setDefaultTextEncodingName(SharedPreferenceUtils.getString("setting.browser.text.encoding", "EUC-KR"));

		if (Build.VERSION.SDK_INT >= 11) {
			PackageManager pm = context.getPackageManager();
			boolean multitouchAvailable = pm.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH)
					|| pm.hasSystemFeature(PackageManager.FEATURE_FAKETOUCH_MULTITOUCH_DISTINCT);
			try {
				// On-screen zoom buttons appear only when the device reports no multitouch, since
				// pinch zoom is unavailable there.
				webSettings.setDisplayZoomControls(multitouchAvailable == false);
			}catch(NullPointerException e){
				// ignored
			}
		}

		webSettings.setDomStorageEnabled(true);

		if (Build.VERSION.SDK_INT >= 11 && Build.VERSION.SDK_INT < 17) {
			webSettings.setEnableSmoothTransition(true);
		}

		//기존 위치 정보 DB 기능을 위한 설정 Start
		webSettings.setGeolocationEnabled(true);
		//동적 경로 적용
		File appGeolocationDir = context.getDir(APP_GEOLOCATION_DIR_NAME, Context.MODE_PRIVATE);
		webSettings.setGeolocationDatabasePath(appGeolocationDir.getPath());
		//기존 위치 정보 DB 기능을 위한 설정 End
		webSettings.setJavaScriptEnabled(true);
		// Scripts may open windows automatically unless the user's popup-blocking setting is on.
		webSettings.setJavaScriptCanOpenWindowsAutomatically(!SharedPreferenceUtils.blockPopupWindows());
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webSettings.setLightTouchEnabled(false);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setLoadsImagesAutomatically(true);
		webSettings.setMinimumFontSize(8);
		webSettings.setMinimumLogicalFontSize(8);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);// 혼합 콘텐츠 호환 모드
			SafeCookieManager.setAcceptThirdPartyCookies(webView, true);// 쿠키 허용
		}

		webSettings.setNeedInitialFocus(false);

		if (Build.VERSION.SDK_INT < 19) {
			// The stored plugin setting must be the exact name of a PluginState constant for
			// valueOf.
			webSettings.setPluginState(WebSettings.PluginState.valueOf(SharedPreferenceUtils.getPluginState()));
		}

		webSettings.setSaveFormData(!isPrivateMode);
		webSettings.setSavePassword(!isPrivateMode);
		// With this on, new-window requests reach onCreateWindow instead of loading in the current
		// view.
		webSettings.setSupportMultipleWindows(true);


		if (Build.VERSION.SDK_INT > 14) {
			webSettings.setTextZoom(textZoom);
		}

		webSettings.setUseWideViewPort(true);

		// If the default string ends in "Mobile Safari/537.36" and the version name is V, the
		// result ends in "Mobile Safari/537.36 DaumApps/V DaumDevice/mobile".
		String userAgent = buildUserAgent(webSettings);
		webSettings.setUserAgentString(userAgent);//UserAgent 적용

		updateMediaPlaybackRequiresUserGesture(webView);

		// The boolean result is ignored; a platform that lacks page cache tuning simply keeps its
		// defaults.
		setPageCache(webSettings);
	}

	/**
	 * Public so callers can refresh the policy alone, for example after the network changes,
	 * because isAutoPlayEnabled reads the current network state.
	 */
	public static void updateMediaPlaybackRequiresUserGesture(WebView webView) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			webView.getSettings().setMediaPlaybackRequiresUserGesture(!isAutoPlayEnabled());
		}
	}

	public static boolean isAutoPlayEnabled() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			// "MOBILE" allows autoplay on any network, and "WIFI" (the default when unset) allows
			// it only while NetworkManager reports Wi-Fi. Any other value disables it.
			String policySetting = SharedPreferenceUtils.getString("setting.browser.media.auto.play", "WIFI");
			switch(policySetting) {
				case "MOBILE" :
					return true;
				case "WIFI" :
					return NetworkManager.isNetworkWifi();
				default :
					// 값이 없거나 그 외의 값일 경우 재생 안함
					return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * These are process-wide switches rather than per-view settings. WebView requires
	 * enableSlowWholeDocumentDraw before any WebView instance is created, so this belongs early in
	 * startup.
	 */
	public static void setWebViewGlobalSettings(Context context) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			WebView.enableSlowWholeDocumentDraw();
		}

		// KITKAT 이상만 원격 디버깅 사용 가능
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !BuildType.Tier.isProduction()) {
			WebView.setWebContentsDebuggingEnabled(true);
		}
	}

	private static String buildUserAgent(WebSettings webSettings) {
		// Reads the package version from the application context, not from a view's context.
		Context context = AppContextHolder.getContext();

		String webSettingsUA = webSettings.getUserAgentString();
		StringBuilder sb = new StringBuilder(webSettingsUA);

		String versionName = PackageManagerUtils.getPackageVersionName(context, context.getPackageName());
		return sb.append(' ').append("DaumApps").append('/').append(versionName).append(' ')
				.append("DaumDevice/").append("mobile").toString();
	}

	/**
	 * Returns false on KITKAT and above without doing anything. Below that, the || short-circuits,
	 * so setProperty is tried only when setting the capacity to 2 reports false.
	 */
	private static boolean setPageCache(WebSettings webSettings) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			return false;
		}
		final int pageLimit = 2;
		return setPageCacheCapacity(webSettings, pageLimit) || setProperty(webSettings, "use_minimal_memory", "false");
	}

	private static boolean setPageCacheCapacity(WebSettings webSettings, int pageLimit) {
		try {
			// Looks up setPageCacheCapacity(int) on the settings object's runtime class by name
			// and returns what MethodInvoker reports.
			return MethodInvoker.invokeMethod(webSettings.getClass(), webSettings, "setPageCacheCapacity", new Class<?>[] {int.class}, pageLimit);
		} catch (NoSuchFieldError e) {
			// not supported
		}
		return false;
	}

	private static boolean setProperty(WebSettings webSettings, String key, String value) {
		// note: Only supported on API level 15 and above.
		if (Build.VERSION.SDK_INT < 15) {
			return false;
		}
		try {
			return MethodInvoker.invokeMethod(webSettings.getClass(), webSettings, "setProperty", new Class<?>[] {String.class, String.class}, key, value);
		} catch (Throwable e) {
			// not supported
		}
		return false;
	}


	/**
	 * Runs its work at most once per version code, comparing against the value stored in a
	 * dedicated preferences file. If the mkdirs or rename step fails, it returns before storing
	 * the version, so the next call tries again. Any Throwable is logged instead of propagating.
	 */
	public static void removeGPUCache(Context context) {
		try {
			final SharedPreferences pref = context.getSharedPreferences("net.daum.android.daum_preferences.app_webview", 0);

			final int currentVersion = PackageManagerUtils.getPackageVersionCode(context, context.getPackageName());
			// The default of 0 means any positive version code proceeds on first run.
			final int oldVersion = pref.getInt("versionCode", 0);

			if(currentVersion <= oldVersion) {
				// 이미 처리한 버젼이면 무시
				return;
			}


			final File webviewDir = new File(ContextCompat.getDataDir(context), "app_webview/GPUCache");
			final File cacheDir = new File(ContextCompat.getDataDir(context), "remove_temp");

			if (webviewDir.exists()) {
				if(!cacheDir.exists()) {
					boolean result = cacheDir.mkdirs();
					if(result == false) {
						return; // 디렉토리 생성 실패
					}
				}
				// For version code 120, the cache directory becomes remove_temp/120. Renaming is
				// quick and takes the cache out of WebView's path right away, leaving the slow
				// deletion for the io thread.
				final File deleteFile = new File(cacheDir,String.valueOf(String.valueOf(currentVersion)));
				boolean renameResult = webviewDir.renameTo(deleteFile);
				if(renameResult == false) {
					return; // 이름 변경 실패
				}
				// The version is recorded only after the rename succeeds.
				pref.edit().putInt("versionCode", currentVersion).apply();

				// 임시 디렉토리는 백그라운드에서 삭제
				Completable.create(new CompletableOnSubscribe() {
					@Override
					public void subscribe(CompletableEmitter e) throws Exception {
						// Deletes all of remove_temp, including any leftovers from earlier
						// versions.
						deleteDir(cacheDir);
						e.onComplete();
					}
				}).subscribeOn(Schedulers.io()).subscribe();
			} else {
				// 삭제할 폴더가 없으면 버젼만 적용한다.
				pref.edit().putInt("versionCode", currentVersion).apply();
			}

		}catch (Throwable e){
			LogUtils.error(null, e);
		}
	}

	/**
	 * Deletes depth-first, because File.delete removes a directory only once it is empty.
	 * Individual delete results are not checked.
	 */
	private static void deleteDir(File dir) {
		File files[] = dir.listFiles();
		for (File child : files) {
			if (child.isDirectory()) { //디렉토리면 재귀
				deleteDir(child);
			} else {//아니라면 해당파일 삭제
				child.delete();
			}
		}
		dir.delete();
	}
}
