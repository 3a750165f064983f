/*
 * Interface for playback control (playing state, mute, stop) plus setting, adding and removing
 * ItemListMessage callbacks.
 */
package unnamed;

public interface PlayerCallbacks {
    void setMuted(boolean muted);

    void addCallback(ItemListMessage callback);

    void setCallback(ItemListMessage callback);

    void setPlaying(boolean playing);

    void stop();

    void removeCallback(ItemListMessage callback);
}
