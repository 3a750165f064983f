/*
 * Starts the code capture screen, logging a tracking event unless the launching intent came from a
 * widget. The URI itself is not read.
 */
package net.daum.android.daum.scheme;

import android.app.Activity;
import android.net.Uri;

import net.daum.android.daum.barcode.CodeSearchUtils;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.daum.util.ActivityModeUtils;

public class CodeSearchUriSchemeHandler extends UriSchemeHandler {

  @Override
  public boolean processUriScheme(Activity activity, Uri uri) {

    boolean checkWhetherParentIsWidget = ActivityModeUtils.checkWhetherParentIsWidget(activity.getIntent());

    // send Tiara Message
    if (!checkWhetherParentIsWidget) {
      TiaraAppLogUtils.trackTiaraEvent("MAIN", "customscheme", "daumapps", "search_code", null, null);
    }

    // 33 is passed as the call mode, the same value the image and music search handlers use.
    CodeSearchUtils.startBarcodeCaptureActivity(activity, 33);

    return true;
  }
}
