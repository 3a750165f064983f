/*
 * Value-style request context holding an optional origin product id, with equality, hashing and
 * text all derived from that one field.
 */
package unnamed;

public final class ExternalPRequestContext extends RequestContext {

    public final Integer originAssociatedProductId;

    public ExternalPRequestContext(final Integer originAssociatedProductId) {
        this.originAssociatedProductId = originAssociatedProductId;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof RequestContext) {
            final RequestContext that = (RequestContext) obj;
            // A null id equals only another null id; otherwise Integer.equals compares the values.
            return this.originAssociatedProductId == null
                    ? ((ExternalPRequestContext) that).originAssociatedProductId == null
                    : this.originAssociatedProductId.equals(((ExternalPRequestContext) that).originAssociatedProductId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1000003;
        // XOR with the fixed seed, so a null id hashes to 1000003.
        h ^= this.originAssociatedProductId == null ? 0 : this.originAssociatedProductId.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        // A null id prints as "null".
        return "ExternalPRequestContext{"
                + "originAssociatedProductId=" + this.originAssociatedProductId + "}";
    }
}
