/*
 * Base type for a callback that receives a single int index.
 */
package unnamed;

public abstract class IndexListener {
    public abstract void onIndex(int index);
}
