package unnamed;

/**
 * Interface that adds no members to Function0Holder and only gives it a separate type.
 */
public interface MarkerContract extends Function0Holder {
}
