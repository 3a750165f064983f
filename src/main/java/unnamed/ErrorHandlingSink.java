/*
 * Wraps a data sink so that an IOException from write, flush or close is passed to onError and
 * sets failed instead of being thrown.
 */
package unnamed;

import java.io.IOException;

public final class ErrorHandlingSink extends ForwardingSink {
	public boolean failed;
	public final Function1 onError;

	public ErrorHandlingSink(DataSink dataSink, Function1 onError) {
		super(dataSink);
		this.onError = onError;
	}

	@Override
	public final void write(Buffer2 buffer2, long j) {
		// After a failure, the requested bytes are skipped from the buffer so the caller sees them
		// consumed. close still tries the delegate.
		if (this.failed) {
			buffer2.skip(j);
			return;
		}
		try {
			this.delegate.write(buffer2, j);
		} catch (IOException e) {
			this.failed = true;
			this.onError.invoke(e);
		}
	}

	@Override
	public final void close() {
		try {
			super.close();
		} catch (IOException e) {
			this.failed = true;
			this.onError.invoke(e);
		}
	}

	@Override
	public final void flush() {
		if (this.failed) {
			return;
		}
		try {
			super.flush();
		} catch (IOException e) {
			this.failed = true;
			this.onError.invoke(e);
		}
	}
}
