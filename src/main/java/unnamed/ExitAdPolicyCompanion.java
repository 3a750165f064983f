/*
 * Gives access to a serializer, and each call returns the same shared ModelSerializer.INSTANCE.
 */
package unnamed;

public final class ExitAdPolicyCompanion {
    public final iia serializer() {
        return ModelSerializer.INSTANCE;
    }
}
