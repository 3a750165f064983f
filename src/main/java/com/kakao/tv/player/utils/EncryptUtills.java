/*
 * Hashes a string with the MessageDigest algorithm named by the caller and returns the digest as
 * lowercase hex. A null string returns null. An unknown algorithm name is logged and rethrown as a
 * RuntimeException.
 */
package com.kakao.tv.player.utils;

import com.kakao.tv.tool.util.L;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptUtills {

    public static String encrypt(String str, String encryptionType) {
        String result = null;

        if (str != null) {
            try {
                MessageDigest sh = MessageDigest.getInstance(encryptionType);
                sh.reset();
                sh.update(str.getBytes());

                byte byteData[] = sh.digest();

                result = bytesToHex(byteData);
            } catch (NoSuchAlgorithmException e) {
                L.e(e);
                throw new RuntimeException(e);
            }
        }
        return result;
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuffer sb = new StringBuffer();

        for (byte b : bytes) {
            // Adding 0x100 forces three hex digits, and substring(1) drops the leading 1, which
            // keeps a zero pad: byte 0x0a gives 266, then "10a", then "0a"; byte -1 gives 511,
            // then "1ff", then "ff".
            sb.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
        }

        return sb.toString();
    }
}
