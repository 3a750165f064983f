/*
 * Holds one SharedComponent, created at class initialization and shared through a static field.
 */
package unnamed;

public abstract class SharedComponentHolder {

    public static final SharedComponent instance = new SharedComponent();
}
