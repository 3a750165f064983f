/*
 * Stores the arguments for one of two UI calls and replays them when invoked with a composer and
 * an Integer. Each constructor fixes kind, 0 for ClickableContainer with a content lambda and 1
 * for TopicSearchUi.showUserRow with a user model, and keeps that object in owner.
 */
package unnamed;

public final class DelegatingInvoker implements BinaryInvoker {
    public final int kind;
    public final String key;
    public final Object owner;
    public final String label;
    public final Modifier2 config;
    public final boolean enabled;
    public final s97 handler;
    public final int mode;

    public DelegatingInvoker(String key, String label, boolean enabled, s97 handler, Modifier2 config, ComposableLambda2 content, int mode) {
        this.kind = 0;
        this.key = key;
        this.label = label;
        this.enabled = enabled;
        this.handler = handler;
        this.config = config;
        this.owner = content;
        this.mode = mode;
    }

    public DelegatingInvoker(String key, UserUiModel user, String label, Modifier2 config, boolean enabled, s97 handler, int mode) {
        this.kind = 1;
        this.key = key;
        this.owner = user;
        this.label = label;
        this.config = config;
        this.enabled = enabled;
        this.handler = handler;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only checked: getClass on a null Integer throws
        // NullPointerException, and its value is otherwise ignored.
        j84 composer = (j84) obj;
        ((Integer) obj2).getClass();
        KotlinUnit iNSTANCE = KotlinUnit.INSTANCE;
        // Both calls get the stored mode with its lowest bit set, passed through
        // ChangedFlagsUtil.adjustFlags.
        int j = ChangedFlagsUtil.adjustFlags(this.mode | 1);
        switch (this.kind) {
            case 0:
                SlotComponentsKt.ClickableContainer(this.key, this.label, this.enabled, this.handler, this.config, (ComposableLambda2) this.owner, composer, j);
                break;
            // Any kind other than 0 lands here, so owner must then be a UserUiModel or the cast
            // fails.
            default:
                TopicSearchUi.showUserRow(this.key, (UserUiModel) this.owner, this.label, this.config, this.enabled, this.handler, composer, j);
                break;
        }
        return iNSTANCE;
    }
}
