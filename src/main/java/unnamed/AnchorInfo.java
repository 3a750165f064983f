/*
 * Immutable value naming a position in a selectable item: a direction, an offset and the
 * selectable's id, with field-wise equality and a 31-based hash.
 */
package unnamed;

public final class AnchorInfo {
    public final AnchorDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(AnchorDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof AnchorInfo)) {
            return false;
        }
        // Directions are compared by reference, not with equals.
        if(this.direction != ((AnchorInfo)other).direction) {
            return false;
        }
        if(this.offset != ((AnchorInfo)other).offset) {
            return false;
        }
        return this.selectableId == ((AnchorInfo)other).selectableId;
    }

    @Override
    public final int hashCode() {
        // The hash is (direction * 31 + offset) * 31 plus the id's hash; for example, direction
        // hash 1 and offset 2 give 33 * 31 = 1023 plus the id's hash.
        return Long.hashCode(this.selectableId) + (this.direction.hashCode() * 0x1F + this.offset) * 0x1F;
    }

    @Override
    public final String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ')';
    }
}
