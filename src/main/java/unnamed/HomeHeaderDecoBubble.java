/*
 * Serializable model of a home header decoration bubble that carries either deserialized fields or
 * a Throwable. The bitmask constructor sets each field only when its bit in seen is set, otherwise
 * using null, or "LOGO_BUBBLE" for uiType. The Throwable constructor leaves the fields at those
 * same defaults. equals compares all five fields, and hashCode chains them in the same order.
 */
package unnamed;

@SerializableModel
public final class HomeHeaderDecoBubble implements SerializableThrowable {
    public static final DecoBubbleCompanion Companion = new DecoBubbleCompanion();
    public final String name;
    public final String code;
    public final String uiType;
    public final DecoBubbleUi ui;
    public final Throwable throwable;


    public HomeHeaderDecoBubble(int seen, String name, String code, String uiType, DecoBubbleUi ui) {
        // Bits map as 1 name, 2 code, 4 uiType, 8 ui; for example, seen = 5 keeps name and uiType
        // and leaves code and ui null.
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
            this.uiType = "LOGO_BUBBLE";
        } else {
            this.uiType = uiType;
        }
        if ((seen & 8) == 0) {
            this.ui = null;
        } else {
            this.ui = ui;
        }
        // Instances built from decoded fields never carry a Throwable.
        this.throwable = null;
    }

    @Override
    public final Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HomeHeaderDecoBubble)) return false;
        HomeHeaderDecoBubble that = (HomeHeaderDecoBubble) other;
        if (!Equality.areEqual(this.name, that.name)) return false;
        if (!Equality.areEqual(this.code, that.code)) return false;
        if (!Equality.areEqual(this.uiType, that.uiType)) return false;
        if (!Equality.areEqual(this.ui, that.ui)) return false;
        if (!Equality.areEqual(this.throwable, that.throwable)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (this.name == null ? 0 : this.name.hashCode()) * 31;
        // Each step multiplies by 31 before adding the next field, going name, code, uiType, ui,
        // throwable.
        int withType = HashUtils.mix((result + (this.code == null ? 0 : this.code.hashCode())) * 31, 31, this.uiType);
        // ui contributes the hash of its content field rather than its own hashCode.
        int withUi = (withType + (this.ui == null ? 0 : this.ui.content.hashCode())) * 31;
        return withUi + (this.throwable != null ? this.throwable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label is "HomeHeaderTopDecoBubbleApiModel", which differs from the class
        // name.
        return Hashing.finish(StringConcat.startBuilder("HomeHeaderTopDecoBubbleApiModel(name=", this.name, ", code=", this.code, ", uiType=").append(this.uiType).append(", ui=").append(this.ui).append(", throwable="), this.throwable, ")");
    }

    /**
     * All other fields take their defaults, so two such instances are equal only when their
     * throwables are equal.
     */
    public HomeHeaderDecoBubble(Throwable throwable) {
        this.name = null;
        this.code = null;
        this.uiType = "LOGO_BUBBLE";
        this.ui = null;
        this.throwable = throwable;
    }
}
