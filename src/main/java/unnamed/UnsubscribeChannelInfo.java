/*
 * Immutable channel record built from a bit mask that says which fields were present, with value
 * equality over all five fields. The constructor demands channelId and channelName and fills
 * absent optional fields with null, so equals, hashCode and toString handle null for the other
 * three. The serializer's descriptor is used to report missing fields.
 */
package unnamed;

@WithSerializer
public final class UnsubscribeChannelInfo {
    public static final UnsubscribeChannelInfoCompanion Companion = new UnsubscribeChannelInfoCompanion();
    public final int channelId;
    public final String channelName;
    public final String channelType;
    public final String channelCategory;
    public final SubscriptionInfo subscription;

    /**
     * Bit 1 is channelId, 2 channelName, 4 channelType, 8 channelCategory and 16 subscription; a
     * clear optional bit stores null even when an argument was passed.
     */
    public UnsubscribeChannelInfo(int seenMask, int channelId, String channelName, String channelType, String channelCategory, SubscriptionInfo subscriptionInfo) {
        // channelId and channelName are required fields
        if (3 != (seenMask & 3)) {
            // Reached when bit 1 or bit 2 is clear: seenMask 5 gives 5 & 3 = 1 and fails, while
            // seenMask 7 passes; the throw after the helper keeps the fields from being assigned.
            ComposeUiUtils.throwMissingFieldException(seenMask, 3, UnsubscribeChannelInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.channelId = channelId;
        this.channelName = channelName;
        if ((seenMask & 4) == 0) {
            this.channelType = null;
        } else {
            this.channelType = channelType;
        }
        if ((seenMask & 8) == 0) {
            this.channelCategory = null;
        } else {
            this.channelCategory = channelCategory;
        }
        if ((seenMask & 16) == 0) {
            this.subscription = null;
        } else {
            this.subscription = subscriptionInfo;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnsubscribeChannelInfo)) {
            return false;
        }
        UnsubscribeChannelInfo unsubscribeChannelInfo = (UnsubscribeChannelInfo) obj;
        // channelId is compared by value, and the four reference fields through the null-tolerant
        // areEqual.
        if (this.channelId != unsubscribeChannelInfo.channelId || !RuntimeChecks.areEqual(this.channelName, unsubscribeChannelInfo.channelName) || !RuntimeChecks.areEqual(this.channelType, unsubscribeChannelInfo.channelType) || !RuntimeChecks.areEqual(this.channelCategory, unsubscribeChannelInfo.channelCategory) || !RuntimeChecks.areEqual(this.subscription, unsubscribeChannelInfo.subscription)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from channelId times 31 and folds in channelName through HashUtils.combine, then adds
     * each nullable field's hash, or zero when null, multiplying by 31 between steps.
     */
    public final int hashCode() {
        int typeHash;
        int combine = HashUtils.combine(Integer.hashCode(this.channelId) * 31, 31, this.channelName);
        String str = this.channelType;
        int subscriptionHash = 0;
        int categoryHash = 0;
        if (str == null) {
            typeHash = 0;
        } else {
            typeHash = str.hashCode();
        }
        int withType = (combine + typeHash) * 31;
        String str2 = this.channelCategory;
        if (str2 != null) {
            categoryHash = str2.hashCode();
        }
        int withCategory = (withType + categoryHash) * 31;
        SubscriptionInfo subscriptionInfo = this.subscription;
        if (subscriptionInfo != null) {
            subscriptionHash = subscriptionInfo.hashCode();
        }
        return withCategory + subscriptionHash;
    }

    /**
     * The output starts with the label UnsubscribeMediaChannelInfoApiModel rather than the class
     * name.
     */
    public final String toString() {
        StringBuilder startString = HashUtils.startString("UnsubscribeMediaChannelInfoApiModel(channelId=", this.channelId, ", channelName=", this.channelName, ", channelType=");
        startString.append(this.channelType);
        startString.append(", channelCategory=");
        startString.append(this.channelCategory);
        startString.append(", subscription=");
        startString.append(this.subscription);
        startString.append(")");
        return startString.toString();
    }
}
