/*
 * Immutable error value holding the type, title, HTTP-style status, detail, instance and optional
 * properties of an error response. Equality covers all six fields, hashing combines them in the
 * same order, and toString prints each one by name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityErrorModel {
    public final String type;
    public final String title;
    public final int status;
    public final String detail;
    public final String instance;
    public final ErrorProperties properties;

    /**
     * title, detail and instance are checked on entry and throw if null; type and properties may
     * be null.
     */
    public CommunityErrorModel(String type, String title, int status, String detail, String instance, ErrorProperties properties) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(detail, "detail");
        Intrinsics.checkNotNullParameter(instance, "instance");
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
        // Nullable fields are compared with areEqual, so two null values count as equal.
        return Intrinsics.areEqual(this.type, communityErrorModel.type) && Intrinsics.areEqual(this.title, communityErrorModel.title) && this.status == communityErrorModel.status && Intrinsics.areEqual(this.detail, communityErrorModel.detail) && Intrinsics.areEqual(this.instance, communityErrorModel.instance) && Intrinsics.areEqual(this.properties, communityErrorModel.properties);
    }

    /**
     * The fields are combined in declaration order with the usual multiply-by-31 step. A null type
     * or null properties adds 0, and properties are hashed through their values field.
     */
    public final int hashCode() {
        String str = this.type;
        int hash = ((str == null ? 0 : str.hashCode()) * 31 + this.title.hashCode()) * 31;
        int hash2 = (((hash + this.status) * 31 + this.detail.hashCode()) * 31 + this.instance.hashCode()) * 31;
        ErrorProperties props = this.properties;
        return hash2 + (props != null ? props.values.hashCode() : 0);
    }

    /**
     * Produces text such as CommunityErrorModel(type=null, title=Error, status=404, ...); null
     * fields print as null.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("CommunityErrorModel(type=").append(this.type).append(", title=")
                .append(this.title).append(", status=").append(this.status).append(", detail=").append(this.detail)
                .append(", instance=");
        builder.append(this.instance);
        builder.append(", properties=");
        builder.append(this.properties);
        builder.append(")");
        return builder.toString();
    }
}
