/*
 * Contract for a type's encoder and decoder plus its descriptor.
 */
package unnamed;

public interface Serializer {
    Object deserialize(o85 decoder);

    jhf getDescriptor();

    void serialize(a86 encoder, Object obj);
}
