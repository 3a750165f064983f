/*
 * Serialises a UIntArrayCollection as a sequence of ints through an element descriptor, using qgh
 * as a growable builder of data and size while decoding.
 */
package unnamed;

public final class IntArrayAdapter extends ArrayCodecBase {
    public static final IntArrayAdapter INSTANCE = new IntArrayAdapter(UIntElementSerializer.INSTANCE);

    @Override
    public final int getLength(Object obj) {
        return ((UIntArrayCollection) obj).storage.length;
    }

    @Override
    public final void decodeValue(t84 decoder, int i, Object obj) {
        // Decodes the int at position i and calls Counter2.increment on the builder, then writes
        // the int at data[size] and advances size by one.
        qgh builder = (qgh) obj;
        builder.getClass();
        int iDecodeInt = decoder.decodeElement(this.descriptor, i).i();
        Counter2.increment(builder);
        int[] iArr = builder.data;
        int i2 = builder.size;
        builder.size = i2 + 1;
        iArr[i2] = iDecodeInt;
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] iArr = ((UIntArrayCollection) obj).storage;
        qgh builder = new qgh();
        // The builder takes the collection's own array rather than a copy, with size set to its
        // full length.
        builder.data = iArr;
        builder.size = iArr.length;
        builder.setCount(10);
        return builder;
    }

    @Override
    public final Object createEmpty() {
        return new UIntArrayCollection(new int[0]);
    }

    @Override
    public final void encodeValues(u84 encoder, Object obj, int i) {
        int[] iArr = ((UIntArrayCollection) obj).storage;
        encoder.getClass();
        // Writes only the first i elements; an i above storage.length throws
        // ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.r(this.descriptor, i2).writeInt(iArr[i2]);
        }
    }

    public IntArrayAdapter(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }
}
