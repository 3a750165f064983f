/*
 * Single-method supplier through which callers obtain an ExtensionHost.
 */
package unnamed;

public interface ExtensionHostProvider {

    ExtensionHost provide();
}
