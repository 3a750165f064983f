/*
 * Serves reads from a byte array given at construction. i opens a read at the spec's start offset
 * and caps the remaining count at the spec's length. w copies up to that many bytes into the
 * caller's buffer and advances the position. H ends an open read and drops the array and Uri, so i
 * must run again before the next w.
 */
package unnamed;

import android.net.Uri;

final class skl extends ujl {
    public final bkg i0;

    public int f0;
    public Uri d0;
    public int g0;
    public byte[] e0;
    public boolean h0;

    public skl(byte[] data) {
        super(/* isNetwork= */ false);
        this.i0 = new bkg(data, 24);
        uo.j(data.length > 0);
    }

    @Override
    public final Uri G() {
        return d0;
    }

    @Override
    public final void H() {
        if (h0) {
            h0 = false;
            a();
        }
        d0 = null;
        e0 = null;
    }

    @Override
    public final long i(asl dataSpec) throws kol {
        c(dataSpec);
        d0 = dataSpec.a;

        byte[] extractedData = (byte[]) i0.a0;
        this.e0 = extractedData;

        // A start position beyond the end of the data cannot be served.
        if (dataSpec.c > extractedData.length) {
            throw new kol();
        }
        f0 = (int) dataSpec.c;

        // Example: 100 bytes opened at position 30 leave g0 = 70, and a spec length of 20 then
        // caps it to 20.
        g0 = extractedData.length - f0;

        if (dataSpec.d != -1L) {
            g0 = (int) Math.min(g0, dataSpec.d);
        }

        h0 = true;
        d(dataSpec);

        // Reports the requested length when one is given, otherwise the bytes left after the start
        // offset.
        return dataSpec.d != -1L ? dataSpec.d : g0;
    }

    @Override
    public final int w(int offset, int readLength, byte[] buffer) {
        if (readLength == 0) return 0;
        // Once g0 reaches zero, -1 marks the end of the data; a zero-length request returns 0 even
        // at the end.
        if (g0 == 0) return -1;

        int bytesRead = Math.min(readLength, g0);

        byte[] data = this.e0;
        uo.i(data);
        System.arraycopy(data, f0, buffer, offset, bytesRead);
        f0 += bytesRead;

        g0 -= bytesRead;

        Q(bytesRead);
        return bytesRead;
    }
}
