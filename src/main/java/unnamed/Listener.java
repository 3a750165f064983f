/*
 * Callback with a single notifyChanged method that takes no arguments.
 */
package unnamed;

public interface Listener {


    public void notifyChanged();


}
