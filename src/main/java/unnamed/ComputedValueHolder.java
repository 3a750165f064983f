/*
 * Holds a function and produces its value by applying it to the given scope on every get call, so
 * nothing is cached. Equality, hashing and toString all delegate to that function, so two holders
 * are equal exactly when their functions are equal.
 */
package unnamed;

public final class ComputedValueHolder implements ValueHolder {
    public final Function1 compute;

    public ComputedValueHolder(Function1 compute) {
        this.compute = compute;
    }

    @Override
    public final Object get(ScopeHolder3 scopeHolder3) {
        return this.compute.invoke(scopeHolder3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ComputedValueHolder) {
            ComputedValueHolder computedValueHolder = (ComputedValueHolder) obj;
            return this.compute.equals(computedValueHolder.compute);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ")";
    }
}
