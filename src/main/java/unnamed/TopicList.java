/*
 * Wraps a required list of topics whose equality ignores order.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class TopicList {

    public final List topics;

    public TopicList(List topics) {
        // Throws NullPointerException on a null list.
        topics.getClass();
        this.topics = topics;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // Sizes must match, and then the lists are compared as sets. Order is ignored, and
        // duplicates count only toward size, so a, a, b equals a, b, b.
        return other instanceof TopicList ? this.topics.size() == ((TopicList)other).topics.size() && new HashSet((Collection)this.topics).equals(new HashSet((Collection)((TopicList)other).topics)) : false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.topics});
    }

    @Override
    public final String toString() {
        return "Topics=" + this.topics;
    }
}
