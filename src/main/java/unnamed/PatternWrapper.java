/*
 * Serializable holder for one compiled regular expression; it prints as the pattern's source text,
 * and its base class is built with 0.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class PatternWrapper extends ComposeHelpers implements Serializable {
    public final Pattern pattern;

    public PatternWrapper(Pattern pattern) {
        super(0);
        // rejects a null pattern
        pattern.getClass();
        this.pattern = pattern;
    }

    public final String toString() {
        return this.pattern.toString();
    }
}
