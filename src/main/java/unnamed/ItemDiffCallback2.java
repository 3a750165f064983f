package unnamed;

/**
 * Diff callback contract: subclasses decide item identity and content equality, and the change
 * payload defaults to null.
 */
public abstract class ItemDiffCallback2 {
    public abstract boolean areContentsTheSame(Object obj, Object obj2);

    public abstract boolean areItemsTheSame(Object obj, Object obj2);

    public Object getChangePayload(Object obj, Object obj2) {
        return null;
    }
}
