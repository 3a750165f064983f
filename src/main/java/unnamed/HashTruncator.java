package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Computes a hash truncated to a given number of bits.
 */
public final class HashTruncator extends MemoryAccessor {
    public MessageDigest digest;
    public final int byteLength;
    public final int bitLength;

    /**
     * @param length the bit length of the truncated hash
     */
    public HashTruncator(int length) {
        super(16);
        // Rounds the bit length up to whole bytes: both 12 bits and 16 bits give 2.
        this.byteLength = (length & 7) > 0 ? (length >> 3) + 1 : (length >> 3);
        this.bitLength = length;
    }

    /**
     * @param decorator the text to hash
     * @return the truncated hash, or an empty array when no digest is available
     */
    public final byte[] hashTruncated(String decorator) {

        byte[] alteredHashBits;

        // The lock serializes use of the shared digest, which is reset before each use.
        synchronized (this.lock) {

            this.digest = this.obtainDigest();
            // Without a digest the result is empty, whatever the length.
            if (this.digest == null) return new byte[0];

            this.digest.reset();
            this.digest.update(decorator.getBytes(Charset.forName("UTF-8")));

            byte fullHashBits[] = this.digest.digest();
            int increment = 0;
            // A digest shorter than byteLength is copied whole.
            int adequacySize = fullHashBits.length > this.byteLength ? this.byteLength : fullHashBits.length;

            alteredHashBits = new byte[adequacySize];

            // keep only the leading bytes of the digest
            System.arraycopy(fullHashBits, 0, alteredHashBits, 0, adequacySize);

            // when the bit length is not a whole number of bytes,
            // shift out the surplus low bits and write the value back
            if ((this.bitLength & 7) > 0) {
                long p = 0;

                increment = 0;
                while (increment < alteredHashBits.length) {
                    if (increment > 0) {
                        p <<= 8;
                    }
                    p += (long) (alteredHashBits[increment] & 255);
                    ++increment;
                }

                // For 12 bits, the bytes AB CD form 0xABCD. Shifting right by 4 leaves 0xABC,
                // which is written back as 0A BC.
                p = (p >>> (8 - (this.bitLength & 7)));

                // write the bytes back from the last one
                for (increment = this.byteLength; --increment >= 0; ) {
                    alteredHashBits[increment] = (byte) (p & 0xff);
                    p = (p >>> 8);
                }
            }
        }

        return alteredHashBits;
    }

}
