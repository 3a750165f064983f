/*
 * Singleton Lifecycle2 subclass with no members of its own, shared through INSTANCE.
 */
package unnamed;

public final class Placeholder extends Lifecycle2 {

    public static final Placeholder INSTANCE = new Placeholder();

}
