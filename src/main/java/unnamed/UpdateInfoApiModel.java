/*
 * Mutable serializable record of five nullable fields: an alert message and type, a latest version
 * name and code, and an update URL. equals, hashCode and toString each cover the five fields in
 * declaration order.
 */
package unnamed;

@WithSerializer
public final class UpdateInfoApiModel {
    public static final UpdateInfoApiModelCompanion Companion = new UpdateInfoApiModelCompanion();
    public String alertMessage;
    /**
     * Boxed, so an absent value stays null rather than 0.
     */
    public Integer alertType;
    public String latestVersion;
    /**
     * Boxed for the same reason, so an absent code stays null.
     */
    public Long latestVersionCode;
    public String updateUrl;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateInfoApiModel)) {
            return false;
        }
        UpdateInfoApiModel updateInfoApiModel = (UpdateInfoApiModel) obj;
        // Fields are compared in declaration order, stopping at the first mismatch.
        return UiComposablesKt.areEqual(this.alertMessage, updateInfoApiModel.alertMessage) && UiComposablesKt.areEqual(this.alertType, updateInfoApiModel.alertType) && UiComposablesKt.areEqual(this.latestVersion, updateInfoApiModel.latestVersion) && UiComposablesKt.areEqual(this.latestVersionCode, updateInfoApiModel.latestVersionCode) && UiComposablesKt.areEqual(this.updateUrl, updateInfoApiModel.updateUrl);
    }

    @Override
    public final int hashCode() {
        String str = this.alertMessage;
        // Uses a 31-multiplier fold with null counted as 0, so an instance with every field null
        // hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.alertType;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.latestVersion;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l = this.latestVersionCode;
        int hashCode4 = (hashCode3 + (l == null ? 0 : l.hashCode())) * 31;
        String str3 = this.updateUrl;
        return hashCode4 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // All fields are read into locals once before the string is built.
        String str = this.alertMessage;
        Integer num = this.alertType;
        String str2 = this.latestVersion;
        Long l = this.latestVersionCode;
        String str3 = this.updateUrl;
        StringBuilder sb = new StringBuilder("UpdateInfoApiModel(alertMessage=");
        sb.append(str);
        sb.append(", alertType=");
        sb.append(num);
        sb.append(", latestVersion=");
        sb.append(str2);
        sb.append(", latestVersionCode=");
        sb.append(l);
        sb.append(", updateUrl=");
        return StringBuilderUtils.appendTail(sb, str3, ")");
    }
}
