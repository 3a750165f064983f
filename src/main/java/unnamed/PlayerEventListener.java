/*
 * Callback contract receiving a raw event, or player, source and metadata.
 */
package unnamed;

public interface PlayerEventListener {
    void onEvent(ByteBuffer2 event);

    void onEventDetails(PlaybackPlayer player, DataSource3 dataSource, Metadata2 metadata);
}
