/*
 * Modifier node that exposes a single value through getValue.
 */
package unnamed;

public interface ValueSource extends ModifierNode {
    Object getValue();
}
