/*
 * Supplies the Compose content for the activity. Mode 0 wraps the screen in the app theme and
 * nests a remembered mode-1 instance, which then draws the community tab from the activity's start
 * destination and event channel. Both branches skip their body when the composer reports that
 * nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;

import net.daum.android.daum.core.ui.compose.theme.DaumThemeKtKt;
import net.daum.android.daum.features.community.main.AgoraActivity;

/**
 * One class backs two composable lambdas chosen by mode. Mode 0 renders DaumTheme with
 * a mode-1 instance as its content, and any other mode renders CommunityTabScreen.
 */
public final class AgoraContentLambda implements Function2<Composer, Integer, Unit> {
    public final int mode;
    public final AgoraActivity activity;

    public AgoraContentLambda(AgoraActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Composer object, Integer object2) {
        switch (mode) {
            case 0: {
                Composer composer = object;
                int intValue = object2.intValue();
                AgoraActivity agoraActivity = activity;
                // The low two bits of the changed flags equal 2 when the caller reports that
                // nothing changed. In that case z is false and shouldExecute may skip the body.
                boolean z = (intValue & 3) != 2;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    // The fixed key given to rememberComposableLambda keeps the same mode-1 lambda
                    // instance across recompositions, so the theme content is not rebuilt on each
                    // pass.
                    DaumThemeKtKt.DaumTheme(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1164147871, true, new AgoraContentLambda(agoraActivity, 1), composerImpl, 54), composerImpl, 48, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = object;
                int intValue2 = object2.intValue();
                AgoraActivity agoraActivity2 = activity;
                boolean z2 = (intValue2 & 3) != 2;
                Composer composerImpl2 = composer2;
                if (composerImpl2.shouldExecute(z2, intValue2 & 1)) {
                    // receiveAsFlow exposes the activity's channel as a flow in which each event
                    // goes to exactly one collector. startDestination is read again on every
                    // execution of this body.
                    ContentScreensKt.CommunityTabScreen(agoraActivity2.startDestination, null, null, FlowKt.receiveAsFlow(agoraActivity2.eventChannel), null, composerImpl2, 0, 22);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
