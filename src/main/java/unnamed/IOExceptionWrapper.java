/*
 * Final CodedIOException subtype that passes its message, cause, code and type straight through.
 */
package unnamed;

import java.io.IOException;

public final class IOExceptionWrapper extends CodedIOException {
    public IOExceptionWrapper(String s, IOException cause, int code, int type) {
        super(s, cause, code, type);
    }
}
