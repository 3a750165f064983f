/*
 * Footer row of a guide list. Its second base argument joins the FOOTER row type with the zzim
 * list id, and equality and hashing cover guide type, id and update time.
 */
package unnamed;

public final class GuideFooterItem extends GuideRowItem {
    public final GuideType guideType;
    public final String zzimListId;
    public final long updatedTime;

    public GuideFooterItem(GuideType guideType, String zzimListId, long updatedTime) {
        // The concatenation gives each zzim list its own footer key.
        super(RowType.FOOTER, RowType.FOOTER + zzimListId);
        this.guideType = guideType;
        this.zzimListId = zzimListId;
        this.updatedTime = updatedTime;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuideFooterItem)) {
            return false;
        }
        GuideFooterItem footerItem = (GuideFooterItem) other;
        if (this.guideType != footerItem.guideType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zzimListId, footerItem.zzimListId)) {
            return false;
        }
        return this.updatedTime == footerItem.updatedTime;
    }

    public int hashCode() {
        int hc = this.guideType.hashCode();
        // Follows equals: the guide type's hash times 31 is folded with the id, then the update
        // time's hash is added.
        return Long.hashCode(this.updatedTime) + Hashing.combine(hc * 31, 31, this.zzimListId);
    }

    public String toString() {
        return "Footer(guideType=" + this.guideType + ", zzimListId=" + this.zzimListId + ", updatedTime=" + this.updatedTime + ")";
    }
}
