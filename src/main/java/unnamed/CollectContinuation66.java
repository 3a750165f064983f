package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation66 extends sk4 {

	public Object result;
	public int label;

	public final Flow3 flow;

	public CollectContinuation66(Flow3 flow3, Continuation completion) {
		super(completion);
		this.flow = flow3;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Stores the resumed value so the state machine can read it on re-entry.
		this.result = result;
		// Marks the continuation as resumed before re-entering the state machine.
		label |= 0x80000000;
		return flow.collect(null, this);
	}
}
