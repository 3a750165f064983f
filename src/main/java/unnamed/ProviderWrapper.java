/*
 * Binding that simply holds a required InstanceProvider.
 */
package unnamed;

public final class ProviderWrapper implements Binding {
    public final InstanceProvider provider;

    public ProviderWrapper(InstanceProvider instanceProvider) {
        instanceProvider.getClass();
        this.provider = instanceProvider;
    }
}
