/*
 * Restart lambda that calls SettingsScreenRenderer.render again with the twelve arguments captured
 * at construction.
 */
package unnamed;

public final class ResultScreenLambda implements BinaryInvoker {
    public final Modifier2 modifier;
    public final ScreenState state;
    public final Function0 tab;
    public final Function0 header;
    public final Function1 footer;
    public final Function0 onBack;
    public final Function1 content;
    public final Function1 onSearch;
    public final Function1 onFilter;
    public final Function0 onRetry;
    public final Function1 onItemClick;
    public final String onScroll;
    public final int tag;

    public ResultScreenLambda(Modifier2 modifier, ScreenState state, Function0 tab, Function0 header, Function1 footer, Function0 onBack, Function1 content, Function1 onSearch, Function1 onFilter, Function0 onRetry, Function1 onItemClick, String onScroll, int i, int tag) {
        // tag is kept for the second changed-flags word. The other stored fields are passed to
        // render in their declaration order.
        this.modifier = modifier;
        this.state = state;
        this.tab = tab;
        this.header = header;
        this.footer = footer;
        this.onBack = onBack;
        this.content = content;
        this.onSearch = onSearch;
        this.onFilter = onFilter;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.onScroll = onScroll;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the composer. The second, an Integer, is only null-checked and not
        // otherwise used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The first flags word comes from a fixed constant and the second from tag, and each goes
        // through updateChangedFlags before render is called.
        int changed = ChangedFlagsUtil.updateChangedFlags(920350081);
        int changed2 = ChangedFlagsUtil.updateChangedFlags(tag);
        SettingsScreenRenderer.render(modifier, state, tab, header, footer, onBack, content, onSearch, onFilter, onRetry, onItemClick, onScroll, composer, changed, changed2);
        return Unit.INSTANCE;
    }
}
