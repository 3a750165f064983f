/*
 * Resumable frame around clearAllPages. On resume it stores the value, sets the top bit of label
 * and calls clearAllPages again with itself; the suspension marker is passed through and any other
 * result is wrapped.
 */
package unnamed;

public final class SuspendingWrapper extends ContinuationFrame {
	public Object result;
	public int label;
	public final CacheRepository source;

	public SuspendingWrapper(CacheRepository cacheRepository, ContinuationFrame continuationFrame) {
		super(continuationFrame);
		this.source = cacheRepository;
	}

	@Override
	public final Object invokeSuspend(Object value) {
		this.result = value;
		this.label |= Integer.MIN_VALUE;
		Object object = this.source.clearAllPages(this);
		if (object == SuspendState.COROUTINE_SUSPENDED) {
			return object;
		}
		return new ResultBox(object);
	}
}
