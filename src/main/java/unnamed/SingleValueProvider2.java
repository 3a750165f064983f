/*
 * Supplies one snapshot-state value for exactly one ProviderKey, matched by reference. The state
 * starts as null, so provideValue returns null until something writes val. A different key first
 * goes through Checks3.checkState.
 */
package unnamed;

public final class SingleValueProvider2 extends ContextUtils2 {
    public final ProviderKey key;
    public final MutableValueState val;

    public SingleValueProvider2(ProviderKey providerKey) {
        this.key = providerKey;
        this.val = androidx.compose.runtime.d.i(null);
    }

    @Override
    public final boolean matches(ProviderKey providerKey) {
        return providerKey == this.key;
    }

    @Override
    public final Object provideValue(ProviderKey providerKey) {
        if (providerKey != this.key) {
            Checks3.checkState("Check failed.");
        }
        Object value = ((SnapshotState) this.val).getValue();
        return value == null ? null : value;
    }
}
