/*
 * Declares validity checks, entry lookups and counts keyed by field descriptor, plus one shared
 * default instance.
 */
package unnamed;

public interface ItemStore {
    public static final OfferWallWebClient DEFAULT_CACHE = new OfferWallWebClient(20);

    boolean isValid(FieldDescriptor2 fieldDescriptor2);

    ByteChunkListener getEntry(FieldDescriptor2 fieldDescriptor2);

    int getCount(FieldDescriptor2 key);
}
