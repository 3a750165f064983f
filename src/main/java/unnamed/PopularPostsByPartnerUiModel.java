/*
 * Immutable UI model for a titled block of popular posts, holding an id, a title, a topic list and
 * a content map. Instances compare by value across all four fields.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class PopularPostsByPartnerUiModel extends Reportable {
    public final String id;
    public final String title;
    public final ItemList2 topics;
    public final LinkedHashMap contentMap;

    public PopularPostsByPartnerUiModel(String id, String title, ItemList2 topics, LinkedHashMap contentMap) {
        // Dereferencing id and title fails fast with NullPointerException on null; topics and
        // contentMap are not checked.
        id.getClass();
        title.getClass();
        super();
        this.id = id;
        this.title = title;
        this.topics = topics;
        this.contentMap = contentMap;
    }

    @Override // unnamed.Reportable
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references return true at once; otherwise id, title, topics and contentMap
        // must all match.
        if (this != obj) {
            return (obj instanceof PopularPostsByPartnerUiModel) && UiComposablesKt.areEqual(this.id, ((PopularPostsByPartnerUiModel) obj).id) && UiComposablesKt.areEqual(this.title, ((PopularPostsByPartnerUiModel) obj).title) && this.topics.equals(((PopularPostsByPartnerUiModel) obj).topics) && this.contentMap.equals(((PopularPostsByPartnerUiModel) obj).contentMap);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the id hash, then title, then topics.items through the helper hash functions with
        // multiplier 31, and adds the hash of contentMap last.
        return this.contentMap.hashCode() + StringConcat.addHash(HashUtils.addStringHash(this.id.hashCode() * 31, 31, this.title), 31, this.topics.items);
    }

    @Override
    public final String toString() {
        return StringConcat.builderOf("PopularPostsByPartnerUiModel(id=", this.id, ", title=", this.title, ", topics=") + this.topics + ", contentMap=" + this.contentMap + ")";
    }
}
