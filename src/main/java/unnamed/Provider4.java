/*
 * Extends ConfigBase with one accessor returning a HomeFeedSlotKeyModel.
 */
package unnamed;

public interface Provider4 extends ConfigBase {
    HomeFeedSlotKeyModel getSource();
}
