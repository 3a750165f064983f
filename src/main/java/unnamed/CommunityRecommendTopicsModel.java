/*
 * Holds a required title and a topic list; equals, hashCode and toString each use both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class CommunityRecommendTopicsModel {
    public final String title;
    public final ArrayList topics;

    public CommunityRecommendTopicsModel(String str, ArrayList arrayList) {
        // Dereferences the title, so a null title throws NullPointerException here; the topic list
        // gets no such check.
        str.getClass();
        this.title = str;
        this.topics = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof CommunityRecommendTopicsModel) {
            CommunityRecommendTopicsModel other = (CommunityRecommendTopicsModel) obj;
            if (!java.util.Objects.equals(this.title, other.title)) {
                return false;
            } else if (this.topics.equals(other.topics)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the title hash plus the topics hash, so equal models share a hash; for
        // example, title hash 2 and topics hash 5 give 67.
        return this.topics.hashCode() + this.title.hashCode() * 31;
    }

    @Override
    public final String toString() {
        ArrayList topicList = this.topics;
        return new StringBuilder("CommunityRecommendTopicsModel(title=").append(this.title).append(", topics=").append(topicList).append(")").toString();
    }
}
