/*
 * Contract for an object that can hand out a CameraConfig through a single getter.
 */
package unnamed;

public interface CameraXConfigProvider {
    CameraConfig getCameraXConfig();
}
