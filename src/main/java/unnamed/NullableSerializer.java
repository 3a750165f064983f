/*
 * Wraps a serializer so the value may be null: a null is written as an explicit null, and reading
 * checks the not-null mark before handing off to the wrapped serializer. The descriptor is built
 * once, from the wrapped serializer's descriptor.
 */
package unnamed;

public final class NullableSerializer implements Serializer {
    public final Serializer serializer;
    public final NullableDescriptor descriptor;

    public NullableSerializer(Serializer serializer) {
        // getClass makes construction fail at once on a null serializer.
        serializer.getClass();
        this.serializer = serializer;
        this.descriptor = new NullableDescriptor(serializer.getDescriptor());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        if (obj != null) {
            encoder.encodeSerializableValue((Serializer) this.serializer, obj);
        } else {
            encoder.encodeNull();
        }
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        if (decoder.decodeNotNullMark()) {
            return decoder.decodeSerializableValue((Serializer) this.serializer);
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality needs exactly the same class and an equal wrapped serializer, which matches
        // hashCode, since that uses only the wrapped serializer.
        if (obj != null && NullableSerializer.class == obj.getClass()) {
            if (!UiComposablesKt.areEqual(this.serializer, ((NullableSerializer) obj).serializer)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.serializer.hashCode();
    }
}
