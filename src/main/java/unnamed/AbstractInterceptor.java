/*
 * Abstract base type that implements CameraXConfigProvider without adding any members.
 */
package unnamed;

public abstract class AbstractInterceptor implements CameraXConfigProvider {
}
