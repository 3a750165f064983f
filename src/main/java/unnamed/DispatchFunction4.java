/*
 * A two-argument callback that takes a composer and an ignored int, and calls one of four
 * composable functions again with arguments captured at construction. Each constructor fixes
 * variant from 0 to 3 and spreads its arguments over the same generic fields, each in its own
 * layout. invoke casts the fields back to the types that constructor stored. The field holding a
 * given argument depends on variant, so a constructor and its case in invoke must be changed
 * together.
 */
package unnamed;

public final class DispatchFunction4 implements da7 {
    public final Object $agreed$delegate;
    public final Object $isShowingThread;
    public final Object $item;
    public final Object $isPlaying$delegate;
    /**
     * Variants 1 and 3 turn this into the changed flags through i2n.j(x | 1); variant 0 passes it
     * as a plain int argument and variant 2 as the leading int.
     */
    public final int $$changed;
    public final int variant;
    /**
     * Variants 0 and 2 use this as the changed flags; variants 1 and 3 pass it unchanged as the
     * trailing int.
     */
    public final int $$dirty;
    public final Object $token;

    public DispatchFunction4(ActivityHost activityHost, BotMessageUiModel botMessage, KeyedItem3 keyedItem3, int i, jbg state, p97 function0, int i2) {
        this.variant = 0;
        this.$token = activityHost;
        this.$isShowingThread = botMessage;
        this.$item = keyedItem3;
        this.$$changed = i;
        this.$isPlaying$delegate = state;
        this.$agreed$delegate = function0;
        this.$$dirty = i2;
    }

    public DispatchFunction4(FeedItemHandler feedItemHandler, FeedCardUiModel cardModel, FeedCardOptions cardOptions, g2c modifier, FeedCardActions cardActions, int i, int i2) {
        this.variant = 1;
        this.$token = feedItemHandler;
        this.$isShowingThread = cardModel;
        this.$item = cardOptions;
        this.$isPlaying$delegate = modifier;
        this.$agreed$delegate = cardActions;
        this.$$changed = i;
        this.$$dirty = i2;
    }

    public DispatchFunction4(int i, ValidityPair validityPair, SearchBarUiState searchBarState, SearchBarActions searchBarActions, HomeHeaderState homeHeaderState, g2c modifier, int i2) {
        this.variant = 2;
        this.$$changed = i;
        this.$token = validityPair;
        this.$isShowingThread = searchBarState;
        this.$item = searchBarActions;
        this.$isPlaying$delegate = homeHeaderState;
        this.$agreed$delegate = modifier;
        this.$$dirty = i2;
    }

    /**
     * Variant 3 stores its modifier in $isShowingThread, the string in $item and the content in
     * $isPlaying$delegate, unlike the other constructors.
     */
    public DispatchFunction4(ListItem listItem, p97 function0, g2c modifier, String str, o64 content, int i, int i2) {
        this.variant = 3;
        this.$token = listItem;
        this.$agreed$delegate = function0;
        this.$isShowingThread = modifier;
        this.$item = str;
        this.$isPlaying$delegate = content;
        this.$$changed = i;
        this.$$dirty = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p97 function0;
        j84 composer = (j84) obj;
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                // Setting bit 1 before i2n.j makes the flags passed on always odd; for example, a
                // dirty value of 6 becomes 7.
                int j = i2n.j(this.$$dirty | 1);
                ActivityHost activityHost = (ActivityHost) this.$token;
                BotMessageUiModel botMessage = (BotMessageUiModel) this.$isShowingThread;
                KeyedItem3 keyedItem3 = (KeyedItem3) this.$item;
                int i = this.$$changed;
                jbg state = (jbg) this.$isPlaying$delegate;
                function0 = (p97) this.$agreed$delegate;
                BotScreenKt.BotMessageContent(activityHost, botMessage, keyedItem3, i, state, function0, composer, j);
                break;
            case 1:
                // Variant 1 builds its flags from $$changed and passes $$dirty as a separate last
                // argument.
                FeedCardComposables.CardContent((FeedItemHandler) this.$token, (FeedCardUiModel) this.$isShowingThread, (FeedCardOptions) this.$item, (g2c) this.$isPlaying$delegate, (FeedCardActions) this.$agreed$delegate, composer, i2n.j(this.$$changed | 1), this.$$dirty);
                break;
            case 2:
                int j1 = i2n.j(this.$$dirty | 1);
                // Variant 2 passes $$changed as its leading int and builds its flags from $$dirty.
                SearchBoxComposables.SearchBar(this.$$changed, (ValidityPair) this.$token, (SearchBarUiState) this.$isShowingThread, (SearchBarActions) this.$item, (HomeHeaderState) this.$isPlaying$delegate, (g2c) this.$agreed$delegate, composer, j1);
                break;
            default:
                ListItem listItem = (ListItem) this.$token;
                function0 = (p97) this.$agreed$delegate;
                // The casts here follow variant 3's constructor layout: $isShowingThread holds the
                // modifier and $item holds the string.
                EditorSourceComposablesKt.SuggestionRow(listItem, function0, (g2c) this.$isShowingThread, (String) this.$item, (o64) this.$isPlaying$delegate, composer, i2n.j(this.$$changed | 1), this.$$dirty);
                break;
        }
        return aih.a;
    }
}
