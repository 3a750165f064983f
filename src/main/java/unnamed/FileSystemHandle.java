/*
 * Handle over one path in a file system that opens a source for it on first use and later closes
 * that source plus an optional extra resource. A single lock guards the closed flag and the cached
 * source. After close, path and source access fail with IllegalStateException.
 */
package unnamed;

public final class FileSystemHandle implements rs9 {

    @Override
    public final g7d T0() {
        // Delegates to J0, so it shares the closed check.
        return J0();
    }

    public final g7d path;
    public final no6 fileSystem;
    public final Object lock = new Object();
    public final String name;
    public final AutoCloseable closeable;
    /**
     * Set under the lock by close and never reset, so the handle cannot be reopened.
     */
    public boolean closed;
    /**
     * Created by the first Z0 call and returned by every later call until close.
     */
    public jee cachedSource;

    @Override
    public final vvm M() {
        return null;
    }

    @Override
    public final ua2 Z0() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }

            jee source = this.cachedSource;
            if (source == null) {
                // The first call opens the path through the file system and wraps it with qeg.f;
                // later calls reuse the cached object.
                source = qeg.f(this.fileSystem.t(this.path));
                this.cachedSource = source;
            }

            return source;
        }
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // Marked closed before anything is released, so a failure while closing still leaves
            // later Z0 and J0 calls rejected.
            this.closed = true;
            jee source = this.cachedSource;
            if (source != null) {
                // Runtime exceptions from close propagate to the caller, while checked exceptions
                // are dropped; the same holds for the extra closeable below.
                try {
                    source.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                }
            }

            AutoCloseable closeable = this.closeable;
            if (closeable != null) {
                try {
                    // The extra closeable is handled only after the cached source.
                    hmg.A(closeable);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                }
            }

        }
    }

    public FileSystemHandle(g7d path, no6 fileSystem, String name, AutoCloseable closeable) {
        super();
        this.path = path;
        this.fileSystem = fileSystem;
        this.name = name;
        this.closeable = closeable;
    }

    @Override
    public final g7d J0() {
        synchronized (this.lock) {
            if (!this.closed) {
                return this.path;
            } else {
                throw new IllegalStateException("closed");
            }
        }
    }

    @Override
    public final no6 getFileSystem() {
        return this.fileSystem;
    }
}
