/*
 * Holds one community topic as an immutable value: an id, a name, four optional display strings
 * and a tracking model that is exposed through TrackableContent. The constructor fills in defaults
 * chosen by a bitmask. equals, hashCode and toString all cover the same seven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityTopicModel implements TrackableContent {
    public final String id;
    public final String name;
    public final String subName;
    public final String bgColor;
    public final String thumbnailUrl;
    public final String linkUrl;
    public final CommunityTiaraModel tiara;

    @Override // unnamed.TrackableContent
    public CommunityTiaraModel getTiara() {
        return this.tiara;
    }

    // Bits of i select which arguments fall back to their defaults.
    public CommunityTopicModel(String id, String name, String subName, String bgColor, String thumbnailUrl, String linkUrl, CommunityTiaraModel tiara, int i) {
        // Bit 1 replaces the id with a random UUID, and this happens before the id is
        // null-checked.
        if ((i & 1) != 0) {
            id = MiscUtils.randomUuid();
        }
        // Bit 64 takes ContentUtils.defaultState() as the tiara. The tiara is not null-checked in
        // this constructor.
        CommunityTiaraModel resolvedTiara = (i & 64) != 0 ? ContentUtils.defaultState() : tiara;
        Intrinsics.checkNotNullParameter(id, "id");
        // No bit gives name a default, so the caller must always pass a non-null name.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        // Bits 4, 8, 16 and 32 set subName, bgColor, thumbnailUrl and linkUrl to null. For
        // example, i = 5 (1 | 4) gives a random id and no subName, and keeps the other arguments
        // as passed.
        this.subName = (i & 4) != 0 ? null : subName;
        this.bgColor = (i & 8) != 0 ? null : bgColor;
        this.thumbnailUrl = (i & 16) != 0 ? null : thumbnailUrl;
        this.linkUrl = (i & 32) != 0 ? null : linkUrl;
        this.tiara = resolvedTiara;
    }

    @Override // unnamed.TrackableContent
    public String getId() {
        return this.id;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunityTopicModel)) {
            return false;
        }
        CommunityTopicModel communityTopicModel = (CommunityTopicModel) other;
        return Intrinsics.areEqual(getId(), communityTopicModel.getId()) && Intrinsics.areEqual(this.name, communityTopicModel.name) && Intrinsics.areEqual(this.subName, communityTopicModel.subName) && Intrinsics.areEqual(this.bgColor, communityTopicModel.bgColor) && Intrinsics.areEqual(this.thumbnailUrl, communityTopicModel.thumbnailUrl) && Intrinsics.areEqual(this.linkUrl, communityTopicModel.linkUrl) && Intrinsics.areEqual(getTiara(), communityTopicModel.getTiara());
    }

    public int hashCode() {
        // Uses the usual chain that multiplies by 31 over the same fields that equals compares. A
        // null string adds 0, so the hash stays consistent with the null-safe comparisons in
        // equals.
        int idNameHash = ((getId().hashCode() * 31) + this.name.hashCode()) * 31;
        String subName = this.subName;
        int subNameHash = (idNameHash + (subName == null ? 0 : subName.hashCode())) * 31;
        String bgColor = this.bgColor;
        int bgColorHash = (subNameHash + (bgColor == null ? 0 : bgColor.hashCode())) * 31;
        String thumbnailUrl = this.thumbnailUrl;
        int thumbnailHash = (bgColorHash + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode())) * 31;
        String linkUrl = this.linkUrl;
        return ((thumbnailHash + (linkUrl != null ? linkUrl.hashCode() : 0)) * 31) + getTiara().hashCode();
    }

    public String toString() {
        return "CommunityTopicModel(id=" + getId() + ", name=" + this.name + ", subName=" + this.subName + ", bgColor=" + this.bgColor + ", thumbnailUrl=" + this.thumbnailUrl + ", linkUrl=" + this.linkUrl + ", tiara=" + getTiara() + ')';
    }
}
