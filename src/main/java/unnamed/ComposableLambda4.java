/*
 * Stored call to one of five composable functions, captured together with its arguments so it can
 * be re-run later with a composer. A constructor fills a variant and four generic argument fields.
 * invoke then casts those fields back to the types the chosen function needs and supplies the
 * composer plus recomputed change flags. Field roles differ per variant, so a constructor and the
 * matching invoke branch must be kept in step.
 */
package unnamed;

public final class ComposableLambda4 implements BinaryInvoker {
    /**
     * Chooses the target in invoke: 0 results content, 1 recent list, 2 search screen, 3 post
     * failure tooltip, and any other value the topic label.
     */
    public final int variant;
    public final Object block;
    public final int changedFlags;
    public final Object extent;
    public final Object extraWord;
    public final Object request;

    /**
     * General constructor that takes the variant as its last argument. The ItemList2 and
     * SearchStartPage constructors instead fix the variant at 1 and 2, and store their arguments
     * in the layout those branches read.
     */
    public ComposableLambda4(Object obj, Function0Holder function0Holder, Function0Holder function0Holder2, Modifier3 modifier3, int i, int i2) {
        this.variant = i2;
        this.request = obj;
        this.block = function0Holder;
        this.extraWord = function0Holder2;
        this.extent = modifier3;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only unboxed and otherwise ignored. Each branch passes the stored
        // flags, with the low bit set, through ChangedFlagsUtil.updateChangedFlags and returns
        // KotlinUnit.INSTANCE.
        switch (this.variant) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                EditorSourceComposablesKt.ResultsContent((SearchResults) this.request, (UnaryFunction) this.block, (UnaryFunction) this.extraWord, (Modifier3) this.extent, composer, ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1));
                return KotlinUnit.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // Variant 1 reads the String from extraWord and the function from block, matching
                // how the ItemList2 constructor stores them.
                EditorSourceComposablesKt.RecentList((ItemList2) this.request, (String) this.extraWord, (UnaryFunction) this.block, (Modifier3) this.extent, composer2, ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1));
                return KotlinUnit.INSTANCE;
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                SearchUiKt.showSearchScreen((SearchStartPage) this.request, (SearchScreenConfig) this.block, (SelectionViewModel) this.extraWord, (HistoryController) this.extent, composer3, ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1));
                return KotlinUnit.INSTANCE;
            case 3:
                UiComposer composer4 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                PostStatusKt.PostFailureTooltip((PostFailureInfo) this.request, (NullaryFunction) this.block, (NullaryFunction) this.extraWord, (Modifier3) this.extent, composer4, ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1));
                return KotlinUnit.INSTANCE;
            default:
                UiComposer composer5 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                TopicSearchUi.showTopicLabel((String) this.request, (NullaryFunction) this.block, (NullaryFunction) this.extraWord, (Modifier3) this.extent, composer5, ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1));
                return KotlinUnit.INSTANCE;
        }
    }

    public ComposableLambda4(ItemList2 itemList2, String str, UnaryFunction function1, Modifier3 modifier3, int i) {
        this.variant = 1;
        this.request = itemList2;
        this.extraWord = str;
        this.block = function1;
        this.extent = modifier3;
        this.changedFlags = i;
    }

    public ComposableLambda4(SearchStartPage searchStartPage, SearchScreenConfig config, SelectionViewModel selectionViewModel, HistoryController historyController, int i) {
        this.variant = 2;
        this.request = searchStartPage;
        this.block = config;
        this.extraWord = selectionViewModel;
        this.extent = historyController;
        this.changedFlags = i;
    }
}
