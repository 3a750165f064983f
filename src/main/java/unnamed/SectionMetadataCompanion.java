/*
 * Companion that hands out the shared SectionMetadataSerializer instance.
 */
package unnamed;

public final class SectionMetadataCompanion {
    public final Serializer serializer() {
        return SectionMetadataSerializer.INSTANCE;
    }
}
