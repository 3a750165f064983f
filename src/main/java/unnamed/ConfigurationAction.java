/*
 * When configure runs, it ignores both arguments and sets mode 2 and option 22 on the
 * PlayerSettings reached through the owner's controls.
 */
package unnamed;

public final class ConfigurationAction implements
        ConfigurationCallback {
    public final PlayerHost owner;

    public ConfigurationAction(PlayerHost owner) {
        this.owner = owner;
    }

    @Override
    public final void configure(ConfigurationSource source, PlaybackTimeline timeline) {
        PlayerSettings settings = ((PlayerControls) this.owner.controls).settings;
        settings.setMode(2);
        settings.setOption(22);
    }
}
