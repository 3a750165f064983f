/*
 * Immutable key made of a URI and an enabled flag, equal only to another CacheKey with an equal
 * URI and the same flag.
 */
package unnamed;

import android.net.Uri;

public final class CacheKey {
    public final boolean enabled;
    public final Uri uri;

    public CacheKey(Uri uri, boolean enabled) {
        this.uri = uri;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        Class otherClass = other == null ? null : other.getClass();
        // Requires an exact class match, so null or any object of another class gives false.
        if(!CacheKey.class.equals(otherClass)) {
            return false;
        }
        CacheKey key = (CacheKey)other;
        return this.uri.equals(key.uri) && this.enabled == key.enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled) + this.uri.hashCode() * 0x1F;
    }
}
