/*
 * Holds a single YouTubePlayerController reference, fixed at construction.
 */
package unnamed;

public final class PoolLoadingHolder {
    public final YouTubePlayerController state;

    public PoolLoadingHolder(YouTubePlayerController stateHolder) {
        this.state = stateHolder;
    }
}
