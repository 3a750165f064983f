/*
 * Base for span builders. Subclasses implement createSpan for a start and end range of text, while
 * the style id and name are fixed at construction.
 */
package unnamed;

public abstract class StyleSpanFactory {
    public final Integer styleId;
    public final String name;

    public StyleSpanFactory(Integer n, String string) {
        this.styleId = n;
        this.name = string;
    }

    public Integer getStyleId() {
        return this.styleId;
    }

    public abstract StyleSpan createSpan(Object value, CharSequence text, int start, int end);
}
