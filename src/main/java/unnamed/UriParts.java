/*
 * Parses a string into a Uri and keeps the Uri, its host and its first path segment, using "" in
 * place of a missing host or segment.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public final class UriParts {
    public final String firstSegment;
    public final String host;
    public final Uri uri;

    public UriParts(String str) {
        // A null input throws NullPointerException before parsing.
        str.getClass();
        Uri uriParse = Uri.parse(str);
        this.uri = uriParse;
        String host = uriParse.getHost();
        this.host = host == null ? "" : host;
        List<String> pathSegments = this.uri.getPathSegments();
        // With no path segments, or a null list, firstSegment becomes "" rather than null.
        String str2 = (pathSegments == null || pathSegments.isEmpty()) ? null : pathSegments.get(0);
        this.firstSegment = str2 != null ? str2 : "";
    }
}
