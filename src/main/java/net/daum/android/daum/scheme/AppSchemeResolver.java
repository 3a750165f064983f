/*
 * Maps an incoming URI to an app scheme by trying matchers in a fixed order and returning the
 * first match. The order is the factory's result, then a kakaolink URI under one of the listed
 * schemes, then the payplus reward URI, and last the http(s) app links on bridge or agorax hosts.
 * A null URI is still passed to the factory, but every later check skips it.
 */
package net.daum.android.daum.scheme;

import android.net.Uri;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppSchemeResolver {
    /** Maps a URI to the matching app scheme, or null when no scheme applies. */
    public static AppScheme resolve(Uri uri, AppScheme.From from) {
        from.getClass();
        AppSchemeDaumApps create = AppSchemeFactory.create(uri, from);
        if (create != null) {
            return create;
        }
        AppSchemeKakaoLink appSchemeKakaoLink = null;
        if (uri != null) {
            String scheme = uri.getScheme();
            if (scheme != null) {
                switch (scheme) {
                    // This scheme comparison is case-sensitive, unlike the reward check below, and
                    // the host must be exactly kakaolink.
                    case "kakaoYOUR_KAKAO_APP_KEY_1":
                    case "kakaoYOUR_KAKAO_APP_KEY_2":
                    case "kakaoYOUR_KAKAO_APP_KEY_3":
                    case "kakaoYOUR_KAKAO_APP_KEY_4":
                    case "kakaoYOUR_KAKAO_APP_KEY_5":
                        if (Intrinsics.areEqual(uri.getHost(), "kakaolink")) {
                            appSchemeKakaoLink = new AppSchemeKakaoLink(uri, from);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        if (appSchemeKakaoLink != null) {
            return appSchemeKakaoLink;
        }
        AppSchemeRewardPlus appSchemeRewardPlus;
        // The scheme and host are compared ignoring case, so a host of PAYPLUS under that scheme
        // also matches.
        if (uri == null || !StringsKt.equals(uri.getScheme(), "tnkrwdYOUR_TNK_APP_ID", true) || !StringsKt.equals(uri.getHost(), "payplus", true)) {
            appSchemeRewardPlus = null;
        } else {
            appSchemeRewardPlus = new AppSchemeRewardPlus(uri, from);
        }
        if (appSchemeRewardPlus != null) {
            return appSchemeRewardPlus;
        }
        AppSchemeAppLink.Companion.getClass();
        if (uri != null) {
            String scheme3 = uri.getScheme();
            if (scheme3 != null && AppSchemePatterns.schemePattern.matches(scheme3)) {
                String host = uri.getHost();
                if (host != null && AppSchemePatterns.hostPattern.matches(host)) {
                    String host2 = uri.getHost();
                    // A matching host that does not start with agorax, which means a bridge host,
                    // becomes a bridge link whatever its path.
                    if (host2 == null || !StringsKt.startsWith(host2, "agorax", false)) {
                        return new AppSchemeAppLinkBridge(uri, from);
                    }
                    List<String> pathSegments = uri.getPathSegments();
                    pathSegments.getClass();
                    // Only the first path segment chooses the agorax kind: /content/123 gives
                    // agora content and /profile/x gives an agora profile.
                    String str = (String) CollectionsKt.firstOrNull(pathSegments);
                    if (Intrinsics.areEqual(str, "content")) {
                        return new AppSchemeAppLinkAgoraContent(uri, from);
                    }
                    if (Intrinsics.areEqual(str, "profile")) {
                        return new AppSchemeAppLinkAgoraProfile(uri, from);
                    }
                    // Any other agorax path becomes a bridge link only if it starts with one of
                    // the webview prefixes; this is a prefix test, so /webview/link/abc matches
                    // and /feed falls through to null.
                    List list = AppSchemePatterns.webViewPaths;
                    if (!(list instanceof Collection) || !((Collection) list).isEmpty()) {
                        for (String webViewPath : (Iterable<String>) list) {
                            String path = uri.getPath();
                            if (path != null && StringsKt.startsWith(path, webViewPath, false)) {
                                return new AppSchemeAppLinkBridge(uri, from);
                            }
                        }
                    }
                }
            }
        }
        // Reached when nothing matches, for example a null URI, a non-http(s) scheme, or an agorax
        // path outside those prefixes.
        return null;
    }
}
