/*
 * Wraps one InputStream as a result value whose equality, hash and text all come from that stream.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamResult {
    public final InputStream body;

    public InputStreamResult(InputStream inputStream) {
        this.body = inputStream;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Delegates to body.equals, so body must be non-null.
            return (obj instanceof InputStreamResult) && this.body.equals(((InputStreamResult) obj).body);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null body throws here as well.
        return this.body.hashCode();
    }

    @Override
    public final String toString() {
        return "InputStreamResult(body=" + this.body + ")";
    }
}
