/*
 * Builds the response returned after a conditional request. Any status other than 304, or a 304
 * with no cached copy, is passed through as it is. A 304 gets the cached headers overlaid with its
 * own, and the merged headers go on a copy of the 304 message itself.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class CacheHeaderMerger implements ResponseMerger {
    @Override // unnamed.ResponseMerger
    public final ReadResult createResponse(HttpMessage httpMessage, RequestInfo requestInfo) {
        return new ReadResult(httpMessage);
    }

    @Override // unnamed.ResponseMerger
    public final Object mergeResponseHeaders(HttpMessage cachedResponse, RequestInfo requestInfo, HttpMessage httpMessage, CacheEntry cacheEntry, MergeOptions mergeOptions) {
        if (httpMessage.statusCode != 304 || cachedResponse == null) {
            return new MergeResult(httpMessage);
        }
        NetworkHeaders cachedHeaders = cachedResponse.headers;
        NetworkHeaders headers = httpMessage.headers;
        // getClass is used as a null check, so missing cached headers fail here with
        // NullPointerException.
        cachedHeaders.getClass();
        // Example: cached {"etag":[a], "date":[d]} and 304 headers {"ETag":[b]} give {"etag":[b],
        // "date":[d]}. The LinkedHashMap keeps etag in its first position when its value is
        // replaced.
        Map merged = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) cachedHeaders.headers.entrySet()) {
            merged.put(entry.getKey(), ListUtils.copyToList((Collection) entry.getValue()));
        }
        for (Map.Entry entry : (Set<Map.Entry>) headers.headers.entrySet()) {
            String str = (String) entry.getKey();
            List list = (List) entry.getValue();
            // Only the network keys are lower-cased, with Locale.ROOT, so a network value replaces
            // a cached one only when the cached key is stored in that lower-case form.
            String lowerCase = str.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            merged.put(lowerCase, ListUtils.copyToList((Collection) list));
        }
        NetworkHeaders mergedHeaders = new NetworkHeaders(MapsKt.toSingleOrMap(merged));
        return new MergeResult(HttpMessage.copyWith(httpMessage, mergedHeaders, 39));
    }
}
