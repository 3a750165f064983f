/*
 * Resolves a Uri through a SuspendCallback continuation and may throw either declared exception.
 */
package unnamed;

import android.net.Uri;

public interface UriResolver {
    Object resolve(Uri uri, SuspendCallback continuation) throws UriResolveException, UriAccessException;
}
