/*
 * Holds one EmptyImpl as its source, exposed as an ActionProvider.
 */
package unnamed;

public final class ActionHolder implements ActionProvider {
    public final EmptyImpl source;

    public ActionHolder(EmptyImpl emptyImpl) {
        this.source = emptyImpl;
    }
}
