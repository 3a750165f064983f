/*
 * Declares a single callback that receives composable content, a composer and an int named
 * changed.
 */
package unnamed;

public interface ContentRenderer {

    void render(ComposableLambda2 content, j84 composer, int changed);
}
