package unnamed;

/**
 * Declares position-indexed queries plus accessors for a source table, a current node and a depth.
 */
public interface ExprCursor {
    int count();

    int indexOf(int position);

    Table source();

    FieldDescriptor2 nodeAt(int position);

    int lengthOf(int position);

    FieldDescriptor2 current();

    int depth();
}
