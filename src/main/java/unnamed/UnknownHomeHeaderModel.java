/*
 * Value model implementing HomeHeaderTopDeco that holds optional name, code and uiType strings and
 * an optional Throwable. The mask constructor keeps only the strings whose bits are set. The
 * Throwable constructor leaves all the strings null. equals and hashCode cover all four fields.
 */
package unnamed;

@SerializableModel
public final class UnknownHomeHeaderModel implements HomeHeaderTopDeco {
    public static final UnknownHomeHeaderModelCompanion Companion = new UnknownHomeHeaderModelCompanion();
    public final String name;
    public final String code;
    public final String uiType;
    public final Throwable throwable;

    /**
     * Bit 1 keeps name, bit 2 keeps code and bit 4 keeps uiType; a clear bit stores null whatever
     * the argument is. Example: mask 5 keeps name and uiType and sets code to null. throwable is
     * always null here.
     */
    public UnknownHomeHeaderModel(String name, int mask, String code, String uiType) {
        if ((mask & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 2) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((mask & 4) == 0) {
            this.uiType = null;
        } else {
            this.uiType = uiType;
        }
        this.throwable = null;
    }

    @Override
    public final Throwable getThrowable() {
        return this.throwable;
    }

    /**
     * Compares all four fields, treating two nulls as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownHomeHeaderModel)) {
            return false;
        }
        UnknownHomeHeaderModel that = (UnknownHomeHeaderModel) other;
        if (!UiComposablesKt.areEqual(this.name, that.name)) {
            return false;
        }
        String thisCode = this.code;
        String thatCode = that.code;
        if (thisCode == null) {
            if (thatCode != null) {
                return false;
            }
        } else if (!thisCode.equals(thatCode)) {
            return false;
        }
        String thisUiType = this.uiType;
        String thatUiType = that.uiType;
        if (thisUiType == null) {
            if (thatUiType != null) {
                return false;
            }
        } else if (!thisUiType.equals(thatUiType)) {
            return false;
        }
        Throwable thisThrowable = this.throwable;
        Throwable thatThrowable = that.throwable;
        if (thisThrowable == null) {
            if (thatThrowable != null) {
                return false;
            }
        } else if (!thisThrowable.equals(thatThrowable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        int result = (name == null ? 0 : name.hashCode()) * 31;
        String code = this.code;
        int result2 = (result + (code == null ? 0 : code.hashCode())) * 31;
        String uiType = this.uiType;
        int result3 = (result2 + (uiType == null ? 0 : uiType.hashCode())) * 31;
        Throwable throwable = this.throwable;
        return result3 + (throwable != null ? throwable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String name = this.name;
        String code = this.code;
        // The text starts with UnknownHomeHeaderTopDecoApiModel rather than the class name.
        StringBuilder builder = StringConcat.start("UnknownHomeHeaderTopDecoApiModel(name=", name, ", code=", code, ", uiType=");
        builder.append(this.uiType);
        builder.append(", throwable=");
        builder.append(this.throwable);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Carries only a failure; name, code and uiType stay null.
     */
    public UnknownHomeHeaderModel(Throwable throwable) {
        this.name = null;
        this.code = null;
        this.uiType = null;
        this.throwable = throwable;
    }
}
