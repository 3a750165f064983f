/*
 * Interface that adds nothing to CameraSource except a distinct type.
 */
package unnamed;

public interface TrackSource extends CameraSource {
}
