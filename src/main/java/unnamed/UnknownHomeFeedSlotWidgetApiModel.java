/*
 * Serializable fallback model for a home feed slot widget, holding an optional name, code and
 * uiType. It also holds a throwable, exposed through ThrowableHolder. A decoded instance has a
 * null throwable, and the failure constructor sets only the throwable. equals, hashCode and
 * toString cover all four fields.
 */
package unnamed;

@WithSerializer
public final class UnknownHomeFeedSlotWidgetApiModel implements ThrowableHolder {
    public static final UnknownHomeFeedSlotWidgetCompanion Companion = new UnknownHomeFeedSlotWidgetCompanion();
    public final String name;
    public final String code;
    public final String uiType;
    public final Throwable throwable;

    /**
     * seen bits are 1 for name, 2 for code and 4 for uiType, and each clear bit leaves its field
     * null. So seen = 0 yields an all-null instance. That instance is equal to a failure instance
     * built with a null throwable.
     */
    public UnknownHomeFeedSlotWidgetApiModel(String name, int seen, String code, String uiType) {
        if ((seen & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }

        if ((seen & 2) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }

        if ((seen & 4) == 0) {
            this.uiType = null;
        } else {
            this.uiType = uiType;
        }

        this.throwable = null;
    }

    /**
     * Failure form: all three decoded fields are null and only the throwable is set.
     */
    public UnknownHomeFeedSlotWidgetApiModel(Throwable throwable) {
        this.name = null;
        this.code = null;
        this.uiType = null;
        this.throwable = throwable;
    }

    @Override
    public Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UnknownHomeFeedSlotWidgetApiModel)) {
            return false;
        } else {
            UnknownHomeFeedSlotWidgetApiModel model = (UnknownHomeFeedSlotWidgetApiModel)other;
            if (!EqualityChecks.areEqual(this.name, model.name)) {
                return false;
            } else if (!EqualityChecks.areEqual(this.code, model.code)) {
                return false;
            } else if (!EqualityChecks.areEqual(this.uiType, model.uiType)) {
                return false;
            } else {
                return EqualityChecks.areEqual(this.throwable, model.throwable);
            }
        }
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // All four fields may be null and add 0 when null. Each step multiplies the running value
        // by 31, so an all-null instance hashes to 0.
        int hash = (name == null ? 0 : name.hashCode()) * 31;
        String code = this.code;
        int hash1 = (hash + (code == null ? 0 : code.hashCode())) * 31;
        String uiType = this.uiType;
        int hash2 = (hash1 + (uiType == null ? 0 : uiType.hashCode())) * 31;
        Throwable throwable = this.throwable;
        return hash2 + (throwable != null ? throwable.hashCode() : 0);
    }

    @Override
    public String toString() {
        String name = this.name;
        String code = this.code;
        String uiType = this.uiType;
        Throwable throwable = this.throwable;
        StringBuilder sb = new StringBuilder();
        sb.append("UnknownHomeFeedSlotWidgetApiModel(name=");
        sb.append(name);
        sb.append(", code=");
        sb.append(code);
        sb.append(", uiType=");
        sb.append(uiType);
        sb.append(", throwable=");
        sb.append(throwable);
        sb.append(")");
        return sb.toString();
    }
}
