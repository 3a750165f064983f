/*
 * Abstract binding of a kind code to one slot of a Table, with order and matching left to
 * subclasses.
 */
package unnamed;

public abstract class SlotBinding {
    public final int kind;
    public final Table table;
    public final int index;
    public final FieldDescriptor2 descriptor;

    public SlotBinding(int kind, Table table, int index) {
        this.kind = kind;
        this.table = table;
        this.index = index;
        // The descriptor is read once at construction; index must lie within table.descriptors, or
        // construction throws.
        this.descriptor = table.descriptors[index];
    }

    public abstract int order();

    public abstract boolean matches(SlotBinding slotBinding);
}
