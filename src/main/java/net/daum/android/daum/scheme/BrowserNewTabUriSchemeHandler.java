/*
 * Opens an empty new browser tab in this app. A tracking event is recorded only when the launching
 * intent did not come from a widget.
 */
package net.daum.android.daum.scheme;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.daum.util.ActivityModeUtils;

public class BrowserNewTabUriSchemeHandler extends UriSchemeHandler {

  @Override
  public boolean processUriScheme(Activity activity, Uri uri) {

    boolean checkWhetherParentIsWidget = ActivityModeUtils.checkWhetherParentIsWidget(activity.getIntent());

    // send Tiara Message
    if (!checkWhetherParentIsWidget) {
      TiaraAppLogUtils.trackTiaraEvent("MAIN", "customscheme", "daumapps", "browser", null, null);
    }

    Intent newIntent = new Intent("net.daum.android.daum.NEWTAB");

    // The URL extra is an empty string, so no page address travels with the new-tab request.
    newIntent.putExtra("net.daum.android.daum,url", "");
    // Restricting the implicit NEWTAB action to this package stops it from resolving to another
    // app.
    newIntent.setPackage(activity.getPackageName());
    // These flags bring an existing instance forward rather than stacking a duplicate on the task.
    newIntent.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP |
            Intent.FLAG_ACTIVITY_SINGLE_TOP |
            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    activity.startActivity(newIntent);

    return true;
  }
}
