package net.daum.android.daum.scheme;

import java.util.List;

import unnamed.ListFactory;
import unnamed.RegexFlag;
import unnamed.UrlRegex;

public final class AppSchemePatterns {
    public static final AppSchemePatterns INSTANCE = new AppSchemePatterns();
    /**
     * Anchored, with dots escaped: matches bridge.portal.example and agorax.cbt.portal.example,
     * but not bridge.test.portal.example.
     */
    public static final UrlRegex hostPattern = new UrlRegex("^(bridge|agorax)(\\.dev|\\.cbt)?\\.portal\\.example$");
    public static final UrlRegex schemePattern = new UrlRegex("^https?$", RegexFlag.IGNORE_CASE);
    public static final List webViewPaths = ListFactory.listOf(new String[]{"/webview/link", "/webview/bridge"});
}
