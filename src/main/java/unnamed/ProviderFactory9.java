/*
 * Zero-argument producer that captures an enabled flag, a scale config, a scope and a callback.
 * Each invoke call builds a new ModalSheetState from them rather than reusing one.
 */
package unnamed;

public final class ProviderFactory9 extends LambdaBase implements Producer {
    
    public final boolean enabled;
    public final ScaleConfig config;
    public final SheetScope scope;
    public final ValueCallback factoryLambda;
    
    public ProviderFactory9(boolean enabled, ScaleConfig config, SheetScope scope, ValueCallback factoryLambda) {
        super(0);
        this.enabled = enabled;
        this.config = config;
        this.scope = scope;
        this.factoryLambda = factoryLambda;
    }

    @Override
    public final Object invoke() {
        return new ModalSheetState(enabled, config, scope, factoryLambda);
    }
}
