/*
 * Abstract MemoryAccessor whose constructor always passes 0 to the superclass.
 */
package unnamed;

public abstract class BaseSlotAdapter extends MemoryAccessor {

    protected BaseSlotAdapter() {
        super(0);
    }
}
