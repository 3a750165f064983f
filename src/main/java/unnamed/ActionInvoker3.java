/*
 * Calls HomeFeedWidgetList again with the nine values captured at construction, the composer
 * argument cast to j84, and a changed-flags value derived from flags. It is the composable's
 * re-invocation callback: invoke takes a composer and an Integer, and always returns
 * KotlinUnit.INSTANCE.
 */
package unnamed;

public final class ActionInvoker3 implements BinaryInvoker {
    public final Modifier2 scope;
    public final HomeFeedWidgetListSlot source;
    public final FeedItemHandler target;
    public final boolean enabled;
    public final fa7 handler;
    public final HomeFragment options;
    public final boolean strict;
    public final int flags;
    public final int count;

    public ActionInvoker3(Modifier2 modifier, HomeFeedWidgetListSlot source, FeedItemHandler target, boolean enabled, fa7 handler, HomeFragment options, boolean strict, int flags, int count) {
        this.scope = modifier;
        this.source = source;
        this.target = target;
        this.enabled = enabled;
        this.handler = handler;
        this.options = options;
        this.strict = strict;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object l) {
        j84 it = (j84)composer;
        ((Integer)l).getClass();
        // The lowest bit is always forced on before the update. For example, flags 6 becomes 7 and
        // flags 7 stays 7.
        int $force = flags | 0x1;
        int changed = ChangedFlagsUtil.updateChangedFlags($force);
        HomeFeedWidgetListKt.HomeFeedWidgetList(scope, source, target, enabled, handler, options, strict, it, changed, count);
        return KotlinUnit.INSTANCE;
    }

}
