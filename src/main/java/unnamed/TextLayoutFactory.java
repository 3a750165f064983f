/*
 * Single-method factory that turns an int, a Table and an int array into a LayoutResult.
 */
package unnamed;

public interface TextLayoutFactory {
    LayoutResult createLayout(int i, Table table, int[] iArr);
}
