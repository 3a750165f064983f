/*
 * Immutable holder for a badge's id, UI type, text and two colour strings, bound to
 * MainTabBadgeApiModelSerializer for kotlinx.serialization. The constructor keeps only the
 * arguments whose presence bit is set, so any field left out becomes null. equals, hashCode and
 * toString all cover the same five fields in the same order, so equal objects also get equal
 * hashes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable(with = MainTabBadgeApiModelSerializer.class)
public final class MainTabBadgeApiModel {
    /**
     * Shared companion instance, created once when the class loads.
     */
    public static final MainTabBadgeApiModelCompanion Companion = new MainTabBadgeApiModelCompanion();
    public final String badgeId;
    public final String badgeUiType;
    public final String text;
    public final String textColor;
    public final String backgroundColor;

    // Each bit of i tells whether the matching argument was present.
    public MainTabBadgeApiModel(String badgeId, String badgeUiType, String text, String textColor, String backgroundColor, int i) {
        // Bit values are 1 badgeId, 2 badgeUiType, 4 text, 8 textColor and 16 backgroundColor. For
        // example, i = 5 keeps badgeId and text and sets the other three fields to null, even if
        // non-null values were passed for them.
        if ((i & 1) == 0) {
            this.badgeId = null;
        } else {
            this.badgeId = badgeId;
        }
        if ((i & 2) == 0) {
            this.badgeUiType = null;
        } else {
            this.badgeUiType = badgeUiType;
        }
        if ((i & 4) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((i & 8) == 0) {
            this.textColor = null;
        } else {
            this.textColor = textColor;
        }
        if ((i & 16) == 0) {
            this.backgroundColor = null;
        } else {
            this.backgroundColor = backgroundColor;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // A reference match returns true before any field is compared.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainTabBadgeApiModel)) {
            return false;
        }
        MainTabBadgeApiModel mainTabBadgeApiModel = (MainTabBadgeApiModel) obj;
        // Intrinsics.areEqual treats two nulls as equal, so badges with the same missing fields
        // still match.
        if (!Intrinsics.areEqual(this.badgeId, mainTabBadgeApiModel.badgeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badgeUiType, mainTabBadgeApiModel.badgeUiType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, mainTabBadgeApiModel.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, mainTabBadgeApiModel.textColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundColor, mainTabBadgeApiModel.backgroundColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.badgeId;
        // Folds the five fields with the multiplier 31, counting null as 0. For example, with only
        // text = "a" set (hash 97), the result is (0 + 97) * 31 * 31 = 93217.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.badgeUiType;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.text;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.textColor;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.backgroundColor;
        return iHashCode4 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.badgeId;
        String str2 = this.badgeUiType;
        String str3 = this.text;
        String str4 = this.textColor;
        String str5 = this.backgroundColor;
        // A null field prints as the text "null", because StringBuilder.append(String) writes that
        // for a null reference.
        StringBuilder stringBuilderP = new StringBuilder("MainTabBadgeApiModel(badgeId=").append(str).append(", badgeUiType=").append(str2).append(", text=");
        stringBuilderP.append(str3).append(", textColor=").append(str4).append(", backgroundColor=");
        return stringBuilderP.append(str5).append(")").toString();
    }
}
