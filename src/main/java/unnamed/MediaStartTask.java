/*
 * Runnable that holds the arguments for starting playback of one item. run prepares the item on
 * the controller. It then seeks to startPosition unless the SEEK_ON_START flag is enabled. Next it
 * starts playback with endPosition and autoPlay, and finally passes fallbackItem to preloadNext.
 */
package unnamed;

public final class MediaStartTask implements Runnable {
    public final MediaItem item;
    public final boolean autoPlay;
    public final MediaItem fallbackItem;
    public final long startPosition;
    public final MediaPlayerController player;
    public final long endPosition;

    public MediaStartTask(
                    MediaPlayerController player,
                    MediaItem item,
                    long startPosition,
                    long endPosition,
                    boolean autoPlay,
                    MediaItem fallbackItem) {
        this.item = item;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.autoPlay = autoPlay;
        this.fallbackItem = fallbackItem;
        this.player = player;
    }

    @Override
    public final void run() {
        MediaPlayerController player = this.player;
        final MediaItem item = this.item;
        player.prepareItem(item);

        // The check comes after prepareItem, so it gates only the seek, playback and preload
        // steps.
        ThreadUtils.ensureMainThread();
        // When the flag is on, the explicit seek is skipped, and startPosition is then not used
        // anywhere in run.
        if (!((AppConfig) player.config).settings.isEnabled(null, FeatureFlags.SEEK_ON_START)) {
            player.seekTo(startPosition, false);
        }
        MediaPlayerController.startPlayback(player, item, endPosition, true, autoPlay);
        MediaPlayerController.preloadNext(player, fallbackItem);
    }
}
