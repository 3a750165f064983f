/*
 * Clickable link annotation value holding a string tag, an optional span style set and an optional
 * interaction listener. It hands the listener and the styles to its base type through a() and b().
 */
package unnamed;

public final class LinkAnnotationClickable extends q5b {
    public final String tag;
    public final SpanStyleSet styles;
    public final ActionHolder2 linkInteractionListener;

    public LinkAnnotationClickable(final String tag, final SpanStyleSet styles, final ActionHolder2 listener) {
        this.tag = tag;
        this.styles = styles;
        this.linkInteractionListener = listener;
    }

    @Override
    public final ActionHolder2 a() {
        return this.linkInteractionListener;
    }

    @Override
    public final SpanStyleSet b() {
        return this.styles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LinkAnnotationClickable) {
                LinkAnnotationClickable that = (LinkAnnotationClickable) obj;
                // The tag is compared with String.equals, so it must be non-null; the styles and
                // the listener go through areEqual.
                if (this.tag.equals(that.tag) && UiComposablesKt.areEqual(this.styles, that.styles) && UiComposablesKt.areEqual(this.linkInteractionListener, that.linkInteractionListener)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The tag has no null guard here. A null styles or listener adds 0, giving (tag * 31 +
        // styles) * 31 + listener.
        int h = this.tag.hashCode() * 31;
        SpanStyleSet s = this.styles;
        int h2 = (h + (s != null ? s.hashCode() : 0)) * 31;
        ActionHolder2 l = this.linkInteractionListener;
        return h2 + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Only the tag appears in the text, after the LinkAnnotation.Clickable( prefix; the styles
        // and the listener are left out.
        StringBuilder sb = new StringBuilder("LinkAnnotation.Clickable(tag=");
        return MiscUtils.appendWithChar(sb, this.tag, ')');
    }
}
