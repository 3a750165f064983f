/*
 * Iterates lazily over the lines of the BufferedReader held in the adapter's source, reading at
 * most one line ahead. hasNext fills nextLine and records the end of input. next hands out the
 * buffered line and clears it, so repeated hasNext calls consume nothing.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

public final class LineIterator2 implements Iterator, ReadOnlyCollection {
    public final IterableAdapter source;
    public String nextLine;
    public boolean endReached;

    public LineIterator2(IterableAdapter reader) {
        super();
        this.source = reader;
    }

    @Override
    public final boolean hasNext() {
        try {
            // Once readLine returns null, endReached stops any further reads even if hasNext is
            // called again.
            if (this.nextLine == null && !this.endReached && (this.nextLine = ((BufferedReader) this.source.source).readLine()) == null) {
                this.endReached = true;
            }
            return this.nextLine != null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            MultiModeHandler.throwNoSuchElement();
            return null;
        }

        String line = this.nextLine;
        this.nextLine = null;
        return line;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows the reader's checked exception unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
