/*
 * Fallback model for a header icon. It holds either up to three optional strings read through the
 * serializer or the Throwable of a failed read, which getException exposes. The two constructors
 * are exclusive: the mask constructor always leaves throwable null, and the throwable constructor
 * leaves every string null.
 */
package unnamed;

@WithSerializer
public final class UnknownHomeHeaderAttributesIconApiModel implements ThrowableSerializable {
    public static final SerializerProvider2 Companion = new SerializerProvider2();
    public final String name;
    public final String code;
    public final String uiType;
    public final Throwable throwable;

    /**
     * The mask comes second in the parameter list, and bits 1, 2 and 4 mark name, code and uiType.
     * Example: mask 5 keeps name and uiType and sets code to null.
     */
    public UnknownHomeHeaderAttributesIconApiModel(String str, int i, String str2, String str3) {
        if ((i & 1) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
        if ((i & 2) == 0) {
            this.code = null;
        } else {
            this.code = str2;
        }
        if ((i & 4) == 0) {
            this.uiType = null;
        } else {
            this.uiType = str3;
        }
        this.throwable = null;
    }

    @Override
    public final Throwable getException() {
        return this.throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownHomeHeaderAttributesIconApiModel)) {
            return false;
        }
        UnknownHomeHeaderAttributesIconApiModel o = (UnknownHomeHeaderAttributesIconApiModel) other;
        if (!UiComposablesKt.areEqual(this.name, o.name)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.code, o.code)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.uiType, o.uiType)) {
            return false;
        }
        return UiComposablesKt.areEqual(this.throwable, o.throwable);
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0, and each earlier value is multiplied by 31 before the next field
        // is added, with no multiply after throwable.
        int i = this.name == null ? 0 : this.name.hashCode();
        int i1 = (i * 31) + (this.code == null ? 0 : this.code.hashCode());
        int i2 = (i1 * 31 + (this.uiType == null ? 0 : this.uiType.hashCode())) * 31;
        return i2 + (this.throwable != null ? this.throwable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringConcat.builderOf("UnknownHomeHeaderAttributesIconApiModel(name=", this.name, ", code=", this.code, ", uiType=");
        sb.append(this.uiType);
        sb.append(", throwable=");
        sb.append(this.throwable);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Used when reading failed; equality then depends on the Throwable's own equals.
     */
    public UnknownHomeHeaderAttributesIconApiModel(Throwable th) {
        this.name = null;
        this.code = null;
        this.uiType = null;
        this.throwable = th;
    }
}
