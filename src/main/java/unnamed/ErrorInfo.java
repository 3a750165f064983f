/*
 * A serializable error entry that exposes a key and its throwable, serialized through
 * WebUiTypeResolver.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable(with = WebUiTypeResolver.class)
public interface ErrorInfo {

    ErrorInfoCompanion Companion = ErrorInfoCompanion.INSTANCE;

    String getKey();

    Throwable getError();
}
