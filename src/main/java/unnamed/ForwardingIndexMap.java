/*
 * Wraps an ExprCursor and forwards count, indexOf, lengthOf and depth to it unchanged, while
 * source() and node lookups use its own Table. nodeAt and current read table.nodes at positions
 * the delegate reports, so the delegate's values must stay within the table's node array.
 */
package unnamed;

public final class ForwardingIndexMap implements ExprCursor {
    public final ExprCursor delegate;
    public final Table table;

    public ForwardingIndexMap(ExprCursor exprCursor, Table table) {
        this.delegate = exprCursor;
        this.table = table;
    }

    @Override
    public final int count() {
        return this.delegate.count();
    }

    @Override
    public final int indexOf(int i) {
        return this.delegate.indexOf(i);
    }

    @Override
    public final Table source() {
        return this.table;
    }

    @Override
    public final FieldDescriptor2 nodeAt(int i) {
        // Indexes by lengthOf(i), not by i; a value outside table.nodes throws
        // ArrayIndexOutOfBoundsException.
        return this.table.nodes[this.delegate.lengthOf(i)];
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ForwardingIndexMap) && this.delegate.equals(((ForwardingIndexMap) obj).delegate) && this.table.equals(((ForwardingIndexMap) obj).table);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (table hash + 527) * 31 + delegate hash, so two maps that are equal by equals
        // get equal hashes.
        return this.delegate.hashCode() + ((this.table.hashCode() + 527) * 31);
    }

    @Override
    public final int lengthOf(int i) {
        return this.delegate.lengthOf(i);
    }

    @Override
    public final FieldDescriptor2 current() {
        return this.table.nodes[this.delegate.depth()];
    }

    @Override
    public final int depth() {
        return this.delegate.depth();
    }
}
