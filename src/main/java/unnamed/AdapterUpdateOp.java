/*
 * Describes one adapter change as an operation type, a start position, an item count and an
 * optional payload, and gives it value equality and a short debug label. toString labels the type
 * codes 1, 2, 4 and 8 as add, rm, up and mv.
 */
package unnamed;

public final class AdapterUpdateOp {
    public Object payload;
    public int opType;
    public int itemCount;
    public int positionStart;

    /**
     * Ops are equal when their types match and their positions, counts and payloads match, with
     * payloads compared by equals and two nulls counting as equal.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AdapterUpdateOp)) return false;
        AdapterUpdateOp other = (AdapterUpdateOp)object;
        int n2 = this.opType;
        if (n2 != other.opType) return false;
        // A move by one position equals the move in the opposite direction
        if (n2 == 8 && Math.abs(this.itemCount - this.positionStart) == 1 && this.itemCount == other.positionStart && this.positionStart == other.itemCount) {
            return true;
        }
        if (this.itemCount != other.itemCount) return false;
        if (this.positionStart != other.positionStart) return false;
        return this.payload != null ? this.payload.equals(other.payload) : other.payload == null;
    }

    public final int hashCode() {
        // The payload is left out, so two ops that differ only in payload share a hash but still
        // compare unequal.
        return (this.opType * 31 + this.positionStart) * 31 + this.itemCount;
    }

    public final String toString() {
        int n = this.opType;
        String string2 = "??";
        if (n != 1) {
            if (n != 2) {
                if (n != 4) {
                    if (n == 8) {
                        string2 = "mv";
                    }
                } else {
                    string2 = "up";
                }
            } else {
                string2 = "rm";
            }
        } else {
            string2 = "add";
        }
        // For type 2, start 5, count 3 and no payload, this gives the identity hash in hex
        // followed by [rm,s:5c:3,p:null]; an unknown type shows ??.
        return Integer.toHexString(System.identityHashCode(this)) + "[" + string2 + ",s:" + this.positionStart + "c:" + this.itemCount + ",p:" + this.payload + "]";
    }
}
