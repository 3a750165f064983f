/*
 * Maps bridge API name strings to the actor classes that serve them, and reports unsupported calls
 * back to the page. The static block pairs each name with an actor class, with several names
 * sharing GlueDeprecatedActor, and keeps the result of eob.g on those pairs as the shared lookup.
 * sendNotSupportedError builds a JSON error object and posts a script call to the caller's
 * callback.
 */
package unnamed;

import android.webkit.WebView;

import java.util.HashMap;

import net.daum.android.daum.browser.glue.GlueBrowserActor;
import net.daum.android.daum.browser.glue.GlueCodeSearchActor;
import net.daum.android.daum.browser.glue.GlueDeprecatedActor;
import net.daum.android.daum.browser.glue.GlueFlowerSearchActor;
import net.daum.android.daum.browser.glue.GlueGeoLocationActor;
import net.daum.android.daum.browser.glue.GlueMusicSearchActor;
import net.daum.android.daum.browser.glue.GlueRecentKeywordActor;
import net.daum.android.daum.browser.glue.GlueSettingsActor;
import net.daum.android.daum.browser.glue.GlueSpecialSearchActor;
import net.daum.android.daum.browser.glue.GlueTotalSearchActor;
import net.daum.android.daum.browser.glue.GlueVoiceSearchActor;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class GlueBridgeHelper {
    /**
     * Keyed by API name strings; assigned once when the class loads and not written anywhere else
     * in this class.
     */
    public static final HashMap actorsByName;

    static {
        Pair2[] pairs = new Pair2[]{new Pair2("daum.geolocation", GlueGeoLocationActor.class), new Pair2("daum.voiceReco", GlueDeprecatedActor.class), new Pair2("daum.voiceSearch", GlueVoiceSearchActor.class), new Pair2("daum.code.contact", GlueDeprecatedActor.class), new Pair2("daum.editor", GlueDeprecatedActor.class), new Pair2("daum.code", GlueCodeSearchActor.class), new Pair2("daum.objectSearch", GlueDeprecatedActor.class), new Pair2("daum.flowerSearch", GlueFlowerSearchActor.class), new Pair2("daum.flowerFaceSearch", GlueDeprecatedActor.class), new Pair2("daum.musicSearch", GlueMusicSearchActor.class), new Pair2("daum.search", GlueTotalSearchActor.class), new Pair2("daum.specialSearch", GlueSpecialSearchActor.class), new Pair2("daum.delivery", GlueDeprecatedActor.class), new Pair2("daum.recentKeyword", GlueRecentKeywordActor.class), new Pair2("daum.settings", GlueSettingsActor.class), new Pair2("daum.browser", GlueBrowserActor.class), new Pair2("daum.promotion.lucky2018", GlueDeprecatedActor.class)};
        actorsByName = eob.g(pairs);
    }

    public static void sendNotSupportedError(final WebView webView, final String callback) throws JSONException {
        final JSONObject error = new JSONObject();
        error.put("name", "GlueApiError".concat(""));
        error.put("message", "Not supported error");
        error.put("code", 10005);
        error.put("glueApp", "ExampleBrowser/9.13.1");
        // Forms a javascript: URL that calls the named callback with the error object's JSON text,
        // so a callback named cb gives javascript:cb({...}).
        final String jsCode = "javascript:" + callback + "(" + error + ")";
        // WebView.post queues the runnable to run on the view's UI thread rather than running it
        // here.
        webView.post(new TaskRunnable4(2, webView, jsCode));
    }
}
