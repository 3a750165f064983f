/*
 * Page source that also reports a count and a total, and adjusts by a delta.
 */
package unnamed;

public interface SizedStream extends PageSource {
    public int getCount();

    public long getTotal();

    public long adjust(long delta);
}
