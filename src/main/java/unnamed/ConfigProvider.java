/*
 * Extends BaseProvider with one getter that returns the configuration as a UseCase.
 */
package unnamed;

public interface ConfigProvider extends BaseProvider {
    UseCase getConfig();
}
