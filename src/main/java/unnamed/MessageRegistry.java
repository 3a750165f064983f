/*
 * Holds VERSION 0, and its static initializer passes MessageRegistry.class and lp0.class, each
 * paired with rl0.a, to g on a new uba.
 */
package unnamed;

public abstract class MessageRegistry {
    public static final int VERSION;

    static {
        VERSION = 0;
        uba companion = new uba();
        Class<MessageRegistry> protoClass = MessageRegistry.class;
        rl0 appStartData = rl0.a;
        companion.g(protoClass, appStartData);
        Class<lp0> packageClass = lp0.class;
        companion.g(packageClass, appStartData);
    }
}
