package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The community tab content's reference to CommunityTabViewModel::onIntent (the view model's
 * handleEvent). Moved out of EditorIntentFunction, where R8 had merged it as case 2; the body is
 * that case's.
 */
public final class CommunityTabIntentFunction extends FunctionReferenceImpl implements Function1 {
    public CommunityTabIntentFunction(CommunityTabViewModel viewModel) {
        super(1, viewModel, CommunityTabViewModel.class, "onIntent", "onIntent(Lnet/daum/android/daum/features/community/main/CommunityTabViewModel$Intent;)V", 0);
    }

    @Override
    public final Object invoke(Object argument) {
        FollowerAction action = (FollowerAction) argument;
        action.getClass();
        ((CommunityTabViewModel) this.receiver).handleEvent(action);
        return Unit.INSTANCE;
    }
}
