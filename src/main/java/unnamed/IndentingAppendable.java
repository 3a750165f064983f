/*
 * Appendable wrapper that writes two spaces to the wrapped output before the first text of each
 * line. It uses atLineStart to remember whether the last written character was a newline.
 */
package unnamed;

import java.io.IOException;

public final class IndentingAppendable implements Appendable {
    public final Appendable out;
    /**
     * Starts true so the very first write is indented.
     */
    public boolean atLineStart = true;

    public IndentingAppendable(Appendable out) {
        this.out = out;
    }

    @Override
    public Appendable append(CharSequence cs, int start, int end) throws IOException {
        // A null sequence is written as empty text.
        if (cs == null) {
            cs = "";
        }
        if (this.atLineStart) {
            this.atLineStart = false;
            this.out.append("  ");
        }
        // The flag is decided from the end of the written range, so text ending in a newline makes
        // the next append indent. For example, writing "a" plus a newline and then "b" yields two
        // spaces, "a", a newline, two spaces and "b".
        this.atLineStart = cs.length() > 0 && cs.charAt(end - 1) == '\n';
        this.out.append(cs, start, end);
        return this;
    }

    @Override
    public Appendable append(CharSequence cs) throws IOException {
        if (cs == null) {
            cs = "";
        }
        append(cs, 0, cs.length());
        return this;
    }

    @Override
    public Appendable append(char ch) throws IOException {
        if (this.atLineStart) {
            this.atLineStart = false;
            this.out.append("  ");
        }
        this.atLineStart = ch == '\n';
        this.out.append(ch);
        return this;
    }
}
