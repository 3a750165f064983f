/*
 * Immutable value holder that groups background, text, line and icon color schemes, with equality,
 * hashing and printing built from all four.
 */
package unnamed;

public final class DaumColorScheme {
    public final BackgroundColorScheme background;
    public final TextColorScheme text;
    public final LineColorScheme line;
    public final IconColorScheme icon;

    public DaumColorScheme(BackgroundColorScheme backgroundColorScheme, TextColorScheme text, LineColorScheme line, IconColorScheme iconColorScheme) {
        this.background = backgroundColorScheme;
        this.text = text;
        this.line = line;
        this.icon = iconColorScheme;
    }

    /**
     * Two instances are equal only when all four parts are equal; every part must be non-null, or
     * this throws NullPointerException.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DaumColorScheme) && this.background.equals(((DaumColorScheme) obj).background) && this.text.equals(((DaumColorScheme) obj).text) && this.line.equals(((DaumColorScheme) obj).line) && this.icon.equals(((DaumColorScheme) obj).icon);
        }
        return true;
    }

    /**
     * Standard 31-multiplier combination in the order background, text, line, icon: with part
     * hashes 1, 2, 3 and 4 it gives ((1*31+2)*31+3)*31+4 = 31810.
     */
    @Override
    public final int hashCode() {
        return this.icon.hashCode() + ((this.line.hashCode() + ((this.text.hashCode() + (this.background.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DaumColorScheme(background=" + this.background + ", text=" + this.text + ", line=" + this.line + ", icon=" + this.icon + ')';
    }
}
