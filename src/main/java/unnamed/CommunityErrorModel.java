package unnamed;

public final class CommunityErrorModel {
    public final String type;
    public final String title;
    public final int status;
    public final String detail;
    public final String instance;
    public final ErrorProperties properties;

    public CommunityErrorModel(String type, String title, int status, String detail, String instance, ErrorProperties properties) {
        // title, detail and instance must be non-null; type and properties may be null.
        HashUtils.checkNotNull(title, detail, instance);
        this.type = type;
        this.title = title;
        this.status = status;
        this.detail = detail;
        this.instance = instance;
        this.properties = properties;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunityErrorModel)) {
            return false;
        }
        CommunityErrorModel communityErrorModel = (CommunityErrorModel) other;
        return UiComposablesKt.areEqual(this.type, communityErrorModel.type) && UiComposablesKt.areEqual(this.title, communityErrorModel.title) && this.status == communityErrorModel.status && UiComposablesKt.areEqual(this.detail, communityErrorModel.detail) && UiComposablesKt.areEqual(this.instance, communityErrorModel.instance) && UiComposablesKt.areEqual(this.properties, communityErrorModel.properties);
    }

    public final int hashCode() {
        String str = this.type;
        // Fields are combined in declaration order with multiplier 31. A null type or null
        // properties contributes 0.
        int hash = HashUtils.hashField((str == null ? 0 : str.hashCode()) * 31, 31, this.title);
        int hash2 = HashUtils.hashField(HashUtils.hashField(StringBuilderUtils.hashInt(this.status, hash, 31), 31, this.detail), 31, this.instance);
        ErrorProperties props = this.properties;
        // Properties contribute the hash of their values rather than their own hashCode.
        return hash2 + (props != null ? props.values.hashCode() : 0);
    }

    public final String toString() {
        // Output follows the data-class form, e.g. "CommunityErrorModel(type=null, title=Not
        // found, status=404, ...)".
        StringBuilder builder = StringConcat.builderOf("CommunityErrorModel(type=", this.type, ", title=", this.title, ", status=");
        FragmentEffectUtils.appendAll(this.status, ", detail=", this.detail, ", instance=", builder);
        builder.append(this.instance);
        builder.append(", properties=");
        builder.append(this.properties);
        builder.append(")");
        return builder.toString();
    }
}
