/*
 * Adapter whose provideValue returns the holder's secondary component, cast to SecondaryComponent.
 */
package unnamed;

public final class ProviderAdapter implements Marker3 {
    public final ComponentHolder2 holder;

    public ProviderAdapter(ComponentHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public Object provideValue() {
        return (SecondaryComponent) holder.secondary;
    }
}
