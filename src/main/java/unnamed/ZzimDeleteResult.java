/*
 * Holds the optional removed and reverted counts of a serializable delete response, with value
 * equality. Both fields may be null, and equals and hashCode treat null as an ordinary value.
 */
package unnamed;

@Serializable
public final class ZzimDeleteResult {
    public static final ZzimDeleteResultCompanion Companion = new ZzimDeleteResultCompanion();
    public final Integer removed;
    public final Integer reverted;

    public ZzimDeleteResult(
            int seen1,
            Integer removed,
            Integer reverted
    ) {
        super();
        // seen1 bit 1 marks removed and bit 2 marks reverted; an unset bit gives null whatever the
        // argument, so seen1 = 2 keeps only reverted.
        if ((seen1 & 1) == 0) {
            this.removed = null;
        } else {
            this.removed = removed;
        }

        if ((seen1 & 2) == 0) {
            this.reverted = null;
        } else {
            this.reverted = reverted;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ZzimDeleteResult)) {
            return false;
        } else {
            ZzimDeleteResult that = (ZzimDeleteResult) other;
            if (!Intrinsics.areEqual(this.removed, that.removed)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.reverted, that.reverted);
            }
        }
    }

    @Override
    public final int hashCode() {
        Integer removed = this.removed;
        // Nulls hash as 0: removed = 2 with reverted null gives 2 * 31 + 0 = 62.
        int result = (removed == null ? 0 : removed.hashCode()) * 31;
        Integer reverted = this.reverted;
        return result + (reverted == null ? 0 : reverted.hashCode());
    }

    @Override
    public final String toString() {
        return "ZzimDeleteResultApiModel(removed=" + this.removed + ", reverted=" + this.reverted + ')';
    }
}
