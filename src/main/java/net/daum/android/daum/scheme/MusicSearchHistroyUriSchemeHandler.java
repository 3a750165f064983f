/*
 * Brings this app's music search history screen forward. The tracking event is logged on every
 * call, whether or not a widget was the parent.
 */
package net.daum.android.daum.scheme;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import net.daum.android.daum.tiara.TiaraAppLogUtils;

public class MusicSearchHistroyUriSchemeHandler extends UriSchemeHandler {

  @Override
  public boolean processUriScheme(Activity activity, Uri uri) {

    // send Tiara Message
    TiaraAppLogUtils.trackTiaraEvent("MAIN", "customscheme", "daumapps", "search_music_history", null, null);

    Intent intent = new Intent("net.daum.android.daum.MUSIC_HISTORY");
    // Limiting the implicit action to this package keeps other apps from receiving it.
    intent.setPackage(activity.getPackageName());
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

    activity.startActivity(intent);
    return true;
  }
}
