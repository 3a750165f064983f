/*
 * Holds one state wrapper created with StateDefaults.INITIAL at construction.
 */
package unnamed;

public final class StateHolder6 {
    public final ReflectedFieldAccess state = new ReflectedFieldAccess(StateDefaults.INITIAL);
}
