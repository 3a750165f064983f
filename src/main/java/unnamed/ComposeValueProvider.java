/*
 * Supplies a value on demand by passing the stored int to androidx.compose.runtime.d.f and
 * returning the result; both switch branches make the same call.
 */
package unnamed;

public final class ComposeValueProvider implements ValueSupplier {
    public final int kind;
    public final int value;

    /**
     * Arguments arrive as (value, kind), the reverse of the field order.
     */
    public ComposeValueProvider(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        int i = this.value;
        switch (this.kind) {
            case 0:
                return androidx.compose.runtime.d.f(i);
            default:
                return androidx.compose.runtime.d.f(i);
        }
    }
}
