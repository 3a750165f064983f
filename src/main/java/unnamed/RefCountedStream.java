/*
 * Stream wrapper that gives back its share of a shared entry when closed.
 */
package unnamed;

public final class RefCountedStream extends y57 {
    public final xp5 entry;
    public final iq5 owner;
    public boolean closed;

    public RefCountedStream(w4g source, iq5 owner, xp5 entry) {
        super(source);
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final void close() {
        boolean shouldRemove = false;
        super.close();
        // The closed flag makes repeated close calls decrement entry.h only once. Under the
        // owner's lock, owner.t gets the entry when h reaches 0 and entry.f is set.
        if (!this.closed) {
            this.closed = true;
            iq5 owner = this.owner;
            xp5 entry = this.entry;
            synchronized (owner) {
                boolean z = true;
                entry.h--;
                if (entry.h != 0) {
                    z = false;
                }
                if (z && entry.f) {
                    shouldRemove = true;
                }
                if (shouldRemove) {
                    owner.t(entry);
                }
            }
        }
    }
}
