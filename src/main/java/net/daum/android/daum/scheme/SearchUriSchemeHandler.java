/*
 * Launches this app's search activity. The scheme URI is the data, and the intent carries an
 * optional keyword, the constructor's DA type, and whether a widget started it. Launch failures
 * are logged, and true is returned regardless.
 */
package net.daum.android.daum.scheme;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import net.daum.android.daum.search.SearchActivity;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.daum.util.ActivityModeUtils;
import net.daum.android.framework.util.LogUtils;

public class SearchUriSchemeHandler extends UriSchemeHandler {

  /**
   * Fixed at construction and sent unchanged as the daFlag extra on every call.
   */
  private int daSearchType;

  public SearchUriSchemeHandler(int type) {
    daSearchType = type;
  }

  @Override
  public boolean processUriScheme(Activity activity, Uri uri) {
    try {
      boolean checkWhetherParentIsWidget = ActivityModeUtils.checkWhetherParentIsWidget(activity.getIntent());

      // send Tiara Message
      if (!checkWhetherParentIsWidget) {
        TiaraAppLogUtils.trackTiaraEvent("MAIN", "customscheme", "daumapps", "search", null, null);
      }

      Intent intent = new Intent(activity, SearchActivity.class);
      // The full URI travels as data alongside the separately extracted keyword extra.
      intent.setData(uri);

      String keyword = uri.getQueryParameter("keyword");
      // An empty or missing keyword adds no extra at all, rather than an empty one.
      if (!TextUtils.isEmpty(keyword)) {
        intent.putExtra("keyword", keyword);
      }

      intent.putExtra("daFlag", daSearchType);
      intent.putExtra("fromwidget", checkWhetherParentIsWidget);

      // These flags reuse an existing search activity in the task instead of stacking a new one.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
          Intent.FLAG_ACTIVITY_SINGLE_TOP |
          Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

      intent.setPackage(activity.getPackageName());
      activity.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      LogUtils.error(null, e);
    } catch (SecurityException e) {
      LogUtils.error(null, e);
    }
    return true;
  }
}
