/*
 * Holds one shared instance in INSTANCE and declares nothing else.
 */
package unnamed;

public final class Singleton {
	public static final Singleton INSTANCE = new Singleton();
}
