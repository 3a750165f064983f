/*
 * Configuration interface that also supplies a HomeFeedSlotKeyModel through getModel.
 */
package unnamed;

public interface ModelProvider extends ConfigBase {

    HomeFeedSlotKeyModel getModel();
}
