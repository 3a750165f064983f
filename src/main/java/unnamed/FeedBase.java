/*
 * Abstract subtype of SuspendableStep that adds no members.
 */
package unnamed;

public abstract class FeedBase extends SuspendableStep {}
