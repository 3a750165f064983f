/*
 * A no-argument callback that, for kind 0, starts its owner. Otherwise it registers the owner with
 * the owner's own listener host. It always returns the unit value.
 */
package unnamed;

public final class StartCallback extends LambdaBase implements NoArgFunction {
    public final int kind;
    public final StartOwner owner;

    public StartCallback(StartOwner owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        StartCallback self = this;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        if (self.kind == 0) {
            self.owner.start();
        } else {
            StartOwner owner = self.owner;
            ListenerHost listeners = owner.listener;
            // The host must be non-null and a ListenerBinder, or this throws.
            listeners.getClass();
            ((ListenerBinder) listeners).bindListener(self.owner);
        }
        return unit;
    }
}
