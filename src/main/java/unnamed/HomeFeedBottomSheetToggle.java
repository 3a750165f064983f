/*
 * A no-argument callback that drives a Boolean state for the home feed bottom-sheet tooltip and
 * reports the change to the view model's tracker. The mode chosen at construction picks the
 * behaviour: 0 always sets the state to false and logs TooltipClose. Any other mode flips the
 * state and logs TooltipOpen only when the state ends up true. Both branches cast actions to
 * HomeFeedBottomSheetViewModel, so any other TabActions implementation fails with
 * ClassCastException.
 */
package unnamed;

import net.daum.android.daum.ui.main.model.MainBottomSheetParams;
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public final class HomeFeedBottomSheetToggle implements Function0 {
    public final int mode;
    public final TabActions actions;
    public final MutableState state;

    public HomeFeedBottomSheetToggle(TabActions tabActions, MutableState mutableState, int i) {
        this.mode = i;
        this.actions = tabActions;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        TabActions tabActions = this.actions;
        switch (this.mode) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                HomeFeedBottomSheetViewModel homeFeedBottomSheetViewModel = (HomeFeedBottomSheetViewModel) tabActions;
                MainBottomSheetParams.HomeFeed homeFeedParams = homeFeedBottomSheetViewModel.getHomeFeedParams();
                // Tracking is skipped when the view model has no home feed params or those params
                // carry no feed key, but the state has already changed by then.
                if (homeFeedParams != null) {
                    HomeFeedSlotKeyUiModel feedKey = homeFeedParams.getFeedKey();
                    if (feedKey != null) {
                        HomeFeedSlotKeyModel slotKey = HomeFeedSlotMapper.toSlotKey(feedKey);
                        homeFeedBottomSheetViewModel.tracker.track(new TooltipClose(slotKey));
                    }
                }
                return unit;
            default:
                // The check below reads the value back after the flip. A flip from true to false
                // logs nothing, and a flip from false to true logs TooltipOpen with the mapped
                // slot key.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    HomeFeedBottomSheetViewModel homeFeedBottomSheetViewModel2 = (HomeFeedBottomSheetViewModel) tabActions;
                    MainBottomSheetParams.HomeFeed homeFeedParams2 = homeFeedBottomSheetViewModel2.getHomeFeedParams();
                    if (homeFeedParams2 != null) {
                        HomeFeedSlotKeyUiModel feedKey2 = homeFeedParams2.getFeedKey();
                        if (feedKey2 != null) {
                            HomeFeedSlotKeyModel slotKey2 = HomeFeedSlotMapper.toSlotKey(feedKey2);
                            homeFeedBottomSheetViewModel2.tracker.track(new TooltipOpen(slotKey2));
                        }
                    }
                }
                return unit;
        }
    }
}
