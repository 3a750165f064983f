package net.daum.android.daum.scheme;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import net.daum.android.daum.music.MusicSearchParams;
import net.daum.android.daum.music.MusicSearchUtils;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.daum.util.ActivityModeUtils;

public class MusicSearchUriSchemeHandler extends UriSchemeHandler {
  /**
   * processUriScheme overwrites this field, so a DA value from one call persists into later calls
   * on the same instance.
   */
  private String daSearchParam;

  public MusicSearchUriSchemeHandler(String searchParam) {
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
          "search_music",
          null,
          null);

      //set daSearchParam
      String daParam = uri.getQueryParameter("DA");
      if (!TextUtils.isEmpty(daParam)) {
        daSearchParam = daParam;
      }
    } else {
      if (TextUtils.isEmpty(daSearchParam)) {
        daSearchParam = "1SG";
      }
    }

    MusicSearchParams SearchParams = new MusicSearchParams();
    SearchParams.callMode = 33;
    SearchParams.widget = checkWhetherParentIsWidget;
    SearchParams.daParam = daSearchParam;
    MusicSearchUtils.startMusicSearchActivity(activity, SearchParams);
    return true;
  }
}
