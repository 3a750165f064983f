/*
 * Xorwow-style generator over five int state words plus an addend that grows by 362437 on each
 * call. nextInt shifts the words down and mixes the oldest with the newest, and nextBits keeps the
 * top bitCount bits of that result.
 */
package unnamed;

import java.io.Serializable;

public final class XorShiftRandom extends MainDispatchers implements Serializable {
    public int x;
    public int y;
    public int z;
    public int w;
    public int v;
    public int addend;

    public XorShiftRandom() {
        super(0);
    }

    @Override
    public final int nextBits(int bitCount) {
        int bn = nextInt();
        // For bitCount 8 the shift is 24, which keeps the top byte as a value from 0 to 255. For
        // bitCount 0 the shift is 32, which Java reduces to 0, so the mask on the next line is
        // what forces the result to 0.
        bn = (bn >>> (32 - bitCount));
        // Yields 0 when bitCount is 0
        bn = bn & (-bitCount >> 31);
        return bn;
    }

    @Override
    public final int nextInt() {
        int t = x;
        int s = v;
        x = y;
        y = z;
        z = w;
        w = s;

        t ^= t >>> 2;
        t ^= t << 1;
        t ^= s ^ (s << 4);
        v = t;
        addend += 362437;
        return t + addend;
    }
}
