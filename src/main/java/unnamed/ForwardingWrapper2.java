/*
 * Exposes a WrappedEntry as a SpanEntry, forwarding write, span and duration and reporting no
 * flags.
 */
package unnamed;

public final class ForwardingWrapper2 implements SpanEntry {

	public final WrappedEntry delegate;

	public ForwardingWrapper2(WrappedEntry delegate) {
		this.delegate = delegate;
	}

	@Override
	public final int getFlags() {
		return 0;
	}

	@Override
	public final void write(Output output) {
		this.delegate.write(output);
	}

	@Override
	public final int getPriority() {
		// Maps the kind's ordinal to a priority: 1 gives 2, 2 gives 3, 3 gives 1, and anything
		// else gives 0.
		int ordinal = Hashing.ordinalOf(this.delegate.kind());
		if (ordinal != 1) {
			if (ordinal != 2) {
				return ordinal != 3 ? 0 : 1;
			}
			return 3;
		}
		return 2;
	}

	@Override
	public final Span getSpan() {
		return this.delegate.getSpan();
	}

	@Override
	public final long getDuration() {
		return this.delegate.getDuration();
	}
}
