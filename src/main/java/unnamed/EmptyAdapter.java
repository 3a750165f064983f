/*
 * Declares a final, memberless implementation of Defaults4.
 */
package unnamed;

public final class EmptyAdapter implements Defaults4 {}
