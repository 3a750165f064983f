/*
 * Serializable model holding an optional title and content, both left null when absent, with value
 * equality over the two strings.
 */
package unnamed;

@WithSerializer
public final class Tooltip2 {
    public static final TooltipCompanion Companion = new TooltipCompanion();
    public final String content;
    public final String title;

    // Fields whose bit is missing from the mask stay null.
    public Tooltip2(int seen, String str, String str2) {
        // Bit 1 selects title from the second argument and bit 2 selects content from the third;
        // for example seen = 2 keeps only the content and leaves title null.
        if ((seen & 1) == 0) {
            this.title = null;
        } else {
            this.title = str;
        }
        if ((seen & 2) == 0) {
            this.content = null;
        } else {
            this.content = str2;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Tooltip2)) {
            return false;
        }
        Tooltip2 tooltip2 = (Tooltip2) object;
        if (!UiComposablesKt.areEqual(this.title, tooltip2.title) || !UiComposablesKt.areEqual(this.content, tooltip2.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0, giving title hash times 31 plus content hash, so a tooltip with
        // both fields null hashes to 0.
        String str = this.title;
        int hashCode;
        int i2 = 0;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        int n = hashCode * 31;
        String str2 = this.content;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return n + i2;
    }

    @Override
    public final String toString() {
        // Prints with the label Tooltip, not the class name.
        return StringBuilderUtils.concat("Tooltip(title=", this.title, ", content=", this.content, ")");
    }
}
