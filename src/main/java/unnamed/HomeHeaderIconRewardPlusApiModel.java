/*
 * Serializable model that holds either a name, code and UI type, or, in its failure form, a
 * Throwable instead of data. The bitmask constructor keeps only the fields whose bits are set and
 * defaults the rest. The Throwable constructor leaves name and code null and uses the default UI
 * type. getException returns the stored throwable, which is null for the data form. Equality,
 * hashing and toString cover all four fields.
 */
package unnamed;

@WithSerializer
public final class HomeHeaderIconRewardPlusApiModel implements ThrowableSerializable {
    public static final HomeHeaderIconRewardPlusCompanion Companion = new HomeHeaderIconRewardPlusCompanion();
    public final String name;
    public final String code;
    public final String uiType;
    public final Throwable throwable;

    // Each bit of mask tells whether the matching field was present.
    public HomeHeaderIconRewardPlusApiModel(String name, int mask, String code, String uiType) {
        // Bit 1 is name, bit 2 is code and bit 4 is uiType. For example, mask 3 keeps name and
        // code and sets uiType to HEADER_REWARD_PLUS.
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
        // A missing uiType falls back to HEADER_REWARD_PLUS rather than null, so uiType is null
        // only when bit 4 is set and null is passed.
        if ((mask & 4) == 0) {
            this.uiType = "HEADER_REWARD_PLUS";
        } else {
            this.uiType = uiType;
        }

        // The data form never carries a throwable.
        throwable = null;
    }

    public HomeHeaderIconRewardPlusApiModel(Throwable throwable) {
        name = null;
        code = null;
        uiType = "HEADER_REWARD_PLUS";
        this.throwable = throwable;
    }

    @Override
    public final Throwable getException() {
        return throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof HomeHeaderIconRewardPlusApiModel))
            return false;
        HomeHeaderIconRewardPlusApiModel that = (HomeHeaderIconRewardPlusApiModel) obj;
        if (!UiComposablesKt.areEqual(name, that.name))
            return false;
        if (!UiComposablesKt.areEqual(code, that.code))
            return false;
        if (!UiComposablesKt.areEqual(uiType, that.uiType))
            return false;
        if (!UiComposablesKt.areEqual(throwable, that.throwable))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        result = (name == null ? 0 : name.hashCode()) * 31;
        // uiType goes through combineWithText, while name, code and throwable each contribute 0
        // when null.
        result = HashUtils.combineWithText((result + (code == null ? 0 : code.hashCode())) * 31, 31, uiType);
        result = result + (throwable != null ? throwable.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder exceptionClassName = StringConcat.concatFields("HomeHeaderIconRewardPlusApiModel(name=", name, ", code=", code, ", uiType=");
        exceptionClassName.append(uiType);
        exceptionClassName.append(", throwable=");
        exceptionClassName.append(throwable);
        exceptionClassName.append(")");
        return exceptionClassName.toString();
    }
}
