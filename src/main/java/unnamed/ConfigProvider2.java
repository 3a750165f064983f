/*
 * Extends ConfigBase with a getter for the home feed slot key model.
 */
package unnamed;

public interface ConfigProvider2 extends ConfigBase {
    HomeFeedSlotKeyModel getConfig();
}
