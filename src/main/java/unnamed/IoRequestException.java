/*
 * Carries a code, the causing IOException and a message as a NetworkIoException.
 */
package unnamed;

import java.io.IOException;

public final class IoRequestException extends NetworkIoException {
    public IoRequestException(int code, IOException cause, String str) {
        super(code, cause, str);
    }
}
