/*
 * Immutable model of a live-content slot in the home feed, built from a bitmask of seen fields by
 * the plugin serializer path. Nine fields must be present; isSubscribed defaults to false and
 * tiara to null. equals, hashCode and toString each walk the eleven fields in declaration order.
 */
package unnamed;

@WithSerializer
public final class HomeFeedSlotLiveContentDataModel {
    public static final SerializerProvider3 Companion = new SerializerProvider3();
    public final String liveId;
    public final String title;
    public final int cpId;
    public final String cpName;
    public final String cpIconUrl;
    public final int viewerCount;
    public final PlayInfo playInfo;
    public final String liveUrl;
    public final String thumbnailUrl;
    public final Boolean isSubscribed;
    public final Tiara tiara;

    public HomeFeedSlotLiveContentDataModel(int seen, String liveId, String title, int cpId, String cpName, String cpIconUrl, int viewerCount, PlayInfo playInfo, String liveUrl, String thumbnailUrl, Boolean isSubscribed, Tiara tiara) {
        // The first nine fields are required; the last two are optional.
        if (511 != (seen & 511)) {
            // Reached when any bit from 0 to 8 is clear, since 511 sets exactly those nine bits.
            // Example: seen 510 lacks bit 0, liveId, and lands here with the required mask and
            // this type's descriptor; seen 1535, which is 511 plus 1024, passes.
            PluginExceptions.throwMissingFieldException(seen, 511, HomeFeedSlotLiveContentDataModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.liveId = liveId;
        this.title = title;
        this.cpId = cpId;
        this.cpName = cpName;
        this.cpIconUrl = cpIconUrl;
        this.viewerCount = viewerCount;
        this.playInfo = playInfo;
        this.liveUrl = liveUrl;
        this.thumbnailUrl = thumbnailUrl;
        // Bit 9 (512) marks isSubscribed as present. Without it the field becomes FALSE, not null,
        // while a null value that is marked present is kept as null.
        if ((seen & 512) == 0) {
            this.isSubscribed = Boolean.FALSE;
        } else {
            this.isSubscribed = isSubscribed;
        }
        // Bit 10 (1024) marks tiara as present; when it is absent the field is null.
        if ((seen & 1024) == 0) {
            this.tiara = null;
        } else {
            this.tiara = tiara;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeFeedSlotLiveContentDataModel)) {
            return false;
        }
        // Int fields compare with ==, and every other field goes through UiComposablesKt.areEqual,
        // in declaration order.
        HomeFeedSlotLiveContentDataModel o = (HomeFeedSlotLiveContentDataModel) other;
        if (!UiComposablesKt.areEqual(this.liveId, o.liveId)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.title, o.title)) {
            return false;
        }
        if (this.cpId != o.cpId) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.cpName, o.cpName)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.cpIconUrl, o.cpIconUrl)) {
            return false;
        }
        if (this.viewerCount != o.viewerCount) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.playInfo, o.playInfo)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.liveUrl, o.liveUrl)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.thumbnailUrl, o.thumbnailUrl)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.isSubscribed, o.isSubscribed)) {
            return false;
        }
        return UiComposablesKt.areEqual(this.tiara, o.tiara);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash. liveId and
        // playInfo call hashCode directly, so they must be non-null here, while isSubscribed and
        // tiara add 0 when null.
        int i2 = HashUtils.mixString(this.liveId.hashCode() * 31, 31, this.title);
        int i = StringBuilderUtils.mixInt(this.cpId, i2, 31);
        int i1 = HashUtils.mixString(i, 31, this.cpName);
        int i11 = HashUtils.mixString(i1, 31, this.cpIconUrl);
        int i12 = StringBuilderUtils.mixInt(this.viewerCount, i11, 31);
        int i13 = (this.playInfo.hashCode() + i12) * 31;
        int i14 = HashUtils.mixString(i13, 31, this.liveUrl);
        int i15 = HashUtils.mixString(i14, 31, this.thumbnailUrl);
        Boolean bool = this.isSubscribed;
        int i16 = (i15 + (bool == null ? 0 : bool.hashCode())) * 31;
        Tiara tiara = this.tiara;
        // The last field is added with no further multiply by 31.
        return i16 + (tiara != null ? tiara.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output reads HomeFeedSlotLiveContentDataModel(liveId=..., title=..., ..., tiara=...);
        // helpers append the cpId through viewerCount part before the plain appends.
        StringBuilder sb = StringConcat.builderOf("HomeFeedSlotLiveContentDataModel(liveId=", this.liveId, ", title=", this.title, ", cpId=");
        FragmentEffectUtils.appendAll(this.cpId, ", cpName=", this.cpName, ", cpIconUrl=", sb);
        StringBuilderUtils.appendStringAndInt(this.viewerCount, this.cpIconUrl, ", viewerCount=", ", playInfo=", sb);
        sb.append(this.playInfo);
        sb.append(", liveUrl=");
        sb.append(this.liveUrl);
        sb.append(", thumbnailUrl=");
        sb.append(this.thumbnailUrl);
        sb.append(", isSubscribed=");
        sb.append(this.isSubscribed);
        sb.append(", tiara=");
        sb.append(this.tiara);
        sb.append(")");
        return sb.toString();
    }
}
