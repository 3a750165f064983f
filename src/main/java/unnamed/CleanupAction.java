/*
 * Callback whose invoke applies the default configuration to the stored DefaultConfigProvider and
 * returns Unit. Kind 0 takes a ScreenEvent, and every other kind takes a UserEvent.
 */
package unnamed;

public final class CleanupAction implements Function1 {
    public final int kind;
    public final DefaultConfigProvider configProvider;

    public CleanupAction(DefaultConfigProvider configProvider, int kind) {
        this.kind = kind;
        this.configProvider = configProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        switch (this.kind) {
            case 0:
                ScreenEvent screenEvent = (ScreenEvent) obj;
                DefaultConfigProvider.applyDefaultConfig(this.configProvider);
                return kotlinUnit;
            default:
                ((UserEvent) obj).getClass();
                DefaultConfigProvider.applyDefaultConfig(this.configProvider);
                return kotlinUnit;
        }
    }
}
