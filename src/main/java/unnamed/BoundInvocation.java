/*
 * Adapts a one-argument action to a no-argument one by binding a BotLinkUiModel at construction;
 * invoke passes it on and returns the Kotlin Unit instance.
 */
package unnamed;

public final class BoundInvocation implements Action0 {
    public final Action1 action;
    public final BotLinkUiModel argument;
    public final int kind;

    public BoundInvocation(Action1 action, BotLinkUiModel argument, int kind) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        final BotLinkUiModel arg = this.argument;

        // Every kind, including unlisted values, takes the same path, so kind changes nothing
        // about the call.
        switch (this.kind) {
            case 0:
                this.action.invoke(arg);
                return KotlinUnit.INSTANCE;
            case 1:
                this.action.invoke(arg);
                return KotlinUnit.INSTANCE;
            case 2:
                this.action.invoke(arg);
                return KotlinUnit.INSTANCE;
            default:
                this.action.invoke(arg);
                return KotlinUnit.INSTANCE;
        }
    }
}
