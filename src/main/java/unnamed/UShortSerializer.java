package unnamed;

/**
 * kotlin.UShort 값을 short 값으로 직렬화하는 KSerializer.
 */
public final class UShortSerializer implements KSerializer {
    public static final UShortSerializer INSTANCE = new UShortSerializer();

    /**
     * A single inline descriptor named kotlin.UShort, shared by serialize and deserialize.
     */
    public static final SerialDescriptor descriptor =
            Descriptors.inlinePrimitive(ArrayCodecs.INSTANCE, "kotlin.UShort");

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * UShortValue를 short 값으로 인코딩.
     *
     * @param encoder 직렬화 대상 Encoder
     * @param value UShortValue
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The unsigned value sits in a signed short, so 65535 is written as -1 with the same 16
        // bits.
        short shortValue = ((UShortValue) value).value;
        encoder.encodeInline(descriptor).encodeShort(shortValue);
    }

    /**
     * short 값을 읽어 UShortValue로 감싼다.
     *
     * @param decoder 역직렬화 대상 Decoder
     * @return 역직렬화된 UShortValue
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        // The same 16 bits come back, so -1 read here restores 65535.
        short sVal = decoder.decodeInline(descriptor).decodeShort();
        return new UShortValue(sVal);
    }
}
