/*
 * Holds one special report entry: region code and name, report type, strength, division and
 * apply-date text, plus two numeric keys. The bitmask constructor keeps each string only when its
 * bit is set. typeRank and strengthLevel come either from the given arguments or, when their bits
 * are clear, from lookups on the type and strength strings. Equality, hashing and toString use
 * only the six strings.
 */
package unnamed;

@WithSerializer
public final class SpecialReport {
    public static final SpecialReportCompanion Companion = new SpecialReportCompanion();
    public final String announceApplyDate;
    public final String division;
    public final String reportStrength;
    public final String specialReportRegionCode;
    public final String specialReportRegionName;
    public final String specialReportType;
    public final int strengthLevel;
    public final int typeRank;

    /**
     * Bits 0x01 to 0x20 select region code, region name, type, strength, division and apply date
     * in that order. 0x40 selects the typeRank argument and 0x80 selects the strengthLevel
     * argument. Example: mask 0x3F keeps all six strings and derives both numbers.
     */
    public SpecialReport(int mask, int typeRank, int strengthLevel, String specialReportRegionCode, String specialReportRegionName, String specialReportType, String reportStrength, String division, String announceApplyDate) {
        if ((mask & 1) == 0) {
            specialReportRegionCode = null;
        }
        this.specialReportRegionCode = specialReportRegionCode;
        if ((mask & 2) == 0) {
            specialReportRegionName = null;
        }
        this.specialReportRegionName = specialReportRegionName;
        if ((mask & 4) == 0) {
            specialReportType = null;
        }
        this.specialReportType = specialReportType;
        if ((mask & 8) == 0) {
            reportStrength = null;
        }
        this.reportStrength = reportStrength;
        if ((mask & 0x10) == 0) {
            division = null;
        }
        this.division = division;
        if ((mask & 0x20) == 0) {
            announceApplyDate = null;
        }
        this.announceApplyDate = announceApplyDate;
        // Integer.MAX_VALUE is the fallback level when the strength is missing or not recognised.
        int level = Integer.MAX_VALUE;
        // Rank derived from the report type when none was given
        if ((mask & 0x40) == 0) {
            String type = this.specialReportType;
            if (type != null) {
                // The thirteen recognised type strings map one-to-one onto ranks 1 to 13. An
                // unrecognised or null type gets Integer.MAX_VALUE, which is larger than any
                // listed rank.
                switch (type) {
                    case "\ud0dc\ud48d(\ube44)":
                        typeRank = 3;
                        break;
                    case "\uac74\uc870":
                        typeRank = 12;
                        break;
                    case "\uac15\ud48d":
                        typeRank = 9;
                        break;
                    case "\ub300\uc124":
                        typeRank = 8;
                        break;
                    case "\uc548\uac1c":
                        typeRank = 13;
                        break;
                    case "\ud0dc\ud48d":
                        typeRank = 1;
                        break;
                    case "\ud3ed\uc5fc":
                        typeRank = 5;
                        break;
                    case "\ud48d\ub791":
                        typeRank = 10;
                        break;
                    case "\ud574\uc77c":
                        typeRank = 2;
                        break;
                    case "\ud55c\ud30c":
                        typeRank = 6;
                        break;
                    case "\ud669\uc0ac":
                        typeRank = 11;
                        break;
                    case "\ud638\uc6b0":
                        typeRank = 7;
                        break;
                    case "\ud0dc\ud48d(\ubc14\ub78c)":
                        typeRank = 4;
                        break;
                    default:
                        typeRank = Integer.MAX_VALUE;
                        break;
                }
            } else {
                typeRank = Integer.MAX_VALUE;
            }
        }
        // A typeRank passed with bit 0x40 set is stored unchanged and is not checked against the
        // type string.
        this.typeRank = typeRank;
        // Level derived from the report strength when none was given
        if ((mask & 0x80) == 0) {
            String strength = this.reportStrength;
            if (strength != null) {
                // Four recognised strength strings map onto levels 1 to 4. Any other string, or a
                // null strength, leaves Integer.MAX_VALUE.
                switch (strength) {
                    case "\uacbd\ubcf4":
                        level = 1;
                        break;
                    case "\uc8fc\uc758\ubcf4":
                        level = 4;
                        break;
                    case "\uacbd\ubcf42\uae09":
                        level = 2;
                        break;
                    case "\uacbd\ubcf43\uae09":
                        level = 3;
                        break;
                    default:
                        break;
                }
            }
            // The return is needed because a final field may be assigned only once; the
            // strengthLevel argument is used only when bit 0x80 is set.
            this.strengthLevel = level;
            return;
        }
        this.strengthLevel = strengthLevel;
    }

    /**
     * The six strings are compared with null-safe equality. typeRank and strengthLevel are
     * ignored, so reports with equal strings but different passed numbers are equal.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SpecialReport)) {
            return false;
        }
        object = (SpecialReport)object;
        if (!UiComposablesKt.areEqual(this.specialReportRegionCode, ((SpecialReport)object).specialReportRegionCode)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.specialReportRegionName, ((SpecialReport)object).specialReportRegionName)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.specialReportType, ((SpecialReport)object).specialReportType)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.reportStrength, ((SpecialReport)object).reportStrength)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.division, ((SpecialReport)object).division)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.announceApplyDate, ((SpecialReport)object).announceApplyDate)) {
            return false;
        }
        return true;
    }

    /**
     * This uses the usual 31-multiplier chain over the same six strings, with nulls as 0, so it
     * agrees with equals. Example: only regionCode "A" (hash 65) set gives 65 × 31^5 =
     * 1,860,894,815.
     */
    public final int hashCode() {
        String regionCode = this.specialReportRegionCode;
        int n = (regionCode == null ? 0 : regionCode.hashCode()) * 31;
        String regionName = this.specialReportRegionName;
        int n1 = (n + (regionName == null ? 0 : regionName.hashCode())) * 31;
        String type = this.specialReportType;
        int n2 = (n1 + (type == null ? 0 : type.hashCode())) * 31;
        String strength = this.reportStrength;
        int n3 = (n2 + (strength == null ? 0 : strength.hashCode())) * 31;
        String division = this.division;
        int n4 = (n3 + (division == null ? 0 : division.hashCode())) * 31;
        String applyDate = this.announceApplyDate;
        return n4 + (applyDate != null ? applyDate.hashCode() : 0);
    }

    public final String toString() {
        // Lists the six strings in declaration order and leaves out the two numbers.
        StringBuilder stringBuilder = StringConcat.newBuilder("SpecialReport(specialReportRegionCode=", this.specialReportRegionCode, ", specialReportRegionName=", this.specialReportRegionName, ", specialReportType=");
        StringBuilderUtils.appendFields(stringBuilder, this.specialReportType, ", reportStrength=", this.reportStrength, ", division=");
        return StringBuilderUtils.finishFields(stringBuilder, this.division, ", announceApplyDate=", this.announceApplyDate, ")");
    }
}
