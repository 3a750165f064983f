/*
 * Serializable header attribute model with an optional name, code and ui node, plus a uiType that
 * defaults to "LOGO". It can also carry a Throwable in place of data. Equality covers all five
 * fields, and hashing includes the ui node's children list.
 */
package unnamed;

@WithSerializer
public final class HeaderAttributeModel implements ThrowableHolder {
    public static final HeaderAttributeCompanion Companion = new HeaderAttributeCompanion();
    public final String code;
    public final String name;
    public final String uiType;
    public final UiNode2 ui;
    public final Throwable throwable;

 /**
  * Bits of i say which arguments are present: bit 0 name, bit 1 code, bit 2 uiType, bit 3 ui.
  * Missing values become null, or "LOGO" for uiType. For example, i = 5 keeps the name and uiType
  * and leaves code and ui null.
  */
 public  HeaderAttributeModel(int i, String str, String str2, String str3, UiNode2 uiNode2) {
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
            this.uiType = "LOGO";
        } else {
            this.uiType = str3;
        }
        if ((i & 8) == 0) {
            this.ui = null;
        } else {
            this.ui = uiNode2;
        }
        this.throwable = null;
    }

    /**
     * Error form: every data field takes its default and only the Throwable is kept.
     */
    public HeaderAttributeModel(Throwable th) {
        this.name = null;
        this.code = null;
        this.uiType = "LOGO";
        this.ui = null;
        this.throwable = th;
    }

    @Override // unnamed.ThrowableHolder
    public final Throwable getThrowable() {
        return this.throwable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderAttributeModel)) {
            return false;
        }
        HeaderAttributeModel headerAttributeModel = (HeaderAttributeModel) obj;
        if (!UiComposablesKt.areEqual(this.name, headerAttributeModel.name)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.code, headerAttributeModel.code)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.uiType, headerAttributeModel.uiType)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.ui, headerAttributeModel.ui)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.throwable, headerAttributeModel.throwable)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.name;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.code;
        int f = HashUtils.hashString((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.uiType);
        UiNode2 uiNode2 = this.ui;
        // The ui node contributes the hash of its children list rather than its own hash; a null
        // node counts as 0.
        int hashCode2 = (f + (uiNode2 == null ? 0 : uiNode2.children.hashCode())) * 31;
        Throwable th = this.throwable;
        return hashCode2 + (th != null ? th.hashCode() : 0);
    }

    public final String toString() {
        // The printed label is "HomeHeaderAttributeTopDecoListApiModel" followed by all five
        // fields.
        return Hashing.finishWith(StringConcat.start("HomeHeaderAttributeTopDecoListApiModel(name=", this.name, ", code=", this.code, ", uiType=").append(this.uiType)
                .append(", ui=").append(this.ui).append(", throwable="), this.throwable, ")");
    }
}
