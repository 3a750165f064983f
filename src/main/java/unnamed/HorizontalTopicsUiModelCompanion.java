/*
 * Returns the shared CpInfoSerializer instance from serializer().
 */
package unnamed;

public final class HorizontalTopicsUiModelCompanion {
    public final Serializer serializer() {
        return CpInfoSerializer.instance;
    }
}
