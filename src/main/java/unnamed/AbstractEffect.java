/*
 * Abstract RendererProvider base with only a no-argument constructor and no state.
 */
package unnamed;

public abstract class AbstractEffect implements RendererProvider {
    public AbstractEffect() {
        super();
    }
}
