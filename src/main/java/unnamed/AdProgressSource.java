/*
 * Supplies the current ad progress through one getter and nothing else.
 */
package unnamed;

public interface AdProgressSource {
   AdProgress getAdProgress();
}
