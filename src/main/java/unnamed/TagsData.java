/*
 * Value object around a list of tags; equality, hashing and string form all delegate to that list.
 */
package unnamed;

import java.util.List;

public final class TagsData extends DataObject {

    public final List tags;

    public TagsData(List tags) {
        this.tags = tags;
    }

    @Override
    public final boolean equals(Object other) {

        // Same instance is equal at once; otherwise it equals only another TagsData whose list is
        // equal, meaning the same tags in the same order.
        if (this != other) {
            if (other instanceof TagsData) {
                TagsData data = (TagsData) other;
                if ((tags.equals(data.tags))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null tags list throws here and in equals.
        return tags.hashCode();
    }

    @Override
    public final String toString() {
        return FragmentEffectUtils.concatWithList("Data(tags=", ")", tags);
    }
}
