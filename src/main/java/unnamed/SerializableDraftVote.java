/*
 * Serializable draft vote with a required duration in days, a list of items that defaults to an
 * empty list, and an optional id. Equality, hashing and toString all cover these three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

@SerializableClass
public final class SerializableDraftVote {

    public static final SerializableDraftVoteCompanion Companion = new SerializableDraftVoteCompanion();

    /**
     * Indexed like the fields durationDays, items, id. Only items has a serializer, created lazily
     * by LazySerializerFactory in publication mode; the other slots are null.
     */
    public static final KSerializerLazy[] childSerializers;

    public final int durationDays;

    public final List items;

    public final String id;

    static {
        LazySerializerFactory factory = new LazySerializerFactory(26);
        childSerializers = new KSerializerLazy[]{null, LazyFactory.lazyOf(LazyMode.PUBLICATION, factory), null};
    }

    // Bits of the mask tell which fields were present; bit 0 is required.
    public SerializableDraftVote(int mask, int durationDays, List items, String id) {
        // Example: mask 5 passes this check, keeps durationDays and id, and replaces items with
        // the empty list; mask 6 fails it and throws.
        if (1 != (mask & 1)) {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(mask, 1, SerializableDraftVoteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.durationDays = durationDays;
        if ((mask & 2) == 0) {
            this.items = EmptyListValue.INSTANCE;
        } else {
            this.items = items;
        }
        if ((mask & 4) == 0) {
            this.id = null;
            return;
        }
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SerializableDraftVote)) {
            return false;
        }
        SerializableDraftVote vote = (SerializableDraftVote) other;
        if (this.durationDays != vote.durationDays || !UiComposablesKt.areEqual(this.items, vote.items) || !UiComposablesKt.areEqual(this.id, vote.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines durationDays times 31 with items through a helper, then adds the id hash, or 0
        // when id is null.
        int hash = StringConcat.hashWithObject(Integer.hashCode(this.durationDays) * 31, 31, this.items);
        String id = this.id;
        return hash + (id == null ? 0 : id.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SerializableDraftVote(durationDays=");
        sb.append(this.durationDays);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", id=");
        return StringBuilderUtils.appendValue(sb, this.id, ")");
    }

    /**
     * Parameters come in the order durationDays, id, items, unlike the field order. There is no
     * mask check, and items is stored as given.
     */
    public SerializableDraftVote(int durationDays, String id, ArrayList items) {
        this.durationDays = durationDays;
        this.items = items;
        this.id = id;
    }
}
