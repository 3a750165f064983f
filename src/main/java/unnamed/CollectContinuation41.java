/*
 * Holds the suspended state of a flow collection: invokeSuspend stores the resumed value, sets the
 * label's top bit, and re-enters collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// CollectableFlow.collect का निलंबन-बिंदु continuation।
public final class CollectContinuation41 extends ContinuationImpl3 {
	public Object result;
	public int label;
	public final CollectableFlow flow;

	public CollectContinuation41(CollectableFlow flow, Continuation actual) {
		super(actual);
		this.flow = flow;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return flow.collect(null, this);
	}
}
