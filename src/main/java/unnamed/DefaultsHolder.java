/*
 * Exposes WebViewHelper.EIGHTH_INSTANCE as the shared DEFAULT constant for implementers.
 */
package unnamed;

public interface DefaultsHolder {
    public static final WebViewHelper DEFAULT = WebViewHelper.EIGHTH_INSTANCE;
}
