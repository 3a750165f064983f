/*
 * Immutable value pairing a badge type string with an icon URL string. Equality, hashing and
 * printing are based on both fields, and neither field may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeUiModel {
    public final String iconUrl;

    public final String type;

    public BadgeUiModel(String type, String iconUrl) {
        // getClass() on a null argument throws NullPointerException, so a badge can never hold a
        // null type or icon URL.
        type.getClass();
        iconUrl.getClass();
        this.type = type;
        this.iconUrl = iconUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadgeUiModel)) {
            return false;
        }
        BadgeUiModel badgeUiModel = (BadgeUiModel) obj;
        if (!Intrinsics.areEqual(this.type, badgeUiModel.type)) {
            return false;
        }
        return Intrinsics.areEqual(this.iconUrl, badgeUiModel.iconUrl);
    }

    @Override
    public final int hashCode() {
        // Computes type.hashCode() * 31 + iconUrl.hashCode(), using the same two fields that
        // equals compares, so equal badges hash equally.
        return this.iconUrl.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BadgeUiModel(type=" + this.type + ", iconUrl=" + this.iconUrl + ")";
    }
}
