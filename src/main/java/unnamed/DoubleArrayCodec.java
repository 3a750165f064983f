/*
 * Serializes and deserializes double[] values element by element through a descriptor, with
 * DoubleCodec handling single elements. Decoding goes through a DoubleArrayBuilder that appends
 * each value at its write position. Encoding writes the first given count of elements.
 */
package unnamed;

public final class DoubleArrayCodec extends ArrayCodecBase {
    public static final DoubleArrayCodec INSTANCE = new DoubleArrayCodec(DoubleCodec.INSTANCE);

    public DoubleArrayCodec(ValueSerializer valueSerializer) {
        super(valueSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        double[] dArr = (double[]) obj;
        dArr.getClass();
        return dArr.length;
    }

    @Override
    public final void readElement(ElementDecoder t, int i, Object obj) {
        DoubleArrayBuilder builder = (DoubleArrayBuilder) obj;
        builder.getClass();
        // The index i is used only for decoding; the value is stored at builder.position, not at
        // i, so elements must arrive in order.
        double dE = t.decodeDoubleElement(this.descriptor, i);
        Counter2.increment(builder);
        double[] dArr = builder.buffer;
        int i2 = builder.position;
        builder.position = i2 + 1;
        dArr[i2] = dE;
    }

    @Override
    public final Object toBuilder(Object obj) {
        double[] dArr = (double[]) obj;
        dArr.getClass();
        DoubleArrayBuilder builder = new DoubleArrayBuilder();
        // Wraps the array itself with position at its end, so newly decoded elements append after
        // the existing ones.
        builder.buffer = dArr;
        builder.position = dArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new double[0];
    }

    @Override
    public final void writeContent(ElementWriter u, Object obj, int i) {
        double[] dArr = (double[]) obj;
        u.getClass();
        dArr.getClass();
        for (int i2 = 0; i2 < i; i2++) {
            u.encodeDoubleElement(this.descriptor, i2, dArr[i2]);
        }
    }
}
