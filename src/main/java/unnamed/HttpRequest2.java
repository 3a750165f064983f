/*
 * Holds an HTTP request's url, method, headers, body and tags, copied from an HttpRequestBuilder,
 * and can turn back into a builder for edits. The constructor requires a url. toString prints the
 * method, url, headers and tags, and hides the values of headers that HeaderRedactor marks
 * sensitive.
 */
package unnamed;

import java.util.Iterator;

public final class HttpRequest2 {
    public CacheControl cacheControl;
    public final ContentBody body;
    public final Headers headers;
    public final String method;
    public final TagMap tags;
    public final HttpUrl url;

    public HttpRequest2(HttpRequestBuilder httpRequestBuilder) {
        httpRequestBuilder.getClass();
        HttpUrl httpUrl = (HttpUrl) httpRequestBuilder.url;
        // A null url is reported through Dispatcher4.throwIllegalState with "url == null"; the
        // throw null after it ends the constructor, so the final fields need no values on that
        // path.
        if (httpUrl != null) {
            this.url = httpUrl;
            this.method = (String) httpRequestBuilder.method;
            this.headers = ((HeadersBuilder) httpRequestBuilder.headers).build();
            this.body = (ContentBody) httpRequestBuilder.body;
            this.tags = (TagMap) httpRequestBuilder.tags;
            return;
        }
        Dispatcher4.throwIllegalState("url == null");
        throw null;
    }

    public final HttpRequestBuilder newBuilder() {
        HttpRequestBuilder httpRequestBuilder = new HttpRequestBuilder(0);
        httpRequestBuilder.url = this.url;
        httpRequestBuilder.method = this.method;
        // Headers are reopened with newBuilder(), while the body and tags references are assigned
        // unchanged.
        httpRequestBuilder.headers = this.headers.newBuilder();
        httpRequestBuilder.body = this.body;
        httpRequestBuilder.tags = this.tags;
        return httpRequestBuilder;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder(32);
        sb.append("Request{method=");
        sb.append(this.method);
        sb.append(", url=");
        sb.append(this.url);
        Headers headers = this.headers;
        // With no headers, the headers=[...] section is left out.
        if (headers.size() != 0) {
            sb.append(", headers=[");
            Iterator iterator = headers.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                Object obj = iterator.next();
                int i2 = i + 1;
                // i counts headers and is checked for int overflow before use.
                if (i < 0) {
                    CollectionUtils.throwCountOverflow();
                    throw null;
                }
                Pair2 pair2 = (Pair2) obj;
                String str = (String) pair2.Z;
                String str2 = (String) pair2.a0;
                // A separator goes before every header after the first, e.g. headers=[A:1, B:2].
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(str);
                sb.append(':');
                if (HeaderRedactor.isSensitive(str)) {
                    // e.g. a header for which isSensitive is true prints as its name, a colon and
                    // ██.
                    str2 = "██";
                }
                sb.append(str2);
                i = i2;
            }
            sb.append(']');
        }
        EmptyTags emptyTags = EmptyTags.instance;
        TagMap tagMap = this.tags;
        // Tags equal to EmptyTags.instance are omitted.
        if (!UiComposablesKt.areEqual(tagMap, emptyTags)) {
            sb.append(", tags=");
            sb.append(tagMap);
        }
        sb.append('}');
        return sb.toString();
    }
}
