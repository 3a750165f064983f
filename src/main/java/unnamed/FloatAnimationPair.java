/*
 * Immutable pair of a boxed float value and the TransactionState kept as its spec.
 */
package unnamed;

public final class FloatAnimationPair {
    public final Float value;
    public final TransactionState spec;

    public FloatAnimationPair(Float value, TransactionState transactionState) {
        this.value = value;
        this.spec = transactionState;
    }
}
