/*
 * Builds a one-argument function whose behavior is picked by the kind tag each of the three
 * constructors sets. Kind 0 passes a screen matrix to the current text position, but only when
 * that position is attached. Kind 1 sends one tracking event chosen by the event's ordinal, then
 * hands a WebViewer to a stored callback. Kind 2 sends a tracking event for one navigation action,
 * then navigates. Each constructor gives the superclass its reference metadata and stores in
 * target the one object that invoke later casts and uses.
 */
package unnamed;

public final class ActionInvoker7 extends CallableReferenceWrapper implements Function1 {
    /**
     * Selects the branch in invoke: 0 for the matrix path, 1 for the tracked-event path, and any
     * other value for the navigation path.
     */
    public final int kind;
    /**
     * Holds a LayoutUpdater for kind 0, a Function1 callback for kind 1 and a Navigator for kind
     * 2; invoke casts to match, so a mismatch throws ClassCastException.
     */
    public final Object target;

    public ActionInvoker7(LayoutUpdater layoutUpdater) {
        super(1, ContextUtils.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.kind = 0;
        this.target = layoutUpdater;
    }

    public ActionInvoker7(SearchViewModel viewModel, Function1 onNavigate) {
        super(1, ContextUtils.class, "navigateToWebViewer", "SettingAppInfoScreen$navigateToWebViewer(Lnet/daum/android/daum/ui/setting/appinfo/SettingAppInfoViewModel;Lkotlin/jvm/functions/Function1;Lnet/daum/android/daum/ui/setting/model/AppInfoDestination;)V", 0);
        this.kind = 1;
        this.target = onNavigate;
    }

    public ActionInvoker7(PrivacyViewModel viewModel, Navigator navController) {
        super(1, ContextUtils.class, "navigateScreen", "SettingPrivacyScreen$navigateScreen(Lnet/daum/android/daum/ui/setting/privacy/SettingPrivacyViewModel;Lnet/daum/android/daum/core/ui/compose/component/navigation/DaumNavHostController;Lnet/daum/android/daum/ui/setting/model/SettingNavDestinationUiModel;)V", 0);
        this.kind = 2;
        this.target = navController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Stays null unless the current position reports isAttached, so a detached position is
        // never transformed.
        TextPosition attachedPosition = null;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        switch (i) {
            case 0:
                float[] matrix = ((MatrixUtils) obj).values;
                LayoutUpdater layoutUpdater = (LayoutUpdater) this.target;
                // Reads the current layout result through the MutableValue; when it is null, the
                // branch returns unit and does nothing else.
                TextPosition textPosition = (TextPosition) ((MutableValue) layoutUpdater.layoutResult).getValue();
                if (textPosition != null) {
                    if (textPosition.isAttached()) {
                        attachedPosition = textPosition;
                    }
                    if (attachedPosition != null) {
                        attachedPosition.transformToScreen(matrix);
                    }
                }
                return unit;
            case 1:
                TrackedEvent trackedEvent = (TrackedEvent) obj;
                // Works as a null check: a null argument throws NullPointerException before any
                // event is sent.
                trackedEvent.getClass();
                Function1 callback = (Function1) this.target;
                // Ordinals 0 to 6 each send exactly one event. Any other ordinal logs through
                // noBranchMatched and returns null instead of unit, and the callback is not
                // invoked.
                switch (trackedEvent.ordinal()) {
                    case 0:
                        TrackingEvents.Companion.getClass();
                        TrackingEvents.firstAppInfoClick.send();
                        break;
                    case 1:
                        TrackingEvents.Companion.getClass();
                        TrackingEvents.secondAppInfoClick.send();
                        break;
                    case 2:
                        TrackingEvents.Companion.getClass();
                        TrackingEvents.thirdAppInfoClick.send();
                        break;
                    case 3:
                        TrackingEvents.Companion.getClass();
                        TrackingEvents.fourthAppInfoClick.send();
                        break;
                    case 4:
                        TrackingEvents.Companion.getClass();
                        TrackingEvents.fifthAppInfoClick.send();
                        break;
                    case 5:
                        TrackingEvents.Companion.getClass();
                        TrackingEvents.sixthAppInfoClick.send();
                        break;
                    case 6:
                        TrackingEvents.Companion.getClass();
                        TrackingEvents.seventhAppInfoClick.send();
                        break;
                    default:
                        ErrorLogger.noBranchMatched();
                        return null;
                }
                // Runs only after the event is sent, and builds the viewer from the event's kind
                // with the flag true.
                callback.invoke(new WebViewer(trackedEvent.kind, true));
                return unit;
            default:
                NavigationAction navigationAction = (NavigationAction) obj;
                // Null check, so a null action fails before any tracking or navigation.
                navigationAction.getClass();
                Navigator daumNavHostController = (Navigator) this.target;
                // Only CleanHistory sends a tracking event; every action, including that one, is
                // still passed to navigate below.
                switch (navigationAction) {
                    case CleanHistory:
                        TrackingEvents.Companion.getClass();
                        TrackingEvents.cleanHistoryClick.send();
                        break;
                    default:
                        break;
                }
                daumNavHostController.navigate(navigationAction);
                return unit;
        }
    }
}
