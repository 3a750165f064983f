/*
 * Handles a voice-recognition URI by reading callback URLs and display options from its query and
 * launching the voice search screen with them. processUriScheme logs a tracking event unless the
 * calling Intent comes from a widget, fills a VoiceSearchParams, and always returns true.
 * getServiceType turns the serviceType query value into the upper-case name the params expect.
 */
package net.daum.android.daum.scheme;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.daum.util.ActivityModeUtils;
import net.daum.android.daum.voice.VoiceSearchParams;
import net.daum.android.daum.voice.VoiceSearchUtils;

public class VoiceRecgUriSchemeHandler extends UriSchemeHandler {
    private static final String SERVICE_TYPE_WEB = "web";
    private static final String SERVICE_TYPE_LOCAL = "local";
    private static final String SERVICE_TYPE_DICTATION = "dictation";
    private static final String PARAM_SERVICE_TYPE = "serviceType";
    private static final String PARAM_TITLE = "title";
    private static final String PARAM_GUIDE = "guide";
    private static final String PARAM_RECO_TIMEOUT_SEC = "recoTimeoutSec";
    private static final String PARAM_ENCODING = "encoding";

    @Override
    public boolean processUriScheme(Activity activity, Uri uri) {
        // fromWidget only decides whether the event below is tracked; this handler does not copy
        // it into params.
        boolean fromWidget = ActivityModeUtils.checkWhetherParentIsWidget(activity.getIntent());

        if(!fromWidget) {
            TiaraAppLogUtils.trackTiaraEvent("MAIN", "customscheme", "daumapps", "voice_recg", null, null);
        }

        String onSuccessUrl = uri.getQueryParameter("onSuccessUrl");
        String onErrorUrl = uri.getQueryParameter("onErrorUrl");
        VoiceSearchParams params = new VoiceSearchParams();
        params.callMode = 33;
        params.voiceMode = 1;
        params.searchUrl = onSuccessUrl;
        params.searchFailureUrl = onErrorUrl;
        params.serviceType = getServiceType(uri);
        params.activityTitle = uri.getQueryParameter(PARAM_TITLE);
        params.speechGuide = uri.getQueryParameter(PARAM_GUIDE);
        // The timeout and encoding are passed on as raw query strings without parsing, so a
        // missing parameter becomes null.
        params.timeout = uri.getQueryParameter(PARAM_RECO_TIMEOUT_SEC);
        params.encodingType = uri.getQueryParameter(PARAM_ENCODING);
        params.daParam = "DA";
        VoiceSearchUtils.startVoiceSearchActivity(activity, params);

        return true;
    }

    /**
     * Matching is exact and case-sensitive: web, local and dictation map to WEB, LOCAL and
     * DICTATION. A missing, empty or other value, such as "Local", falls back to WEB.
     */
    private static String getServiceType(Uri uri) {
        String serviceType;

        String serviceTypeString = uri.getQueryParameter(PARAM_SERVICE_TYPE);
        if(!TextUtils.isEmpty(serviceTypeString)) {
            switch (serviceTypeString) {
                case SERVICE_TYPE_WEB:
                    serviceType = "WEB";
                    break;
                case SERVICE_TYPE_LOCAL:
                    serviceType = "LOCAL";
                    break;
                case SERVICE_TYPE_DICTATION:
                    serviceType = "DICTATION";
                    break;
                default:
                    serviceType = "WEB";
                    break;
            }
        } else {
            serviceType = "WEB";
        }

        return serviceType;
    }
}
