/*
 * Immutable key that pairs a lifecycle owner hash with a camera identifier. equals, hashCode and
 * toString all cover both fields, so two keys match only when both parts match.
 */
package unnamed;

public final class CameraKey {
    public final int lifecycleOwnerHash;
    public final CameraIdentifier cameraIdentifier;

    public CameraKey(int lifecycleOwnerHash, CameraIdentifier cameraIdentifier) {
        super();
        this.lifecycleOwnerHash = lifecycleOwnerHash;

        // The identifier must be non-null because equals and hashCode dereference it.
        if (cameraIdentifier == null) {
            Preconditions.throwNullPointer("Null cameraIdentifier");
            // Reached only if the helper returns without throwing; throw null then raises a
            // NullPointerException itself.
            throw null;
        }

        this.cameraIdentifier = cameraIdentifier;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof CameraKey)) {
            return false;
        } else {
            CameraKey other = (CameraKey) obj;
            if (this.lifecycleOwnerHash == other.lifecycleOwnerHash) {
                if (this.cameraIdentifier.equals(other.cameraIdentifier)) {
                    return true;
                }
            }

            return false;
        }
    }

    public int hashCode() {
        // The int multiply wraps on overflow. For example, a lifecycleOwnerHash of 3 XORs to
        // 1000000 before that multiply.
        int hash = (this.lifecycleOwnerHash ^ 1000003) * 1000003;
        return hash ^ this.cameraIdentifier.hashCode();
    }

    public String toString() {
        return "Key{lifecycleOwnerHash=" + this.lifecycleOwnerHash + ", cameraIdentifier=" + this.cameraIdentifier + "}";
    }
}
