/*
 * Checked exception carrying a message plus the SurfaceHandle it concerns, exposed as info.
 */
package unnamed;

public final class ErrorInfoException extends Exception {
    public final SurfaceHandle info;

    public ErrorInfoException(String message, SurfaceHandle surfaceHandle) {
        super(message);
        this.info = surfaceHandle;
    }
}
