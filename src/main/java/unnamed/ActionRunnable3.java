/*
 * Wraps a settings model and a feed item handler as a zero-argument callback, and the mode fixed
 * at construction picks the handler call. Mode 0 selects the model's key. Every other mode updates
 * the key with the model's value. Both paths return the Unit instance.
 */
package unnamed;

public final class ActionRunnable3 implements Function0 {
    public final int mode;
    public final FeedItemHandler receiver;
    public final ComposeSettingsModel payload;

    public ActionRunnable3(FeedItemHandler receiver, ComposeSettingsModel payload, int mode) {
        this.mode = mode;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                FeedItemHandler eventHandler = this.receiver;
                ComposeSettingsModel model = this.payload;
                eventHandler.select(model.key);
                return KotlinUnit.INSTANCE;
            default:
                FeedItemHandler eventHandler2 = this.receiver;
                ComposeSettingsModel model2 = this.payload;
                eventHandler2.update(model2.key, model2.value);
                return KotlinUnit.INSTANCE;
        }
    }
}
