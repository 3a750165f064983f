/*
 * A listener host that also supplies a `Config` through `getConfig`.
 */
package unnamed;

public interface ConfigProvider3 extends ListenerHost {

    Config getConfig();
}
