/*
 * Result state holding a single Uri; equality, hashing and the text form all derive from that Uri
 * alone.
 */
package unnamed;

import android.net.Uri;

public final class CompletedUri extends ResultState {
    
    public final Uri uri;

    public CompletedUri(Uri uri) {
        super();

        // getClass on a null uri throws NullPointerException, so an instance never holds null.
        uri.getClass();
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CompletedUri)) {
            return false;
        } else {
            CompletedUri completed = (CompletedUri) other;

            if (!UiComposablesKt.areEqual(this.uri, completed.uri)) {
                return false;
            } else {
                return true;
            }
        }
        
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Completed(uri=...), not under the class name.
        return "Completed(uri=" + this.uri + ")";
    }
}
