/*
 * Suspend lambda of arity 3 whose variant picks one of six combining rules, each taking a state
 * object and a boolean and producing a derived value. invoke creates a fresh instance of the same
 * variant bound to the given continuation, stores the two arguments in value and flag, and
 * immediately runs invokeSuspend with Unit. invokeSuspend passes the incoming result to
 * ResultChecks.throwOnFailure and then combines the stored fields. The fields hold the arguments
 * of one call only, since each invocation gets its own instance.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RealtimeTrendLambda extends SuspendLambdaBase implements TernaryInvoker {
    public final int variant;
    /**
     * Holds the non-boolean argument; its concrete type depends on variant.
     */
    public Object value;
    public boolean flag;

    public RealtimeTrendLambda(int arity, int i, Continuation continuation) {
        this.variant = i;
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        RealtimeTrendLambda realtimeTrendLambda;
        switch (i) {
            case 0:
                SourceState sourceState = (SourceState) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                // A new instance per call keeps separate invocations from sharing value and flag.
                realtimeTrendLambda = new RealtimeTrendLambda(3, 0, (Continuation) obj3);
                realtimeTrendLambda.value = sourceState;
                realtimeTrendLambda.flag = booleanValue;
                return realtimeTrendLambda.invokeSuspend(unit);
            case 1:
                ExitAdState exitAdState = (ExitAdState) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                realtimeTrendLambda = new RealtimeTrendLambda(3, 1, (Continuation) obj3);
                realtimeTrendLambda.value = exitAdState;
                realtimeTrendLambda.flag = booleanValue2;
                return realtimeTrendLambda.invokeSuspend(unit);
            case 2:
                // Variants 2 and 5 take the boolean first and the state second, the reverse of the
                // others.
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                realtimeTrendLambda = new RealtimeTrendLambda(3, 2, (Continuation) obj3);
                realtimeTrendLambda.flag = booleanValue3;
                realtimeTrendLambda.value = (AppState) obj2;
                return realtimeTrendLambda.invokeSuspend(unit);
            case 3:
                PageState pageState = (PageState) obj;
                boolean booleanValue4 = ((Boolean) obj2).booleanValue();
                realtimeTrendLambda = new RealtimeTrendLambda(3, 3, (Continuation) obj3);
                realtimeTrendLambda.value = pageState;
                realtimeTrendLambda.flag = booleanValue4;
                return realtimeTrendLambda.invokeSuspend(unit);
            case 4:
                PanelState panelState = (PanelState) obj;
                boolean booleanValue5 = ((Boolean) obj2).booleanValue();
                realtimeTrendLambda = new RealtimeTrendLambda(3, 4, (Continuation) obj3);
                realtimeTrendLambda.value = panelState;
                realtimeTrendLambda.flag = booleanValue5;
                return realtimeTrendLambda.invokeSuspend(unit);
            default:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                realtimeTrendLambda = new RealtimeTrendLambda(3, 5, (Continuation) obj3);
                realtimeTrendLambda.flag = booleanValue6;
                realtimeTrendLambda.value = (ContentState) obj2;
                return realtimeTrendLambda.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Object obj2 = null;
        boolean z;
        switch (i) {
            case 0:
                SourceState sourceState = (SourceState) this.value;
                boolean z2 = this.flag;
                ResultChecks.throwOnFailure(obj);
                // Variant 0 just pairs the source state with the flag.
                return new Pair2(sourceState, Boolean.valueOf(z2));
            case 1:
                ExitAdState exitAdState = (ExitAdState) this.value;
                boolean z3 = this.flag;
                ResultChecks.throwOnFailure(obj);
                // With the flag false the result is null; otherwise a BannerUrls is built only
                // when the exit-ad configuration, its in-house banner and both URLs exist and
                // neither URL is blank.
                if (z3) {
                    String imageUrl;
                    ExitAdConfiguration exitAdConfiguration = exitAdState.exitAdConfiguration;
                    BannerData inHouseBanner = exitAdConfiguration != null ? exitAdConfiguration.inHouseBanner : null;
                    // A missing or blank URL becomes null, so one bad URL drops the whole result.
                    if (inHouseBanner == null || (imageUrl = inHouseBanner.imageUrl) == null || StringUtils2.isBlank(imageUrl)) {
                        imageUrl = null;
                    }
                    String landingUrl;
                    if (inHouseBanner == null || (landingUrl = inHouseBanner.landingUrl) == null || StringUtils2.isBlank(landingUrl)) {
                        landingUrl = null;
                    }
                    if (!(imageUrl == null || landingUrl == null)) {
                        obj2 = new BannerUrls(imageUrl, landingUrl);
                    }
                }
                return obj2;
            case 2:
                z = this.flag;
                AppState appState = (AppState) this.value;
                ResultChecks.throwOnFailure(obj);
                // Active only when the flag is true and the app state is FOREGROUND; e.g. flag
                // true with any other state gives false. Both inputs are logged at debug level.
                boolean foreground = appState == AppState.FOREGROUND;
                boolean active = z && foreground;
                BookmarkFragmentFactory.debug("[RealtimeTrend] homeTab=" + z + ", foreground=" + foreground, null);
                return Boolean.valueOf(active);
            case 3:
                PageState pageState = (PageState) this.value;
                z = this.flag;
                ResultChecks.throwOnFailure(obj);
                // Non-active page states give null whatever the flag; an active page maps to
                // ActiveMode when the flag is true and InactiveMode when false.
                if (pageState instanceof ActivePageState) {
                    if (z) {
                        obj2 = ActiveMode.INSTANCE;
                    } else {
                        obj2 = InactiveMode.INSTANCE;
                    }
                }
                return obj2;
            case 4:
                PanelState panelState = (PanelState) this.value;
                boolean z4 = this.flag;
                ResultChecks.throwOnFailure(obj);
                // True only for an open panel with the flag false.
                return Boolean.valueOf((panelState instanceof OpenPanelState) && !z4);
            default:
                boolean z5 = this.flag;
                ContentState contentState = (ContentState) this.value;
                ResultChecks.throwOnFailure(obj);
                // Pairs the flag with the content state, flag first.
                return new Pair2(Boolean.valueOf(z5), contentState);
        }
    }
}
