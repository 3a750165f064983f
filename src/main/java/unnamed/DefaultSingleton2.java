/*
 * Holds the one shared instance of this member-less Spacer subclass.
 */
package unnamed;

public final class DefaultSingleton2 extends Spacer {

    public static final DefaultSingleton2 INSTANCE = new DefaultSingleton2();
}
