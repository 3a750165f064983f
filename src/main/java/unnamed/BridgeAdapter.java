/*
 * Wraps an ExecutorFuture as a BridgeAdapter, returning it unchanged when it already is one.
 */
package unnamed;

public abstract class BridgeAdapter extends FutureImpl {

	public static BridgeAdapter wrap(ExecutorFuture executorFuture) {
		return executorFuture instanceof BridgeAdapter ? (BridgeAdapter) executorFuture : new BridgeAdapterImpl(executorFuture);
	}

}
