/*
 * Opens the image search capture screen with a DA parameter chosen by launch source. Outside a
 * widget it logs an event, and a non-empty DA query value replaces the stored value. From a widget
 * it keeps the stored value, defaulting to 1SE when that is empty.
 */
package net.daum.android.daum.scheme;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import net.daum.android.daum.image.ImageSearchParams;
import net.daum.android.daum.image.ImageSearchUtils;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.daum.util.ActivityModeUtils;

public class ImageSearchUriSchemeHandler extends UriSchemeHandler {
  /**
   * processUriScheme overwrites this field, so a DA value taken from one call carries into later
   * calls on the same instance.
   */
  private String daSearchParam;

  public ImageSearchUriSchemeHandler(String searchParam) {
    daSearchParam = searchParam;
  }

  @Override
  public boolean processUriScheme(Activity activity, Uri uri) {
    boolean checkWhetherParentIsWidget = ActivityModeUtils.checkWhetherParentIsWidget(activity.getIntent());

    // send Tiara Message
    if (!checkWhetherParentIsWidget) {
      TiaraAppLogUtils.trackTiaraEvent(
          "MAIN",
          "customscheme",
          "daumapps",
          "search_image",
          null,
          null);

      //set daSearchParam
      String daParam = uri.getQueryParameter("DA");
      if (!TextUtils.isEmpty(daParam)) {
        daSearchParam = daParam;
      }
    } else {
      if (TextUtils.isEmpty(daSearchParam)) {
        daSearchParam = "1SE";
      }
    }

    ImageSearchParams imageSearchParams = new ImageSearchParams();
    // 33 is the same call mode the code and music search handlers pass.
    imageSearchParams.callMode = 33;
    imageSearchParams.daParam = daSearchParam;
    imageSearchParams.widget = checkWhetherParentIsWidget;
    ImageSearchUtils.startImageSearchCaptureActivity(activity, imageSearchParams);
    return true;
  }
}
