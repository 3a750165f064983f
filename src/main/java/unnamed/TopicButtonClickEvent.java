/*
 * An event value holding the post id and topic of a clicked topic button. Both must be non-null,
 * and equality, hashing and the string form are built from the two fields.
 */
package unnamed;

public final class TopicButtonClickEvent implements ContentReceiver {
    public final String postId;
    public final String topic;

    public TopicButtonClickEvent(String postId, String topic) {
        // Both arguments are checked before any assignment, so a null argument throws
        // NullPointerException and no event is created.
        postId.getClass();
        topic.getClass();
        this.postId = postId;
        this.topic = topic;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TopicButtonClickEvent)) return false;
        TopicButtonClickEvent other2 = (TopicButtonClickEvent) other;
        if (!UiComposablesKt.areEqual(this.postId, other2.postId)) return false;
        return UiComposablesKt.areEqual(this.topic, other2.topic);
    }

    public int hashCode() {
        // The hash is postId.hashCode() * 31 + topic.hashCode(), using the same fields that equals
        // compares.
        return this.topic.hashCode() + (this.postId.hashCode() * 31);
    }

    public String toString() {
        return StringBuilderUtils.join("TopicButtonClick(postId=", this.postId, ", topic=", this.topic, ")");
    }
}
