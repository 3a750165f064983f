/*
 * Fills a lazy list for the weather screen when invoked with a LazyItemsBuilder. Items appear in
 * the order they are added: a leading cached item, one item per entry in state.items, an optional
 * option bar, then a trailing cached item. Each entry is drawn by a WeatherContentLayout that gets
 * every callback, colour and size held here. The result is always the unit value.
 */
package unnamed;

public final class WeatherScreenContent implements Function1 {

    /**
     * Its items list sets how many row items are added and feeds the key and content-type lambdas.
     */
    public final ItemList2 state;
    public final BinaryInvoker header;
    /**
     * A negative value, together with a non-null header, is what adds the option bar after the
     * rows.
     */
    public final int selectedIndex;
    public final BinaryInvoker onRefresh;
    public final BinaryInvoker onSelect;

    public final String label;
    public final BinaryInvoker onBack;
    public final BinaryInvoker onShare;
    public final BinaryInvoker onRetry;

    public final Function1 content;
    public final BinaryInvoker onItemClick;
    public final Function1 footer;
    public final Function0 enterTransition;
    public final Function0 exitTransition;
    public final Function1 contentFunc;
    public final float elevation;
    public final ComposeColor colors;
    public final ComposeColor shape;

    public WeatherScreenContent(
            ItemList2 state,
            BinaryInvoker header,
            int selectedIndex,
            BinaryInvoker onRefresh,
            BinaryInvoker onSelect,
            String label,
            BinaryInvoker onBack,
            BinaryInvoker onShare,
            BinaryInvoker onRetry,
            Function1 content,
            BinaryInvoker onItemClick,
            Function1 footer,
            Function0 enterTransition,
            Function0 exitTransition,
            Function1 contentFunc,
            float elevation,
            ComposeColor colors,
            ComposeColor shape) {
        this.state = state;
        this.header = header;
        this.selectedIndex = selectedIndex;
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.label = label;
        this.onBack = onBack;
        this.onShare = onShare;
        this.onRetry = onRetry;
        this.content = content;
        this.onItemClick = onItemClick;
        this.footer = footer;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.contentFunc = contentFunc;
        this.elevation = elevation;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyItemsBuilder receiver = (LazyItemsBuilder) obj;
        // getClass throws at once if the builder is null.
        receiver.getClass();
        LazyItemsBuilder.addItem(receiver, null, VorbisUtil.cachedLambda1, 3);
        ListLayoutInfo listLayoutInfo = new ListLayoutInfo((byte) 0, 4);

        ItemList2 itemList = this.state;

        // The count is read once per invocation, so rows match the list size at that moment.
        int itemCount = itemList.items.size();
        DispatchLambda4 dispatchLambda = new DispatchLambda4(26, listLayoutInfo, itemList);
        ItemKeyLambda keyLambda = new ItemKeyLambda(itemList, 22);
        // header is passed after elevation, not in constructor order, so the argument order here
        // must follow WeatherContentLayout's own signature.
        WeatherContentLayout itemContent = new WeatherContentLayout(
                itemList,
                this.selectedIndex,
                this.onRefresh,
                this.onSelect,
                this.label,
                this.onBack,
                this.onShare,
                this.onRetry,
                this.content,
                this.onItemClick,
                this.footer,
                this.enterTransition,
                this.exitTransition,
                this.contentFunc,
                this.elevation,
                this.header,
                this.colors,
                this.shape);

        // Adds itemCount rows in one call. The key and type lambdas work by row index, and the
        // composable draws each row through itemContent.
        receiver.addItems(itemCount, dispatchLambda, keyLambda, new ComposableLambda2(-1091073711, itemContent, true));

        if (this.header != null && this.selectedIndex < 0) {
            OptionBarContent optionBarContent = new OptionBarContent(this.elevation, this.shape, this.header);
            // The fixed "optionBar" key gives this single item a stable identity between
            // recompositions.
            LazyItemsBuilder.addItem(
                    receiver, "optionBar", new ComposableLambda2(-1286668977, optionBarContent, true), 2);
        }

        // Added last, so this cached item always follows the rows and the option bar.
        LazyItemsBuilder.addItem(receiver, null, VorbisUtil.cachedLambda2, 3);

        return KotlinUnit.INSTANCE;
    }
}
