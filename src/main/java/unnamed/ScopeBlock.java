/*
 * One-argument lambda with two behaviours chosen by mode. Mode 0 fills a ConfigScope with a
 * ScoreModel(0) under service and an onClick action wrapping the stored continuation, then returns
 * Unit. Any other mode reports whether a ContextHolder's value equals that continuation.
 */
package unnamed;

public final class ScopeBlock extends Lambda implements Function1 {

    public final int mode;

    public final DismissibleContinuation dismissible;

    public ScopeBlock(DismissibleContinuation dismissibleContinuation, int i) {
        super(1);
        this.mode = i;
        this.dismissible = dismissibleContinuation;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        DismissibleContinuation dismissibleContinuation = this.dismissible;
        switch (i) {
            case 0:
                ConfigScope scope = (ConfigScope) obj;
                scope.set(BindingExtensionsK.service, new ScoreModel(0));
                scope.set(PrefsKt.onClick, new AwardUserClickAction(null, new SwitchLambda2(dismissibleContinuation, 1)));
                return KotlinUnit.INSTANCE;
            default:
                return Boolean.valueOf(UiComposablesKt.areEqual(((ContextHolder) obj).value, dismissibleContinuation));
        }
    }
}
