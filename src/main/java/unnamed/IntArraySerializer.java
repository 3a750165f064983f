/*
 * Serializer for int[] built on ArrayCodecBase. Decoding fills a growable IntArrayBuilder one
 * element at a time, and encoding writes each int together with its index through the element
 * descriptor.
 */
package unnamed;

public final class IntArraySerializer extends ArrayCodecBase {
    /**
     * Shared instance that uses IntSerializer.INSTANCE for the elements.
     */
    public static final IntArraySerializer DEFAULT = new IntArraySerializer(IntSerializer.INSTANCE);

    @Override
    public final int size(Object obj) {
        int[] iArr = (int[]) obj;
        iArr.getClass();
        return iArr.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int i, Object obj) {
        IntArrayBuilder intArrayBuilder = (IntArrayBuilder) obj;
        intArrayBuilder.getClass();
        int decodeIntElement = compositeDecoder.decodeIntElement(this.descriptor, i);
        // Counter2.increment runs before the write. The value then goes to the current position,
        // and the position moves up by one.
        Counter2.increment(intArrayBuilder);
        int i2 = intArrayBuilder.position;
        intArrayBuilder.position = i2 + 1;
        intArrayBuilder.data[i2] = decodeIntElement;
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] iArr = (int[]) obj;
        iArr.getClass();
        IntArrayBuilder intArrayBuilder = new IntArrayBuilder();
        intArrayBuilder.data = iArr;
        // Position starts at the array length, so decoded values are appended after existing ones.
        // For example, [5, 7] gives position 2, and the next element lands at index 2.
        intArrayBuilder.position = iArr.length;
        intArrayBuilder.ensureCapacity(10);
        return intArrayBuilder;
    }

    @Override
    public final Object empty() {
        return new int[0];
    }

    @Override
    public final void writeContent(ElementWriter elementWriter, Object obj, int i) {
        int[] iArr = (int[]) obj;
        elementWriter.getClass();
        iArr.getClass();
        // Only the first i elements are written, so i must not exceed the array length.
        for (int i2 = 0; i2 < i; i2++) {
            elementWriter.writeInt(i2, iArr[i2], this.descriptor);
        }
    }

    public IntArraySerializer(Serializer serializer) {
        super(serializer);
    }
}
