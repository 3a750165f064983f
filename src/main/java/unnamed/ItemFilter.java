package unnamed;

/**
 * Single predicate deciding whether a given Item is accepted.
 */
public interface ItemFilter {

    boolean accept(Item item);
}
