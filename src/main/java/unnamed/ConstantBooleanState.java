/*
 * Wraps a boolean in Compose mutable state and acts as a transformer that always returns itself.
 */
package unnamed;

public final class ConstantBooleanState implements Transformer {
    public final MutableState state;

    public ConstantBooleanState(boolean z) {
        this.state = androidx.compose.runtime.d.i(z);
    }

    @Override
    public final Object transform(Density density, Object obj) {
        return this;
    }
}
