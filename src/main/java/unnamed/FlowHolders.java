/*
 * Creates two shared flow handles when the class loads, plus a third derived from eventFlow, which
 * is declared earlier so it already exists.
 */
package unnamed;

public abstract class FlowHolders {
    public static final FlowHandle stateFlow = FlowFactory.create();
    public static final FlowHandle eventFlow = FlowFactory.create();
    public static final FlowHandle derivedFlow = FlowFactory.derive(FlowHolders.eventFlow);
}
