/*
 * Immutable section entry that carries an id, a title and a list of topics, and always reports the
 * vertical-list layout. As a NamedEntry its name is the id and its value is the layout. Equality,
 * hashing and the text form cover id, title and topics but leave out the layout, which is the same
 * constant on every instance.
 */
package unnamed;

import java.util.List;

public final class CommunityVerticalSectionType extends NamedEntry {
    public final String id;
    public final String title;
    public final List topics;
    /**
     * Fixed for every instance and not set by the constructor, so getValue never varies between
     * sections.
     */
    public final SectionType2 layout = SectionType2.VERTICAL_LIST;

    public CommunityVerticalSectionType(String id, String title, List topics) {
        // Fails fast with a NullPointerException on a null id or title; topics gets no such check.
        id.getClass();
        title.getClass();
        this.id = id;
        this.title = title;
        this.topics = topics;
    }

    @Override
    public String getName() {
        return id;
    }

    @Override
    public SectionType2 getValue() {
        return layout;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CommunityVerticalSectionType) {
            CommunityVerticalSectionType other = (CommunityVerticalSectionType) obj;
            if (UiComposablesKt.areEqual(id, other.id) && UiComposablesKt.areEqual(title, other.title)) {
                return topics.equals(other.topics);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes id, title and topics, the same three fields equals compares, so equal sections
        // hash alike.
        return topics.hashCode() + HashUtils.combine(id.hashCode() * 31, 31, title);
    }

    @Override
    public String toString() {
        return StringConcat.finish(StringConcat.start("CommunityVerticalSectionType(id=", id, ", title=", title, ", topics="), topics, ")");
    }
}
