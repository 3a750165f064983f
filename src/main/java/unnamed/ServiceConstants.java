/*
 * Exposes the ServiceFunction singleton, cast to Function3, as the shared SERVICE constant.
 */
package unnamed;

public abstract class ServiceConstants {

    public static final Function3 SERVICE = (Function3) ServiceFunction.INSTANCE;
}
