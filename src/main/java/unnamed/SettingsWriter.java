/*
 * Builds a settings value from an enabled flag and a level, then stores it as the settings of the
 * dispatcher's config message. The two constructors take the same values in opposite order.
 */
package unnamed;

public final class SettingsWriter implements SettingsApplier {

    public final boolean enabled;
    public final int level;

    public SettingsWriter(boolean enabled, int level) {
        this.enabled = enabled;
        this.level = level;
    }

    @Override
    public void apply(ActionDispatcher4 dispatcher) {
        int systemId = SettingsConstants.VERSION;

        AbstractDelegate builder = SettingsValue.newBuilder();

        // Only write the enabled flag when it differs from the builder's current value.
        if (((SettingsValue)builder.message).isEnabled() != this.enabled) {
            // ensureMutable comes before every setter call on a builder, so writes never touch a
            // message the builder no longer owns.
            builder.ensureMutable();
            SettingsValue.setEnabled((SettingsValue)builder.message, this.enabled);
        }

        // The level is written every time, even when it matches the builder's current value.
        builder.ensureMutable();
        SettingsValue.setLevel((SettingsValue)builder.message, this.level);

        // buildPartial produces the value from the fields set so far.
        SettingsValue built = (SettingsValue)builder.buildPartial();

        dispatcher.ensureMutable();
        // The dispatcher is made mutable before its config is replaced with the built value.
        SettingsConfig.setSettings((SettingsConfig)dispatcher.message, built);
    }

    /**
     * Shared instance with the flag off and level 0.
     */
    public static final SettingsWriter DEFAULT = new SettingsWriter(false, 0);

    /**
     * Overload with the parameters swapped, which Java tells apart by parameter type.
     */
    public SettingsWriter(int level, boolean enabled) {
        this.level = level;
        this.enabled = enabled;
    }
}
