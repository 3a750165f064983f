/*
 * Serializes long arrays through a growable LongArrayBuilder: toBuilder wraps an existing array,
 * readElement appends each decoded long and writeElements writes a given number of leading
 * entries. sizeOf reports the array length, and empty() supplies a zero-length array.
 */
package unnamed;

public final class LongArraySerializer extends ArrayCodecBase {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(LongElementSerializer.INSTANCE);

    @Override
    public int sizeOf(Object value) {
        long[] array = (long[]) value;
        array.getClass();
        return array.length;
    }

    @Override
    public void readElement(CompositeDecoder decoder, int i, Object builder) {
        LongArrayBuilder longBuilder = (LongArrayBuilder) builder;
        longBuilder.getClass();
        long value = decoder.decodeLongElement(this.descriptor, i);
        // Counter2.increment runs before the append, and the store below relies on the array
        // having a free slot at index size.
        Counter2.increment(longBuilder);
        long[] array = longBuilder.array;
        // The element index i is used only for decoding; the value goes at the current size, so
        // with size 3 it lands at index 3 and size becomes 4.
        int i2 = longBuilder.size;
        longBuilder.size = i2 + 1;
        array[i2] = value;
    }

    @Override
    public Object toBuilder(Object value) {
        long[] array = (long[]) value;
        array.getClass();
        LongArrayBuilder builder = new LongArrayBuilder();
        // The builder starts from the given array with size equal to its length, then
        // ensureCapacity(10) is asked for room for at least 10.
        builder.array = array;
        builder.size = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public Object empty() {
        return new long[0];
    }

    @Override
    public void writeElements(CompositeEncoder encoder, Object value, int i) {
        long[] array = (long[]) value;
        encoder.getClass();
        array.getClass();
        // Writes indices 0 to i - 1; i is the count supplied by the caller, not necessarily the
        // array length.
        for (int index = 0; index < i; index++) {
            encoder.writeLong(descriptor, index, array[index]);
        }
    }

    public LongArraySerializer(Serializer elementSerializer) {
        super(elementSerializer);
    }
}
