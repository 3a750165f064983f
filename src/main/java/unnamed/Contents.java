/*
 * Serializable wrapper around one required ContentsData value, with equality decided by that
 * value.
 */
package unnamed;

@SerializableModel
public final class Contents {
    public static final ContentsCompanion Companion = new ContentsCompanion();
    public final ContentsData data;

    /**
     * Bit 0 of mask i stands for "data": mask 0 raises a missing-field error naming the
     * serializer's descriptor, while mask 1 stores the value.
     */
    public Contents(int i, ContentsData data) {
        // the "data" element must have been present in the input
        if (1 != (i & 1)) {
            SerializationChecks.throwMissingFields(i, 1, ContentsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Contents)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.data, ((Contents) obj).data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.data.value.hashCode();
    }

    @Override
    public String toString() {
        return "Contents(data=" + this.data + ")";
    }
}
