/*
 * Adds a web home-screen shortcut from the url, title and iconUrl query parameters once the icon
 * has downloaded asynchronously.
 */
package net.daum.android.daum.scheme;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import net.daum.android.daum.DaumApplication;
import net.daum.android.framework.util.ShourtcutCreator;

public class CreateUrlShortcutSchemeHandler extends UriSchemeHandler {

  private static final String PARAMETER_NAME_URL = "url";
  private static final String PARAMETER_NAME_TITLE = "title";
  private static final String PARAMETER_NAME_ICON_URL = "iconUrl";

  @Override
  public boolean processUriScheme(Activity activity, Uri uri) {

    final String url = uri.getQueryParameter(PARAMETER_NAME_URL);
    final String title = uri.getQueryParameter(PARAMETER_NAME_TITLE);
    final String iconUrl = uri.getQueryParameter(PARAMETER_NAME_ICON_URL);
    // All three parameters must be non-empty; otherwise nothing is done, though true is still
    // returned.
    if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(iconUrl)) {

      final DaumApplication app = DaumApplication.getInstance();

      Ion.with(app).load(iconUrl)
          .asBitmap()
          .setCallback(new FutureCallback<Bitmap>() {
            @Override
            public void onCompleted(Exception e, Bitmap bitmap) {
              // If the icon fails to load, no shortcut is created. Unlike the service shortcut
              // handler, there is no fallback image.
              if (e == null && bitmap != null) {
                ShourtcutCreator.installWebShortcut(url, title, bitmap);
              }
            }
          });
    }
    return true;
  }
}
