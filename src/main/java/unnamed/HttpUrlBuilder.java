package unnamed;

import java.net.IDN;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class HttpUrlBuilder {
    /**
     * Groups 2, 4, 5 and 7 capture scheme, authority, path and query; a fragment after '#' is not
     * captured.
     */
    public static final Pattern URL_PATTERN = Pattern.compile("^(([^:/?#]+):)?(//([^/?#]*))?([^?#]*)(\\?([^#]*))?");
    /**
     * Splits an authority into host (group 1) and an optional all-digit port (group 3).
     */
    public static final Pattern HOST_PORT_PATTERN = Pattern.compile("([^:]*)(:(\\d+))?");
    // Placeholder returned when a URL could not be parsed; every operation on it is a logged no-op.
    public static final HttpUrlBuilder INVALID = new HttpUrlBuilder(null, null, null, null, null);
    public final String scheme;
    public final String host;
    public final Integer port;
    public String path;
    /**
     * Insertion-ordered, so parameters print in the order first added; re-adding a name replaces
     * its value but keeps its position.
     */
    public final Map queryParams;

    public HttpUrlBuilder(String str, String str2, Integer num, String str3, LinkedHashMap linkedHashMap) {
        this.scheme = str;
        this.host = str2;
        this.port = num;
        this.path = str3;
        this.queryParams = linkedHashMap;
    }

    public final void appendPathSegments(String... strArr) {
        if (this == INVALID) {
            Logger4.warn("tn9", "Invalid HttpUrlBuilder.");
            return;
        }
        String base = this.path;
        // A null or blank path starts from "/", which keeps the builder non-empty so charAt below
        // is always in range.
        if (base == null || Strings.isBlank(base)) {
            base = "/";
        }
        StringBuilder sb = new StringBuilder(base);
        for (String str : strArr) {
            if (!Strings.isBlank(str)) {
                char cCharAt = sb.charAt(sb.length() - 1);
                char cCharAt2 = str.charAt(0);
                // Exactly one slash is kept at each joint: path "/api" plus "v1/" and "/users"
                // gives "/api/v1/", then "/api/v1/users".
                if ('/' == cCharAt && '/' == cCharAt2) {
                    sb.append(str.substring(1));
                } else if ('/' == cCharAt || '/' == cCharAt2) {
                    sb.append(str);
                } else {
                    sb.append('/');
                    sb.append(str);
                }
            }
        }
        // Drops one trailing slash, so a blank path with no segments ends up as the empty string.
        if (sb.length() > 0 && sb.charAt(sb.length() - 1) == '/') {
            sb.deleteCharAt(sb.length() - 1);
        }
        this.path = sb.toString();
    }

    public final void addQueryParameter(String str, Object obj) {
        // A null name throws NullPointerException here, even on INVALID.
        str.getClass();
        if (this == INVALID) {
            Logger4.warn("tn9", "Invalid HttpUrlBuilder.");
        } else {
            Map map = this.queryParams;
            NullChecks.checkNotNull(map);
            // Null or blank values are skipped, leaving any earlier value for that name in place.
            if (obj != null) {
                String value = obj.toString();
                if (value != null && !Strings.isBlank(value)) {
                    map.put(str, value);
                }
            }
        }
    }

    @Override
    public final String toString() {
        if (this == INVALID) {
            Logger4.warn("tn9", "Invalid HttpUrlBuilder.");
            return "";
        }
        // IDN.toASCII turns non-ASCII host labels into their ASCII-compatible form before
        // formatting.
        StringBuilder sb = new StringBuilder(String.format("%s://%s", Arrays.copyOf(new Object[]{this.scheme, IDN.toASCII(this.host)}, 2)));
        Integer num = this.port;
        if (num != null) {
            sb.append(":" + num.intValue());
        }
        String currentPath = this.path;
        sb.append(currentPath != null ? currentPath : "");
        Map map = this.queryParams;
        StringBuilder sb2 = new StringBuilder();
        if (map != null) {
            for (Map.Entry entry : (java.util.Set<Map.Entry>) map.entrySet()) {
                String str = (String) entry.getKey();
                String str2 = (String) entry.getValue();
                sb2.append(StateUtils.urlEncode(str));
                // A blank value prints the bare key, so {a="1", b=""} becomes "a=1&b".
                if (str2 != null) {
                    if (Strings.isBlank(str2)) {
                        str2 = null;
                    }
                    if (str2 != null) {
                        sb2.append('=');
                        sb2.append(StateUtils.urlEncode(str2));
                    }
                }
                sb2.append('&');
            }
            if (sb2.length() > 0) {
                sb2.deleteCharAt(sb2.length() - 1);
            }
        }
        String string = sb2.toString();
        // An empty query string adds no "?" at all.
        if (!(string.length() > 0)) {
            string = null;
        }
        if (string != null) {
            sb.append("?".concat(string));
        }
        return sb.toString();
    }
}
