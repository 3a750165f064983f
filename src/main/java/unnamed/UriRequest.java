/*
 * Request record for a data spec that keeps only its header map and position; one atomic counter
 * is declared for the whole class.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class UriRequest {
    public static final AtomicLong counter = new AtomicLong();
    public final Map headers;
    public final long position;

    public UriRequest(DataSpec dataSpec, long timestamp) {
        // Uses the spec's URI, no headers, and 0 for both position and length.
        this(dataSpec, dataSpec.uri, Collections.EMPTY_MAP, timestamp, 0L, 0L);
    }

    public UriRequest(DataSpec dataSpec, Uri uri, Map headers, long timestamp, long position, long length) {
        this.headers = headers;
        this.position = position;
    }
}
