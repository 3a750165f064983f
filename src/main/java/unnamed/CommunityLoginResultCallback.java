package unnamed;

import androidx.activity.result.ActivityResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The community tab's callback for the login screen's result (ContentScreensKt's remembered launcher callback). Moved out of
 * SwitchFunction, where R8 had merged it as the default branch; the body is that branch's.
 */
public final class CommunityLoginResultCallback implements Function1 {
    public final Object target;

    public CommunityLoginResultCallback(CommunityTabViewModel target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        ((ActivityResult) obj).getClass();
        ((CommunityTabViewModel) target).handleEvent(ReloadUserAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
