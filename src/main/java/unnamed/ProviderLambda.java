/*
 * Supplier that returns the factory's product, cast to ProvidedInstance.
 */
package unnamed;

public final class ProviderLambda implements Function0 {

    public final CoroutineContextHolder contextHolder;
    public final ViewModelFactory4 factory;

    public ProviderLambda(CoroutineContextHolder contextHolder, ViewModelFactory4 factoryFn) {
        this.contextHolder = contextHolder;
        this.factory = factoryFn;
    }

    @Override
    public final Object invoke() {
        Object result;
        // The cast makes any other result type fail with ClassCastException.
        result = (ProvidedInstance) factory.invoke();
        return result;
    }

}
