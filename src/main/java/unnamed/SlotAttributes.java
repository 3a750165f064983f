/*
 * Holds one OperateSlot value, with equality and hashing on it and a toString labelled Attributes.
 */
package unnamed;

@shf
public final class SlotAttributes {
    public static final SerializerHolder37 Companion = new SerializerHolder37();
    public final OperateSlot operateSlot;

    public SlotAttributes(int flags, OperateSlot operateSlot) {
        // Bit 0 of flags must be set, meaning operateSlot was supplied. Otherwise rlm.i gets the
        // mask, the required bits and OperateSlotSerializer's descriptor, and the constructor
        // never returns normally.
        if (1 != (flags & 1)) {
            rlm.i(flags, 1, OperateSlotSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.operateSlot = operateSlot;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SlotAttributes) && d5a.k(this.operateSlot, ((SlotAttributes) other).operateSlot);
    }

    @Override
    public final int hashCode() {
        return this.operateSlot.hashCode();
    }

    @Override
    public final String toString() {
        return "Attributes(operateSlot=" + this.operateSlot + ")";
    }
}
