/*
 * Extends SymbolCopy with one accessor returning the implementer's visibility modifier.
 */
package unnamed;

public interface VisibilityOwner extends SymbolCopy {
    VisibilityModifier getVisibility();
}
