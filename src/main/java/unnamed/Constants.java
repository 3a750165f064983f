/*
 * Holds one integer constant, DEFAULT, which the static initializer sets to zero.
 */
package unnamed;

public abstract class Constants {
    public static final int DEFAULT;
    
    static {
        DEFAULT = 0;
        Constants.class.getClassLoader();
    }
}
