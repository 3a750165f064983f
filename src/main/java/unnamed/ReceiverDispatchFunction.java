/*
 * Function reference whose invoke runs one of six actions on the bound receiver, chosen by kind,
 * and returns Unit. Case 0 enables or disables an ImageButton, case 1 composes a lambda and case 2
 * resets an ad coordinator. Cases 3 and 4 update the home feed view model, and any other kind
 * starts a fling.
 */
package unnamed;

import android.widget.ImageButton;

import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel;

public final class ReceiverDispatchFunction extends FunctionReferenceBase implements BinaryInvoker {
    public final int kind;

    public ReceiverDispatchFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        int i = this.kind;
        Object target = this.receiver;
        switch (i) {
            case 0:
                boolean enabled = (Boolean) obj;
                ((ImageButton) target).setEnabled(enabled);
                break;
            case 1:
                int changed = ((Number) obj2).intValue();
                ((ComposableLambda2) target).compose(changed, (j84) obj);
                break;
            case 2:
                ((AdLoadCoordinator) target).reset(obj);
                break;
            case 3:
                boolean value = (Boolean) obj;
                MainHomeFeedViewModel mainHomeFeedViewModel = (MainHomeFeedViewModel) target;
                mainHomeFeedViewModel.updateFeedState(HomeFeedUiState.copy(mainHomeFeedViewModel.getUiState().isNewRecommendButtonVisible, null, null, null, value, null, 23));
                // An event is sent only when the new value is false.
                if (!value) {
                    mainHomeFeedViewModel.eventChannel.send(SuspendHelper.wrap(net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel));
                }
                break;
            case 4:
                MainTabKeyUiModel mainTabKeyUiModel = (MainTabKeyUiModel) obj;
                MainHomeFeedViewModel feedViewModel = (MainHomeFeedViewModel) target;
                feedViewModel.getClass();
                mainTabKeyUiModel.getClass();
                // Nothing happens while a reload is pending. Otherwise loading is handled and the
                // feed scrolls to the top.
                if (!feedViewModel.pendingReload && !mainTabKeyUiModel.equals(net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel)) {
                    MainHomeFeedViewModel.handleLoading(feedViewModel, false, 4);
                    feedViewModel.reduce(new ScrollToTopAction(true));
                    break;
                }
                break;
            default:
                long velocity = ((qvh) obj).a;
                FlingController flingController = (FlingController) target;
                // The fling coroutine runs in the controller scope's context with the velocity
                // taken from the argument.
                CoroutineLauncher.launch(flingController.scope.getContext(), null, null, new FlingCoroutine(flingController, velocity, null, 2), 3);
                break;
        }
        return unit;
    }
}
