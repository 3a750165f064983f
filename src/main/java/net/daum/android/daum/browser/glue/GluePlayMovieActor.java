/*
 * Starts the tvpot player when a glue request's action is play, matched without regard to case,
 * and then returns 1. An empty or different action starts nothing and leaves the result at 2. The
 * player opens a direct video URL when the videoUrl parameter is present; otherwise it is handed
 * the request's whole query string.
 */
package net.daum.android.daum.browser.glue;

import android.app.Activity;
import android.support.v4.app.Fragment;

import net.daum.android.daum.player.TvPotPlayerActivity;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.daum.webkit.AppWebView;
import net.daum.android.daum.webkit.AppWebViewInfo;
import net.daum.android.tvpot.player.PlayerManager;

public class GluePlayMovieActor extends GlueActor {
    private static final String ACTION_PLAY = "play";

    @Override
    public void purge() {
        //default impl: do nothing
    }

    @Override
    public int execute(Fragment fragment, AppWebViewInfo appWebView, AppWebView webview, SchemeActorRequest request) {
        Activity activity = fragment.getActivity();
        int resultCode = 2;
        // The emptiness check runs before equalsIgnoreCase is called on the action.
        if (!request.isEmptyAction() && request.getAction().equalsIgnoreCase(ACTION_PLAY)) {
            startPlayer(activity, request.getParam("videoUrl"), request.getQuery());
            resultCode = 1;
        }

        purge();

        return resultCode;
    }

    /**
     * A null videoUrl selects startPlayer with the raw query string, and any non-null value, even
     * an empty one, selects startPlayerByUrl. Both paths log the same Tiara event afterwards.
     */
    private static void startPlayer(Activity activity, String videoUrl, String queryString) {
        if (videoUrl == null) {
            PlayerManager.getInstance().startPlayer(activity, TvPotPlayerActivity.class, queryString);
        } else {
            PlayerManager.getInstance().startPlayerByUrl(activity, TvPotPlayerActivity.class, videoUrl);
        }
        TiaraAppLogUtils.trackTiaraEvent("MAIN", "glue", "daumapps", "play_movie", null, null);
    }

}
