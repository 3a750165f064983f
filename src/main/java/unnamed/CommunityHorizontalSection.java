/*
 * A community section shown as a horizontal list, holding an id, a title and a topic list. Its
 * name is the id and its value is always HORIZONTAL_LIST. Equality and hashing cover id, title and
 * topics, but not the layout, which no constructor argument can change.
 */
package unnamed;

import java.util.List;

public final class CommunityHorizontalSection extends NamedEntry {
    public final String sectionId;
    public final String sectionTitle;
    public final List topics;
    public final SectionType2 layout;

    public CommunityHorizontalSection(String sectionId, String sectionTitle, List topics) {
        super();
        // Null id or title throws NullPointerException here before any field is assigned; topics
        // is not checked.
        sectionId.getClass();
        sectionTitle.getClass();
        this.sectionId = sectionId;
        this.sectionTitle = sectionTitle;
        this.topics = topics;
        this.layout = SectionType2.HORIZONTAL_LIST;
    }

    @Override
    public final String getName() {
        return this.sectionId;
    }

    @Override
    public final SectionType2 getValue() {
        return this.layout;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityHorizontalSection)) {
            return false;
        }
        CommunityHorizontalSection o = (CommunityHorizontalSection) obj;
        // topics.equals is called directly, so a null topics list throws here.
        if (UiComposablesKt.areEqual(this.sectionId, o.sectionId) && UiComposablesKt.areEqual(this.sectionTitle, o.sectionTitle) && this.topics.equals(o.topics)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.sectionId.hashCode() * 31;
        // The id hash times 31 has the title folded in through HashUtils.mixHash, and the topics
        // hash is added last.
        return this.topics.hashCode() + HashUtils.mixHash(i, 31, this.sectionTitle);
    }

    @Override
    public final String toString() {
        // The text starts with the label CommunityHorizontalSectionType( and lists id, title and
        // topics.
        StringBuilder p = StringConcat.begin("CommunityHorizontalSectionType(id=", this.sectionId, ", title=", this.sectionTitle, ", topics=");
        return StringConcat.end(p, this.topics, ")");
    }
}
