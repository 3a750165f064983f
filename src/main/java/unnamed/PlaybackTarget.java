/*
 * Immutable value holding a remote call, an integer named brightness and a target handle, all set
 * once in the constructor.
 */
package unnamed;

public final class PlaybackTarget {
    public final RemoteApiCall metadata;
    public final int brightness;
    public final TargetHandle target;

    public PlaybackTarget(RemoteApiCall metadata, int brightness, TargetHandle target) {
        this.metadata = metadata;
        this.brightness = brightness;
        this.target = target;
    }
}
