/*
 * Supplies extractor arrays; the URI-and-map default ignores both arguments and calls
 * createExtractors().
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface ExtractorsFactory {

    default Extractor2[] d(Uri uri, Map map) {
        return createExtractors();
    }

    Extractor2[] createExtractors();

}
