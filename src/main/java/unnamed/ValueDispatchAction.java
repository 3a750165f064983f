/*
 * Zero-argument action that reads the current value from source and, if it is non-null, hands it
 * to target. Kind 0 passes a TabItem to onTabItem, and any other kind passes a BreakingNewsUiModel
 * to onBreakingNews; aih.a is returned either way.
 */
package unnamed;

public final class ValueDispatchAction implements p97 {
    public final int kind;
    public final FeedItemHandler target;
    public final jbg source;

    /**
     * Argument order picks the kind: (source, target) gives 0, and (target, source) gives 1.
     */
    public ValueDispatchAction(jbg source, FeedItemHandler target) {
        this.kind = 0;
        this.source = source;
        this.target = target;
    }

    public ValueDispatchAction(FeedItemHandler target, jbg source) {
        this.kind = 1;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            {
    TabItem navSettings = (TabItem) this.source.getValue();
    if (navSettings != null) {
        this.target.onTabItem(navSettings);
    }
    return aih.a;
}
            default:
            {
    BreakingNewsUiModel newsModel = (BreakingNewsUiModel) this.source.getValue();
    if (newsModel != null) {
        this.target.onBreakingNews(newsModel);
    }
    return aih.a;
}
        }
    }
}
