/*
 * Adapts an s97 callback to DoubleUnaryOperator. applyAsDouble boxes its input, invokes the
 * callback and unboxes the result, which must be a Number or the cast throws ClassCastException.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {

    public final int mode;
    public final s97 function;

    public DoubleFunctionAdapter(int i, s97 function1) {
        this.mode = i;
        this.function = function1;
    }

    @Override
    public final double applyAsDouble(double d) {
        return ((Number) this.function.invoke(Double.valueOf(d))).doubleValue();
    }
}
