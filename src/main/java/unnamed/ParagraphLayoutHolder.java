/*
 * Pairs item parameters with a layout binding built once from their content and the given
 * resolver.
 */
package unnamed;

public final class ParagraphLayoutHolder {

    public final DaumLoginWebviewBinding layout;
    public final ItemEntity params;

    public ParagraphLayoutHolder(TextResolver resolver, ItemEntity params) {
        this.params = params;
        this.layout = new DaumLoginWebviewBinding(params.content, resolver);
    }
}
