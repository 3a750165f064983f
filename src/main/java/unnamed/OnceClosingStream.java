/*
 * Output sink whose close takes effect only once. The closed flag is checked and set under the
 * owner's lock; the delegate is then closed and the listener told, both outside the lock.
 */
package unnamed;

public final class OnceClosingStream extends DelegatingSink {
	public final StreamOwner lock;
	public final CloseState closeState;

	public OnceClosingStream(StreamOwner owner, CloseState state, OutputSink sink) {
		super(sink);
		this.lock = owner;
		this.closeState = state;
	}

	@Override
	public final void close() {
		StreamOwner owner = this.lock;
		CloseState state = this.closeState;
		synchronized (owner) {
			if (state.closed) {
				return;
			}
			state.closed = true;
		}
		super.close();
		((ClientListener) this.closeState.listener).onClosed();
	}
}
