/*
 * Handles a glue request whose action is openRecommend, matched without regard to case. It
 * URL-decodes the url parameter and opens it in the app's browser activity. It then marks the
 * recommendation notification as not received, empties its stored campaign code and posts a
 * content refresh event on the UI thread. Any other action starts nothing and returns 2, while a
 * handled one returns 1.
 */
package net.daum.android.daum.browser.glue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import net.daum.android.daum.browser.BrowserIntentExtras;
import net.daum.android.daum.browser.BrowserIntentUtils;
import net.daum.android.daum.browser.event.UiEvent;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.webkit.AppWebView;
import net.daum.android.daum.webkit.AppWebViewInfo;
import net.daum.android.framework.otto.BusProvider;

public class GlueMTopActor extends GlueActor {

    private static final String GLUE_ACTION_OPEN_RECOMMEND = "openRecommend";
    private static final String PARAM_URL = "url";

    @Override
    public void purge() {

    }

    @Override
    public int execute(Fragment fragment, AppWebViewInfo appWebView, final AppWebView webview, SchemeActorRequest request) {
        int resultCode = 1;
        String action = request.getAction();

        if (GLUE_ACTION_OPEN_RECOMMEND.equalsIgnoreCase(action)) {
            String url = request.getParam(PARAM_URL);
            try {
                // If UTF-8 decoding throws, the exception is swallowed and url stays exactly as it
                // came in the request.
                url = URLDecoder.decode(url, "utf-8");
            } catch (UnsupportedEncodingException e) {
            }
            Activity activity = fragment.getActivity();
            Intent intent = BrowserIntentUtils.getBrowserIntent(activity);
            BrowserIntentExtras intentExtras = new BrowserIntentExtras(url);
            BrowserIntentUtils.startActivityAsBrowser(activity, intent, intentExtras);
            // Both settings are reset only after the browser activity has been started.
            SharedPreferenceUtils.put("setting.recommend.notification.received", false);
            SharedPreferenceUtils.put("setting.recommend.notification.campaign.code", "");
            BusProvider.postOnUiThread(new UiEvent.OnContentRefresh());
        } else {
            resultCode = 2;
        }

        // purge has an empty body in this class, so this call changes nothing.
        purge();

        return resultCode;
    }
}
