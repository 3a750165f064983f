/*
 * View model whose UI state starts as ReadyState.INITIAL and is exposed through StateFlowWrapper.
 * It reads the login request key from saved state and falls back to a generated unspecified key
 * when none is stored.
 */
package unnamed;

import java.util.Objects;

import net.daum.mf.login.model.DaumLoginRequestKey;

public final class DaumLoginViewModel extends d3i {
    public final pbg uiStateLazy;
    public final StateFlowWrapper stateStore;
    public final String requestKey;

    public DaumLoginViewModel(z3f savedStateHandle) {
        super();
        this.uiStateLazy = MutableStateFlowFactory.create(ReadyState.INITIAL);

        this.stateStore = new StateFlowWrapper(uiStateLazy);

        // A null handle fails here with NullPointerException before any key lookup.
        Objects.requireNonNull(savedStateHandle);
        DaumLoginRequestKey.Companion companion = DaumLoginRequestKey.Companion;
        companion.getClass();
        String str = (String) savedStateHandle.a("daum_login_request_key");
        if (str == null) {
            str = companion.generateUnspecified();
        }
        this.requestKey = str;
    }
}
