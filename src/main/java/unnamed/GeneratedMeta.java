/*
 * Wraps a single lastGeneratedAt string; equality and hashing use only that string, and toString
 * renders it as Meta(lastGeneratedAt=...).
 */
package unnamed;

public final class GeneratedMeta {
    public final String lastGeneratedAt;

    public GeneratedMeta(String str) {
        this.lastGeneratedAt = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GeneratedMeta) {
                GeneratedMeta generatedMeta = (GeneratedMeta) obj;
                // With a null string, equals against a different object and hashCode both throw
                // NullPointerException.
                if (this.lastGeneratedAt.equals(generatedMeta.lastGeneratedAt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.lastGeneratedAt.hashCode();
    }

    @Override
    public final String toString() {
        return FragmentEffectUtils.concatThree("Meta(lastGeneratedAt=", this.lastGeneratedAt, ")");
    }
}
