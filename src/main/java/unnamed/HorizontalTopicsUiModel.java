/*
 * Model of a titled horizontal list of topics, identified by id and reported through getId.
 * Equality and hashing use id, title and topics; layoutType is always HORIZONTAL_LIST and is left
 * out of both.
 */
package unnamed;

public final class HorizontalTopicsUiModel extends Reportable {
    public final String id;
    public final SectionType2 layoutType;
    public final String title;
    public final ItemList2 topics;

    /**
     * Throws NullPointerException for a null id or title; itemList2 is stored without a check.
     */
    public HorizontalTopicsUiModel(String str, String str2, ItemList2 itemList2) {
        str.getClass();
        str2.getClass();
        this.id = str;
        this.title = str2;
        this.topics = itemList2;
        this.layoutType = SectionType2.HORIZONTAL_LIST;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalTopicsUiModel)) {
            return false;
        }
        HorizontalTopicsUiModel horizontalTopicsUiModel = (HorizontalTopicsUiModel) obj;
        if (UiComposablesKt.areEqual(this.id, horizontalTopicsUiModel.id) && UiComposablesKt.areEqual(this.title, horizontalTopicsUiModel.title)) {
            return this.topics.equals(horizontalTopicsUiModel.topics);
        }
        return false;
    }

    @Override // unnamed.Reportable
    public String getId() {
        return this.id;
    }

    /**
     * Combines id and title through HashUtils.mix, then adds the hash of topics.items.
     */
    public int hashCode() {
        int partial = HashUtils.mix(this.id.hashCode() * 31, 31, this.title);
        return this.topics.items.hashCode() + partial;
    }

    public String toString() {
        StringBuilder sbP = StringConcat.concat("HorizontalTopicsUiModel(id=", this.id, ", title=", this.title, ", topics=");
        sbP.append(this.topics);
        sbP.append(")");
        return sbP.toString();
    }
}
