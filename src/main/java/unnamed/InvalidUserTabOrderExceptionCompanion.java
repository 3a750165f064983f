/*
 * Companion accessor that returns the shared InvalidUserTabOrderExceptionSerializer instance.
 */
package unnamed;

public final class InvalidUserTabOrderExceptionCompanion {
    public final iia serializer() {
        return InvalidUserTabOrderExceptionSerializer.INSTANCE;
    }
}
