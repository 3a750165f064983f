/*
 * Holds one static CompositionLocalKey, created at class load with a jtc default.
 */
package unnamed;

public abstract class DefaultLazyHolder {
    public static final CompositionLocalKey defaultStore = new CompositionLocalKey(new jtc(22));
}
