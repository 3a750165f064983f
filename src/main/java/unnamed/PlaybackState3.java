/*
 * Contract for reading and seeking a player's progress and for checking it against a PlayerRef.
 */
package unnamed;

public interface PlaybackState3 {
    long getDuration();

    long getPosition();

    boolean isPlaying();

    void seekTo(long position);

    boolean matches(PlayerRef player);
}
