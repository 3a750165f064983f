/*
 * Single-method source of a ReleaseGuard, which callers get through obtain.
 */
package unnamed;

public interface ConfigProvider4 {
    public ReleaseGuard obtain();
}
