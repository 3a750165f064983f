/*
 * Continuation that resumes Repository3.queryCodes. It stores the result it receives, sets the
 * label's high bit and calls queryCodes again. Any return other than the suspension marker is
 * wrapped in pwe.
 */
package unnamed;

public final class FetchContinuation2 extends sk4 {

	public Object result;
	public int label;

	public final Repository3 owner;

	public FetchContinuation2(Repository3 repository3, sk4 completion) {
		super(completion);
		this.owner = repository3;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Marks the continuation as resumed before re-entering the state machine.
		int label = this.label;
		int resumeFlag = 0x80000000;
		this.label = label | resumeFlag;
		Object queryCodes = owner.queryCodes(null, 0, this);
		// The suspension marker is passed back unwrapped so the caller keeps suspending.
		return queryCodes == in4.COROUTINE_SUSPENDED ? queryCodes : new pwe(queryCodes);
	}
}
