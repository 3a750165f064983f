/*
 * Immutable value holding twenty-one strings that describe a Tiara view impression and its
 * content, with equals, hashCode and toString written in the data-class style. Only id and layer2
 * are null-checked in the constructor and compared with the null-tolerant Intrinsics.areEqual;
 * every other field is compared and hashed by calling its own equals or hashCode. Callers
 * therefore have to pass non-null values for every field for equality and hashing to work.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TiaraViewContents3 {
    /**
     * Field order here is the order used by equals, hashCode and toString, so a new field needs
     * adding to all three in the same place.
     */
    public final String impId;
    public final String impSection;
    public final String impType;
    public final String impOrdNum;
    public final String impArea;
    public final String impAreaOrdNum;
    public final String impSetnum;
    public final String impProvider;

    public final String id;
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
     * Throws NullPointerException through getClass when id or layer2 is null; the other nineteen
     * arguments are stored as given, without a check.
     */
    public TiaraViewContents3(String impId, String impSection, String impType, String impOrdNum, String impArea, String impAreaOrdNum, String impSetnum, String impProvider, String id, String type, String objectId, String name, String category, String provider, String author, String simpleABKey, String simpleABVar, String layer1, String layer2, String layer3, String impExtraInfo) {
        // null checks
        id.getClass();
        layer2.getClass();
        this.impId = impId;
        this.impSection = impSection;
        this.impType = impType;
        this.impOrdNum = impOrdNum;
        this.impArea = impArea;
        this.impAreaOrdNum = impAreaOrdNum;
        this.impSetnum = impSetnum;
        this.impProvider = impProvider;
        this.id = id;
        this.type = type;
        this.objectId = objectId;
        this.name = name;
        this.category = category;
        this.provider = provider;
        this.author = author;
        this.simpleABKey = simpleABKey;
        this.simpleABVar = simpleABVar;
        this.layer1 = layer1;
        this.layer2 = layer2;
        this.layer3 = layer3;
        this.impExtraInfo = impExtraInfo;
    }


    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TiaraViewContents3)) {
            return false;
        }
        final TiaraViewContents3 tiaraViewContents = (TiaraViewContents3)o;
        // Fields are compared in declaration order and the && chain stops at the first mismatch; a
        // null o already returned false at the instanceof check.
        return this.impId.equals(tiaraViewContents.impId) && this.impSection.equals(tiaraViewContents.impSection) && this.impType.equals(tiaraViewContents.impType) && this.impOrdNum.equals(tiaraViewContents.impOrdNum) && this.impArea.equals(tiaraViewContents.impArea) && this.impAreaOrdNum.equals(tiaraViewContents.impAreaOrdNum) && this.impSetnum.equals(tiaraViewContents.impSetnum) && this.impProvider.equals(tiaraViewContents.impProvider) && Intrinsics.areEqual(this.id, tiaraViewContents.id) && this.type.equals(tiaraViewContents.type) && this.objectId.equals(tiaraViewContents.objectId) && this.name.equals(tiaraViewContents.name) && this.category.equals(tiaraViewContents.category) && this.provider.equals(tiaraViewContents.provider) && this.author.equals(tiaraViewContents.author) && this.simpleABKey.equals(tiaraViewContents.simpleABKey) && this.simpleABVar.equals(tiaraViewContents.simpleABVar) && this.layer1.equals(tiaraViewContents.layer1) && Intrinsics.areEqual(this.layer2, tiaraViewContents.layer2) && this.layer3.equals(tiaraViewContents.layer3) && this.impExtraInfo.equals(tiaraViewContents.impExtraInfo);
    }

    @Override
    public final int hashCode() {
        // The data-class hash: each field folded in declaration order with multiplier 31.
        int result = this.impId.hashCode();
        // Worked example: impId "a" (hash 97) then impSection "b" (hash 98) gives 97 * 31 + 98 =
        // 3105; int overflow on later steps just wraps around.
        result = result * 31 + this.impSection.hashCode();
        result = result * 31 + this.impType.hashCode();
        result = result * 31 + this.impOrdNum.hashCode();
        result = result * 31 + this.impArea.hashCode();
        result = result * 31 + this.impAreaOrdNum.hashCode();
        result = result * 31 + this.impSetnum.hashCode();
        result = result * 31 + this.impProvider.hashCode();
        // id hashes safely here because the constructor rejected a null id; the same holds for
        // layer2 below.
        result = result * 31 + this.id.hashCode();
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.objectId.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.category.hashCode();
        result = result * 31 + this.provider.hashCode();
        result = result * 31 + this.author.hashCode();
        result = result * 31 + this.simpleABKey.hashCode();
        result = result * 31 + this.simpleABVar.hashCode();
        result = result * 31 + this.layer1.hashCode();
        result = result * 31 + this.layer2.hashCode();
        result = result * 31 + this.layer3.hashCode();
        result = result * 31 + this.impExtraInfo.hashCode();
        // Equal objects give equal hashes because equals and hashCode cover the same twenty-one
        // fields.
        return result;
    }

    @Override
    public final String toString() {
        // The printed name is TiaraViewContents without the 3, fields follow declaration order,
        // and a null field prints as null.
        return "TiaraViewContents(" + "impId=" + this.impId + ", " + "impSection=" + this.impSection + ", " + "impType=" + this.impType + ", " + "impOrdNum=" + this.impOrdNum + ", " + "impArea=" + this.impArea + ", " + "impAreaOrdNum=" + this.impAreaOrdNum + ", " + "impSetnum=" + this.impSetnum + ", " + "impProvider=" + this.impProvider + ", " + "id=" + this.id + ", " + "type=" + this.type + ", " + "objectId=" + this.objectId + ", " + "name=" + this.name + ", " + "category=" + this.category + ", " + "provider=" + this.provider + ", " + "author=" + this.author + ", " + "simpleABKey=" + this.simpleABKey + ", " + "simpleABVar=" + this.simpleABVar + ", " + "layer1=" + this.layer1 + ", " + "layer2=" + this.layer2 + ", " + "layer3=" + this.layer3 + ", " + "impExtraInfo=" + this.impExtraInfo + ")";
    }
}
