/*
 * Extends CameraSessionCallbacks with a getter for a CaptureState scope.
 */
package unnamed;

public interface ScopedProvider2 extends CameraSessionCallbacks {

    CaptureState getScope();
}
