/*
 * Value object holding HTTP request properties and an optional cancellation token, plus a result
 * source that is created and offered the properties in the constructor. getResult returns that
 * same source on every call. equals, hashCode and toString use only the properties and the token,
 * never the result source.
 */
package unnamed;

import com.naver.ads.network.raw.HttpRequestProperties;

public final class DefaultRequest extends RequestBase {
    public final HttpRequestProperties httpRequestProperties;
    public final CancelToken cancellationToken;
    public final ExportTask resultSource;

    public DefaultRequest(HttpRequestProperties httpRequestProperties, CancelToken cancellationToken) {
        this.httpRequestProperties = httpRequestProperties;
        this.cancellationToken = cancellationToken;

        ExportTask source = new ExportTask();
        boolean resultSet = source.offerResult(httpRequestProperties);
        StateChecks.checkState("Cannot set the result.", resultSet);

        this.resultSource = source;
    }

    @Override
    public final BundleSource getResult() {
        return this.resultSource;
    }

    @Override
    public final String toString() {
        return "DefaultRequest(httpRequestProperties=" + httpRequestProperties + ", cancellationToken=" + cancellationToken + ")";
    }

    @Override
    public final int hashCode() {
        // httpRequestProperties is dereferenced directly and so must be non-null, while a null
        // token adds 0; the result is the properties hash times 31 plus the token hash.
        int result = httpRequestProperties.hashCode() * 31;
        result += cancellationToken == null ? 0 : cancellationToken.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DefaultRequest)) return false;

        DefaultRequest that = (DefaultRequest) other;

        if (!this.httpRequestProperties.equals(that.httpRequestProperties)) return false;
        return UiComposablesKt.areEqual(this.cancellationToken, that.cancellationToken);
    }
}
