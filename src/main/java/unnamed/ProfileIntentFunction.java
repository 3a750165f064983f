package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The profile screen's reference to ProfileViewModel::onIntent (the view model's handleEvent).
 * Moved out of DispatchFunction5, where R8 had merged it as case 17; the body is that case's.
 */
public final class ProfileIntentFunction extends FunctionReferenceImpl implements Function1 {
    public ProfileIntentFunction(ProfileViewModel viewModel) {
        super(1, viewModel, ProfileViewModel.class, "onIntent", "onIntent(Lnet/daum/android/daum/features/community/profile/ProfileViewModel$Intent;)V", 0);
    }

    @Override
    public final Object invoke(Object parameter) {
        ClickLogAction action16 = (ClickLogAction)parameter;
        action16.getClass();
        ((ProfileViewModel)receiver).handleEvent(action16);
        return Unit.INSTANCE;
    }
}
