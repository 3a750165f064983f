/*
 * Joins hia and BinaryInvoker and exposes a dl5 configuration.
 */
package unnamed;

public interface DataSourceHolder extends hia, BinaryInvoker {
    dl5 getConfig();
}
