/*
 * Coroutine body that writes one settings choice into the AppStateViewModel state flow. Variant 0
 * maps a PlayableType string to an autoplay mode, and any other variant stores a
 * BrowserTextEncoding string as it is. invoke and create both build a fresh instance of the same
 * variant that carries the unwrapped string in value. invokeSuspend then applies that string by
 * retrying a compare-and-set on the state until it succeeds.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class NetworkSettingLambda extends ung implements da7 {
    public final int variant;
    /**
     * invoke or create sets this on the fresh instance before invokeSuspend reads it; the
     * constructor leaves it null.
     */
    public String value;
    public final AppStateViewModel viewModel;

    public NetworkSettingLambda(AppStateViewModel appStateViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.viewModel = appStateViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        aih kotlinUnit = aih.a;
        AppStateViewModel appStateViewModel = this.viewModel;
        switch (i) {
            case 0:
                String str = ((PlayableType) obj).value;
                Continuation continuation = (Continuation) obj2;
                // A new instance is made per call, so separate invocations do not share the value
                // field.
                NetworkSettingLambda networkSettingLambda = new NetworkSettingLambda(appStateViewModel, continuation, 0);
                networkSettingLambda.value = str;
                networkSettingLambda.invokeSuspend(kotlinUnit);
                return kotlinUnit;
            default:
                String str2 = ((BrowserTextEncoding) obj).value;
                Continuation continuation2 = (Continuation) obj2;
                NetworkSettingLambda networkSettingLambda2 = new NetworkSettingLambda(appStateViewModel, continuation2, 1);
                networkSettingLambda2.value = str2;
                networkSettingLambda2.invokeSuspend(kotlinUnit);
                return kotlinUnit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Same per-variant construction as invoke, but returns the instance without running it,
        // leaving invokeSuspend to the caller.
        int i = this.variant;
        AppStateViewModel appStateViewModel = this.viewModel;
        switch (i) {
            case 0:
                NetworkSettingLambda networkSettingLambda = new NetworkSettingLambda(appStateViewModel, continuation, 0);
                networkSettingLambda.value = ((PlayableType) obj).value;
                return networkSettingLambda;
            default:
                NetworkSettingLambda networkSettingLambda2 = new NetworkSettingLambda(appStateViewModel, continuation, 1);
                networkSettingLambda2.value = ((BrowserTextEncoding) obj).value;
                return networkSettingLambda2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        aih kotlinUnit = aih.a;
        AppStateViewModel appStateViewModel = this.viewModel;
        switch (i) {
            case 0:
                String str = this.value;
                g5n.i(obj);
                pbg mutableStateFlow = appStateViewModel.state;
                Object current;
                ViewState viewState;
                SettingMainUiState mainState;
                AutoPlayMode mode;
                // Reads the current state, builds a copy from it, and loops until n accepts the
                // swap from the value that was read, so an update made in between is not
                // overwritten.
                do {
                    current = mutableStateFlow.getValue();
                    viewState = (ViewState) current;
                    mainState = viewState.mainState;
                    str.getClass();
                    // Matches are exact and case-sensitive: "MOBILE" gives ALWAYS, "WIFI" gives
                    // WIFI_ONLY and "OFF" gives OFF, while anything else, for example "wifi",
                    // falls back to DEFAULT.
                    if (str.equals("MOBILE")) {
                        mode = AutoPlayMode.ALWAYS;
                    } else if (str.equals("WIFI")) {
                        mode = AutoPlayMode.WIFI_ONLY;
                    } else if (str.equals("OFF")) {
                        mode = AutoPlayMode.OFF;
                    } else {
                        AutoPlayMode.Companion.getClass();
                        mode = AutoPlayMode.DEFAULT;
                    }
                } while (!mutableStateFlow.n(current, ViewState.copy(viewState, SettingMainUiState.copy(mainState, null, false, null, mode, false, false, false, null, 503), null, null, null, 14)));
                return kotlinUnit;
            default:
                String str2 = this.value;
                g5n.i(obj);
                // The encoding string is stored without checks. The masks 503 and 507 each leave
                // clear only the bit of the single argument their branch supplies: the mode there,
                // the encoding here.
                pbg mutableStateFlow2 = appStateViewModel.state;
                Object current2;
                ViewState viewState2;
                do {
                    current2 = mutableStateFlow2.getValue();
                    viewState2 = (ViewState) current2;
                } while (!mutableStateFlow2.n(current2, ViewState.copy(viewState2, SettingMainUiState.copy(viewState2.mainState, null, false, str2, null, false, false, false, null, 507), null, null, null, 14)));
                return kotlinUnit;
        }
    }
}
