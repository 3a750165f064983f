/*
 * Returns the shared SettingsSerializer singleton on each serializer() call.
 */
package unnamed;

public final class SettingsCompanion {
    public final Serializer serializer() {
        return SettingsSerializer.INSTANCE;
    }
}
