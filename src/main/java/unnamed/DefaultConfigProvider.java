/*
 * Applies a fixed configuration; the provider must also be a ConfigTarget.
 */
package unnamed;

public interface DefaultConfigProvider {
    static void applyDefaultConfig(DefaultConfigProvider defaultConfigProvider) {
        ((ConfigTarget) defaultConfigProvider).configure(8, false, true);
    }
}
