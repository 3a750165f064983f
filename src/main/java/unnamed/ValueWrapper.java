/*
 * An element entry that also holds an arbitrary value alongside its element.
 */
package unnamed;

public final class ValueWrapper extends ElementEntry {
    public final Object value;

    public ValueWrapper(Element element, Object obj) {
        super(element);
        this.value = obj;
    }
}
