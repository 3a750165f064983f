package net.daum.mf.common.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a whole stream into a string.
 */
public final class InputStreamUtils {

    private InputStreamUtils() {
    }

    /**
     * sizeHint is the expected length in bytes, or a negative number when it is not known.
     * Gives null when there is no stream or it cannot be read.
     */
    public static String toString(InputStream in, String encoding, int sizeHint) {
        if (in == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream(sizeHint > 0 ? sizeHint : 4096);
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return encoding != null ? out.toString(encoding) : out.toString();
        } catch (IOException e) {
            return null;
        }
    }
}
