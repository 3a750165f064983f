/*
 * Reads one number from an IndicatorState's metrics at each invoke, not at construction. Kind 0
 * gives the range as a float (max 100, min 20 gives 80.0), kind 1 gives the value, and any other
 * kind gives the offset.
 */
package unnamed;

public final class IndicatorValueFunction extends Lambda implements Function0 {
    public final int kind;
    public final IndicatorState source;

    public IndicatorValueFunction(IndicatorState source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        IndicatorState source = this.source;
        switch (kind) {
            case 0:
                return (float) (source.metrics.getMax() - source.metrics.getMin());
            case 1:
                return source.metrics.getValue();
            default:
                return source.metrics.getOffset();
        }
    }
}
