/*
 * Singleton exposing defaultColor, fixed to the shared ScopeHolder3.EMPTY instance.
 */
package unnamed;

public final class Defaults3 {

    public static final Defaults3 INSTANCE = new Defaults3();

    public static final ScopeHolder3 defaultColor = ScopeHolder3.EMPTY;
}
