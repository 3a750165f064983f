package unnamed;

public final class TiaraViewContents3 {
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
        return this.impId.equals(tiaraViewContents.impId) && this.impSection.equals(tiaraViewContents.impSection) && this.impType.equals(tiaraViewContents.impType) && this.impOrdNum.equals(tiaraViewContents.impOrdNum) && this.impArea.equals(tiaraViewContents.impArea) && this.impAreaOrdNum.equals(tiaraViewContents.impAreaOrdNum) && this.impSetnum.equals(tiaraViewContents.impSetnum) && this.impProvider.equals(tiaraViewContents.impProvider) && ValueEquality.areEqual(this.id, tiaraViewContents.id) && this.type.equals(tiaraViewContents.type) && this.objectId.equals(tiaraViewContents.objectId) && this.name.equals(tiaraViewContents.name) && this.category.equals(tiaraViewContents.category) && this.provider.equals(tiaraViewContents.provider) && this.author.equals(tiaraViewContents.author) && this.simpleABKey.equals(tiaraViewContents.simpleABKey) && this.simpleABVar.equals(tiaraViewContents.simpleABVar) && this.layer1.equals(tiaraViewContents.layer1) && ValueEquality.areEqual(this.layer2, tiaraViewContents.layer2) && this.layer3.equals(tiaraViewContents.layer3) && this.impExtraInfo.equals(tiaraViewContents.impExtraInfo);
    }

    @Override
    public final int hashCode() {
        return HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(this.impId.hashCode() * 31, 31, this.impSection), 31, this.impType), 31, this.impOrdNum), 31, this.impArea), 31, this.impAreaOrdNum), 31, this.impSetnum), 31, this.impProvider), 31, this.id), 31, this.type), 31, this.objectId), 31, this.name), 31, this.category), 31, this.provider), 31, this.author), 31, this.simpleABKey), 31, this.simpleABVar), 31, this.layer1), 31, this.layer2), 31, this.layer3) + this.impExtraInfo.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = StringConcat.begin("TiaraViewContents(impId=", this.impId, "", this.impSection, "");
        StringBuilderUtils.appendPair(stringBuilder, this.impType, "", this.impOrdNum, "");
        StringBuilderUtils.appendPair(stringBuilder, this.impArea, "", this.impAreaOrdNum, ", impSetnum=");
        StringBuilderUtils.appendPair(stringBuilder, this.impSetnum, ", impProvider=", this.impProvider, "");
        StringBuilderUtils.appendPair(stringBuilder, this.id, ", type=", this.type, ", objectId=");
        StringBuilderUtils.appendPair(stringBuilder, this.objectId, ", name=", this.name, ", category=");
        StringBuilderUtils.appendPair(stringBuilder, this.category, ", provider=", this.provider, ", author=");
        StringBuilderUtils.appendPair(stringBuilder, this.author, ", simpleABKey=", this.simpleABKey, ", simpleABVar=");
        StringBuilderUtils.appendPair(stringBuilder, this.simpleABVar, ", layer1=", this.layer1, ", layer2=");
        StringBuilderUtils.appendPair(stringBuilder, this.layer2, ", layer3=", this.layer3, ", impExtraInfo=");
        return StringBuilderUtils.appendLast(stringBuilder, this.impExtraInfo, ")");
    }
}
