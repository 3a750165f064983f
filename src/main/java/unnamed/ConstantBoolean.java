/*
 * Function0 holding one fixed boolean; each invoke returns d.i applied to it.
 */
package unnamed;

public final class ConstantBoolean implements Function0 {
    public final boolean enabled;

    public ConstantBoolean(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        return androidx.compose.runtime.d.i(this.enabled);
    }
}
