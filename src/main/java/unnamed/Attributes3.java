/*
 * Holds one feed slot's playback attributes, built by the serialization layer through a
 * constructor that takes a presence bitmask followed by the raw field values. Four optional string
 * settings fall back to fixed defaults when their bit is clear. The settings URL and the
 * more-button are required. Equality, hashing and the text form all cover the same six fields in
 * declaration order.
 */
package unnamed;

@Serializable2
public final class Attributes3 {
    public static final AttributesCompanion Companion = new AttributesCompanion();
    public final String playTimeSec;
    public final String wifiPlayTimeSec;
    public final String delayTimeMs;
    public final String livePreferredProfile;
    public final String settingsUrl;
    public final MoreButton moreButton;

    /**
     * Bit n of i is set when the n-th parameter was actually present. Bits 0 to 3 select between
     * the passed string and a default. Bits 4 and 5 are mandatory. For example, i = 48 (only bits
     * 4 and 5) gives playTimeSec "10", wifiPlayTimeSec "10", delayTimeMs "1000" and
     * livePreferredProfile "360p".
     */
    public Attributes3(int i, String str, String str2, String str3, String str4, String str5, MoreButton moreButton) {
        // Both required bits (16 and 32) must be set. Otherwise the missing fields are reported
        // against the slot-attributes descriptor, and construction does not continue.
        if (48 != (i & 48)) {
            SerializationUtil.throwUnknownFieldsByDescriptor(i, 48, HomeFeedSlotAttributesSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.playTimeSec = "10";
        } else {
            this.playTimeSec = str;
        }
        if ((i & 2) == 0) {
            this.wifiPlayTimeSec = "10";
        } else {
            this.wifiPlayTimeSec = str2;
        }
        if ((i & 4) == 0) {
            this.delayTimeMs = "1000";
        } else {
            this.delayTimeMs = str3;
        }
        if ((i & 8) == 0) {
            this.livePreferredProfile = "360p";
        } else {
            this.livePreferredProfile = str4;
        }
        // Required fields are stored as passed, with no default and no null check.
        this.settingsUrl = str5;
        this.moreButton = moreButton;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Attributes3)) {
            return false;
        }
        Attributes3 attributes = (Attributes3) obj;
        if (!Equality.areEqual(this.playTimeSec, attributes.playTimeSec) || !Equality.areEqual(this.wifiPlayTimeSec, attributes.wifiPlayTimeSec) || !Equality.areEqual(this.delayTimeMs, attributes.delayTimeMs) || !Equality.areEqual(this.livePreferredProfile, attributes.livePreferredProfile) || !Equality.areEqual(this.settingsUrl, attributes.settingsUrl) || !Equality.areEqual(this.moreButton, attributes.moreButton)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier chain over all six fields, with null contributing 0, so objects
     * that are equal by equals() produce the same hash.
     */
    public int hashCode() {
        String str = this.playTimeSec;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.wifiPlayTimeSec;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.delayTimeMs;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.livePreferredProfile;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.settingsUrl;
        int iHashCode5 = (iHashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        MoreButton moreButton = this.moreButton;
        return iHashCode5 + (moreButton != null ? moreButton.hashCode() : 0);
    }

    public String toString() {
        String str = this.playTimeSec;
        String str2 = this.wifiPlayTimeSec;
        String str3 = this.delayTimeMs;
        String str4 = this.livePreferredProfile;
        String str5 = this.settingsUrl;
        MoreButton moreButton = this.moreButton;
        StringBuilder sb = new StringBuilder("Attributes(playTimeSec=");
        sb.append(str);
        sb.append(", wifiPlayTimeSec=");
        sb.append(str2);
        sb.append(", delayTimeMs=");
        // The helper receives the delay value, the profile label and value, and the settings label
        // in that order, so the output keeps declaration order.
        StringUtil.r(sb, str3, ", livePreferredProfile=", str4, ", settingsUrl=");
        sb.append(str5);
        sb.append(", moreButton=");
        sb.append(moreButton);
        sb.append(")");
        return sb.toString();
    }
}
