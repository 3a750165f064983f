/*
 * Starts the video player activity from the scheme's query. A videoUrl parameter is preferred;
 * otherwise the whole raw query string goes to the player manager.
 */
package net.daum.android.daum.scheme;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

import net.daum.android.daum.player.TvPotPlayerActivity;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.framework.net.URLUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.tvpot.player.PlayerManager;

public class PlayMovieUriSchemeHandler extends UriSchemeHandler {

  private static final String PARAMENTER_NAME_VIDEO_URL = "videoUrl";

  @Override
  public boolean processUriScheme(Activity activity, Uri uri) {
    try {
      String videoUrl;
      String query = uri.getQuery();
      // The query is parsed only to look for videoUrl. For a query such as id=5 without videoUrl,
      // the player receives the raw string id=5.
      Map<String, String> params = URLUtils.extractParamsFromURL(query);
      videoUrl = params.get(PARAMENTER_NAME_VIDEO_URL);
      if (TextUtils.isEmpty(videoUrl)) {
        // Both branches use the same player activity class; only the entry method and its argument
        // differ.
        PlayerManager.getInstance().startPlayer(activity, TvPotPlayerActivity.class, query);
      } else {
        PlayerManager.getInstance().startPlayerByUrl(activity, TvPotPlayerActivity.class, videoUrl);
      }

      // send Tiara Message
      TiaraAppLogUtils.trackTiaraEvent("MAIN", "customscheme", "daumapps", "play_movie", null, null);
    } catch (NullPointerException e) {
      // A NullPointerException is logged and swallowed. The tracking event after the player start
      // is then skipped.
      LogUtils.error(null, e);
    }
    return true;
  }
}
