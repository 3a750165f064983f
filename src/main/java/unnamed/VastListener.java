/*
 * Callbacks for fetching and parsing a VAST document; the fetch and raw-parse defaults only throw
 * NullPointerException when their first argument is null.
 */
package unnamed;

import android.net.Uri;

import com.naver.ads.video.vast.ResolvedVast;

import java.util.List;

public interface VastListener {
    void onFailedToParse(AdError e, List warnings);

    void onParsedResolvedVast(ResolvedVast vast);

    default void onFetched(Uri uri, int i, long j) {
        uri.getClass();
    }

    default void onFetching(Uri uri, int i, FetchRequest fetchRequest) {
        uri.getClass();
    }

    default void onParsedRawVast(RawVast rawVast, Uri uri, int i) {
        rawVast.getClass();
    }
}
