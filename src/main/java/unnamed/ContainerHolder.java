/*
 * Lets an implementer expose its ContentSource through getContainer.
 */
package unnamed;

public interface ContainerHolder {
    ContentSource getContainer();
}
