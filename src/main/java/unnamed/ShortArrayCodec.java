/*
 * Array support for short[] values: decoding appends to a ShortArrayBuilder one element at a time,
 * encoding writes the first size elements by index, and toBuilder adopts an existing array as the
 * builder's starting contents. One shared INSTANCE wraps the primitive short serializer.
 */
package unnamed;

public final class ShortArrayCodec extends ArrayCodecBase {
    public static final ShortArrayCodec INSTANCE = new ShortArrayCodec(ArrayCodecs.serializer);

    @Override
    public final int sizeOf(Object value) {
        short[] array = (short[]) value;
        return array.length;
    }

    @Override
    public final void readInto(CompositeDecoder decoder, int index, Object obj) {
        ShortArrayBuilder builder = (ShortArrayBuilder) obj;
        short value = decoder.decodeShortElement(this.descriptor, index);
        // make room for one more element before appending
        ArrayBuilderBase.ensureCapacityDefault(builder);
        // Size is incremented after the store, so the value lands in the first free slot.
        builder.buffer[builder.size++] = value;
    }

    @Override
    public final Object toBuilder(Object value) {
        short[] array = (short[]) value;
        ShortArrayBuilder builder = new ShortArrayBuilder();
        builder.buffer = array;
        builder.size = array.length;
        // The given array itself becomes the buffer, with size equal to its length, before
        // ensureCapacity(10) runs.
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object emptyArray() {
        return new short[0];
    }

    @Override
    public final void writeElements(ElementWriter writer, Object value, int size) {
        short[] array = (short[]) value;
        // Only indices below size are written, so size must not exceed the array length.
        for (int i = 0; i < size; i++) {
            writer.writeShort(this.descriptor, i, array[i]);
        }
    }

    public ShortArrayCodec(Serializer primitiveSerializer) {
        super(primitiveSerializer);
    }
}
