/*
 * Routes one asynchronous result to one of many screens, chosen by the integer kind fixed at
 * construction. onResult switches on kind and casts the stored target to the screen class that
 * kind expects. It casts the incoming result to what that branch reads: a Uri, a Boolean or an
 * ActivityResult. Some branches pass the result on unchanged or ignore it. Several branches act
 * only when the result code is RESULT_OK (-1). A kind paired with a target or result of another
 * type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;

import com.kakao.sdk.auth.TalkAuthCodeActivity;
import com.kakao.sdk.common.model.AuthError;
import com.kakao.sdk.common.model.AuthErrorCause;
import com.kakao.sdk.common.model.AuthErrorResponse;
import com.kakao.sdk.common.model.ClientError;
import com.kakao.sdk.common.model.ClientErrorCause;
import com.tnkfactory.ad.basic.TnkAdMyMenu;
import com.tnkfactory.ad.rwddaum.scene.RwdDaumMyMenu;
import com.tnkfactory.ad.rwdplus.kakao.scene.RwdPlusHelp;
import com.tnkfactory.ad.rwdplus.kakao.scene.RwdPlusMy;

import java.util.Objects;

import net.daum.android.daum.AppSchemeMainRedirectActivity;
import net.daum.android.daum.R;
import net.daum.android.daum.browser.ui.fragment.AddressInputResult;
import net.daum.android.daum.browser.ui.fragment.BrowserTabListResult;
import net.daum.android.daum.ui.appwidget.weather.configure.RegionSettingActivity;
import net.daum.android.daum.ui.browser.tab.BrowserTabListActivity;
import net.daum.android.daum.ui.setting.SettingActivity;
import net.daum.mf.login.ui.DaumLoginMailCreationActivity;
import net.daum.mf.login.ui.DaumLoginWebviewActivity;
import net.daum.mf.login.ui.DaumLoginWithDrawActivity;

public final class ActivityResultDispatcher implements ResultCallback {
    /**
     * Selects the branch in onResult; every value from 0 to 18 has its own case, and any other
     * value reaches the default branch.
     */
    public final int kind;
    /**
     * Receives the result; its runtime class must match the cast made by the case for kind, since
     * nothing is checked beforehand.
     */
    public final Object target;

    public ActivityResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.kind) {
            // Kinds 18, 12, 14 and 13 pass the Uri result unchanged, with the target, to a static
            // method of the target's class.
            case 18:
                TnkAdMyMenu.a((TnkAdMyMenu) this.target, (Uri) result);
                break;
            case 12:
                RwdDaumMyMenu.H((RwdDaumMyMenu) this.target, (Uri) result);
                break;
            // The result is a Boolean and only true starts the follow-up. requireContext throws if
            // the fragment is detached. The listener is added with the context's main executor, so
            // it runs on the main thread.
            case 9: {
                Fragment fragment = (FlowerSearchFragment) this.target;
                if ((Boolean) result) {
                    AsyncHandle async = TypeUtils.getAsyncInstance(fragment.requireContext());
                    async.addListener(new TaskRunnable4(1, async, fragment), fragment.requireContext().getMainExecutor());
                }
                break;
            }
            case 14:
                RwdPlusMy.x((RwdPlusMy) this.target, (Uri) result);
                break;
            case 13:
                RwdPlusHelp.y((RwdPlusHelp) this.target, (Uri) result);
                break;
            // Same shape as kind 9, with a different runnable.
            case 2: {
                Fragment fragment = (BarcodeSearchFragment) this.target;
                if ((Boolean) result) {
                    AsyncHandle async = TypeUtils.getAsyncInstance(fragment.requireContext());
                    async.addListener(new DispatchRunnable3(16, async, fragment), fragment.requireContext().getMainExecutor());
                }
                break;
            }
            // The target holds a one-argument action, which gets the raw result without any cast.
            case 0:
                ((UnaryAction) ((ValueHolder) this.target).getValue()).invoke(result);
                break;
            // The result is ignored; progress is hidden only for a compact window size, and other
            // sizes leave the flag as it is.
            case 3: {
                BaseComposeActivity screen = (BaseComposeActivity) this.target;
                if (screen.getWindowSizeClass().isCompact) {
                    screen.getViewModel().showProgress = false;
                }
                break;
            }
            // Turns the auth activity's result into either a redirect URL or an error handed to
            // the activity. A missing Intent or RESULT_CANCELED (0) falls to the cancellation
            // error at the end of this case.
            case 17: {
                ActivityResult activityResult = (ActivityResult) result;
                TalkAuthCodeActivity activity = (TalkAuthCodeActivity) this.target;
                Bundle bundle = new Bundle();
                Intent data = activityResult.getData();
                if (data != null) {
                    int resultCode = activityResult.getResultCode();
                    if (resultCode != 0) {
                        // RESULT_OK: the extras decide between error and success.
                        if (resultCode == -1) {
                            BaseBundle extras = data.getExtras();
                            // A result with no extras at all is reported as an unknown client
                            // error.
                            if (extras == null) {
                                activity.o(new ClientError(ClientErrorCause.Unknown, "No result from KakaoTalk."));
                                return;
                            }
                            String error = extras.getString(activity.b0);
                            String errorDescription = extras.getString(activity.c0);
                            // Objects.equals tolerates a null error; a denial is reported as a
                            // cancellation, not as an auth error.
                            if (Objects.equals(error, "access_denied")) {
                                activity.o(new ClientError(ClientErrorCause.Cancelled));
                                return;
                            }
                            // Any other error string is decoded as an AuthErrorCause, and a null
                            // decode falls back to Unknown. A missing description becomes "no
                            // error description". The error is reported with status 302.
                            if (error != null) {
                                JsonFormat json = SdkJson.format;
                                AuthErrorCause decoded = (AuthErrorCause) json.decode(
                                        (ValueSerializer) SerializerUtils.nullable(AuthErrorCause.Companion.serializer()), error);
                                AuthErrorCause cause = decoded == null ? AuthErrorCause.Unknown : decoded;
                                activity.o(new AuthError(302, cause, new AuthErrorResponse(error,
                                        errorDescription == null ? "no error description" : errorDescription)));
                                return;
                            }
                            // No error: the redirect URL is parsed and put under key.url, the
                            // bundle is sent with code -1, and the activity finishes with no
                            // transition animation (0, 0).
                            bundle.putParcelable("key.url", Uri.parse(extras.getString("com.kakao.sdk.talk.redirectUrl")));
                            ResultReceiver resultReceiver = activity.Z;
                            resultReceiver.send(-1, bundle);
                            activity.finish();
                            activity.overridePendingTransition(0, 0);
                            return;
                        }
                        // A result code other than 0 or -1 is only reported here; the activity is
                        // not finished and gets no error.
                        ErrorLogger.report();
                        return;
                    }
                }
                activity.o(new ClientError(ClientErrorCause.Cancelled));
                return;
            }
            // Only RESULT_OK updates the home tab, tagged as a user click.
            case 10: {
                ActivityResult activityResult = (ActivityResult) result;
                HomeFragment fragment = (HomeFragment) this.target;
                if (activityResult.getResultCode() == -1) {
                    fragment.getHomeViewModel().updateTab(UpdateReason.ByUserClick);
                }
                break;
            }
            // Only RESULT_OK refreshes the region view model, fetched through its lazy holder.
            case 11: {
                ActivityResult activityResult = (ActivityResult) result;
                RegionSettingActivity activity = (RegionSettingActivity) this.target;
                if (activityResult.getResultCode() == -1) {
                    ((RegionSettingViewModel) activity.viewModelLazy.getValue()).refresh();
                }
                break;
            }
            // Does nothing when the fragment has no context. The address comes from the
            // address_bar_result extra, and no data or no extra also does nothing.
            case 16: {
                ActivityResult activityResult = (ActivityResult) result;
                SideMenuFragment fragment = (SideMenuFragment) this.target;
                Context ctx = fragment.getContext();
                if (ctx != null) {
                    Intent data = activityResult.getData();
                    AddressInputResult addressResult = (AddressInputResult) (data != null
                            ? IntentExtras.getParcelable(data, "address_bar_result", AddressInputResult.class) : null);
                    if (addressResult != null) {
                        SideMenuFragment.openBrowserOrMain(ctx, addressResult.url, false);
                    }
                }
                break;
            }
            // Forwards the result to the file callback pending on the login page's chrome client.
            // Kinds 6 and 8 do the same for two other login screens. Nothing happens when either
            // the client or the callback is null.
            case 7: {
                ActivityResult activityResult = (ActivityResult) result;
                DaumLoginWebviewActivity activity = (DaumLoginWebviewActivity) this.target;
                DialogChromeClient chromeClient = activity.chromeClient;
                if (chromeClient != null) {
                    FileCallback fileCallback = chromeClient.fileCallback;
                    if (fileCallback != null) {
                        fileCallback.invoke(activityResult);
                    }
                }
                break;
            }
            // Same as kind 7.
            case 6: {
                ActivityResult activityResult = (ActivityResult) result;
                DaumLoginMailCreationActivity activity = (DaumLoginMailCreationActivity) this.target;
                DialogChromeClient chromeClient = activity.chromeClient;
                if (chromeClient != null) {
                    FileCallback fileCallback = chromeClient.fileCallback;
                    if (fileCallback != null) {
                        fileCallback.invoke(activityResult);
                    }
                }
                break;
            }
            // Runs the deferred callback at most once, because the field is cleared after the
            // call.
            case 15: {
                SettingActivity activity = (SettingActivity) this.target;
                if (activity.pendingCallback != null) {
                    activity.pendingCallback.invoke();
                }
                activity.pendingCallback = null;
                break;
            }
            // Only on RESULT_OK: shows a snackbar with the tab_edit_order_success_message text,
            // launched through the fragment's launcher state against its view-lifecycle flow.
            case 5: {
                ActivityResult activityResult = (ActivityResult) result;
                ContentsFragment fragment = (ContentsFragment) this.target;
                if (activityResult.getResultCode() == -1) {
                    MutexedSession launcherState = fragment.launcherState;
                    Context requireContext = fragment.requireContext();
                    ComposeSupportKt.launchInScope(launcherState, requireContext, StreamFlowUtils.viewLifecycleFlow(fragment),
                            new SnackbarDataUiModel(null, ResourceStrings.getString(R.string.tab_edit_order_success_message), 3, null, 57));
                }
                break;
            }
            // The result is ignored. The main screen opens only when the app manager is not
            // pending, and the redirect activity finishes in both cases.
            case 1: {
                AppSchemeMainRedirectActivity activity = (AppSchemeMainRedirectActivity) this.target;
                BrowserRoleChecker appManager = activity.appManager;
                if (!appManager.pending) {
                    MainScreenLauncher.launch(activity);
                }
                activity.finish();
                break;
            }
            case 8: {
                ActivityResult activityResult = (ActivityResult) result;
                DaumLoginWithDrawActivity activity = (DaumLoginWithDrawActivity) this.target;
                DialogChromeClient chromeClient = activity.chromeClient;
                if (chromeClient != null) {
                    FileCallback fileCallback = chromeClient.fileCallback;
                    if (fileCallback != null) {
                        fileCallback.invoke(activityResult);
                    }
                }
                break;
            }
            // With an address result, returns RESULT_OK and an OpenUrlAsNewTab for that URL under
            // browser_tab_list_result, then finishes. Without one the list stays open.
            case 4: {
                ActivityResult activityResult = (ActivityResult) result;
                BrowserTabListActivity activity = (BrowserTabListActivity) this.target;
                Intent data = activityResult.getData();
                AddressInputResult addressResult = (AddressInputResult) (data != null
                        ? IntentExtras.getParcelable(data, "address_bar_result", AddressInputResult.class) : null);
                if (addressResult != null) {
                    BrowserTabListResult.OpenUrlAsNewTab openUrlAsNewTab = new BrowserTabListResult.OpenUrlAsNewTab(addressResult.url);
                    Intent intent = new Intent();
                    intent.putExtra("browser_tab_list_result", openUrlAsNewTab);
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                break;
            }
            // Every kind outside 0 to 18 lands here. historyBack is set before refresh, so the
            // pending state is refreshed with it on. A null helper skips both steps.
            default: {
                SubTabFragment fragment = (SubTabFragment) this.target;
                TabState webSubTabHelper = fragment.webSubTabHelper;
                if (webSubTabHelper != null) {
                    DaumGlueContentRefresher refresher = webSubTabHelper.refresher;
                    refresher.historyBack = true;
                    refresher.refresh(webSubTabHelper.pendingState);
                }
                break;
            }
        }
    }
}
