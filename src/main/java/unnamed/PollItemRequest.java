/*
 * Serializable value with an optional id and a required text. The flag constructor builds it from
 * deserialized fields and rejects a missing text, while equals, hashCode and toString cover both
 * fields.
 */
package unnamed;

import android.annotation.SuppressLint;

@SerialModel
@SuppressLint("UnsafeOptInUsageError")
public final class PollItemRequest {

    public static final PollItemRequestCompanion Companion = new PollItemRequestCompanion();
    public final String id;
    public final String text;

    /**
     * seenFields marks which fields were read: value 2 for text and value 1 for id. Example: 2
     * gives a null id with the text set, while 1 reports a missing text field.
     */
    public PollItemRequest(int seenFields, String id, String text) {
        // The text field is required
        if (2 != (seenFields & 2)) {
            SerializationErrors.throwMissingFields(seenFields, 2, PollItemRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seenFields & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        this.text = text;
    }

    public PollItemRequest(String id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PollItemRequest)) {
            return false;
        }
        PollItemRequest request = (PollItemRequest) other;
        if (!Equality.areEqual(id, request.id)) {
            return false;
        }
        if (!Equality.areEqual(text, request.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // A null id contributes 0, so the hash is 31 times the id hash plus the text hash.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        return text.hashCode() + result;
    }

    @Override
    public final String toString() {
        return InlineHelpers.concat("PollItemRequest(id=", id, ", text=", text, ")");
    }
}
