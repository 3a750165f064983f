/*
 * Single-method contract; each implementation decides what its reset() restores.
 */
package unnamed;

public interface Resettable {
	void reset();
}
