/*
 * Annotated value holding twenty-one nullable string fields. The constructor takes a bit mask that
 * says which arguments were present: each field keeps its argument when its bit is set and is null
 * otherwise. equals and hashCode both walk every field in declaration order, with hashCode
 * counting a null field as 0. toString builds the text through pair-append helpers, two values per
 * call, and closes it with a parenthesis.
 */
package unnamed;

@WithSerializer
public final class TiaraViewContents2 {
    /**
     * Every field is final and may be null, since the constructor stores null whenever its bit is
     * absent from the mask.
     */
    public final String impId;
    public final String impIdExtra;
    public final String impSubjectCode;
    public final String impSubjectName;
    public final String impSlotCode;
    public final String impSlotName;
    public final String impSetnum;
    public final String impProvider;
    public final String impTypePrefix;
    public final String type;
    public final String objectId;
    public final String name;
    public final String category;
    public final String provider;
    public final String author;
    public final String simpleABKey;
    public final String simpleABVar;
    public final String layer1;
    public final String layer2;
    public final String layer3;
    public final String impExtraInfo;
    /**
     * Single shared companion instance, created when the class is initialized.
     */
    public static final TiaraViewContents2Companion Companion = new TiaraViewContents2Companion();

    /**
     * Bit n of seen, counting from 0, marks the n-th string argument as present in declaration
     * order: bit 0 (1) is impId and bit 20 (1048576) is impExtraInfo. For example seen = 3 keeps
     * impId and impIdExtra and sets the other nineteen fields to null, even if non-null values
     * were passed for them.
     */
    public TiaraViewContents2(int seen, String impId, String impIdExtra, String impSubjectCode, String impSubjectName, String impSlotCode, String impSlotName, String impSetnum, String impProvider, String impTypePrefix, String type, String objectId, String name, String category, String provider, String author, String simpleABKey, String simpleABVar, String layer1, String layer2, String layer3, String impExtraInfo) {
        // An unset bit discards whatever argument was passed, so the mask, not the argument's
        // value, decides whether the field is filled.
        if ((seen & 1) == 0) {
            this.impId = null;
        } else {
            this.impId = impId;
        }
        // Bit 1 (2) selects impIdExtra; each following field takes the next power of two, up to
        // author at bit 14 (16384).
        if ((seen & 2) == 0) {
            this.impIdExtra = null;
        } else {
            this.impIdExtra = impIdExtra;
        }
        if ((seen & 4) == 0) {
            this.impSubjectCode = null;
        } else {
            this.impSubjectCode = impSubjectCode;
        }
        if ((seen & 8) == 0) {
            this.impSubjectName = null;
        } else {
            this.impSubjectName = impSubjectName;
        }
        if ((seen & 16) == 0) {
            this.impSlotCode = null;
        } else {
            this.impSlotCode = impSlotCode;
        }
        if ((seen & 32) == 0) {
            this.impSlotName = null;
        } else {
            this.impSlotName = impSlotName;
        }
        if ((seen & 64) == 0) {
            this.impSetnum = null;
        } else {
            this.impSetnum = impSetnum;
        }
        if ((seen & 128) == 0) {
            this.impProvider = null;
        } else {
            this.impProvider = impProvider;
        }
        if ((seen & 256) == 0) {
            this.impTypePrefix = null;
        } else {
            this.impTypePrefix = impTypePrefix;
        }
        // Bit 9 (512) selects type, followed by objectId at bit 10 (1024) and name at bit 11
        // (2048).
        if ((seen & 512) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seen & 1024) == 0) {
            this.objectId = null;
        } else {
            this.objectId = objectId;
        }
        if ((seen & 2048) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 4096) == 0) {
            this.category = null;
        } else {
            this.category = category;
        }
        if ((seen & 8192) == 0) {
            this.provider = null;
        } else {
            this.provider = provider;
        }
        if ((seen & 16384) == 0) {
            this.author = null;
        } else {
            this.author = author;
        }
        // For bits 15 to 19 the mask is written first, but the test is the same: bit 15 (32768)
        // selects simpleABKey.
        if ((32768 & seen) == 0) {
            this.simpleABKey = null;
        } else {
            this.simpleABKey = simpleABKey;
        }
        if ((65536 & seen) == 0) {
            this.simpleABVar = null;
        } else {
            this.simpleABVar = simpleABVar;
        }
        if ((131072 & seen) == 0) {
            this.layer1 = null;
        } else {
            this.layer1 = layer1;
        }
        if ((262144 & seen) == 0) {
            this.layer2 = null;
        } else {
            this.layer2 = layer2;
        }
        if ((524288 & seen) == 0) {
            this.layer3 = null;
        } else {
            this.layer3 = layer3;
        }
        // Bit 20 is the highest one read, so any higher bits set in seen have no effect.
        if ((seen & 1048576) == 0) {
            this.impExtraInfo = null;
        } else {
            this.impExtraInfo = impExtraInfo;
        }
    }

    @Override
    public final boolean equals(Object o) {
        // A same-reference argument is equal at once; otherwise the fields are compared one by one
        // in declaration order through areEqual, returning false at the first difference.
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(o instanceof TiaraViewContents2)) {
            return false;
        }
        TiaraViewContents2 other = (TiaraViewContents2) o;
        if (!UiComposablesKt.areEqual(this.impId, other.impId)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.impIdExtra, other.impIdExtra)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.impSubjectCode, other.impSubjectCode)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.impSubjectName, other.impSubjectName)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.impSlotCode, other.impSlotCode)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.impSlotName, other.impSlotName)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.impSetnum, other.impSetnum)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.impProvider, other.impProvider)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.impTypePrefix, other.impTypePrefix)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.type, other.type)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.objectId, other.objectId)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.name, other.name)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.category, other.category)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.provider, other.provider)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.author, other.author)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.simpleABKey, other.simpleABKey)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.simpleABVar, other.simpleABVar)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.layer1, other.layer1)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.layer2, other.layer2)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.layer3, other.layer3)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.impExtraInfo, other.impExtraInfo)) {
            return false;
        }
        // Reached only when all twenty-one fields matched.
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running total as total = (total + h) * 31, with a null field
        // counting as 0, except the last field, which is added without a final multiply.
        int result = 0;
        String str = this.impId;
        // Example: with only impId set to "a" (hash 97), this gives 97 * 31, and the later steps
        // multiply by 31 nineteen more times, twenty in all, wrapping on int overflow.
        int h1 = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.impIdExtra;
        int h2 = (h1 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.impSubjectCode;
        int h3 = (h2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.impSubjectName;
        int h4 = (h3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.impSlotCode;
        int h5 = (h4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.impSlotName;
        int h6 = (h5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.impSetnum;
        int h7 = (h6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.impProvider;
        int h8 = (h7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.impTypePrefix;
        int h9 = (h8 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.type;
        int h10 = (h9 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.objectId;
        int h11 = (h10 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.name;
        int h12 = (h11 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.category;
        int h13 = (h12 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.provider;
        int h14 = (h13 + (str14 == null ? 0 : str14.hashCode())) * 31;
        String str15 = this.author;
        int h15 = (h14 + (str15 == null ? 0 : str15.hashCode())) * 31;
        String str16 = this.simpleABKey;
        int h16 = (h15 + (str16 == null ? 0 : str16.hashCode())) * 31;
        String str17 = this.simpleABVar;
        int h17 = (h16 + (str17 == null ? 0 : str17.hashCode())) * 31;
        String str18 = this.layer1;
        int h18 = (h17 + (str18 == null ? 0 : str18.hashCode())) * 31;
        String str19 = this.layer2;
        int h19 = (h18 + (str19 == null ? 0 : str19.hashCode())) * 31;
        String str20 = this.layer3;
        int h20 = (h19 + (str20 == null ? 0 : str20.hashCode())) * 31;
        String str21 = this.impExtraInfo;
        // result is still 0 here, so a null impExtraInfo adds nothing.
        int h21 = h20 + (str21 != null ? str21.hashCode() : result);
        // The value depends on field order, so reordering fields or the fold changes every hash.
        return h21;
    }

    @Override
    public final String toString() {
        // Starts the text with the label and the first two fields; each appendPair call then adds
        // two more values, each after the separator string passed ahead of it.
        StringBuilder builder = StringConcat.beginPair(
                "TiaraViewContents(impId=", this.impId, "", this.impIdExtra, "");
        StringBuilderUtils.appendPair(builder, this.impSubjectCode, "", this.impSubjectName, "");
        // This call's last separator is the label for the value that opens the next call, as with
        // impSetnum here.
        StringBuilderUtils.appendPair(builder, this.impSlotCode, "", this.impSlotName, ", impSetnum=");
        StringBuilderUtils.appendPair(builder, this.impSetnum, ", impProvider=", this.impProvider, "");
        StringBuilderUtils.appendPair(builder, this.impTypePrefix, ", type=", this.type, ", objectId=");
        StringBuilderUtils.appendPair(builder, this.objectId, ", name=", this.name, ", category=");
        StringBuilderUtils.appendPair(builder, this.category, ", provider=", this.provider, ", author=");
        StringBuilderUtils.appendPair(builder, this.author, ", simpleABKey=", this.simpleABKey, ", simpleABVar=");
        StringBuilderUtils.appendPair(builder, this.simpleABVar, ", layer1=", this.layer1, ", layer2=");
        StringBuilderUtils.appendPair(builder, this.layer2, ", layer3=", this.layer3, ", impExtraInfo=");
        // Appends the last field and the closing parenthesis and returns the finished string.
        return StringBuilderUtils.appendLast(builder, this.impExtraInfo, ")");
    }
}
