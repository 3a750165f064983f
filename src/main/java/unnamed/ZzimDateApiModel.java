/*
 * Serializable model that holds one optional date string. Equality, hashing and the text form all
 * depend on date alone, and a null date counts equal to another null date, with hash 0.
 */
package unnamed;

@shf
public final class ZzimDateApiModel {
    public static final ZzimDateApiModelCompanion Companion = new ZzimDateApiModelCompanion();
    public final String date;

    public ZzimDateApiModel(int i, String str) {
        // Bit 1 of i records whether date was present. When it is clear, date is null even if str
        // is given, so (0, "x") yields a null date.
        if ((i & 1) == 0) {
            this.date = null;
        } else {
            this.date = str;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZzimDateApiModel)) {
            return false;
        }
        return d5a.k(this.date, ((ZzimDateApiModel) obj).date);
    }

    @Override
    public final int hashCode() {
        String str = this.date;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        // Produces "ZzimDateApiModel(date=" + date + ")", so a null date shows as null.
        return FragmentEffectUtils.concatThree("ZzimDateApiModel(date=", this.date, ")");
    }

    public ZzimDateApiModel(String str) {
        this.date = str;
    }
}
