/*
 * Runs one of two short suspend-lambda bodies, chosen by kind, and neither body suspends. Kind 0
 * records a display mode as a custom key through ErrorReporterHolder. The other kind checks the
 * stored login state, and when the user is logged in but the login cookies are no longer valid, it
 * expires a fixed set of site cookies and publishes a temporary logout state. create and invoke
 * copy the argument into a fresh instance before invokeSuspend runs, so each call works on its own
 * instance.
 */
package unnamed;

import android.webkit.CookieManager;

import kotlin.coroutines.Continuation;

import net.daum.mf.login.model.DaumLoginAccount;
import net.daum.mf.login.model.DaumLoginErrorCode;
import net.daum.mf.login.model.DaumLoginSdkException;
import net.daum.mf.login.model.DaumLoginState;

public final class LoginCookieCoroutine extends SuspendLambdaBase implements BinaryInvoker {
    // 0: stores the display mode, otherwise: checks the login cookie for the request key
    public final int kind;
    /**
     * Holds the request key for the cookie check, or the display mode for kind 0; the kind-0
     * constructor leaves it null until create or invoke fills it.
     */
    public String argument;

    /**
     * Makes a cookie-check instance, kind 1, bound to the given request key.
     */
    public LoginCookieCoroutine(String requestKey, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.argument = requestKey;
    }

    /**
     * Makes a kind-0 instance; arity goes to the base class, and the caller sets argument
     * afterwards.
     */
    public LoginCookieCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
        this.kind = 0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                LoginCookieCoroutine coroutine = new LoginCookieCoroutine(2, continuation);
                // Unwraps the display mode from the DisplayModeValue passed as the first lambda
                // argument.
                coroutine.argument = ((DisplayModeValue) obj).value;
                return coroutine;
            }
            default:
                // For the cookie check the input object is ignored, and the stored request key is
                // carried over.
                return new LoginCookieCoroutine(this.argument, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        switch (this.kind) {
            case 0: {
                String displayMode = ((DisplayModeValue) obj).value;
                Continuation continuation = (Continuation) obj2;
                LoginCookieCoroutine coroutine = new LoginCookieCoroutine(2, continuation);
                coroutine.argument = displayMode;
                // The body runs at once on the new instance, and invoke returns Unit whatever the
                // body returns.
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                ((LoginCookieCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        switch (this.kind) {
            case 0: {
                String displayMode = this.argument;
                ResultUtils.throwOnFailure(result);
                ErrorReporterHolder.setCustomKey("app_display_mode", displayMode);
                return unit;
            }
            default: {
                ResultUtils.throwOnFailure(result);
                String requestKey = this.argument;
                "DaumLoginRepository syncWithCookie requestKey : ".concat(requestKey);
                DaumLoginState value = (DaumLoginState) LoginStateStore.state.getValue();
                // Only a logged-in state is examined; any other state, or a login whose cookies
                // are still valid, leaves everything unchanged.
                if (value instanceof DaumLoginState.Result.Login) {
                    // The account is kept so that the temporary logout can still refer to it.
                    DaumLoginAccount account = ((DaumLoginState.Result.Login) value).a();
                    if (!LoginCookies.isValid()) {
                        try {
                            // Each of the seven cookies is expired by writing it again with an
                            // empty or zero value and max-age=0 on the same domain and path, which
                            // makes the cookie store drop it.
                            CookieManager instance = CookieManager.getInstance();
                            instance.setCookie("https://daum.net",
                                    "TS=0; max-age=0; domain=daum.net; path=/; secure; httponly");
                            instance.setCookie("https://daum.net",
                                    "HTS=\"\"; max-age=0; domain=daum.net; path=/; secure; httponly");
                            instance.setCookie("https://daum.net",
                                    "HM_CU=\"\"; max-age=0; domain=daum.net; path=/; secure");
                            instance.setCookie("https://daum.net",
                                    "PROF=\"\"; max-age=0; domain=daum.net; path=/; secure; httponly");
                            instance.setCookie("https://daum.net",
                                    "ALID=\"\"; max-age=0; domain=daum.net; path=/; secure; httponly");
                            instance.setCookie("https://daum.net",
                                    "LSID=\"\"; max-age=0; domain=daum.net; path=/; secure; httponly");
                            instance.setCookie("https://daum.net",
                                    "ENAI=\"\"; max-age=0; domain=daum.net; path=/; secure; httponly");
                        } catch (Throwable ignored) {
                            // clearing the stale login cookies is best effort
                        }
                        // The error carries the invalid-cookie code and goes into the new state
                        // below.
                        DaumLoginSdkException error = new DaumLoginSdkException(DaumLoginErrorCode.INVALID_COOKIE, null,
                                null, 6);
                        DaumLoginState.Result.Logout.Temporary temporary = new DaumLoginState.Result.Logout.Temporary(requestKey,
                                account, error);
                        MutableStateHolder state = LoginStateStore.state;
                        // Publishes the temporary logout with the request key, account and error;
                        // a failure while clearing cookies does not stop this step, because it is
                        // caught above.
                        state.updateState(null, temporary);
                    }
                }
                return unit;
            }
        }
    }
}
