package unnamed;

import net.daum.android.daum.features.community.main.AgoraActivity;

/**
 * One class backs two composable lambdas chosen by mode. Mode 0 renders ComposeButtonRenderer with
 * a mode-1 instance as its content, and any other mode renders CommunityTabScreen.
 */
public final class AgoraContentLambda implements BinaryInvoker {
    public final int mode;
    public final AgoraActivity activity;

    public AgoraContentLambda(AgoraActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) object;
                int intValue = ((Integer) object2).intValue();
                int flags = AgoraActivity.DEFAULT_FLAGS2;
                AgoraActivity agoraActivity = activity;
                // The flag is false only when the low two bits equal 2. Together with bit 0, it
                // tells shouldExecute whether to run the body or skip the group.
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, z)) {
                    ComposeButtonRenderer.render(null, HomeScreenComposables.rememberUpdatedEffect(-1164147871, new AgoraContentLambda(agoraActivity, 1), composerImpl), composerImpl, 48, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) object;
                int intValue2 = ((Integer) object2).intValue();
                int flags2 = AgoraActivity.DEFAULT_FLAGS2;
                AgoraActivity agoraActivity2 = activity;
                boolean z2 = (intValue2 & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(intValue2 & 1, z2)) {
                    // The event channel is wrapped as a flow each time the body runs.
                    ContentScreensKt.CommunityTabScreen(agoraActivity2.startDestination, null, null, FlowUtils.toFlow(agoraActivity2.eventChannel), null, composerImpl2, 0, 22);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
