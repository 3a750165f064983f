/*
 * Describes one web URL allowed in a sub tab, with how it is matched, and decides whether a
 * requested URL falls under it. isAllowed parses both strings as Uri and first requires the same
 * scheme, host and port. It then applies an exact rule or a path-prefix rule, chosen by type.
 * Equality and hashing cover both url and type.
 */
package unnamed;

import android.net.Uri;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

public final class SubTabAllowedWebUrl {
    public final String url;
    public final UrlMatchType type;

    public SubTabAllowedWebUrl(String url, UrlMatchType type) {
        // Calling getClass on url works as a null check: a null url throws before the object is
        // built.
        url.getClass();
        this.url = url;
        this.type = type;
    }

    // An exact match needs equal paths and every configured query parameter;
    // otherwise the configured path segments must lead the URL's path.
    public final boolean isAllowed(String url) {
        url.getClass();
        Uri uri = Uri.parse(url);
        Uri configUri = Uri.parse(this.url);
        // Uri reports -1 for an absent port, so an explicit port such as 443 does not match an
        // omitted one.
        if (!Intrinsics.areEqual(uri.getScheme(), configUri.getScheme()) || !Intrinsics.areEqual(uri.getHost(), configUri.getHost()) || uri.getPort() != configUri.getPort()) {
            return false;
        }
        if (this.type instanceof ExactMatch) {
            if (!Intrinsics.areEqual(configUri.getPathSegments(), uri.getPathSegments())) {
                return false;
            }
            Set<String> queryParameterNames = configUri.getQueryParameterNames();
            queryParameterNames.getClass();
            Iterable<String> iterable = queryParameterNames;
            // Only the configured parameters are compared, each by its first value; extra request
            // parameters are ignored. A config with ?a=1 allows ?a=1&b=2 but not ?a=2.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator<String> it = iterable.iterator();
                while (it.hasNext()) {
                    String name = it.next();
                    if (!Intrinsics.areEqual(configUri.getQueryParameter(name), uri.getQueryParameter(name))) {
                        return false;
                    }
                }
            }
        } else {
            // Each configured segment must equal the request segment at the same index, and
            // getOrNull gives null past the end, so a shorter request fails. A config of /news
            // allows /news/today but not /sports, and an empty configured path allows any path.
            List<String> pathSegments = configUri.getPathSegments();
            pathSegments.getClass();
            Iterable indexedSegments = CollectionsKt.withIndex(pathSegments);
            if (!((Object) indexedSegments instanceof Collection) || !((Collection) (Object) indexedSegments).isEmpty()) {
                Iterator it = indexedSegments.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    IndexedValue entry = (IndexedValue) it.next();
                    int index = entry.getIndex();
                    String segment = (String) entry.getValue();
                    List<String> requestSegments = uri.getPathSegments();
                    requestSegments.getClass();
                    if (!Intrinsics.areEqual(segment, CollectionsKt.getOrNull(requestSegments, index))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return "SubTabAllowedWebUrlUiModel(url=" + this.url + ", type=" + this.type + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SubTabAllowedWebUrl) && Intrinsics.areEqual(this.url, ((SubTabAllowedWebUrl) obj).url) && this.type.equals(((SubTabAllowedWebUrl) obj).type);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode() + (this.url.hashCode() * 31);
    }
}
