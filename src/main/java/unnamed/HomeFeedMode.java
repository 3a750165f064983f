/*
 * Declares three home feed modes with no extra data; their ordinals follow declaration order.
 */
package unnamed;

public enum HomeFeedMode {
    Default,
    Disabled,
    DefaultFeed;

    private HomeFeedMode() {}
}
