/*
 * Resume continuation for CaptureSession.process. It holds saved locals and the resumed result,
 * then calls process on the owning session again.
 */
package unnamed;

import java.util.List;

public final class ListProcessContinuation extends ContinuationImpl3 {
	public int label;
	public CaptureSession pipeline;
	public List items;
	public MainCaptureParams cursor;
	public Object result;
	public int stateBits;
	public final CaptureSession owner;

	public ListProcessContinuation(CaptureSession pipeline, ContinuationImpl3 continuation) {
		super(continuation);
		this.owner = pipeline;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit marks this call as a resumption, so process continues from the saved label.
		this.stateBits |= Integer.MIN_VALUE;
		return owner.process(null, 0, null, this);
	}
}
