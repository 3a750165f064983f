/*
 * Checks and holds the parameters for AES in CTR mode: the AES key spec, the cipher's block size
 * and an IV size that must not exceed that block size.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AesCtrParams {
    public static final DrawContext CIPHER_PROVIDER = new DrawContext(19);
    public final SecretKeySpec keySpec;
    public final int blockSize;
    public final int ivSize;

    public AesCtrParams(byte[] key, int ivSize) {
        // Construction stops here when the mode check fails; if fail were to return, throw null
        // would still end it with a NullPointerException.
        if (!FontCallback.isFipsModeEnabled(2)) {
            Assertions2.fail("Can not use AES-CTR in FIPS-mode, as BoringCrypto module is not available.");
            throw null;
        }
        // The key length is validated before the key spec is built.
        LoginBanner.checkAesKeySize(key.length);
        this.keySpec = new SecretKeySpec(key, "AES");
        int blockSize = ((Cipher) CIPHER_PROVIDER.get()).getBlockSize();
        this.blockSize = blockSize;
        // With AES's 16-byte block, an IV size of 12 or 16 is accepted and 17 is rejected.
        if (ivSize <= blockSize) {
            this.ivSize = ivSize;
        } else {
            Assertions2.fail("invalid IV size");
            throw null;
        }
    }
}
