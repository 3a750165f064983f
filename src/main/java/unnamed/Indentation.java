/*
 * Holds a newline string, an indent string and a strict flag, checked on construction. The newline
 * may contain only CR and LF, the indent only spaces and tabs. Empty strings pass both checks.
 */
package unnamed;

public final class Indentation {

    public final String indent;

    public final boolean strict;

    public final String newline;

    public static final Indentation DEFAULT = new Indentation("", "", false);

    public Indentation(String newline, String indent, boolean strict) {
        if (!newline.matches("[\r\n]*")) {
            Logger3.log("Only combinations of \\n and \\r are allowed in newline.");
            // After logging, throw null raises a NullPointerException.
            throw null;
        }
        if (!indent.matches("[ \t]*")) {
            Logger3.log("Only combinations of spaces and tabs are allowed in indent.");
            throw null;
        }
        this.newline = newline;
        this.indent = indent;
        this.strict = strict;
    }

    static {
        new Indentation("\n", "  ", true);
    }
}
