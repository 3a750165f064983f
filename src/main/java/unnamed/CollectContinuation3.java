/*
 * Resumable frame for a suspended collect call: on resume it stores the delivered value, sets the
 * top bit of label and calls the flow's collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation3 extends ContinuationFrame {
	public Object result;
	public int label;
	public final FlowSource flow;

	public CollectContinuation3(FlowSource flow, Continuation continuation) {
		super(continuation);
		this.flow = flow;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.flow.collect(null, this);
	}
}
