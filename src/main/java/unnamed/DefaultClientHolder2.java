/*
 * Holds one shared ComposeStateAdapter, built once from ProviderFactory2.factoryTwenty.
 */
package unnamed;

public abstract class DefaultClientHolder2 {
    public static final ComposeStateAdapter client = new ComposeStateAdapter(ProviderFactory2.factoryTwenty);
}
