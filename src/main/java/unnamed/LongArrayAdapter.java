/*
 * Serialization adapter for LongArrayHolder. Writing encodes each stored long as an inline
 * element, and reading appends decoded longs to a LongArrayBuilder. The shared INSTANCE uses
 * LongElementSerializer for its elements.
 */
package unnamed;

public final class LongArrayAdapter extends ArrayCodecBase {
    public static final LongArrayAdapter INSTANCE = new LongArrayAdapter(LongElementSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object array) {
        return ((LongArrayHolder) array).storage.length;
    }

    @Override
    public final void decodeElement(CompositeDecoder decoder, int index, Object builder) {
        LongArrayBuilder longArrayBuilder = (LongArrayBuilder) builder;
        longArrayBuilder.getClass();
        long value = decoder.decodeInlineElement(this.descriptor, index).decodeLong();
        // Capacity is ensured first so that slot size exists. The value goes into the old size, so
        // size 3 writes values[3] and leaves size 4.
        ArrayBuilderSupport.ensureCapacity(longArrayBuilder);
        long[] values = longArrayBuilder.values;
        int size = longArrayBuilder.size;
        longArrayBuilder.size = size + 1;
        values[size] = value;
    }

    @Override
    public final Object toBuilder(Object array) {
        long[] storage = ((LongArrayHolder) array).storage;
        LongArrayBuilder longArrayBuilder = new LongArrayBuilder();
        // The builder starts by referencing the holder's own array rather than a copy, with size
        // equal to its length.
        longArrayBuilder.values = storage;
        longArrayBuilder.size = storage.length;
        longArrayBuilder.setCount(10);
        return longArrayBuilder;
    }

    @Override
    public final Object empty() {
        return new LongArrayHolder(new long[0]);
    }

    @Override
    public final void writeContent(ElementWriter elementWriter, Object array, int size) {
        long[] storage = ((LongArrayHolder) array).storage;
        elementWriter.getClass();
        // Only the first size elements are written; a size above the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            elementWriter.encodeInlineElement(this.descriptor, i).encodeLong(storage[i]);
        }
    }

    public LongArrayAdapter(Serializer serializer) {
        super(serializer);
    }
}
