/*
 * Runs the service whose key is the URI's id parameter, looking it up only in the current service
 * list. An unknown or missing key does nothing.
 */
package net.daum.android.daum.scheme;

import android.app.Activity;
import android.net.Uri;

import net.daum.android.daum.app.ServiceListManager;
import net.daum.android.daum.data.ServiceInfo;
import net.daum.android.daum.util.DaumServiceUtil;

public class ServiceUriSchemeHandler extends UriSchemeHandler {

  private static final String PARAMETER_NAME_ID = "id";

  @Override
  public boolean processUriScheme(Activity activity, Uri uri) {
    String serviceKey = uri.getQueryParameter(PARAMETER_NAME_ID);

    ServiceListManager manager = ServiceListManager.getInstance();
    // Unlike the shortcut handler, there is no fallback to the excluded or stored lists.
    ServiceInfo serviceInfo = manager.getDaumServiceInfo(serviceKey);

    if (serviceInfo != null) {
      DaumServiceUtil.executeService(activity, serviceInfo);
    }
    return true;
  }
}
