/*
 * Immutable UI model for a titled vertical list of topics. equals, hashCode and toString are
 * defined over id, title and topics. getId exposes the id, and layoutType is fixed to
 * VERTICAL_LIST for every instance.
 */
package unnamed;

public final class VerticalTopicsUiModel extends Reportable {
    public final String id;
    public final SectionType2 layoutType;
    public final ItemList2 topics;
    public final String title;

    public VerticalTopicsUiModel(String str, String str2, ItemList2 itemList2) {
        // getClass throws NullPointerException for a null id or title, so construction fails
        // before any field is set.
        str.getClass();
        str2.getClass();
        this.id = str;
        this.title = str2;
        this.topics = itemList2;
        this.layoutType = SectionType2.VERTICAL_LIST;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        // Feeds the id hash times 31 and the title into hashCombine, then adds the hash of the
        // topic items. layoutType is left out because it never varies.
        return this.topics.items.hashCode() + HashUtils.hashCombine(this.id.hashCode() * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("VerticalTopicsUiModel(id=", this.id, ", title=", this.title, ", topics=").append(this.topics).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalTopicsUiModel)) {
            return false;
        }
        VerticalTopicsUiModel verticalTopicsUiModel = (VerticalTopicsUiModel) obj;
        // Compares id and title through areEqual and the topic lists by equals; layoutType is
        // ignored since every instance has the same value.
        return UiComposablesKt.areEqual(this.id, verticalTopicsUiModel.id) && UiComposablesKt.areEqual(this.title, verticalTopicsUiModel.title) && this.topics.equals(verticalTopicsUiModel.topics);
    }
}
