/*
 * Modifier node that accepts a FocusTarget as its listener.
 */
package unnamed;

public interface TargetListener extends ModifierNode {
    public abstract void setListener(FocusTarget focusTarget);
}
