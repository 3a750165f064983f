/*
 * Resume continuation for CollectorAdapterC.emit: it stores the resumed result and re-enters emit
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation22 extends ContinuationImpl3 {
	public Object result;
	public int label;
	public final CollectorAdapterC flow;

	public FlowEmitContinuation22(CollectorAdapterC adapterC, Continuation continuation) {
		super(continuation);
		this.flow = adapterC;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit of label marks this call as a resumption rather than a fresh call.
		label |= Integer.MIN_VALUE;
		return flow.emit(null, this);
	}
}
