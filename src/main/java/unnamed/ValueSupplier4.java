/*
 * Returns the ValueSource's value field as it is at the moment of each call, not as it was at
 * construction.
 */
package unnamed;

public final class ValueSupplier4 implements Marker3 {
    public final ValueSource owner;

    public ValueSupplier4(ValueSource owner) {
        this.owner = owner;
    }

    @Override // unnamed.Marker3
    public final Object provideValue() {
        return this.owner.value;
    }
}
