package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

/**
 * Creates an instance for the given transformation and provider.
 */
public interface CipherProvider {
    /**
     * The checked exceptions signal an unknown algorithm or padding. The result is typed Object.
     */
    Object getCipher(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
