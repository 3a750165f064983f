package unnamed;

/**
 * Declares no members. It only gives implementers of ReadOnlyCollection a separate type.
 */
public interface MarkerInterface extends ReadOnlyCollection {}
