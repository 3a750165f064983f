/*
 * Picks the handler for an incoming custom-scheme URI by its scheme and authority, and returns
 * null when nothing matches. createUrlHandler first checks the scheme, then switches on the
 * authority for daumapps and the three kakao-prefixed schemes. Any authority it does not map goes
 * to createPatternSearchUrlSchemeHandler. That second method serves the search-style authorities
 * and can also be called on its own with an Intent whose extras supply the handlers' DA and daFlag
 * values. The factory holds no state, and each call builds a new handler.
 */
package net.daum.android.daum.scheme;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public final class UriSchemeHandlerFactory {

    /**
     * Precondition: uri needs a scheme, since equals is called on it directly. For the app schemes
     * it also needs a non-null authority, because a switch on a null String throws
     * NullPointerException. daSearchParam reaches only WebUriSchemeHandler.
     */
    public static UriSchemeHandler createUrlHandler(Uri uri, String daSearchParam) {
        UriSchemeHandler handler = null;

        String auth = uri.getAuthority();
        String scheme = uri.getScheme();
        if (scheme.equals("daumapps") ||
                scheme.equals("kakaoYOUR_KAKAO_APP_KEY_1") ||
                scheme.equals("kakaoYOUR_KAKAO_APP_KEY_2") ||
                scheme.equals("kakaoYOUR_KAKAO_APP_KEY_3")) {
            switch (auth){
                case "web":
                case "kakaolink":
                    handler = new WebUriSchemeHandler(daSearchParam, false);
                    break;
                case "open":
                    String category = uri.getQueryParameter("category");
                    if(!TextUtils.isEmpty(category)) {
                        if("settings".equals(category)) {
                            handler = new SettingsSchemeHandler();
                        } else if("pushSettings".equals(category)) {
                            handler = new PushSettingsSchemeHandler();
                        }
                    }
                    break;
                case "playMovie":
                    handler = new PlayMovieUriSchemeHandler();
                    break;
                case "createShortcut":
                    handler = new CreateShortcutSchemeHandler();
                    break;
                case "service":
                    handler = new ServiceUriSchemeHandler();
                    break;
            }

            if(handler == null) {
                // Passing a null intent means the voice, image and music search handlers get an
                // empty DA, and SearchUriSchemeHandler gets daFlag -1.
                handler = createPatternSearchUrlSchemeHandler(uri, null);
            }

        } else if(scheme.equals("daumappcenter")) {
            handler = new AppCenterUriSchemeHandler();
        }

        return handler;
    }



    // 뻔한 검색류 url scheme handler들
    public static UriSchemeHandler createPatternSearchUrlSchemeHandler(Uri uri, Intent intent) {
        UriSchemeHandler handler = null;

        String auth = uri.getAuthority();
        // An empty or null authority returns null here, so the switch below never sees null.
        if(TextUtils.isEmpty(auth)) return null;

        switch (auth){
            case "voiceSearch":
                // getStringExtra returns null when the Intent has no DA extra, so this handler can
                // receive null as well as an empty string.
                handler = new VoiceSearchUriSchemeHandler((intent == null ? "" : intent.getStringExtra("DA")));
                break;
            case "voiceReco":
                handler = new VoiceRecoUriSchemeHandler();
                break;
            case "voiceRecg":
                handler = new VoiceRecgUriSchemeHandler();
                break;
            case "imageSearch":
                handler = new ImageSearchUriSchemeHandler((intent == null ? "" : intent.getStringExtra("DA")));
                break;
            case "newTab":
                handler = new BrowserNewTabUriSchemeHandler();
                break;
            case "musicSearch":
                handler = new MusicSearchUriSchemeHandler((intent == null ? "" : intent.getStringExtra("DA")));
                break;
            case "codeSearch":
                handler = new CodeSearchUriSchemeHandler();
                break;
            case "musicSearchHistory":
                handler = new MusicSearchHistroyUriSchemeHandler();
                break;
            case "imageSearchHistory":
                handler = new ImageSearchHistoryUriSchemeHandler();
                break;
            case "search":
                handler = new SearchUriSchemeHandler(
                        intent != null ? intent.getIntExtra("daFlag", -1) : -1);
                break;
            case "promotion.lucky2016":
                handler = new PromotionLucky2016SchemeHandler();
                break;
        }
        return handler;
    }
}
