/*
 * Holds the patterns AppSchemeResolver uses to recognize app links: an http or https scheme in any
 * letter case, a bridge or agorax host with an optional .dev or .cbt part, and two webview path
 * prefixes.
 */
package net.daum.android.daum.scheme;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class AppSchemePatterns {
    public static final AppSchemePatterns INSTANCE = new AppSchemePatterns();
    public static final Regex hostPattern = new Regex("^(bridge|agorax)(\\.dev|\\.cbt)?\\.portal\\.example$");
    public static final Regex schemePattern = new Regex("^https?$", RegexOption.IGNORE_CASE);
    public static final List webViewPaths = CollectionsKt.listOf(new String[]{"/webview/link", "/webview/bridge"});
}
