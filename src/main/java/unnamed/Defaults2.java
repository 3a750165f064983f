/*
 * Exposes the ViewConstructorRef singleton as the shared DEFAULT constant.
 */
package unnamed;

public abstract class Defaults2 {
    public static final ViewConstructorRef DEFAULT = ViewConstructorRef.INSTANCE;
}
