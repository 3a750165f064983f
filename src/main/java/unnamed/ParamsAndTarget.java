/*
 * Pairs a ParameterList with a ComposableLambda2; both are fixed at construction.
 */
package unnamed;

public final class ParamsAndTarget {
    public final ParameterList params;
    public final ComposableLambda2 target;

    public ParamsAndTarget(ParameterList paramsList, ComposableLambda2 target) {
        this.params = paramsList;
        this.target = target;
    }
}
