/*
 * Immutable record of 21 strings, with equality, hashing and toString over every field. The
 * imp-prefixed fields come first, then the content fields from contentId to author, then
 * simpleABKey and simpleABVar, the three layers and impExtraInfo. The constructor takes them
 * positionally in that order, and equals, hashCode and toString walk them in the same order.
 */
package unnamed;

public final class TiaraViewContents {
    /**
     * Fields are declared alphabetically. The constructor and all three methods use the order that
     * starts at impId instead.
     */
    public final String author;
    public final String category;
    public final String contentId;
    public final String contentName;
    public final String contentType;
    public final String impArea;
    public final String impAreaOrdnum;
    public final String impExtraInfo;
    public final String impId;
    public final String impOrdnum;
    public final String impProvider;
    public final String impSetnum;
    public final String impType;
    public final String impUniqueId;
    public final String layer1;
    public final String layer2;
    public final String layer3;
    public final String objectId;
    public final String provider;
    public final String simpleABKey;
    public final String simpleABVar;

    /**
     * Twenty-one positional String parameters, so two swapped arguments still compile. string maps
     * to impId, string9 to contentId, string16 to simpleABKey and string21 to impExtraInfo. Nulls
     * are stored as given, but equals calls equals on each of this object's fields and throws
     * NullPointerException on reaching a null one.
     */
    public TiaraViewContents(String string, String string2, String string3, String string4, String string5, String string6, String string7, String string8, String string9, String string10, String string11, String string12, String string13, String string14, String string15, String string16, String string17, String string18, String string19, String string20, String string21) {
        this.impId = string;
        this.impUniqueId = string2;
        this.impType = string3;
        this.impOrdnum = string4;
        this.impArea = string5;
        this.impAreaOrdnum = string6;
        this.impSetnum = string7;
        this.impProvider = string8;
        this.contentId = string9;
        this.contentType = string10;
        this.objectId = string11;
        this.contentName = string12;
        this.category = string13;
        this.provider = string14;
        this.author = string15;
        this.simpleABKey = string16;
        this.simpleABVar = string17;
        this.layer1 = string18;
        this.layer2 = string19;
        this.layer3 = string20;
        this.impExtraInfo = string21;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof TiaraViewContents) {
                object = (TiaraViewContents)object;
                // Compares all 21 fields with case-sensitive String.equals and stops at the first
                // difference. A null field in the argument simply compares unequal.
                if (this.impId.equals(((TiaraViewContents)object).impId) && this.impUniqueId.equals(((TiaraViewContents)object).impUniqueId) && this.impType.equals(((TiaraViewContents)object).impType) && this.impOrdnum.equals(((TiaraViewContents)object).impOrdnum) && this.impArea.equals(((TiaraViewContents)object).impArea) && this.impAreaOrdnum.equals(((TiaraViewContents)object).impAreaOrdnum) && this.impSetnum.equals(((TiaraViewContents)object).impSetnum) && this.impProvider.equals(((TiaraViewContents)object).impProvider) && this.contentId.equals(((TiaraViewContents)object).contentId) && this.contentType.equals(((TiaraViewContents)object).contentType) && this.objectId.equals(((TiaraViewContents)object).objectId) && this.contentName.equals(((TiaraViewContents)object).contentName) && this.category.equals(((TiaraViewContents)object).category) && this.provider.equals(((TiaraViewContents)object).provider) && this.author.equals(((TiaraViewContents)object).author) && this.simpleABKey.equals(((TiaraViewContents)object).simpleABKey) && this.simpleABVar.equals(((TiaraViewContents)object).simpleABVar) && this.layer1.equals(((TiaraViewContents)object).layer1) && this.layer2.equals(((TiaraViewContents)object).layer2) && this.layer3.equals(((TiaraViewContents)object).layer3) && this.impExtraInfo.equals(((TiaraViewContents)object).impExtraInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // impId.hashCode() * 31 seeds the chain. Each addStringHash call takes the running value,
        // 31 and the next field in constructor order, and impExtraInfo's hash is added last. Equal
        // records therefore feed identical inputs and hash equally.
        return this.impExtraInfo.hashCode() + HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(
                HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(
                HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(
                HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(
                this.impId.hashCode() * 31, 31, this.impUniqueId), 31, this.impType), 31, this.impOrdnum), 31, this.impArea), 31, this.impAreaOrdnum), 31, this.impSetnum), 31, this.impProvider), 31, this.contentId), 31, this.contentType), 31, this.objectId), 31, this.contentName), 31, this.category), 31, this.provider), 31, this.author), 31, this.simpleABKey), 31, this.simpleABVar), 31, this.layer1), 31, this.layer2), 31, this.layer3);
    }

    @Override
    public final String toString() {
        // contentId, contentType and contentName print under the labels id, type and name. Each
        // appendPair call appends a value, a label, the next value and the label after it, and
        // finish adds impExtraInfo and the closing parenthesis.
        StringBuilder stringBuilder = StringConcat.begin("TiaraViewContents(impId=", this.impId, ", impUniqueId=", this.impUniqueId, ", impType=");
        StringBuilderUtils.appendPair(stringBuilder, this.impType, ", impOrdnum=", this.impOrdnum, ", impArea=");
        StringBuilderUtils.appendPair(stringBuilder, this.impArea, ", impAreaOrdnum=", this.impAreaOrdnum, ", impSetnum=");
        StringBuilderUtils.appendPair(stringBuilder, this.impSetnum, ", impProvider=", this.impProvider, ", id=");
        StringBuilderUtils.appendPair(stringBuilder, this.contentId, ", type=", this.contentType, ", objectId=");
        StringBuilderUtils.appendPair(stringBuilder, this.objectId, ", name=", this.contentName, ", category=");
        StringBuilderUtils.appendPair(stringBuilder, this.category, ", provider=", this.provider, ", author=");
        StringBuilderUtils.appendPair(stringBuilder, this.author, ", simpleABKey=", this.simpleABKey, ", simpleABVar=");
        StringBuilderUtils.appendPair(stringBuilder, this.simpleABVar, ", layer1=", this.layer1, ", layer2=");
        StringBuilderUtils.appendPair(stringBuilder, this.layer2, ", layer3=", this.layer3, ", impExtraInfo=");
        return StringBuilderUtils.finish(stringBuilder, this.impExtraInfo, ")");
    }
}
