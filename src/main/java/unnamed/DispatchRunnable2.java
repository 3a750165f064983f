/*
 * Delivers argument to target depending on the pending count.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
	public final int mode;
	public final CompletionTarget target;

	public final Object argument;

	public DispatchRunnable2(CompletionTarget target, Object argument, int mode) {
		this.mode = mode;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public void run() {
		switch (mode) {
			case 0:
				// Mode 0 delivers only if nothing is pending and leaves the count unchanged.
				if (target.pending == 0) {
					target.deliver(argument);
				}
				return;
			default: {
				// Other modes decrement first, so a count of 2 needs two runs before delivery.
				if (--target.pending == 0) {
					target.deliver(argument);
				}
			}
		}
	}
}
