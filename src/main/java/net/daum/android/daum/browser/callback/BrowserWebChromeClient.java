/*
 * Connects one browser tab's WebView to the app's UI, dialogs and controllers. Full-screen video
 * is laid over the browser frame in a black holder. The fields mCustomView, mFullscreenContainer
 * and mCustomViewCallback are set together when it is shown and cleared together when it is
 * hidden. Requests for new windows, files, location and media are answered through prompts that
 * remember the open dialog, so a newer request can dismiss it. Pages can also call prompt with a
 * prefixed default value to ask for app information or a launcher shortcut, and they get the
 * answer through script evaluated in the same WebView.
 */
package net.daum.android.daum.browser.callback;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.EnvironmentType;
import net.daum.android.daum.R;
import net.daum.android.daum.app.ServiceListManager;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.WebViewUtils;
import net.daum.android.daum.browser.controller.ControllerManager;
import net.daum.android.daum.browser.controller.DataMessageManager;
import net.daum.android.daum.browser.controller.PageLogManager;
import net.daum.android.daum.browser.model.BrowserMetaData;
import net.daum.android.daum.browser.persistent.BrowserProviderUtils;
import net.daum.android.daum.browser.ui.view.BrowserView;
import net.daum.android.daum.data.ServiceInfo;
import net.daum.android.daum.push.PushNotificationUtils;
import net.daum.android.framework.content.pm.PackageManagerUtils;
import com.google.common.base.Preconditions;
import net.daum.android.framework.location.LocationUtils;
import net.daum.android.framework.permission.PermissionListener;
import net.daum.android.framework.permission.PermissionManager;
import net.daum.android.framework.permission.PermissionUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.util.ShourtcutCreator;
import net.daum.android.framework.util.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every callback reads tab, which the constructor requires to be non-null. Several paths do
 * nothing unless the tab's browser view is in the foreground.
 */
public class BrowserWebChromeClient extends WebChromeClient {

	/**
	 * Replaced on each file-chooser call and kept, so that onActivityResult can hand the chosen
	 * file to the most recent chooser.
	 */
	private BaseUploadHandler uploadHandler;
	/**
	 * mCustomView doubles as the flag that isCustomViewShowing reports.
	 */
	private View mCustomView;
	private FullscreenHolder mFullscreenContainer;
	private CustomViewCallback mCustomViewCallback;
	private Tab tab;
	/**
	 * Kept so that a new geolocation prompt, or the platform's hide callback, can dismiss the
	 * dialog that is still open.
	 */
	private AlertDialog geolocationPromptDialog;
	/**
	 * Kept so that a newer media permission request, or a cancel from WebView, can dismiss the
	 * dialog that is still open.
	 */
	private AlertDialog permissionPromptDialog;

	/**
	 * Matched against the message argument of onJsPrompt to choose which bridge call a page is
	 * making.
	 */
	private static final String DAUMGLUE_CREATE_SHORTCUT_METHOD = "createShortcut";
	private static final String DAUMGLUE_GET_APP_INFO_METHOD = "getApplicationInfo";

	public BrowserWebChromeClient(Tab tab) {
		// Preconditions throws IllegalArgumentException for a null tab, so later code never checks
		// tab for null before use.
		Preconditions.checkArgument(tab != null, "tab must not be null");
		this.tab = tab;
	}

	@Override
	public Bitmap getDefaultVideoPoster() {
		// Decodes the bundled drawable again on every call; nothing is cached.
		return BitmapFactory.decodeResource(tab.getBrowserView().getResources(), R.drawable.daum_default_video_poster);
	}

	@Override
	public View getVideoLoadingProgressView() {
		// Returning null in the background leaves WebView without a custom loading view.
		return tab.getBrowserView().isForeground() ? View.inflate(tab.getBrowserView().getContext(), R.layout.view_video_loading_progress, null) : null;
	}

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {
		// Delegates with the activity's current requested orientation. The cast requires the
		// browser view's context to be an Activity.
		Activity activity = (Activity) tab.getBrowserView().getContext();
		if (null != activity) {
			onShowCustomView(view, activity.getRequestedOrientation(), callback);
		}
	}

	@Override
	public void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
		// Background tabs never enter full screen, and the callback is not notified on this path.
		if (!tab.getBrowserView().isForeground()) {
			return;
		}

		// if a view already exists then immediately terminate the new one
		if (isCustomViewShowing()) {
			// Telling the new callback that its view is hidden right away lets the page leave its
			// full-screen state instead of waiting.
			try {
				callback.onCustomViewHidden();
			} catch (final NullPointerException e) {
				LogUtils.error(null, e);
			}
			return;
		}

		Activity activity = (Activity) tab.getBrowserView().getContext();
		// The video view is wrapped in a touch-absorbing holder and added over the browser frame
		// at match-parent size in both directions, which is what -1 means for FrameLayout params.
		ViewGroup decor = (ViewGroup) activity.findViewById(R.id.browser_frame);
		mFullscreenContainer = new FullscreenHolder(activity);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
		mFullscreenContainer.addView(view, layoutParams);
		decor.addView(mFullscreenContainer, layoutParams);
		mCustomView = view;
		setFullscreen(activity, true);
		// The page's WebView is only made invisible, not removed, so it keeps its state under the
		// video; onHideCustomView makes it visible again.
		tab.getBrowserView().setVisibility(View.INVISIBLE);
		mCustomViewCallback = callback;
	}

	@Override
	public void onHideCustomView() {
		// Visibility is restored even when no custom view is showing, so repeated calls do no
		// harm.
		tab.getBrowserView().setVisibility(View.VISIBLE);
		if (mCustomView != null) {
			// The callback is notified before the holder is taken out of the frame.
			clearCustomViewCallback();
			Activity activity = (Activity) tab.getBrowserView().getContext();
			activity.getWindow();
			setFullscreen(activity, false);
			ViewGroup decor = (ViewGroup) activity.findViewById(R.id.browser_frame);
			decor.removeView(mFullscreenContainer);
			// Clearing both references makes isCustomViewShowing false, which lets the next
			// onShowCustomView proceed.
			mFullscreenContainer = null;
			mCustomView = null;
		}
	}

	/**
	 * Skips the onCustomViewHidden notification only on KitKat. On other versions it logs and
	 * absorbs the exceptions the callback may throw once the view is already closed. In every case
	 * the stored callback is dropped.
	 */
	private void clearCustomViewCallback() {
		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.KITKAT && mCustomViewCallback != null) {
			try {
				mCustomViewCallback.onCustomViewHidden();
			} catch (final NullPointerException e) {
				LogUtils.error(null, e);
			} catch (final IllegalStateException e) {
				// The view has already been closed.
				LogUtils.error(null, e);
			}
		}
		mCustomViewCallback = null;
	}

	private static void setFullscreen(Activity activity, boolean enabled) {
		// Switches window full-screen mode only when the browser UI is not already full screen, so
		// entering or leaving video leaves a full-screen mode set by the UI untouched.
		if (!ControllerManager.getInstance().getUi().isFullScreen()) {
			UiUtils.setFullScreenMode(activity, enabled);
		}
	}

	public boolean isCustomViewShowing() {
		return mCustomView != null;
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);

		// The title is stored on the tab in every case, but the controller hears about it only for
		// tabs shown in the browser.
		tab.setTitle(title);

		if (tab.isInBrowserTab()) {
			ControllerManager.getInstance().onReceivedTitle(tab, view, title);
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	private boolean createWindow(final WebView view, final Message msg, final boolean dialog, boolean popupAllowed) {
		if (tab == null || !tab.isInBrowserTab() || tab.getBrowserView() == null) {
			return false;
		}

		// WebView supplies a WebViewTransport in the message. The view set on it becomes the new
		// window, and sendToTarget completes the handoff.
		WebView.WebViewTransport transport = (WebView.WebViewTransport) msg.obj;
		if (transport == null) {
			return false;
		}

		// The new tab is opened before the path is chosen, and it carries over the
		// private-browsing flag of the current tab.
		BrowserView newBrowserView = ControllerManager.getInstance().openUrlInNewTab(tab, null, view.getUrl(), tab.isPrivateBrowsing()).getBrowserView();
		if (newBrowserView == null) {
			return false;
		}

		// Dialog windows, windows the user allowed through the popup prompt, and every window
		// before KitKat receive the new tab's view directly.
		if (dialog || popupAllowed || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			transport.setWebView(newBrowserView);
			msg.sendToTarget();
			return true;
		}

		try {
			WebView.HitTestResult hitTestResult = view.getHitTestResult();
			// When the page the user touched is an image, the image URL taken from the hit extra
			// is loaded in the new tab along with the current tab's URL. Returning false then
			// tells WebView that no window was created.
			if (null != hitTestResult && !WebViewUtils.isExcludedUrlWhenOnCreateWindow(tab.getUrl())) {
				String extra = hitTestResult.getExtra();
				if (!TextUtils.isEmpty(extra)) {
					int type = hitTestResult.getType();
					switch (type) {
					case WebView.HitTestResult.IMAGE_TYPE:
						newBrowserView.loadRequest(extra, tab.getUrl());
						return false;
					default:
						break;
					}
				}
			}

			// A throwaway WebView catches the first URL the new window starts loading and hands it to the new tab.
			final WebView webview = new WebView(DaumApplication.getInstance());
			// JavaScript is enabled on the throwaway view so that script in the new window can run
			// as far as its first navigation.
			webview.getSettings().setJavaScriptEnabled(true);
			webview.setWebChromeClient(new WebChromeClient() {});
			webview.setWebViewClient(new WebViewClient() {

				// Ensures that only the first onPageStarted is acted on, since the view is stopped
				// and destroyed right after it.
				private boolean pageStarted;

				@Override
				public void onPageStarted(WebView view, String url, Bitmap favicon) {
					super.onPageStarted(view, url, favicon);

					if (!pageStarted) {
						pageStarted = true;
						// Loading is stopped and both clients are detached before destroy, so only
						// the first URL reaches the new tab and no further callbacks arrive here.
						webview.stopLoading();
						newBrowserView.loadRequest(url, tab == null ? null : tab.getUrl());
						webview.setWebViewClient(null);
						webview.setWebChromeClient(null);
						webview.destroy();
					}
				}

			});
			// The throwaway view is handed over instead of the new tab's view, so the tab loads
			// the URL itself through loadRequest.
			transport.setWebView(webview);
			msg.sendToTarget();
			return true;
		} catch (NullPointerException e) {}
		return false;
	}

	@Override
	public boolean onCreateWindow(final WebView view, final boolean dialog, final boolean userGesture, final Message resultMsg) {
		// Background tabs refuse every window. Windows opened by a user gesture are created at
		// once; others ask first and return true, because resultMsg is answered later from the
		// dialog.
		if (!tab.getBrowserView().isForeground()) {
			return false;
		}

		if (userGesture) {
			return createWindow(view, resultMsg, dialog, false);
		}

		DialogInterface.OnClickListener allowListener = new DialogInterface.OnClickListener() {
			@Override public void onClick(DialogInterface d, int which) {
				createWindow(view, resultMsg, dialog, true);
			}
		};

		DialogInterface.OnClickListener blockListener = new DialogInterface.OnClickListener() {
			@Override public void onClick(DialogInterface d, int which) {
				// Blocking sends the message with no WebView set on its transport, which ends the
				// request without a window.
				resultMsg.sendToTarget();
			}
		};

		// The dialog is not cancelable, so one of its two buttons always answers resultMsg.
		AlertDialog d = new AlertDialog.Builder(view.getContext())
			.setMessage(R.string.popup_window_attempt)
			.setPositiveButton(R.string.allow, allowListener)
			.setNegativeButton(R.string.block, blockListener)
			.setCancelable(false)
			.create();
		d.show();

		return true;
	}

	/**
	 * The three older chooser entry points each build a fresh UploadHandler for the activity and
	 * pass on whatever accept type and capture hints they receive, with null for the ones missing.
	 * In the background they do nothing.
	 */
	public void openFileChooser(ValueCallback<Uri> uploadFile) {
		if (tab.getBrowserView().isForeground()) {
			uploadHandler = new UploadHandler((Activity) tab.getBrowserView().getContext());
			uploadHandler.openFileChooser(uploadFile, null, null);
		}
	}

	public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
		if (tab.getBrowserView().isForeground()) {
			uploadHandler = new UploadHandler((Activity) tab.getBrowserView().getContext());
			uploadHandler.openFileChooser(uploadFile, acceptType, null);
		}
	}

	@Override
	public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
		if (tab.getBrowserView().isForeground()) {
			uploadHandler = new UploadHandler((Activity) tab.getBrowserView().getContext());
			uploadHandler.openFileChooser(uploadFile, acceptType, capture);
		}
	}

	@Override
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
		if (tab.getBrowserView().isForeground()) {
			// The Lollipop path passes the accept types, the capture flag and the platform's own
			// chooser intent to UploadHandlerV21. Returning false in the background leaves the
			// request to WebView's default handling.
			uploadHandler = new UploadHandlerV21((Activity) tab.getBrowserView().getContext());
			uploadHandler.openFileChooser(filePathCallback, fileChooserParams.getAcceptTypes(), fileChooserParams.isCaptureEnabled(), fileChooserParams.createIntent());
			return true;
		} else {
			return false;
		}
	}

	public boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Request code 4 is routed to the current upload handler. It is reported as consumed even
		// when no handler exists, so the caller does not treat it as its own result.
		if (requestCode == 4) {
			if (uploadHandler != null) {
				uploadHandler.onResult(resultCode, intent);
			}
			return true;
		}
		return false;
	}

	@Override
	public void onGeolocationPermissionsHidePrompt() {
		// Dismissing the dialog does not invoke the callback; only the buttons and cancel do that.
		if (geolocationPromptDialog != null) {
			if (geolocationPromptDialog.isShowing()) {
				geolocationPromptDialog.dismiss();
			}
			geolocationPromptDialog = null;
		}
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
		// Any earlier prompt is dismissed first, so at most one geolocation dialog is tracked at a
		// time.
		onGeolocationPermissionsHidePrompt();

		final Context context = tab.getBrowserView().getContext();
		Uri uri = Uri.parse(origin);

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(context.getString(R.string.geolocation_permissions_prompt_message, "http".equals(uri.getScheme()) ? origin.substring(7) : origin));

		DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int which) {
				switch (which) {
				case AlertDialog.BUTTON_POSITIVE:
					// Approval grants the origin and asks WebView to retain the grant. It does so
					// only once the app itself holds location permission, requesting that
					// permission first when it is missing; a refusal there denies the origin.
					if (PermissionUtils.hasPermissions(PermissionUtils.LOCATION)) {
						callback.invoke(origin, true, true);
					} else {
						LocationUtils.requestPermissions(context, new PermissionListener() {
							@Override
							public void onGranted() {
								callback.invoke(origin, true, true);
							}

							@Override
							public void onDenied() {
								callback.invoke(origin, false, false);
							}
						});
					}
					break;
				case AlertDialog.BUTTON_NEGATIVE:
					callback.invoke(origin, false, false);
					break;
				}
			}
		};
		builder.setNegativeButton(R.string.cancel, clickListener);
		builder.setPositiveButton(R.string.approval, clickListener);
		// Cancelling the dialog counts as a denial, so the callback is answered on each path.
		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialogInterface) {
				callback.invoke(origin, false, false);
			}
		});
		geolocationPromptDialog = builder.create();
		geolocationPromptDialog.show();
	}

	/**
	 * Empty hooks: calling either of them has no effect.
	 */
	public void onSelectionStart(WebView webview) {
	}

	public void onSelectionDone(WebView webview) {
	}

	@Override
	public void getVisitedHistory(final ValueCallback<String[]> callback) {
		// The history query runs on a background thread. onPostExecute calls back on the main
		// thread only when at least one URL passes the filter, so with no usable history WebView
		// receives nothing.
		new AsyncTask<Void, Void, String[]>() {

			private String[] validStringArr;

			protected String[] doInBackground(Void... args) {
				String[] historyStringArr = BrowserProviderUtils.getVisitedHistory();
				ArrayList<String> validHistoryArrList = new ArrayList<String>();

				if (historyStringArr != null) {
					for (String urlString : historyStringArr) {
						if (urlString != null
								&& !TextUtils.isEmpty(urlString)
								&& URLUtil.isValidUrl(urlString)) {
							validHistoryArrList.add(urlString);
						}
					}
					if (!validHistoryArrList.isEmpty()) {
						// validStringArr stays null when no entry passes, and onPostExecute treats
						// that the same as an empty result.
						validStringArr = validHistoryArrList.toArray(new String[validHistoryArrList.size()]);
					}
				}
				return validStringArr;
			}

			@Override
			protected void onPostExecute(final String[] result) {
				if (result != null && result.length > 0) {
					callback.onReceiveValue(result);
				}
			}
		}.execute();
	}

	@Override
	public void onReceivedIcon(WebView view, Bitmap icon) {
		super.onReceivedIcon(view, icon);

		// Icons for pages whose content is empty are ignored entirely.
		if (WebViewUtils.isEmptyContent(view)) {
			return;
		}

		if (icon != null && tab.isInBrowserTab() && tab.getBrowserView() != null) {
			// The home tab's icon is saved under the environment's mobile top URL rather than the
			// page URL, so the home favicon always has the same key.
			if (tab.isHomeTab()) {
				DataMessageManager.getInstance().saveFavicon(EnvironmentType.getDaumMobileTopUrl(), icon);
			} else {
				DataMessageManager.getInstance().saveFavicon(view.getUrl(), icon);
			}
			ControllerManager.getInstance().onReceivedIcon(tab, view, icon);
		}
	}

	@Override
	public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
		super.onReceivedTouchIconUrl(view, url, precomposed);

		// Only stored on the tab; the controller is not told.
		tab.setTouchIconUrl(url);
	}

	/**
	 * Builds the reply for one service. An unknown service, or one missing its link or title,
	 * gives an error object. An app entry gives installed status with version data, or notFound
	 * with a download URL when one exists. A web entry gives webInfo installed. Keys are unquoted,
	 * which works because callers inline the string as a JavaScript literal rather than parsing it
	 * as JSON.
	 */
	private String getJSONStringFromServiceInfo(String serviceKey, final ServiceInfo serviceInfo, DaumServiceInfoPerformer performer) {
		String resultString = null;

		if (serviceInfo == null) {
			resultString = "{error:{code:\"NOT_EXIST\"}}"; // "Daum 서비스가 아님"
		} else if (TextUtils.isEmpty(serviceInfo.getLink())) {
			resultString = "{error:{code:\"INVALID\"}}"; // "올바른 웹 바로가기 또는 앱 패키지명이 아님"
		} else if (TextUtils.isEmpty(serviceInfo.getTitle())) {
			resultString = "{error:{code:\"INVALID\"}}"; // "올바른 웹 바로가기 또는 앱 패키지명이 아님"
		} else {
			// A getIsApp value of 1 marks an app entry; any other value is treated as a web link.
			boolean isApp = serviceInfo.getIsApp() == 1;
			if (isApp) {
				if (serviceInfo.checkDaumServiceAppInstalled(tab.getBrowserView().getContext())) {
					// The package name comes from the service link. If it, or its package info,
					// cannot be found, resultString stays null and becomes INVALID below.
					String packageName = PackageManagerUtils.getPackageName(serviceInfo.getLink());
					if (packageName != null) {
						PackageInfo packageInfo = PackageManagerUtils.getPackageInfo(packageName);
						if (packageInfo != null) {
							JSONObject json = null;
							try {
								JSONObject result = new JSONObject();
								json = new JSONObject();
								result.put("applicationInfo", json);
								json.put("status", "installed"); //[notFound | installed]
								json.put("version", packageInfo.versionName);
								json.put("versionLevel", packageInfo.versionCode);
								resultString = result.toString();
							} 
							catch (JSONException e) {
								LogUtils.error(null, e);
							}

							// The installed-app side effect runs even if building the JSON failed;
							// in that case the reply falls back to INVALID.
							if (performer != null) {
								performer.executeWithInstalledApp(packageName);
							}
						}
					}
				} else {
					if (!TextUtils.isEmpty(serviceInfo.getDownloadLink())) {
						resultString = String.format("{applicationInfo:{status:\"notFound\",downloadUrl:\"%s\"}}", serviceInfo.getDownloadLink());
					} else {
						resultString = "{applicationInfo:{status: \"notFound\"}}";
					}
				}

				if (resultString == null) {
					resultString = "{error:{code:\"INVALID\"}}"; // "올바른 웹 바로가기 또는 앱 패키지명이 아님"
				}
			} else {
				if (performer != null) {
					// For web entries the side effect starts before the reply is built, and this
					// branch always reports installed.
					performer.executeWithWebLink(serviceKey, serviceInfo.getLink(), serviceInfo.getTitle());
				}
				resultString = "{webInfo:{status:\"installed\"}}";
			}
		}
		return resultString;
	}

	/**
	 * Looks up the service by key and creates a launcher shortcut as a side effect of building the
	 * reply. It then calls the page's success or error hook and deletes both hooks, so each page
	 * request is answered once.
	 */
	private void onJsPromptCreatingShortcut(WebView view, String url, String message, final String serviceKey) {
		final ServiceInfo serviceInfo = ServiceListManager.getInstance().getDaumServiceInfo(serviceKey);
		String resultString = getJSONStringFromServiceInfo(serviceKey, serviceInfo, new DaumServiceInfoPerformer() {

			@Override
			public void executeWithInstalledApp(String packageName) {
				ShourtcutCreator.installAppShortcut(packageName);
			}

			@Override
			public void executeWithWebLink(final String serviceKey, final String link, final String name) {
				Context context = DaumApplication.getInstance();
				// A web shortcut needs an icon, so the thumbnail is fetched asynchronously with
				// Ion, and the shortcut is installed only if a bitmap arrives. The page has
				// already received its success reply by then.
				Ion.with(context)
					.load(serviceInfo.getThumbnailLink())
					.asBitmap()
					.setCallback(new FutureCallback<Bitmap>() {
						@Override
						public void onCompleted(Exception e, final Bitmap icon) {
							if (icon != null) {
								ShourtcutCreator.installWebShortcut(serviceKey, link, name, icon);
							}
						}
					});
			}
		});

		// The reply is inlined as the argument of a function that is invoked at once. Objects
		// holding applicationInfo or webInfo go to the success hook; anything else, including
		// error objects, goes to the error hook.
		String statement = String.format("javascript:(function(r) {\n" +
				"\tif ((r && r.applicationInfo) || (r && r.webInfo)) {\n" +
				"\t\tdaumAppsImpl._createLauncherShortcutSuccess(r);\n" +
				"\t} else {\n" +
				"\t\tdaumAppsImpl._createLauncherShortcutError(r);\n" +
				"\t}\n" +
				"\tdelete daumAppsImpl._createLauncherShortcutSuccess;\n" +
				"\tdelete daumAppsImpl._createLauncherShortcutError;\n" +
				"})(%s);", resultString);

		WebViewUtils.evaluateJavascriptCompat(view, statement);
	}

	/**
	 * Splits the parameter string on commas into a package name and a service key, treating
	 * "undefined" from the page as empty. The package name takes precedence: "pkg,key" queries
	 * only pkg, while "undefined,key" looks up the service by key.
	 */
	private void onJsPromptGettingApplicationIfno(WebView view, String url, String message, final String daumWebParams) {
		String resultString = null;
		String[] daumWebParamArr = TextUtils.split(daumWebParams, ",");

		try 
		{			
			String androidPackageName = daumWebParamArr[0];
			String serviceKey = daumWebParamArr[1];

			androidPackageName = (androidPackageName == null || androidPackageName.equals("undefined")) ? "" : androidPackageName;
			serviceKey = (serviceKey == null || serviceKey.equals("undefined")) ? "" : serviceKey;

			if (!androidPackageName.isEmpty()) {
				// An installed package yields applicationInfo with version data. A missing package
				// leaves resultString null, which String.format writes as null, so the page's
				// error hook receives null.
				PackageInfo packageInfo = PackageManagerUtils.getPackageInfo(androidPackageName);
				if (packageInfo != null) {
					JSONObject json = null;
					JSONObject result = new JSONObject();
					json = new JSONObject();
					result.put("applicationInfo", json);
					json.put("status", "installed"); //[notFound | installed]
					json.put("version", packageInfo.versionName);
					json.put("versionLevel", packageInfo.versionCode);
					resultString = result.toString();
				}
			} else if (!serviceKey.isEmpty()) {
				ServiceInfo serviceInfo = ServiceListManager.getInstance().getDaumServiceInfo(serviceKey);
				resultString = getJSONStringFromServiceInfo(serviceKey, serviceInfo, null);
			}
		}
		catch (JSONException ex) {
			LogUtils.error("get app info error : " + ex);
			// Only JSON construction failures reach this branch, and they produce the UNKNOWN
			// error code.
			resultString = "{error:{code:\"UNKNOWN\"}}";
		}

		String statement = String.format("javascript:(function(r) {\n" +
				"\tif ((r && r.applicationInfo) || (r && r.webInfo)) {\n" +
				"\t\tdaumAppsImpl._getAppInfoSuccess(r);\n" +
				"\t} else {\n" +
				"\t\tdaumAppsImpl._getAppInfoError(r);\n" +
				"\t}\n" +
				"\tdelete daumAppsImpl._getAppInfoSuccess;\n" +
				"\tdelete daumAppsImpl._getAppInfoError;\n" +
				"})(%s);", resultString);

		WebViewUtils.evaluateJavascriptCompat(view, statement);
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {

		// Pages reach the bridge by calling prompt with one of the two method names as the message
		// and a prefixed default value. The text after the prefix carries the arguments.
		if (defaultValue != null && defaultValue.startsWith("daumglue:")) {

			if (DAUMGLUE_CREATE_SHORTCUT_METHOD.equals(message)) {
				onJsPromptCreatingShortcut(view, url, message, defaultValue.substring("daumglue:".length()));
				// Cancelling the JsPromptResult ends the page's prompt call at once; the real
				// answer arrives later through the evaluated script.
				result.cancel();
				return true;
			}

			if (DAUMGLUE_GET_APP_INFO_METHOD.equals(message)) {
				onJsPromptGettingApplicationIfno(view, url, message, defaultValue.substring("daumglue:".length()));
				result.cancel();
				return true;
			}
		}

		// Before Lollipop, every other prompt uses WebView's default dialog.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			return super.onJsPrompt(view, url, message, defaultValue, result);
		}
		
		final Context context = view.getContext();
		View dialogView = LayoutInflater.from(context).inflate(R.layout.view_webview_js_prompt, null);
		((TextView) dialogView.findViewById(R.id.message)).setText(message);
		final EditText editText = (EditText) dialogView.findViewById(R.id.description);
		editText.setText(defaultValue);

		final DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
				case AlertDialog.BUTTON_POSITIVE:
					// OK returns the edited text to the page. The negative button and a cancel
					// both cancel the prompt, which script sees as a null return.
					result.confirm(editText.getText().toString());
					break;
				case AlertDialog.BUTTON_NEGATIVE:
					result.cancel();
					break;
				}
			}
		};
		
		AlertDialog.Builder jsdlg = new AlertDialog.Builder(view.getContext());
		jsdlg.setView(dialogView)
			.setTitle(newJsDialogTitle(context, url))
			.setPositiveButton(R.string.ok, onClickListener)
			.setNegativeButton(R.string.cancel, onClickListener)
			.setOnCancelListener(newJsDialogCancelListener(result))
			.show();
		return true;
	}


	public void onMetaReceived(BrowserMetaData browserMetaData, String originUrl) {
		// Null metadata is ignored. Otherwise, notifications grouped under the page's service key
		// are cleared before the metadata is stored on the tab and a page log is requested with
		// the tab URL and the origin URL.
		if (null != browserMetaData) {
			clearPushNotificationsOfGourKey(browserMetaData.getDgServiceKey());

			if (tab != null) {
				tab.setBrowserMetaData(browserMetaData);
				PageLogManager.getInstance().requestBrowserPageLog(tab.getUrl(), originUrl);
			}
		}
	}

	public void shouldChangeOverayUiLayout(int diffHeight) {
		// Forwarded only for tabs shown in the browser.
		if (tab.isInBrowserTab()) {
			ControllerManager.getInstance().shouldChangeOverayUiLayout(tab, diffHeight);
		}
	}

	public void onWebBackForwardListChanged() {
		// Forwarded only for tabs shown in the browser; the controller call takes no arguments.
		if (tab.isInBrowserTab()) {
			ControllerManager.getInstance().onWebBackForwardListChanged();
		}
	}

	/**
	 * The group key is "group." followed by the service key; for example, the key news gives
	 * group.news. An empty or null key clears nothing.
	 */
	private static void clearPushNotificationsOfGourKey(String serviceKey) {
		if (!TextUtils.isEmpty(serviceKey)) {
			final String groupKey = "group." + serviceKey;
			PushNotificationUtils.clearAllPushNotificationsOfGroupKey(groupKey);
		}
	}
	
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		updateLoadingProgressBar(newProgress);
		if (newProgress == 100) {
			// Cookies are synced to storage once loading reaches 100.
			CookieSyncManager.getInstance().sync();
		}

		if (tab.isInBrowserTab()) {
			ControllerManager.getInstance().onProgressChanged(tab, view, newProgress);
		}
	}

	/**
	 * At 100 the bar is hidden. Below 100 it is shown again only for a foreground tab, but the
	 * progress value is set either way, so the bar is already up to date when the tab comes
	 * forward.
	 */
	private void updateLoadingProgressBar(int newProgress) {
		ProgressBar progressBar = tab.getBrowserView().getLoadingProgressBar();
		if (progressBar != null) {
			if (newProgress == 100) {
				progressBar.setVisibility(View.GONE);
			} else {
				if (tab.getBrowserView().isForeground() && progressBar.getVisibility() == View.GONE) {
					progressBar.setVisibility(View.VISIBLE);
				}
				progressBar.setProgress(newProgress);
			}
		}
	}

	@Override
	public void onCloseWindow(WebView window) {
		super.onCloseWindow(window);

		// The controller is told only for tabs shown in the browser; super runs for every tab.
		if (tab.isInBrowserTab()) {
			ControllerManager.getInstance().onCloseWindow(tab, window);
		}
	}

	@Override
	public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
		super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);

		// Storage quota decisions are handed to WebStorageSizeManager only for a foreground tab;
		// in the background only the super call runs.
		if (tab.getBrowserView().isForeground()) {
			Context context =  tab.getBrowserView().getContext();
			WebStorageSizeManager.getInstance().onReachedMaxAppCacheSize(context, requiredStorage, quota, quotaUpdater);
		}
	}

	@Override
	public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
		super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);

		// Same foreground rule as the app-cache quota above.
		if (tab.getBrowserView().isForeground()) {
			Context context = tab.getBrowserView().getContext();
			WebStorageSizeManager.getInstance().onExceededDatabaseQuota(context, url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
		}
	}

	/**
	 * Black backdrop for full-screen video. onTouchEvent returns true, so touches that reach it
	 * are consumed and never pass to the views beneath.
	 */
	private static class FullscreenHolder extends FrameLayout {

		public FullscreenHolder(Context ctx) {
			super(ctx);
			setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
		}

		@Override
		public boolean onTouchEvent(MotionEvent evt) {
			return true;
		}
	}

	@Override
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public void onPermissionRequestCanceled(PermissionRequest request) {
		// Dismissing the dialog neither grants nor denies the request.
		if (permissionPromptDialog != null) {
			if (permissionPromptDialog.isShowing()) {
				permissionPromptDialog.dismiss();
			}
			permissionPromptDialog = null;
		}
	}

	@Override
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public void onPermissionRequest(final PermissionRequest request) {
		// Calling the cancel handler first dismisses any earlier permission dialog.
		onPermissionRequestCanceled(request);

		final Context context = tab.getBrowserView().getContext();
		String[] resources = request.getResources();
		Vector<String> resourceTitleVector = new Vector<String>();

		boolean permissionsMicrophone = false;
		boolean permissionsCamera = false;

		// Audio capture, protected media ID and MIDI sysex each set the microphone flag, and video
		// capture sets the camera flag. Any other resource adds no title.
		for (String resource : resources) {
			switch (resource) {
			case PermissionRequest.RESOURCE_AUDIO_CAPTURE:
				resourceTitleVector.add(context.getResources().getString(R.string.resource_audio_capture));
				permissionsMicrophone = true;
				break;
			case PermissionRequest.RESOURCE_VIDEO_CAPTURE:
				resourceTitleVector.add(context.getResources().getString(R.string.resource_video_capture));
				permissionsCamera = true;
				break;
			case PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID:
				resourceTitleVector.add(context.getResources().getString(R.string.resource_protected_media_id));
				permissionsMicrophone = true;
				break;
			case PermissionRequest.RESOURCE_MIDI_SYSEX:
				resourceTitleVector.add(context.getResources().getString(R.string.resource_midi_sysex));
				permissionsMicrophone = true;
				break;
			default:
				break;
			}
		}

		// When no resource is recognised, the method returns without showing a dialog and without
		// granting or denying.
		if (resourceTitleVector.isEmpty()) {
			return;
		}

		final String[] permissionNeeds;
		final String permissionNeedsText;

		// The app permissions to request follow the two flags: both merged, one alone, or none.
		// The paired strings are the labels passed to the permission request.
		if (permissionsMicrophone && permissionsCamera) {
			permissionNeeds = PermissionUtils.mergePermissionsForRequest(PermissionUtils.MICROPHONE, PermissionUtils.CAMERA);
			permissionNeedsText = PermissionUtils.mergePermissionNamesForRequest("\ub9c8\uc774\ud06c",
					"\uce74\uba54\ub77c");
		} else {
			if (permissionsMicrophone) {
				permissionNeeds = PermissionUtils.MICROPHONE;
				permissionNeedsText = "\ub9c8\uc774\ud06c";
			} else if (permissionsCamera) {
				permissionNeeds = PermissionUtils.CAMERA;
				permissionNeedsText = "\uce74\uba54\ub77c";
			} else {
				permissionNeeds = null;
				permissionNeedsText = null;
			}
		}

		// Only the first two titles are joined, with a comma between them. For example, audio plus
		// video gives "title1, title2".
		Enumeration<String> permissions = resourceTitleVector.elements();
		StringBuilder messageBuilder = new StringBuilder();	
		messageBuilder.append(permissions.nextElement());

		if (permissions.hasMoreElements()) {
			messageBuilder.append(", ");
			messageBuilder.append(permissions.nextElement());
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(context.getString(R.string.permissions_request_prompt_message, request.getOrigin(), messageBuilder.toString()));

		DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int which) {
				switch (which) {
				case AlertDialog.BUTTON_POSITIVE:
					// Approval grants the full requested resource list. When no app permission is
					// needed, the grant happens at once; otherwise it waits for the app permission
					// result, and a refusal denies the page.
					if (null == permissionNeeds) {
						request.grant(request.getResources());
					} else {
						PermissionManager.getInstance().requestPermission(context, permissionNeeds, permissionNeedsText,
								new PermissionListener() {
									@Override
									public void onGranted() {
										request.grant(request.getResources());
									}

									@Override
									public void onDenied() {
										request.deny();
									}
								});	
					}
					break;
				case AlertDialog.BUTTON_NEGATIVE:
					request.deny();
					break;
				}
			}
		};
		builder.setNegativeButton(R.string.deny, clickListener);
		builder.setPositiveButton(R.string.approval, clickListener);
		// Cancelling the dialog denies the request, so the page is answered on each path.
		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialogInterface) {
				request.deny();
			}
		});

		permissionPromptDialog = builder.create();
		permissionPromptDialog.show();
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		// Before Lollipop, alerts use WebView's default dialog. Later versions title the app's own
		// layout with the page host, falling back to the raw URL when the URL has no authority.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			return super.onJsAlert(view, url, message, result);
		}

		final Context context = view.getContext();

		View dialogView = LayoutInflater.from(context).inflate(R.layout.view_webview_js_alert_confirm, null);
		((TextView) dialogView.findViewById(R.id.message)).setText(message);

		Uri uri = Uri.parse(url);
		String baseUrl = url;
		if (uri != null && !TextUtils.isEmpty(uri.getAuthority())) {
			baseUrl = context.getString(R.string.js_alert_title, uri.getAuthority());
		}

		AlertDialog.Builder jsdlg = new AlertDialog.Builder(view.getContext());
		jsdlg.setView(dialogView)
			.setTitle(baseUrl)
			.setPositiveButton(R.string.ok, newJsDialogClickListener(result))
			.setOnCancelListener(newJsDialogCancelListener(result))
			.show();
		return true;
	}

	@Override
	public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			return super.onJsConfirm(view, url, message, result);
		}

		Context context = view.getContext();

		View dialogView = LayoutInflater.from(context).inflate(R.layout.view_webview_js_alert_confirm, null);
		((TextView) dialogView.findViewById(R.id.message)).setText(message);

		// One listener serves both buttons: OK confirms and Cancel cancels.
		DialogInterface.OnClickListener onClickListener = newJsDialogClickListener(result);

		AlertDialog.Builder jsdlg = new AlertDialog.Builder(view.getContext());
		jsdlg.setView(dialogView)
			.setTitle(newJsDialogTitle(context, url))
			.setPositiveButton(R.string.ok, onClickListener)
			.setNegativeButton(R.string.cancel, onClickListener)
			.setOnCancelListener(newJsDialogCancelListener(result))
			.show();
		return true;
	}

	@Override
	public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			return super.onJsBeforeUnload(view, url, message, result);
		}

		Context context = view.getContext();

		View dialogView = LayoutInflater.from(context).inflate(R.layout.view_webview_js_before_unload, null);
		((TextView) dialogView.findViewById(R.id.message)).setText(message);

		AlertDialog.Builder jsdlg = new AlertDialog.Builder(context);
		// Leaving confirms the result so navigation continues, and staying cancels it, both
		// through the shared positive/negative listener.
		jsdlg.setView(dialogView)
			.setTitle(R.string.js_alert_leave_title)
			.setPositiveButton(R.string.leave_this_page, newJsDialogClickListener(result))
			.setNegativeButton(R.string.stay_this_page, newJsDialogClickListener(result))
			.setOnCancelListener(newJsDialogCancelListener(result))
			.show();
		return true;
	}

	/**
	 * A null or empty URL gives an empty title; otherwise the title is the host-based string built
	 * from the URL's authority.
	 */
	private static String newJsDialogTitle(Context context, String url) {
		String title = "";
		if (TextUtils.isEmpty(url)) {
			return title; 
		}

		title = url;
		Uri uri = Uri.parse(url);
		if (uri != null) {
			title = context.getString(R.string.js_alert_title, uri.getAuthority());
		}

		return title;
	}

	/**
	 * The positive button confirms and the negative button cancels the JsResult; any other button
	 * value is ignored.
	 */
	private static DialogInterface.OnClickListener newJsDialogClickListener(final JsResult result) {
		final DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
				case AlertDialog.BUTTON_POSITIVE:
					result.confirm();
					break;
				case AlertDialog.BUTTON_NEGATIVE:
					result.cancel();
					break;
				}
			}
		};
		return onClickListener;
	}

	/**
	 * A cancelled dialog cancels the JsResult, so the page's blocked script call always returns.
	 */
	private static DialogInterface.OnCancelListener newJsDialogCancelListener(final JsResult result) {
		return new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				result.cancel();
			}
		};
	}

	/**
	 * A do-nothing base: callers override only the side effects they need, and passing null
	 * instead of an instance skips them all.
	 */
	private static class DaumServiceInfoPerformer {
		public void executeWithInstalledApp(String packageName) {}
		public void executeWithWebLink(String serviceKey, String link, String title) {}
	}
}
