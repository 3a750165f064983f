package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The profile screen's back handler: logs the click, then goes back through the community
 * listener. Moved out of ActionLambda (ActionLambda.2.java), where R8 had merged it as kind 12;
 * the body is that kind's.
 */
public final class ProfileBackAction implements Function0 {
    public final Object firstArg;
    public final Object secondArg;

    public ProfileBackAction(ProfileViewModel profileViewModel, EditorEventListener listener) {
        this.firstArg = profileViewModel;
        this.secondArg = listener;
    }

    @Override
    public final Object invoke() {
        ProfileViewModel profileViewModel = (ProfileViewModel) firstArg;
        EditorEventListener listener2 = (EditorEventListener) secondArg;
        ProfileBackEvent noArgs2 = ProfileBackEvent.INSTANCE;
        profileViewModel.handleEvent(new SendClickLog(noArgs2));
        listener2.onBackPressed();
        return Unit.INSTANCE;
    }
}
