/*
 * Codec subclass carrying one immutable int index fixed at construction.
 */
package unnamed;

public final class IndexedHolder extends Codec {
	public final int index;

	public IndexedHolder(int index) {
		this.index = index;
	}
}
