/*
 * Starts the voice search screen in voiceMode 0 for a voice search URI, choosing the DA value from
 * the launch context and the service type from the URI's type parameter. The DA value lives in a
 * field that processUriScheme overwrites, so a second call on the same instance starts from
 * whatever value the first call left.
 */
package net.daum.android.daum.scheme;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.daum.util.ActivityModeUtils;
import net.daum.android.daum.voice.VoiceSearchParams;
import net.daum.android.daum.voice.VoiceSearchUtils;

public class VoiceSearchUriSchemeHandler extends UriSchemeHandler {
    private static final String PARAMETER_NAME_TYPE = "type";
    private static final String SERVICE_TYPE_WEB = "web";
    private static final String SERVICE_TYPE_LOCAL = "local";
    private static final String SERVICE_TYPE_DICTATION = "dictation";

    /**
     * Comes from the factory as an Intent extra and may be empty or null.
     */
    private String daSearchParam;

    public VoiceSearchUriSchemeHandler(String daSearchParam) {
        this.daSearchParam = daSearchParam;
    }

    @Override
    public boolean processUriScheme(Activity activity, Uri uri) {
        boolean fromWidget = ActivityModeUtils.checkWhetherParentIsWidget(activity.getIntent());

        if(!fromWidget) {
            TiaraAppLogUtils.trackTiaraEvent("MAIN", "customscheme", "daumapps", "search_voice", null, null);

            // Outside a widget, a non-empty DA query parameter replaces the constructor value,
            // while an empty one keeps it.
            String param = uri.getQueryParameter("DA");
            if (!TextUtils.isEmpty(param)) daSearchParam = param;
        } else {
            // From a widget the query is ignored and an empty value defaults to 1SF, so a handler
            // built with "" sends daParam 1SF.
            if (TextUtils.isEmpty(daSearchParam)) {
                daSearchParam = "1SF";
            }
        }

        VoiceSearchParams params = new VoiceSearchParams();
        params.callMode = 33;
        params.widget = fromWidget;
        params.voiceMode = 0;
        params.serviceType = getServiceType(uri.getQueryParameter(PARAMETER_NAME_TYPE));
        params.daParam = daSearchParam;
        VoiceSearchUtils.startVoiceSearchActivity(activity, params);
        return true;
    }

    private static String getServiceType(String type) {
        String serviceType;
        if(!TextUtils.isEmpty(type)) {
            switch (type) {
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
