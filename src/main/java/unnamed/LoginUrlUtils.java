package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import net.daum.mf.login.model.DaumLoginPhase;
import net.daum.mf.login.model.DaumLoginServerHost;

public final class LoginUrlUtils {
    public static final LoginUrlUtils INSTANCE = new LoginUrlUtils();
    public static final PatternRegex HTTP_SCHEME_PATTERN = new PatternRegex("^https?", PatternOption.IGNORE_CASE);

    public static final boolean matchesLoginRedirect(LoginUrlUtils utils, Uri uri, SingleArgFunction hostTransform, List expectedPath) {
        utils.getClass();
        // A missing scheme becomes the empty string, which fails the case-insensitive ^https?
        // match, so the method returns false.
        String scheme = uri.getScheme();
        if (scheme == null) {
            scheme = "";
        }
        if (HTTP_SCHEME_PATTERN.matches(scheme)) {
            Iterable entries = DaumLoginPhase.getEntries();
            // One entry per login phase: hostTransform maps each phase's server host to the string
            // placed in the alternation. collectionSizeOrDefault only presizes the list.
            ArrayList hosts = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(entries, 10));
            for (DaumLoginPhase phase : (Iterable<DaumLoginPhase>) entries) {
                hosts.add((String) hostTransform.invoke(new DaumLoginServerHost(phase)));
            }
            // 66 = Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE
            Pattern hostPattern = Pattern.compile("^(" + ListHelpers.joinToString(hosts, "|", null, null, new IndexedLambda(11), 30) + ")$", 66);
            hostPattern.getClass();
            String host = uri.getHost();
            // Hosts are joined with | into ^(...)$, with each one passed through IndexedLambda(11)
            // while joining, so the whole host must match one alternative, ignoring case. For
            // example, hosts a and b give ^(a|b)$. A null host is matched as the empty string.
            if (hostPattern.matcher((host != null ? host : "")).matches()) {
                List<String> actualPath = uri.getPathSegments();
                int index = 0;
                // Expected segments are compared in order, ignoring case, with the actual segment
                // at the same index taken through getOrNull. Extra actual segments are allowed,
                // and an empty expected list returns true once the host matches. For expected
                // [accounts, login], /accounts/login/x matches.
                for (Object item : expectedPath) {
                    int nextIndex = index + 1;
                    // index counts up from 0, so it turns negative only on int overflow, which
                    // throwIndexOverflow reports.
                    if (index < 0) {
                        CollectionHelpers.throwIndexOverflow();
                        throw null;
                    }
                    String expected = (String) item;
                    actualPath.getClass();
                    if (!TextMatching.textEquals((String) ListHelpers.getOrNull(index, actualPath), expected, true)) {
                        return false;
                    }
                    index = nextIndex;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Produces an https URL on the phase's login host with path
     * accounts/partneraccesstokenlogin.do and a loginType query parameter, encoded by Uri.Builder.
     * A null loginType fails the getClass check first.
     */
    public static String buildAccessTokenLoginUrl(String loginType, DaumLoginPhase phase) {
        loginType.getClass();
        String str = new Uri.Builder().scheme("https").authority(new DaumLoginServerHost(phase).getLoginHost())
                .path("accounts/partneraccesstokenlogin.do").appendQueryParameter("loginType", loginType).toString();
        str.getClass();
        return str;
    }

    /**
     * Same shape as the login URL, but with the logout path and no query parameter.
     */
    public static String buildAccessTokenLogoutUrl(DaumLoginPhase phase) {
        String str = new Uri.Builder().scheme("https").authority(new DaumLoginServerHost(phase).getLoginHost())
                .path("/accounts/partneraccesstokenlogout.do").toString();
        str.getClass();
        return str;
    }

    /**
     * Returns null for a null or blank url. Otherwise the first recognizer that matches wins, so a
     * URL accepted by an earlier one (auth, logout, root-domain finish) never reaches the later
     * ones; reordering the checks changes results.
     */
    public static LoginConfig parseAction(String url) {
        LoginUrlBrowserResult marketResult = null;
        if (url != null && !TextChecks.isBlank(url)) {
            Uri uri = Uri.parse(url);
            LoginUrlAuthResult auth = AuthUrlParser.parseAuth(uri);
            if (auth != null) {
                return auth;
            }
            LoginUrlLogoutResult logout = LogoutUrlParser.parseLogout(uri);
            if (logout != null) {
                return logout;
            }
            Pattern rootDomainPattern = Pattern.compile("^(?:(?:(?:alpha|sandbox|cbt)-)?m\\.|www\\.)?portal.example$");
            rootDomainPattern.getClass();
            String host = uri.getHost();
            LoginUrlFinishResult finish;
            if (rootDomainPattern.matcher(host == null ? "" : host).matches()) {
                finish = LoginUrlFinishResult.INSTANCE;
            } else {
                finish = null;
            }
            if (finish != null) {
                return finish;
            }
            String errorUrl = uri.toString();
            errorUrl.getClass();
            LoginUrlErrorResult error;
            // An error URL carries its text in the message query parameter, which is null when
            // absent.
            if (TextMatching.startsWith(errorUrl, "loginglue://error", true)) {
                error = new LoginUrlErrorResult(uri.getQueryParameter("message"));
            } else {
                error = null;
            }
            if (error != null) {
                return error;
            }
            String withdrawUrl = uri.toString();
            withdrawUrl.getClass();
            LoginUrlWithdrawResult withdraw;
            if (TextMatching.startsWith(withdrawUrl, "loginglue://login?action=withdrawmember", true)) {
                withdraw = LoginUrlWithdrawResult.INSTANCE;
            } else {
                withdraw = null;
            }
            if (withdraw != null) {
                return withdraw;
            }
            String closeUrl = uri.toString();
            closeUrl.getClass();
            LoginUrlCloseResult close;
            if (TextMatching.startsWith(closeUrl, "loginglue://login?action=close", true)) {
                String skipBridge = uri.getQueryParameter("skipBridge");
                // skipBridge counts as true only for the text true in any letter case; an absent
                // or different value gives false.
                boolean z3 = skipBridge != null ? skipBridge.equalsIgnoreCase("true") : false;
                close = new LoginUrlCloseResult(z3);
            } else {
                close = null;
            }
            if (close != null) {
                return close;
            }
            LoginUrlOAuthResult oAuth = CoerceUtils.parseOAuth(uri);
            if (oAuth != null) {
                return oAuth;
            }
            LoginUrlBrowserLinkResult browser = BrowserUrlParser.parseBrowser(uri);
            if (browser != null) {
                return browser;
            }
            String urlString = uri.toString();
            urlString.getClass();
            LoginConfig result;
            if (TextMatching.startsWith(urlString, "intent://", true)) {
                String packageName = null;
                try {
                    // 1 = Intent.URI_INTENT_SCHEME
                    packageName = Intent.parseUri(urlString, 1).getPackage();
                } catch (Exception e) {
                    // an unparsable intent URI leaves the package unknown
                }
                result = new IntentResult(urlString, packageName);
            } else {
                result = null;
            }
            if (result == null) {
                String marketUrl = uri.toString();
                marketUrl.getClass();
                if (TextMatching.startsWith(marketUrl, "market://", true)) {
                    String queryParameter = uri.getQueryParameter("id");
                    marketResult = new LoginUrlBrowserResult(marketUrl, queryParameter);
                }
                result = marketResult;
            }
            return result;
        }
        return null;
    }
}
