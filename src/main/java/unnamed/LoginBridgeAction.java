/*
 * Runs one of the login bridge screen's actions, chosen by index. Index 0 calls loginWithApp, and
 * index 1 calls loginWithAccount with the SELECT_ACCOUNT prompt. Both first set the screen's
 * loginState to TRUE and build result callbacks tied to the screen's requestKey. Index 2 and any
 * other value only finish the activity. Every path returns the unit value.
 */
package unnamed;

import android.app.Activity;

import com.kakao.sdk.auth.model.Prompt;

import java.util.List;

import net.daum.mf.login.ui.DaumLoginBridgeActivity;

public final class LoginBridgeAction implements NoArgFunction {
    public final DaumLoginBridgeActivity activity;
    public final int index;

    public LoginBridgeAction(final DaumLoginBridgeActivity activity,
            final int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final int index = this.index;
        final Activity activity = this.activity;
        final KotlinUnit unit = KotlinUnit.INSTANCE;
        switch (index) {
            case 0: {
                final DaumLoginBridgeActivity bridgeActivity = this.activity;
                final StateHolder loginState = bridgeActivity.loginState;
                final Boolean value = Boolean.TRUE;
                // getClass makes a null loginState throw before update is reached.
                loginState.getClass();
                loginState.update(null, value);
                final String requestKey = bridgeActivity.requestKey;
                // This path uses callback variants 2 and 3 with handler variant 4; the account
                // path uses variants 0 and 1 with handler variant 5.
                final LoginResultCallback firstCallback = new LoginResultCallback(bridgeActivity, 2);
                final LoginResultCallback secondCallback = new LoginResultCallback(bridgeActivity, 3);
                // requestKey must be non-null; getClass throws NullPointerException before any
                // handler is built.
                requestKey.getClass();
                final UiEventHandler uiEventHandler = new UiEventHandler(bridgeActivity, requestKey,
                        firstCallback, secondCallback, 4);
                // secondCallback is shared by the fallback and by uiEventHandler, and SwitchLambda
                // 25 receives both as the login result callback.
                final MultiLambda2 fallback = new MultiLambda2(8, bridgeActivity, secondCallback);
                final LoginClientCompanion companion = SocialLoginClient.companion;
                // The client comes from LoginClients.getInstance() and is passed as the first
                // argument of the static loginWithApp.
                SocialLoginClient.loginWithApp(LoginClients.getInstance(), bridgeActivity, null, null, null, new SwitchLambda(25, fallback, uiEventHandler), 30);
                return unit;
            }
            case 1: {
                final DaumLoginBridgeActivity bridgeActivity = this.activity;
                final StateHolder loginState2 = bridgeActivity.loginState;
                final Boolean value2 = Boolean.TRUE;
                loginState2.getClass();
                loginState2.update(null, value2);
                final String requestKey = bridgeActivity.requestKey;
                final LoginResultCallback firstCallback = new LoginResultCallback(bridgeActivity, 0);
                final LoginResultCallback secondCallback = new LoginResultCallback(bridgeActivity, 1);
                requestKey.getClass();
                final UiEventHandler uiEventHandler2 = new UiEventHandler(bridgeActivity, requestKey,
                        firstCallback, secondCallback, 5);
                final MultiLambda2 fallback = new MultiLambda2(9, bridgeActivity, secondCallback);
                final LoginClientCompanion companion = SocialLoginClient.companion;
                final SocialLoginClient client = LoginClients.getInstance();
                // The prompt list holds only Prompt.SELECT_ACCOUNT.
                final List prompts = CollectionUtils.listOf(Prompt.SELECT_ACCOUNT);
                final SwitchLambda callback = new SwitchLambda(24, fallback, uiEventHandler2);
                // The client is only null-checked; loginWithAccount is static and receives the
                // activity directly.
                client.getClass();
                SocialLoginClient.loginWithAccount(bridgeActivity,
                        prompts, null, null, null,
                        null, callback);
                return unit;
            }
            // Index 2 and the default case both close the screen without starting a login.
            case 2: {
                final int requestCode = DaumLoginBridgeActivity.REQUEST_CODE_NONE;
                activity.finish();
                return unit;
            }
            default: {
                final int requestCode = DaumLoginBridgeActivity.REQUEST_CODE_NONE;
                activity.finish();
                return unit;
            }
        }
    }
}
