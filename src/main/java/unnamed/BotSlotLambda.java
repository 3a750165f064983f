/*
 * A two-argument callback that renders one of five composables, chosen by the constructor that
 * built it: a bot slot key item, a home feed slot, a settings toggle item, a weather panel or a
 * subscription list. Each constructor stores its four object arguments in capture0 to capture3,
 * the boolean in flag and the modifier, and it fixes caseIndex. invoke casts the captures back to
 * that constructor's types and passes them, with the received composer, to the matching function,
 * then returns Unit.
 */
package unnamed;

import net.daum.android.daum.features.bot.model.common.BotSlotKeyUiModel;

public final class BotSlotLambda implements SuspendFunction2 {
    /**
     * Selects the branch in invoke. Each constructor sets its own fixed value from 0 to 4.
     */
    public final int caseIndex;
    /**
     * Untyped slots shared by all five branches. Their real types depend on caseIndex, so each
     * capture must be read back with the cast that its constructor implies.
     */
    public final Object capture0;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final boolean flag;
    public final Modifier2 modifier;

    /**
     * Builds the case 0 callback for BotSlotUiKt.BotSlotKeyItem. capture2 and capture3 hold the
     * two Function1 callbacks.
     */
    public BotSlotLambda(Modifier2 modifier, BotSlotKeyUiModel capture0, SlotItemData capture1, boolean flag, Function1 capture2, Function1 capture3, int caseIndex) {
        this.caseIndex = 0;
        this.modifier = modifier;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.flag = flag;
        this.capture2 = capture2;
        this.capture3 = capture3;
    }

    /**
     * Builds the case 3 callback for PainterResources.WeatherPanel. Only the declared parameter
     * types tell the constructors apart, so they decide which branch is used.
     */
    public BotSlotLambda(Modifier2 modifier, HomeFeedWebWidgetUiModel capture0, boolean flag, BrowserView capture1, Function3 capture2, HomeFragment capture3, int caseIndex) {
        this.caseIndex = 3;
        this.modifier = modifier;
        this.capture0 = capture0;
        this.flag = flag;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
    }

    /**
     * Builds the case 2 callback for ErrorScreens.SettingsToggleItem, with its two Function3
     * callbacks in capture1 and capture2.
     */
    public BotSlotLambda(SettingsItemModel capture0, boolean flag, Function3 capture1, Function3 capture2, HomeFragment capture3, Modifier2 modifier, int caseIndex) {
        this.caseIndex = 2;
        this.capture0 = capture0;
        this.flag = flag;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.modifier = modifier;
    }

    /**
     * Builds the case 1 callback for HomeFeedSlotUi2.HomeFeedSlot.
     */
    public BotSlotLambda(HomeFeedLoopSlot capture0, BrowserView capture1, ShareActionHandler capture2, Bounds capture3, boolean flag, Modifier2 modifier, int caseIndex) {
        this.caseIndex = 1;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.flag = flag;
        this.modifier = modifier;
    }

    /**
     * Builds the callback for the default branch, ComposeFeedRenderer.SubscriptionList. This
     * constructor sets caseIndex to 4, and any index other than 0 to 3 lands there.
     */
    public BotSlotLambda(ComposeTextState capture0, SubscriptionItemUiModel capture1, boolean flag, Function1 capture2, Callback capture3, Modifier2 modifier, int caseIndex) {
        this.caseIndex = 4;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.flag = flag;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object instance, Object value) {
        int caseIndex = this.caseIndex;

        Unit unit = Unit.INSTANCE;

        Object obj = capture0;
        Object obj2 = capture1;
        Object obj3 = capture2;
        Object obj4 = capture3;

        switch (caseIndex) {
            case 0:
                BotSlotKeyUiModel botSlotKeyUiModel = (BotSlotKeyUiModel) obj;
                SlotItemData slotItemData = (SlotItemData) obj2;
                Function1 function1 = (Function1) obj3;
                Function1 function12 = (Function1) obj4;
                Composer composer = (Composer) instance;
                ((Integer) value).getClass();
                int changedHix38 = Bits.flagsFor(65);
                // The modifier goes first here and in case 3, but last in cases 1, 2 and the
                // default, to follow each target's parameter order.
                BotSlotUiKt.BotSlotKeyItem(modifier, botSlotKeyUiModel, slotItemData, flag, function1, function12, composer, changedHix38);
                break;
            case 1:
                HomeFeedLoopSlot homeFeedLoopSlot = (HomeFeedLoopSlot) obj;
                BrowserView browserView = (BrowserView) obj2;
                ShareActionHandler shareActionHandler = (ShareActionHandler) obj3;
                Bounds bounds = (Bounds) obj4;
                Composer composer2 = (Composer) instance;
                ((Integer) value).getClass();
                int changedHix382 = Bits.flagsFor(1);
                HomeFeedSlotUi2.HomeFeedSlot(homeFeedLoopSlot, browserView, shareActionHandler, bounds, flag, modifier, composer2, changedHix382);
                break;
            case 2:
                SettingsItemModel settingsItemModel = (SettingsItemModel) obj;
                Function3 function3 = (Function3) obj2;
                Function3 function32 = (Function3) obj3;
                HomeFragment homeFragment = (HomeFragment) obj4;
                Composer composer3 = (Composer) instance;
                ((Integer) value).getClass();
                int changedHix383 = Bits.flagsFor(1);
                ErrorScreens.SettingsToggleItem(settingsItemModel, flag, function3, function32, homeFragment, modifier, composer3, changedHix383);
                break;
            case 3:
                HomeFeedWebWidgetUiModel homeFeedWebWidgetUiModel = (HomeFeedWebWidgetUiModel) obj;
                BrowserView browserView2 = (BrowserView) obj2;
                Function3 function33 = (Function3) obj3;
                HomeFragment homeFragment2 = (HomeFragment) obj4;
                Composer composer4 = (Composer) instance;
                ((Integer) value).getClass();
                int changedHix384 = Bits.flagsFor(1);
                PainterResources.WeatherPanel(modifier, homeFeedWebWidgetUiModel, flag, browserView2, function33, homeFragment2, composer4, changedHix384);
                break;
            default:
                ComposeTextState composeTextState = (ComposeTextState) obj;
                SubscriptionItemUiModel subscriptionItemUiModel = (SubscriptionItemUiModel) obj2;
                Function1 function13 = (Function1) obj3;
                Callback callback = (Callback) obj4;
                Composer composer5 = (Composer) instance;
                ((Integer) value).getClass();
                int changedHix385 = Bits.flagsFor(1);
                ComposeFeedRenderer.SubscriptionList(composeTextState, subscriptionItemUiModel, flag, function13, callback, modifier, composer5, changedHix385);
                break;
        }
        return unit;
    }
}
