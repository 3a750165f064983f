/*
 * A link annotation that carries a URL and an optional style and never supplies an interaction
 * handler.
 */
package unnamed;

public final class UrlAnnotation extends LinkAnnotation {
    public final SpanStyleSet style;
    public final String url;

    public UrlAnnotation(String url, SpanStyleSet style) {
        this.url = url;
        this.style = style;
    }

    @Override
    public final ActionHolder2 getInteraction() {
        return null;
    }

    @Override
    public final SpanStyleSet getStyle() {
        return this.style;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlAnnotation)) {
            return false;
        }
        UrlAnnotation urlAnnotation = (UrlAnnotation) obj;
        // Style comparison is null-safe, so two annotations with the same URL and null styles are
        // equal.
        return this.url.equals(urlAnnotation.url) && UiComposablesKt.areEqual(this.style, urlAnnotation.style);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.url.hashCode() * 31;
        SpanStyleSet spanStyleSet = this.style;
        // A null style contributes 0. For a url hash h and a null style the result is h*961.
        return ((iHashCode + (spanStyleSet != null ? spanStyleSet.hashCode() : 0)) * 31) + 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LinkAnnotation.Url(url=");
        // Only the URL is printed; the style is left out.
        return MiscUtils.appendWithChar(sb, this.url, ')');
    }
}
