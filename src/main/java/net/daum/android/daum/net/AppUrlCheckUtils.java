/*
 * Static predicates that classify URL strings and URIs by matching hosts and paths. In the home,
 * redirect and delivery patterns the scheme is optional, and the tail may be end of string, a
 * single slash, or a query or fragment placed directly after the host or after a slash. Any other
 * path fails. Non-production builds also accept alpha- and beta-prefixed hosts, plus a dev server
 * host read from the sandbox preferences.
 */
package net.daum.android.daum.net;

import android.net.Uri;
import android.text.TextUtils;

import java.net.URI;

import net.daum.android.daum.BuildType;
import net.daum.android.daum.sandbox.SandboxPreferenceUtils;

public class AppUrlCheckUtils {

    public static boolean isHomeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        if (BuildType.Tier.isProduction()) {
            // For example, the host followed by "/?view=a" matches, while the host followed by
            // "/news" does not.
            return url.matches("(?:https?:\\/\\/)?m\\.daum\\.net(?:$|\\/$|(?:\\?|\\#|\\/(?:\\?|\\#))(?:.*))");
        } else {
            if (SandboxPreferenceUtils.isServerModeDev()) {
                Uri uri = Uri.parse(url);
                String host = SandboxPreferenceUtils.getDevPradaServerHost();
                // The dev host counts as home only at its root, where the URI has no last path
                // segment. Any other path falls through to the regex check.
                if (!TextUtils.isEmpty(host) && host.equals(uri.getHost()) && TextUtils.isEmpty(uri.getLastPathSegment())) {
                    return true;
                }
            }

            return url.matches("(?:https?:\\/\\/)?(?:alpha-|beta-)?m\\.daum\\.net(?:$|\\/$|(?:\\?|\\#|\\/(?:\\?|\\#))(?:.*))");
        }
    }

    /**
     * A category page is a home URL that also carries a non-empty "view" query parameter.
     */
    public static boolean isHomeCategoryUrl(String url) {
        if(!isHomeUrl(url)) {
            return false;
        }

        Uri uri = Uri.parse(url);
        return !TextUtils.isEmpty(uri.getQueryParameter("view"));
    }

    public static boolean isDaumTopRedirectUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        return url.matches("(?:https?:\\/\\/)?(?:m\\.|www\\.)?daum\\.net(?:$|\\/$|(?:\\?|\\#|\\/(?:\\?|\\#))(?:.*))");
    }

    public static boolean isDaumCSUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        // Leading and trailing whitespace is ignored, and only the two exact scheme spellings
        // match.
        url = url.trim();
        if ("daum:cs".equals(url) || "daum://cs".equals(url)) {
            return true;
        }
        return false;
    }

    public static boolean isDaumDomain(URI uri) {
        if (uri == null) {
            return false;
        }

        String host = uri.getHost();
        if (host == null) {
            return false;
        }

        // The suffix includes the leading dot, so a bare domain with no subdomain fails this
        // check.
        return host.endsWith(".daum.net") || host.endsWith(".tistory.com");
    }

    public static boolean isDeliveryUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        return url.matches("(?:https?:\\/\\/)?m\\.daum\\.net\\/delivery\\/(?:feed|setting)(?:$|\\/$|(?:\\?|\\#|\\/(?:\\?|\\#))(?:.*))");
    }

}
