/*
 * Installs a home-screen shortcut for the service named in the URI's service parameter. A
 * ServiceShortcutInstaller task resolves the key to a ServiceInfo on a background thread. It tries
 * the in-memory service list, then the excluded list, then a stored result, and finally a blocking
 * fetch whose URL comes from buildServiceListUrl. On the main thread it then adds an app shortcut,
 * hands off to install the app, or downloads a thumbnail and adds a web shortcut.
 */
package net.daum.android.daum.scheme;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.ExecutionException;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.EnvironmentType;
import net.daum.android.daum.R;
import net.daum.android.daum.app.ServiceListManager;
import net.daum.android.daum.data.ServiceInfo;
import net.daum.android.daum.data.ServiceListResult;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.daum.util.DaumServiceUtil;
import net.daum.android.framework.content.pm.PackageManagerUtils;
import net.daum.android.framework.net.ConnectivityManagerUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.util.ShourtcutCreator;

public class CreateShortcutSchemeHandler extends UriSchemeHandler {

  private static final String PARAMETER_NAME_SERVICE = "service";

  @Override
  public boolean processUriScheme(Activity activity, Uri uri) {

    // Only the first value of a repeated service parameter is used. An absent or empty value does
    // nothing, but true is still returned.
    List<String> queryParameters = uri.getQueryParameters(PARAMETER_NAME_SERVICE);
    if (queryParameters != null && !queryParameters.isEmpty()) {
      String serviceKey = queryParameters.get(0);
      if (!TextUtils.isEmpty(serviceKey)) {
        ServiceShortcutInstaller installer = new ServiceShortcutInstaller(serviceKey, activity);
        installer.execute();

        TiaraAppLogUtils.trackTiaraEvent(
            "MAIN",
            "customscheme",
            "daumapps",
            "create_shortcut",
            null,
            TiaraAppLogUtils.getExtraData("serviceKey", serviceKey));
      }
    }
    return true;
  }

  /**
   * Blocks for up to 5000 ms and is called only from doInBackground, off the main thread. It
   * returns null when offline, or when the request fails or is interrupted.
   */
  private static ServiceListResult getNewServiceInfo() {
    ServiceListResult newServiceListResult = null;
    try {
      if (ConnectivityManagerUtils.isNetworkConnected()) {
        DaumApplication app = DaumApplication.getInstance();
        // A null time leaves both since and deviceModelName empty in the request.
        String url = buildServiceListUrl(null);
        newServiceListResult = Ion.with(app)
            .load(url)
            .setTimeout(5000)
            .userAgent(app.getUserAgent())
            .setHeader("Cookie", app.getCookieStringForApi())
            .as(new TypeToken<ServiceListResult>() {
            })
            .get();
      }
    } catch (ExecutionException e) {
      LogUtils.error(null, e);
    } catch (InterruptedException e) {
      LogUtils.error(null, e);
    }
    return newServiceListResult;
  }

  /**
   * Puts the EnvironmentType host into a fixed path. Both query values stay empty unless
   * lastDownloadTime is non-empty; then each is URL-encoded and the model's plus signs become %20,
   * so a model of Nexus 5 is sent as Nexus%205. An encoding failure is logged and keeps whatever
   * was encoded so far.
   */
  private static String buildServiceListUrl(String lastDownloadTime) {

    String encodedLastDownload = "";
    String encodedDeviceModelName = "";
    if (!TextUtils.isEmpty(lastDownloadTime)) {
      try {
        encodedLastDownload = URLEncoder.encode(lastDownloadTime, "UTF-8");
        encodedDeviceModelName = URLEncoder.encode(Build.MODEL, "UTF-8");
        encodedDeviceModelName = encodedDeviceModelName.replaceAll("\\+", "%20");
      } catch (UnsupportedEncodingException e) {
        LogUtils.error(null, e);
      }
    }

    return String.format(
        "http://%s/mobileapps/android/servicelist/serviceListV2.json?since=%s&deviceModelName=%s",
        EnvironmentType.getInstance().getHostAddress(),
        encodedLastDownload,
        encodedDeviceModelName);
  }

  /**
   * Holds the Activity as its context until onPostExecute or onCancelled clears both fields.
   */
  private static class ServiceShortcutInstaller extends AsyncTask<Void, Void, ServiceInfo> {

    private String serviceKey;
    private Context ctx;

    public ServiceShortcutInstaller(String key, Context context) {
      serviceKey = key;
      ctx = context;
    }

    /**
     * A linear search that returns the first entry whose key matches. It returns null for a null
     * list, an empty key or no match.
     */
    private static ServiceInfo findServiceInfoFromList(List<ServiceInfo> list, String key) {
      if (list == null || TextUtils.isEmpty(key)) {
        return null;
      }

      ServiceInfo result = null;
      for (ServiceInfo serviceInfo : list) {
        if (key.equals(serviceInfo.getServiceKey())) {
          result = serviceInfo;
          break;
        }
      }
      return result;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected ServiceInfo doInBackground(Void... args) {

      // Each fallback runs only when the previous one found nothing. The network fetch is reached
      // only if a stored result exists but lacks the key, so with no stored result the lookup ends
      // at null.
      final ServiceListManager manager = ServiceListManager.getInstance();

      ServiceInfo serviceInfo = manager.getDaumServiceInfo(serviceKey);
      if (serviceInfo == null) {
        serviceInfo = manager.getDaumServiceInfoFromExcludedList(serviceKey);
        if (serviceInfo == null) {
          ServiceListResult resultOfGetOldServiceInfo = ServiceListManager.getOldServiceInfo();
          if (resultOfGetOldServiceInfo != null) {
            serviceInfo = findServiceInfoFromList(resultOfGetOldServiceInfo.getServiceList(), serviceKey);
            if (serviceInfo == null) {
              ServiceListResult resultOfGetNewServiceInfo = getNewServiceInfo();
              if (resultOfGetNewServiceInfo != null) {
                serviceInfo = findServiceInfoFromList(resultOfGetNewServiceInfo.getServiceList(), serviceKey);
              }
            }
          }
        }
      }
      return serviceInfo;
    }

    @Override
    protected void onCancelled() {
      super.onCancelled();
      serviceKey = null;
      ctx = null;
    }

    @Override
    protected void onPostExecute(final ServiceInfo serviceInfo) {
      if (serviceInfo == null || TextUtils.isEmpty(serviceInfo.getLink()) || TextUtils.isEmpty(serviceInfo.getTitle())) {
        serviceKey = null;
        ctx = null;
        return;
      }

      // Only an isApp value of exactly 1 counts as an app; any other value is treated as a web
      // service.
      boolean isApp = (serviceInfo.getIsApp() == 1) ? true : false;
      final DaumApplication app = DaumApplication.getInstance();

      if (isApp) {
        // An installed app gets a shortcut only when a package name can be taken from its link and
        // that package's info is found; otherwise nothing happens.
        if (serviceInfo.checkDaumServiceAppInstalled(ctx)) {
          String packageName = PackageManagerUtils.getPackageName(serviceInfo.getLink());
          if (!TextUtils.isEmpty(packageName)) {
            PackageInfo pkgInfo = PackageManagerUtils.getPackageInfo(packageName);
            if (pkgInfo != null) {
              ShourtcutCreator.installAppShortcut(packageName);
            }
          }
        } else if (!TextUtils.isEmpty(serviceInfo.getDownloadLink())) {
          // A missing app that has a download link is handed to executeService instead of getting
          // a shortcut.
          DaumServiceUtil.executeService(ctx, serviceInfo);
        }
      } else {
        // the field is cleared below before the callback runs
        final String key = serviceKey;
        // The load runs asynchronously on the application context, so the callback does not use
        // ctx.
        Ion.with(app).load(serviceInfo.getThumbnailLink())
            .asBitmap()
            .setCallback(new FutureCallback<Bitmap>() {
              @Override
              public void onCompleted(Exception e, Bitmap bitmap) {
                // A load error or a null image falls back to the bundled bookmark icon, so a web
                // shortcut is still created.
                if (e != null || bitmap == null) {
                  Resources resources = app.getResources();
                  bitmap = BitmapFactory.decodeResource(resources, R.drawable.bookmark_shortcut);
                }
                ShourtcutCreator.installWebShortcut(key, serviceInfo.getLink(), serviceInfo.getTitle(), bitmap);
              }
            });
      }
      serviceKey = null;
      ctx = null;
    }
  }

}
