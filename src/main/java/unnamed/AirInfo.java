/*
 * Immutable record of seven optional air-info items: now, plus morning and afternoon for today,
 * tomorrow and the day after. Its constructor receives a presence bitmask along with the values
 * and keeps a value only when its bit is set. equals, hashCode and toString each cover all seven
 * fields in the same fixed order.
 */
package unnamed;

@WithSerializer
public final class AirInfo {
    public static final AirInfoCompanion Companion = new AirInfoCompanion();
    /**
     * Each item is null when its element was absent from the input mask.
     */
    public final AirInfoItem todayAM;
    public final AirInfoItem todayPM;
    public final AirInfoItem now;
    public final AirInfoItem tomorrowAM;
    public final AirInfoItem tomorrowPM;
    public final AirInfoItem dayAfterTomorrowAM;
    public final AirInfoItem dayAfterTomorrowPM;

    /**
     * Bits follow parameter order: 1 todayAM, 2 todayPM, 4 now, 8 tomorrowAM, 16 tomorrowPM, 32
     * dayAfterTomorrowAM, 64 dayAfterTomorrowPM. A clear bit forces null even when the argument is
     * non-null, so seen0 = 5 keeps only todayAM and now.
     */
    public AirInfo(int seen0, AirInfoItem todayAM, AirInfoItem todayPM, AirInfoItem now, AirInfoItem tomorrowAM, AirInfoItem tomorrowPM, AirInfoItem dayAfterTomorrowAM, AirInfoItem dayAfterTomorrowPM) {
        if ((seen0 & 1) == 0) {
            this.todayAM = null;
        } else {
            this.todayAM = todayAM;
        }
        if ((seen0 & 2) == 0) {
            this.todayPM = null;
        } else {
            this.todayPM = todayPM;
        }
        if ((seen0 & 4) == 0) {
            this.now = null;
        } else {
            this.now = now;
        }
        if ((seen0 & 8) == 0) {
            this.tomorrowAM = null;
        } else {
            this.tomorrowAM = tomorrowAM;
        }
        if ((seen0 & 16) == 0) {
            this.tomorrowPM = null;
        } else {
            this.tomorrowPM = tomorrowPM;
        }
        if ((seen0 & 32) == 0) {
            this.dayAfterTomorrowAM = null;
        } else {
            this.dayAfterTomorrowAM = dayAfterTomorrowAM;
        }
        if ((seen0 & 64) == 0) {
            this.dayAfterTomorrowPM = null;
        } else {
            this.dayAfterTomorrowPM = dayAfterTomorrowPM;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AirInfo)) {
            return false;
        }
        AirInfo airInfo = (AirInfo) object;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.todayAM, airInfo.todayAM)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.todayPM, airInfo.todayPM)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.now, airInfo.now)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tomorrowAM, airInfo.tomorrowAM)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tomorrowPM, airInfo.tomorrowPM)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dayAfterTomorrowAM, airInfo.dayAfterTomorrowAM)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dayAfterTomorrowPM, airInfo.dayAfterTomorrowPM)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AirInfoItem airInfoItem = this.todayAM;
        // Each step adds the next field's hash, with 0 for null, and multiplies by 31; the last
        // field is added without a multiply. All fields null gives 0, and with only
        // dayAfterTomorrowPM set the result is that item's own hash, unchanged.
        int iHashCode = (airInfoItem == null ? 0 : airInfoItem.hashCode()) * 31;
        AirInfoItem airInfoItem2 = this.todayPM;
        int iHashCode2 = (iHashCode + (airInfoItem2 == null ? 0 : airInfoItem2.hashCode())) * 31;
        AirInfoItem airInfoItem3 = this.now;
        int iHashCode3 = (iHashCode2 + (airInfoItem3 == null ? 0 : airInfoItem3.hashCode())) * 31;
        AirInfoItem airInfoItem4 = this.tomorrowAM;
        int iHashCode4 = (iHashCode3 + (airInfoItem4 == null ? 0 : airInfoItem4.hashCode())) * 31;
        AirInfoItem airInfoItem5 = this.tomorrowPM;
        int iHashCode5 = (iHashCode4 + (airInfoItem5 == null ? 0 : airInfoItem5.hashCode())) * 31;
        AirInfoItem airInfoItem6 = this.dayAfterTomorrowAM;
        int iHashCode6 = (iHashCode5 + (airInfoItem6 == null ? 0 : airInfoItem6.hashCode())) * 31;
        AirInfoItem airInfoItem7 = this.dayAfterTomorrowPM;
        return iHashCode6 + (airInfoItem7 != null ? airInfoItem7.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null items print as the word null through string concatenation.
        return "AirInfo(todayAM=" + this.todayAM + ", todayPM=" + this.todayPM + ", now=" + this.now + ", tomorrowAM=" + this.tomorrowAM + ", tomorrowPM=" + this.tomorrowPM + ", dayAfterTomorrowAM=" + this.dayAfterTomorrowAM + ", dayAfterTomorrowPM=" + this.dayAfterTomorrowPM + ")";
    }
}
