/*
 * Holds the single shared instance of this Spacer subclass, created once in the static
 * initializer.
 */
package unnamed;

public final class Singleton2 extends Spacer {
    public static final Singleton2 INSTANCE;

    static {
        Singleton2 singleton = new Singleton2();
        INSTANCE = singleton;
    }

}
