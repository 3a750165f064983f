/*
 * Packs the arguments of one of eight composable calls into a single restartable two-argument
 * lambda. The index field picks the target. Each constructor stores its arguments in the composer,
 * captured1 to captured3, changed and forceChanged slots. invoke casts them back per branch and
 * calls the composable, passing the Composer it receives as its first argument. The slot a value
 * lands in differs by constructor, so a constructor and its switch branch must be changed
 * together.
 */
package unnamed;

import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public final class ComposableContentLambda implements BinaryInvoker {

    /**
     * Branch selector: the typed constructors fix it to 0, 1, 2, 3, 4 or 7, and the generic
     * constructor takes it from variant.
     */
    public final int index;
    public final Modifier2 composer;
    /**
     * changed and forceChanged are two int arguments whose role depends on the branch: one is
     * passed through updateChangedFlags with its low bit set, and the other is passed unchanged.
     */
    public final int changed;
    public final int forceChanged;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    public ComposableContentLambda(int i, PostUiModel post, Modifier2 modifier, ScrollMetrics scrollMetrics, Function1 onEvent, int i2) {
        // Branch 2 keeps the leading int in changed, which invoke passes to PostComment as its
        // first argument.
        this.index = 2;
        this.changed = i;
        this.captured1 = post;
        this.composer = modifier;
        this.captured2 = scrollMetrics;
        this.captured3 = onEvent;
        this.forceChanged = i2;
    }

    public ComposableContentLambda(String act1, Modifier2 composer, ContentPadding padding, Function0 function0, int i, int i2) {
        this.index = 3;
        this.captured2 = act1;
        this.composer = composer;
        this.captured3 = padding;
        this.captured1 = function0;
        this.changed = i;
        this.forceChanged = i2;
    }

    public ComposableContentLambda(WebTextSizeState state, StateChangeListener listener, WebTextSizeBottomSheet bottomSheet, Modifier2 modifier, int i, int i2) {
        this.index = 7;
        this.captured1 = state;
        this.captured2 = listener;
        this.captured3 = bottomSheet;
        this.composer = modifier;
        this.changed = i;
        this.forceChanged = i2;
    }

    public ComposableContentLambda(Modifier2 modifier, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.index = 0;
        this.composer = modifier;
        this.captured1 = function0;
        this.captured2 = function02;
        this.captured3 = function03;
        this.changed = i;
        this.forceChanged = i2;
    }

    /**
     * With variant 5, invoke expects a String, a ContentPadding and a ComposableLambda2 in
     * captured1 to captured3; with 6, a Callback2, a String and a PendingChannel. Any variant
     * outside 0 to 6 falls to the default branch, which casts to the web text size types.
     */
    public ComposableContentLambda(Object obj, Modifier2 modifier, Object obj2, Object obj3, int i, int i2, int variant) {
        this.index = variant;
        this.captured1 = obj;
        this.composer = modifier;
        this.captured2 = obj2;
        this.captured3 = obj3;
        this.changed = i;
        this.forceChanged = i2;
    }

    /**
     * Branch 4 stores the trend in captured2, the click callback in captured1 and the content
     * lambda in captured3; changed is passed on as a plain argument.
     */
    public ComposableContentLambda(SuggestRealtimeTrend trend, int i, Function0 function0, BinaryInvoker content, Modifier2 modifier, int i2) {
        this.index = 4;
        this.captured2 = trend;
        this.changed = i;
        this.captured1 = function0;
        this.captured3 = content;
        this.composer = modifier;
        this.forceChanged = i2;
    }

    public ComposableContentLambda(Modifier2 modifier, FeedSlotItem slotItem, int i, FeedItemHandler handler, HomeFeedSlotKeyUiModel slotKey, int i2) {
        this.index = 1;
        this.composer = modifier;
        this.captured1 = slotItem;
        this.changed = i;
        this.captured2 = handler;
        this.captured3 = slotKey;
        this.forceChanged = i2;
    }

    /**
     * obj must be the Composer and obj2 a non-null Integer; the getClass call on obj2 throws
     * NullPointerException when it is null, and its value is otherwise unused. Every branch
     * returns KotlinUnit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {

        int i = this.index;
        int i2 = this.forceChanged;
        int i3 = this.changed;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        Object obj3 = this.captured3;
        Object obj4 = this.captured2;
        Object obj5 = this.captured1;

        switch (i) {
            case 0:
                Function0 firstAction = (Function0) obj5;
                Function0 function0 = (Function0) obj4;
                Function0 function02 = (Function0) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Branches 0, 3, 5, 6 and the default set the low bit of changed and pass
                // forceChanged as is; for example, changed 4 becomes 4 | 1 = 5 before
                // updateChangedFlags.
                UiComposablesKt.TripleActionContent(this.composer, firstAction, function0, function02, composer, ChangedFlagsUtil.updateChangedFlags(i3 | 1), this.forceChanged);
                return unit;

            case 1:
                FeedSlotItem slotItem = (FeedSlotItem) obj5;
                FeedItemHandler handler = (FeedItemHandler) obj4;
                HomeFeedSlotKeyUiModel slotKey = (HomeFeedSlotKeyUiModel) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Branches 1, 2 and 4 instead take forceChanged as the flags to update and pass
                // changed as an ordinary parameter of the composable.
                FeedSlotUtils.FeedSlot(this.composer, slotItem, this.changed, handler, slotKey, composer2,
                        ChangedFlagsUtil.updateChangedFlags(i2 | 1));
                return unit;

            case 2:
                PostUiModel post = (PostUiModel) obj5;
                ScrollMetrics scrollMetrics = (ScrollMetrics) obj4;
                Function1 s = (Function1) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                PostCommentComposables.PostComment(i3, post, this.composer, scrollMetrics, s, composer3,
                        ChangedFlagsUtil.updateChangedFlags(i2 | 1));
                return unit;

            case 3:
                String title = (String) obj4;
                ContentPadding padding = (ContentPadding) obj3;
                // Branch 3 reads its callback from captured1 and its title from captured2,
                // matching the placement in its constructor.
                Function0 onClick = (Function0) obj5;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ContentComposables.TitledSection(title, this.composer, padding, onClick, composer4, ChangedFlagsUtil.updateChangedFlags(i3 | 1), this.forceChanged);
                return unit;

            case 4:
                SuggestRealtimeTrend trend = (SuggestRealtimeTrend) obj4;
                Function0 onTrendClick = (Function0) obj5;
                BinaryInvoker content = (BinaryInvoker) obj3;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                RealtimeTrendUi.RealtimeTrend(trend, this.changed, onTrendClick, content, this.composer, composer5,
                        ChangedFlagsUtil.updateChangedFlags(i2 | 1));
                return unit;

            case 5:
                String label = (String) obj5;
                ContentPadding padding2 = (ContentPadding) obj4;
                ComposableLambda2 lambda = (ComposableLambda2) obj3;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComponentFactory2.TitledComponent(label, this.composer, padding2, lambda, composer6, ChangedFlagsUtil.updateChangedFlags(i3 | 1), this.forceChanged);
                return unit;

            case 6:
                Callback2 callback = (Callback2) obj5;
                String str = (String) obj4;
                PendingChannel channel = (PendingChannel) obj3;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                HomeFeedSlotMapper.FeedSlotContent(callback, this.composer, str, channel, composer7, ChangedFlagsUtil.updateChangedFlags(i3 | 1),
                        this.forceChanged);
                return unit;

            // Reached for index 7 and for any unmatched index, and always casts to the web text
            // size types.
            default:
                WebTextSizeState state = (WebTextSizeState) obj5;
                StateChangeListener listener = (StateChangeListener) obj4;
                WebTextSizeBottomSheet bottomSheet = (WebTextSizeBottomSheet) obj3;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                SettingsComposablesKt.WebTextSizeSetting(state, listener, bottomSheet, this.composer, composer8,
                        ChangedFlagsUtil.updateChangedFlags(i3 | 1), this.forceChanged);
        }

        return unit;
    }


}
