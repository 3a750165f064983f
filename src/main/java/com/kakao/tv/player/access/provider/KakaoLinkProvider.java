/*
 * Validates a KakaoLink talk template with the Kakao API and reports the parsed result through
 * callbacks. loadTemplateValidateRequest builds a URL whose query carries the link version, the
 * app key, the template id and the template arguments. getTemplateArgsString turns those arguments
 * into a JSON string. The method then hands an ApiRequest to the base class's addRequest. The
 * response body is parsed into a KakaoLinkResponse for the success callback; parse errors and
 * request failures are logged and then passed to the fail callback. Either callback may be null.
 */
package com.kakao.tv.player.access.provider;

import android.content.Context;

import com.kakao.tv.player.KakaoTVConstants;
import com.kakao.tv.player.KakaoTVUrlConstants;
import com.kakao.tv.player.access.BaseProvider3;
import com.kakao.tv.player.models.kakaoLink.KakaoLinkResponse;
import com.kakao.tv.player.network.Response;
import com.kakao.tv.player.network.action.Action1;
import com.kakao.tv.player.network.http.HttpRequest;
import com.kakao.tv.player.network.request.ApiRequest;
import com.kakao.tv.player.network.request.RequestQueue2;
import com.kakao.tv.player.network.url.UrlBuilder;
import com.kakao.tv.player.utils.PlayerLog;
import com.kakao.tv.player.utils.json.JSONObjectHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class KakaoLinkProvider extends BaseProvider3 {

    public KakaoLinkProvider(RequestQueue2 requestQueue) {
        super(requestQueue);
    }

    @Override
    protected String initializeHostName() {
        return KakaoTVUrlConstants.DOMAIN_KAKAO_API;
    }

    public void loadTemplateValidateRequest(final Context context, final String templateId, Map linkTemplateParameters, final Action1<KakaoLinkResponse> success, final Action1<java.lang.Exception> fail) {

        // template_args is the text from getTemplateArgsString, which is null when the map is
        // null, empty or fails to serialize.
        final String requestUrl =
                UrlBuilder.builder()
                        .host(getHostName())
                        .path("/v2/api/kakaolink/talk/template/validate")
                        .query("link_ver", "4.0")
                        .query("app_key", KakaoTVConstants.KAKAOTV_APP_KEY)
                        .query("template_id", templateId)
                        .query("template_args", getTemplateArgsString(linkTemplateParameters))
                        .build().toUriString();

        Map<String, String> headers = new HashMap<>();
        // The app key is sent twice: as the app_key query parameter and as the Authorization
        // header value.
        headers.put("Authorization", KakaoTVConstants.KAKAOTV_APP_KEY);

        addRequest(new ApiRequest<>(
                HttpRequest
                        .builder(requestUrl)
                        .context(context)
                        .headers(headers)
                        .tag(getRequestTag())
                        .build()
                , new Action1<Response>() {
            @Override
            public void call(Response response) {
                // Any exception in this block is logged and routed to fail, including one thrown
                // by the success callback itself, so fail can see errors raised after parsing
                // succeeded.
                try {
                    JSONObjectHelper jsonObject = new JSONObjectHelper(response.getBodyString());
                    if (success != null) {
                        success.call(new KakaoLinkResponse(jsonObject));
                    }
                } catch (Exception e) {
                    PlayerLog.e(e);
                    if (fail != null) {
                        fail.call(e);
                    }
                }
            }
        }
                , new Action1<java.lang.Exception>() {
            @Override
            public void call(java.lang.Exception response) {
                // Request-level errors arrive here and are logged before the optional fail
                // callback sees them.
                PlayerLog.e(response);
                if (fail != null) {
                    fail.call(response);
                }
            }
        }
        ));
    }

    /**
     * Serializes the parameter map into one JSON object string; for example, {title=Hello} becomes
     * {"title":"Hello"}. Returns null for a null or empty map, and also when JSONObject.put
     * throws, so a partly built object is never returned.
     */
    public String getTemplateArgsString(Map linkTemplateParameters) {
        String templateArgs = null;
        if (linkTemplateParameters != null && !linkTemplateParameters.isEmpty()) {
            JSONObject obj = new JSONObject();
            Iterator iter = linkTemplateParameters.entrySet().iterator();

            try {
                while (iter.hasNext()) {
                    // The raw map is cast entry by entry: each key is read as a String and each
                    // value is handed to JSONObject unchanged.
                    Map.Entry<String, Object> each = (Map.Entry<String, Object>) iter.next();
                    String key = each.getKey();
                    Object value = each.getValue();
                    obj.put(key, value);
                }

                templateArgs = obj.toString();
            } catch (JSONException ex) {
                PlayerLog.e(ex.toString());
            }
        }

        return templateArgs;
    }
}
