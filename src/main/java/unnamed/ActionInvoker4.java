/*
 * Turns a two-argument call into one of two NewsComposeUtils calls on the breaking-news model. The
 * kind fixed at construction picks the call: 0 calls BreakingNewsSection, and 1 or any other value
 * calls BreakingNewsRollingTitle. The first argument is cast to j84 and passed through. The second
 * argument must be an Integer, but its value is never read.
 */
package unnamed;

public final class ActionInvoker4 implements BinaryInvoker {
    /**
     * Chooses the branch in invoke. Only 0 differs; every other value takes the rolling-title
     * path.
     */
    public final int kind;
    /**
     * Sent on with its lowest bit forced on, as changed | 1, before it goes through
     * ChangedFlagsUtil.updateChangedFlags.
     */
    public final int changed;
    public final BreakingNewsModel model;
    public final BreakingNewsActions actions;
    public final FeedItemHandler feedItemHandler;
    public final Modifier2 modifier;

    public ActionInvoker4(BreakingNewsModel model, BreakingNewsActions actions, FeedItemHandler feedItemHandler, Modifier2 modifier, int changed, int kind) {
        this.kind = kind;
        this.model = model;
        this.actions = actions;
        this.feedItemHandler = feedItemHandler;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                j84 composer = (j84) obj;
                ((Integer) obj2).getClass();
                NewsComposeUtils.BreakingNewsSection(this.model, this.actions, this.feedItemHandler, this.modifier, composer, ChangedFlagsUtil.updateChangedFlags(this.changed | 1));
                return aih.a;
            case 1:
                j84 composer2 = (j84) obj;
                ((Integer) obj2).getClass();
                NewsComposeUtils.BreakingNewsRollingTitle(this.model, this.actions, this.feedItemHandler, this.modifier, composer2, ChangedFlagsUtil.updateChangedFlags(this.changed | 1));
                return aih.a;
            // Any kind other than 0 or 1 behaves exactly like case 1.
            default:
                j84 composer3 = (j84) obj;
                ((Integer) obj2).getClass();
                NewsComposeUtils.BreakingNewsRollingTitle(this.model, this.actions, this.feedItemHandler, this.modifier, composer3, ChangedFlagsUtil.updateChangedFlags(this.changed | 1));
                return aih.a;
        }
    }
}
