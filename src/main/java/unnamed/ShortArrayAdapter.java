/*
 * Serialization adapter for short arrays wrapped in zgh. It uses an ahh builder whose a holds the
 * array and whose b is the next write position.
 */
package unnamed;

public final class ShortArrayAdapter extends jtd {
    public static final ShortArrayAdapter instance = new ShortArrayAdapter(chh.a);

    public ShortArrayAdapter(iia serializer) {
        super(serializer);
    }

    @Override
    public final int d(Object obj) {
        return ((zgh) obj).Z.length;
    }

    @Override
    public final Object g(Object obj) {
        short[] values = ((zgh) obj).Z;
        ahh builder = new ahh();
        builder.a = values;
        builder.b = values.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final Object j() {
        short[] values = new short[0];
        return new zgh(values);
    }

    /**
     * htd.c(builder) runs before the write, then the short goes at position b and b advances by
     * one.
     */
    @Override
    public final void f(t84 decoder, int i, Object obj) {
        ahh builder = (ahh) obj;
        short n = decoder.d(b, i).n();
        htd.c(builder);
        short[] values = builder.a;
        int position = builder.b;
        builder.b = position + 1;
        values[position] = n;
    }

    @Override
    public final void k(u84 encoder, Object obj, int size) {
        short[] values = ((zgh) obj).Z;
        for (int index = 0; index < size; index++) {
            encoder.r(b, index).v(values[index]);
        }
    }
}
