/*
 * Abstract type that adds nothing to LocationPermissionScreen beyond a no-argument constructor.
 */
package unnamed;

public abstract class BaseViewState extends LocationPermissionScreen {
    public BaseViewState() {
    }
}
