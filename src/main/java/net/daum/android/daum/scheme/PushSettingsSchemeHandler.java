/*
 * Opens a push notification settings screen when the category parameter is pushSettings. A
 * tracking event is logged unless a widget launched it.
 */
package net.daum.android.daum.scheme;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import net.daum.android.daum.setting.account.PushSettingPreferenceActivity;
import net.daum.android.daum.setting.push.PublicPushNotificationServiceListActivity;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.daum.util.ActivityModeUtils;
import net.daum.android.daum.util.ActivityUtils;

public class PushSettingsSchemeHandler extends UriSchemeHandler {

  @Override
  public boolean processUriScheme(Activity activity, Uri uri) {

    if (!ActivityModeUtils.checkWhetherParentIsWidget(activity.getIntent())) {
      // send Tiara Message
      TiaraAppLogUtils.trackTiaraEvent("MAIN", "customscheme", "daumapps", "pushSettings", null, null);
    }

    if ("pushSettings".equals(uri.getQueryParameter("category"))) {

      String notificationKey = uri.getQueryParameter("notiKey");
      String personal = uri.getQueryParameter("personal");

      Bundle extra = null;
      // A non-empty notiKey is passed on as the setting.push extra; otherwise the activity gets a
      // null bundle.
      if (!TextUtils.isEmpty(notificationKey)) {
        extra = new Bundle();
        extra.putString("setting.push", notificationKey);
      }

      if (isPersonal(personal)) {
        ActivityUtils.startActivityByClassName(activity, PublicPushNotificationServiceListActivity.class, extra);
      } else {
        ActivityUtils.startActivityByClassName(activity, PushSettingPreferenceActivity.class, extra);
      }

    }
    return true;
  }

  /**
   * True only for a non-empty, all-digit value equal to zero, such as 0 or 00. A value of 1, an
   * empty value or null gives false, which selects the push preference screen instead.
   */
  private static boolean isPersonal(String personal) {
    return !TextUtils.isEmpty(personal) && TextUtils.isDigitsOnly(personal) && Integer.valueOf(personal) == 0;
  }

}
