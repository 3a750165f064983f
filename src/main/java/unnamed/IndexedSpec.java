/*
 * A BaseSpec carrying one int index fixed at construction.
 */
package unnamed;

public final class IndexedSpec extends BaseSpec {
    public final int index;

    public IndexedSpec(int index) {
        super();
        this.index = index;
    }
}
