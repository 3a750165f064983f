/*
 * Opens the promotion screen and sends its click event only when the URI path is exactly /show.
 * Any other path does nothing but still returns true.
 */
package net.daum.android.daum.scheme;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import net.daum.android.daum.promotion.sazoo.Lucky2016Utils;

public class PromotionLucky2016SchemeHandler extends UriSchemeHandler {

  @Override
  public boolean processUriScheme(Activity activity, Uri uri) {

    if (TextUtils.equals(uri.getPath(), "/show")) {
      Lucky2016Utils.sendTiaraClickEvent("from scheme");
      Lucky2016Utils.startActivity(activity);
    }

    return true;
  }
}
