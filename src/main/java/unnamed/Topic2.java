/*
 * Serializable holder of one topic name, with equality and hashing based on that name alone.
 */
package unnamed;

import android.annotation.SuppressLint;

@WithSerializer
@SuppressLint("UnsafeOptInUsageError")
public final class Topic2 {

    public static final SerializerProvider17 Companion = new SerializerProvider17();

    public final String name;

    /**
     * Bit 0 of seen must be set, or the descriptor-based error helper is called instead of storing
     * name. For example, seen 0 fails (0 & 1 is 0), while seen 1 or 3 passes.
     */
    public Topic2(int seen, String name) {
        if (1 != (seen & 1)) {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(seen, 1, AgoraRelatedKeywordTopicSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Topic2)) {
            return false;
        }
        Topic2 other2 = (Topic2) other;
        if (!UiComposablesKt.areEqual(name, other2.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Topic(name=…).
        return FragmentEffectUtils.concatThree("Topic(name=", this.name, ")");
    }
}
