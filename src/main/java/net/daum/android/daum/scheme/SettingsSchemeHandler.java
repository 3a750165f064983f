/*
 * Opens the settings screen, logging an event unless a widget launched it. A non-empty selection
 * parameter is forwarded as the selection extra.
 */
package net.daum.android.daum.scheme;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import net.daum.android.daum.setting.SettingPreferenceActivity;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.daum.util.ActivityModeUtils;
import net.daum.android.daum.util.ActivityUtils;

public class SettingsSchemeHandler extends UriSchemeHandler {

  @Override
  public boolean processUriScheme(Activity activity, Uri uri) {

    boolean checkWhetherParentIsWidget = ActivityModeUtils.checkWhetherParentIsWidget(activity.getIntent());

    // send Tiara Message
    if (!checkWhetherParentIsWidget) {
      TiaraAppLogUtils.trackTiaraEvent("MAIN", "customscheme", "daumapps", "settings", null, null);
    }

    String selection = uri.getQueryParameter("selection");
    Bundle extras = null;
    // Without a selection, such as for a URI with no query, the screen is started with a null
    // bundle.
    if (!TextUtils.isEmpty(selection)) {
      extras = new Bundle();
      extras.putString("selection", selection);
    }

    ActivityUtils.startActivityByClassName(activity, SettingPreferenceActivity.class, extras);
    return true;
  }
}
