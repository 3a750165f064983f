/*
 * Starts the voice search screen with the same call and voice modes as the recg handler. It passes
 * only the onSuccessUrl and onErrorUrl query values and the widget flag, and records a tracking
 * event when not launched from a widget. It always returns true.
 */
package net.daum.android.daum.scheme;

import android.app.Activity;
import android.net.Uri;

import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.daum.util.ActivityModeUtils;
import net.daum.android.daum.voice.VoiceSearchParams;
import net.daum.android.daum.voice.VoiceSearchUtils;

public class VoiceRecoUriSchemeHandler extends UriSchemeHandler {
    @Override
    public boolean processUriScheme(Activity activity, Uri uri) {
        boolean fromWidget = ActivityModeUtils.checkWhetherParentIsWidget(activity.getIntent());

        if(!fromWidget) {
            TiaraAppLogUtils.trackTiaraEvent("MAIN", "customscheme", "daumapps", "voice_reco", null, null);
        }

        String onSuccessUrl = uri.getQueryParameter("onSuccessUrl");
        String onErrorUrl = uri.getQueryParameter("onErrorUrl");
        VoiceSearchParams params = new VoiceSearchParams();
        params.callMode = 33;
        // Unlike the recg handler, this one forwards the widget origin to the voice screen.
        params.widget = fromWidget;
        params.voiceMode = 1;
        params.searchUrl = onSuccessUrl;
        params.searchFailureUrl = onErrorUrl;

        VoiceSearchUtils.startVoiceSearchActivity(activity, params);
        return true;
    }
}
