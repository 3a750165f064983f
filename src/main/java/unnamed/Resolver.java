/*
 * Declares a match test for any object and a no-argument resolve step.
 */
package unnamed;

public interface Resolver {
    boolean matches(Object obj);

    Object resolve();
}
