/*
 * Marks text with a URL as a value object. Equality and hash use only url, which must be non-null
 * because equals and hashCode call methods on it, and toString prints UrlAnnotation(url=...).
 */
package unnamed;

public final class UrlAnnotation2 implements TextAnnotation {
    public final String url;

    public UrlAnnotation2(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UrlAnnotation2)) {
            return false;
        }
        return this.url.equals(((UrlAnnotation2) other).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return MiscUtils.appendClosing(new StringBuilder("UrlAnnotation(url="), this.url, ')');
    }
}
