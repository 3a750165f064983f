/*
 * Operation with three shared instances selected by variant. invoke casts the scope's host to
 * OperationHost and forwards the argument to it.
 */
package unnamed;

public final class SimpleOperation extends Operation {
    public static final SimpleOperation FIRST = new SimpleOperation(0);
    public static final SimpleOperation SECOND = new SimpleOperation(1);
    public static final SimpleOperation THIRD = new SimpleOperation(2);
    public final int variant;

    public SimpleOperation(int variant) {
        this.variant = variant;
    }

    @Override
    public final SchemaMarker invoke(OperationScope scope, OperationArg operation) {
        // Variant 0 calls applyTo, variant 1 always throws, and every other value, including 2,
        // calls applyAll.
        switch(this.variant) {
            case 0: {
                return ((OperationHost)scope.host).applyTo(operation);
            }
            case 1: {
                throw new UnsupportedOperationException("Should not be called");
            }
            default: {
                return ((OperationHost)scope.host).applyAll(operation);
            }
        }
    }
}
