/*
 * Serializable model for a home header search box, with two ways to build it. One constructor
 * fills fields from a presence bitmask. The other holds only a Throwable, which getThrowable
 * exposes so a consumer can tell a failed load from data. equals, hashCode and toString cover all
 * five fields, though toString labels the output HomeHeaderAttributeSearchBoxApiModel.
 */
package unnamed;

@WithSerializer
public final class HomeHeaderSearchBoxModel implements ThrowableProvider {
    public static final SerializerHolder23 Companion = new SerializerHolder23();
    public final String name;
    public final String code;
    public final String uiType;
    public final UiNode ui;
    public final Throwable throwable;

    /**
     * seen0 is a bitmask of present fields: 1 name, 2 code, 4 uiType, 8 ui. An absent field keeps
     * its default. Example: seen0 = 5 sets name and uiType and leaves code and ui null.
     */
    public HomeHeaderSearchBoxModel(int seen0, String name, String code, String uiType, UiNode ui) {
        super();
        if ((seen0 & 1) == 0) {
            this.name = null;
        }
        else {
            this.name = name;
        }

        if ((seen0 & 2) == 0) {
            this.code = null;
        }
        else {
            this.code = code;
        }

        if ((seen0 & 4) == 0) {
            // uiType defaults to "SEARCH" rather than null, the same value the error constructor
            // uses.
            this.uiType = "SEARCH";
        }
        else {
            this.uiType = uiType;
        }

        if ((seen0 & 8) == 0) {
            this.ui = null;
        }
        else {
            this.ui = ui;
        }

        // Instances built from fields never carry an error.
        this.throwable = null;
    }

    public HomeHeaderSearchBoxModel(Throwable throwable) {
        super();
        this.name = null;
        this.code = null;
        this.uiType = "SEARCH";
        this.ui = null;
        this.throwable = throwable;
    }

    @Override
    public final Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof HomeHeaderSearchBoxModel)) {
            return false;
        }

        HomeHeaderSearchBoxModel model = (HomeHeaderSearchBoxModel) other;
        if (!UiComposablesKt.areEqual(this.name, model.name)) {
            return false;
        }

        if (!UiComposablesKt.areEqual(this.code, model.code)) {
            return false;
        }

        if (!UiComposablesKt.areEqual(this.uiType, model.uiType)) {
            return false;
        }

        if (!UiComposablesKt.areEqual(this.ui, model.ui)) {
            return false;
        }

        if (!UiComposablesKt.areEqual(this.throwable, model.throwable)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // Fields are mixed in declaration order with multiplier 31; a null field contributes 0.
        int hash = (name == null ? 0 : name.hashCode()) * 31;
        String code = this.code;
        int hash1 = HashUtils.hashWith((hash + (code == null ? 0 : code.hashCode())) * 31, 31, this.uiType);
        UiNode ui = this.ui;
        // The ui contribution is the hash of its children list, not of the node itself.
        int hash2 = (hash1 + (ui == null ? 0 : ui.children.hashCode())) * 31;
        Throwable throwable = this.throwable;
        return hash2 + (throwable != null ? throwable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return DataClassUtils.appendAndClose(StringConcat.builderOf("HomeHeaderAttributeSearchBoxApiModel(name=", this.name, ", code=", this.code, ", uiType=").append(this.uiType)
                .append(", ui=").append(this.ui).append(", throwable="), this.throwable, ")");
    }
}
