/*
 * Combines a source key and a signature into one key: the digest receives the source key first,
 * then the signature, and equality and hashing use both.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements yja {
    public final yja sourceKey;
    public final yja signature;

    public DataCacheKey(yja sourceKey, yja signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public final void b(MessageDigest messageDigest) {
        this.sourceKey.b(messageDigest);
        this.signature.b(messageDigest);
    }

    public final boolean equals(Object obj) {
        // Only another DataCacheKey can be equal, and null fails this check.
        if (!(obj instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey dataCacheKey = (DataCacheKey) obj;
        return this.sourceKey.equals(dataCacheKey.sourceKey) && this.signature.equals(dataCacheKey.signature);
    }

    public final int hashCode() {
        // Example: a source hash of 2 and a signature hash of 5 give 2 * 31 + 5 = 67.
        return this.signature.hashCode() + (this.sourceKey.hashCode() * 31);
    }

    public final String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }
}
