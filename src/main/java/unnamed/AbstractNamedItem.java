/*
 * Abstract Provider4 base whose constructor keeps only the given name.
 */
package unnamed;

public abstract class AbstractNamedItem implements Provider4 {
    public final String name;

    public AbstractNamedItem(HomeFeedSlotKeyModel model, String name) {
        this.name = name;
    }
}
