/*
 * Serializable model of a topic with a name and two flags, built from a presence mask that
 * supplies defaults for whatever is absent, and compared by all three fields.
 */
package unnamed;

@WithSerializer
public final class TopicBlock {
    public static final TopicBlockCompanion Companion = new TopicBlockCompanion();
    public final boolean representative;
    public final String topicName;
    public final boolean visible;

    // Fields whose bit is missing from the mask take their default values.
    public TopicBlock(int seen, String topicName, boolean representative, boolean visible) {
        // Bits 1, 2 and 4 select topicName, representative and visible; for example seen = 5 keeps
        // topicName and visible and leaves representative false, while an absent name becomes the
        // empty string.
        this.topicName = (seen & 1) == 0 ? "" : topicName;
        if ((seen & 2) == 0) {
            this.representative = false;
        } else {
            this.representative = representative;
        }
        if ((seen & 4) == 0) {
            this.visible = false;
        } else {
            this.visible = visible;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TopicBlock)) {
            return false;
        }
        TopicBlock topicBlock = (TopicBlock) object;
        if (!UiComposablesKt.areEqual(this.topicName, topicBlock.topicName) || this.representative != topicBlock.representative || this.visible != topicBlock.visible) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // topicName is dereferenced directly, so a null name passed with bit 1 set makes hashCode
        // throw NullPointerException.
        int hashCode2 = HashMixer.mixBoolean(this.topicName.hashCode() * 31, 31, this.representative);
        return Boolean.hashCode(this.visible) + hashCode2;
    }

    @Override
    public final String toString() {
        return StringBuilderExt.finish(new StringBuilder("TopicBlock(topicName=").append(this.topicName).append(", representative=").append(this.representative)
                .append(", visible="), this.visible, ")");
    }
}
