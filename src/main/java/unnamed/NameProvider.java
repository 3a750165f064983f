/*
 * Lets implementers supply a String label through getLabel.
 */
package unnamed;

public interface NameProvider {
    String getLabel();
}
