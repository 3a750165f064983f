/*
 * Provider base built on a context and keyed by a Class, which it holds unchanged.
 */
package unnamed;

public final class ClassKeyedProvider extends KeyedProviderBase {

    public final Class keyClass;

    public ClassKeyedProvider(ProviderContext context, Class cls) {
        super(context);
        this.keyClass = cls;
    }
}
