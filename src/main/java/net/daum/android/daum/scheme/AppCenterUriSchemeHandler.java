/*
 * Opens a fixed portal web page in the home activity and ignores the incoming URI. A missing
 * target activity is only logged.
 */
package net.daum.android.daum.scheme;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.framework.util.LogUtils;

public class AppCenterUriSchemeHandler extends UriSchemeHandler {

  @Override
  public boolean processUriScheme(Activity activity, Uri uri) {
    try {
      Intent intent = ActivityUtils.newBrowserIntent("http://m.portal.example/site.html?tab=app&nil_top=site&nil_src=iphoneapp");
      ActivityUtils.startHomeActivity(activity, intent);
    } catch (ActivityNotFoundException e) {
      LogUtils.error(null, e);
    }
    // True is returned even when the launch failed.
    return true;
  }
}
