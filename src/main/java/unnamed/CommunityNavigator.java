/*
 * Turns editor UI callbacks into one of four actions. It wraps the arguments in an event for
 * CommunityTabViewModel.handleEvent, navigates the NavHostController to a string route through
 * CommunityLinks, opens a web viewer or the browser, or sets a result on the hosting activity and
 * finishes it. The paths that open the editor share one order of refusals: an active submit job
 * shows a snackbar, a false isOffline() runs the access check in onVisibilityChanged, and a false
 * isEmpty() shows a dialog through dialogInvoker. Snackbar messages go through onTagRemoved or
 * onError, which cancel the previous snackbar coroutine before launching the next.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.State;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import net.daum.android.daum.R;
import net.daum.android.daum.core.common.environment.DaumEnvironmentExtKt;
import net.daum.android.daum.core.ui.model.browser.BrowserRequest;
import net.daum.android.daum.core.ui.model.share.ShareParams;
import net.daum.android.daum.core.ui.model.viewer.WebViewerParams;
import net.daum.android.daum.core.ui.utils.ContextExtKt;
import net.daum.android.daum.core.ui.utils.DaumString;
import net.daum.android.daum.features.community.editor.EditorPlaceholder;
import net.daum.android.daum.features.community.main.AgoraActivity;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.framework.location.OsUtils;

/**
 * Routes community UI events either to the view model as events, or to activities, web viewers and
 * in-app routes. Every Context, session and launcher is read from a State at call time
 * rather than kept.
 */
public final class CommunityNavigator implements EditorEventListener {
    /**
     * Holds the latest snackbar coroutine started by onTagRemoved or onError; each new message
     * cancels it first, so a newer message replaces an older one.
     */
    public Job editorSubmitJob;
    /**
     * Read as the NavHostController used for route navigation, popping and the back stack entries'
     * saved-state handles.
     */
    public final State sessionProvider;
    /**
     * Read as the Context used for strings, activity lookup, intents and snackbar content.
     */
    public final State contextProvider;
    /**
     * Read as the ActivityResultLauncher passed along with the routes that use flag value 8.
     */
    public final State callbackProvider;
    public final CommunityTabViewModel editor;
    /**
     * Runs the access check in onVisibilityChanged through checkAndRun.
     */
    public final InternalProvider launcher;
    /**
     * Re-entrancy flags for onVisibilityChanged: flagA is true while an access check is pending,
     * and flagA and flagB are cleared together when it ends.
     */
    public final FlagPair launchGuard;
    public final Function1 dialogInvoker;
    public final Function0 onBackAction;
    public final Function0 onCloseAction;
    public final CoroutineScope scope;
    public final SnackbarHostState stateStore;
    /**
     * Passed to onLauncherAttached by onClear and onRetry, so the web viewer's result comes back
     * to this launcher.
     */
    public final ManagedActivityResultLauncher resultCallback;

    public CommunityNavigator(State sessionProvider, State contextProvider, State callbackProvider, CommunityTabViewModel editor, InternalProvider launcher, FlagPair launchGuard, Function1 dialogInvoker, Function0 onBackAction, Function0 onCloseAction, CoroutineScope scope, SnackbarHostState stateStore, ManagedActivityResultLauncher resultCallback) {
        this.sessionProvider = sessionProvider;
        this.contextProvider = contextProvider;
        this.callbackProvider = callbackProvider;
        this.editor = editor;
        this.launcher = launcher;
        this.launchGuard = launchGuard;
        this.dialogInvoker = dialogInvoker;
        this.onBackAction = onBackAction;
        this.onCloseAction = onCloseAction;
        this.scope = scope;
        this.stateStore = stateStore;
        this.resultCallback = resultCallback;
    }

    /**
     * Uses a Kotlin-style default bitmask i. Bit 4 defaults str2 to "", bit 8 defaults the
     * placeholder to TimeBased, bit 16 defaults str3 to null and bit 32 defaults str4 to null. str
     * and z are always taken as passed. For example, 52 (4+16+32) keeps only the placeholder, 48
     * keeps str2 and the placeholder, and 12 keeps str3 and str4.
     */
    public static void launchEditor$default(CommunityNavigator communityNavigator, String str, boolean z, String str2, EditorPlaceholder editorPlaceholder, String str3, String str4, int i) {
        String str5 = (i & 4) != 0 ? "" : str2;
        EditorPlaceholder timeBased = (i & 8) != 0 ? EditorPlaceholder.TimeBased.INSTANCE : editorPlaceholder;
        String str6 = (i & 16) != 0 ? null : str3;
        String str7 = (i & 32) != 0 ? null : str4;
        CommunityTabViewModel communityTabViewModel = communityNavigator.editor;
        // Refusals run in this order, each one ending the call: an active submit job shows the
        // in-progress snackbar; isOffline() returning false runs the access check without going
        // back; isEmpty() returning false shows a dialog with empty text.
        Job submitJob = communityTabViewModel.savedStateHandle.getSubmitJob();
        if (submitJob != null && submitJob.isActive()) {
            String string = ((Context) communityNavigator.contextProvider.getValue()).getString(R.string.editor_submit_in_progress);
            communityNavigator.onTagRemoved(string);
            return;
        }
        if (!communityTabViewModel.isOffline()) {
            communityNavigator.onVisibilityChanged(false);
            return;
        }
        if (!communityTabViewModel.isEmpty()) {
            communityNavigator.onSelectionChanged("", false);
            return;
        }
        // The initial text and placeholder go into the current entry's saved state, not into the
        // event. The event carries str, z, null, str3 and str4. Without an entry or handle the
        // event is still sent, just without them.
        NavBackStackEntry editorDraft = ((NavHostController) communityNavigator.sessionProvider.getValue()).getCurrentBackStackEntry();
        if (editorDraft != null) {
            SavedStateHandle stateHandle = editorDraft.getSavedStateHandle();
            if (stateHandle != null) {
                stateHandle.set("extra_initial_text", str5);
                stateHandle.set("extra_editor_placeholder", timeBased);
            }
        }
        communityTabViewModel.handleEvent(new EditorSubmitRequest(str, z, null, str6, str7));
    }

    /**
     * Opens the web viewer by explicit component name inside this app's package, with str as the
     * URL. With a launcher, the viewer is started for a result that is delivered to that launcher;
     * with null, it is a plain startActivity and no result comes back.
     */
    @Override
    public void onLauncherAttached(String str, ActivityResultLauncher resultLauncher) {
        Intent intent = new Intent();
        State stateHolder = this.contextProvider;
        intent.setComponent(new ComponentName(((Context) stateHolder.getValue()).getPackageName(), "net.daum.android.daum.ui.viewer.WebViewerActivity"));
        intent.putExtra("web_viewer_request", new WebViewerParams(str, null, false, true, true, false));
        if (resultLauncher != null) {
            resultLauncher.launch(intent);
        } else {
            ((Context) stateHolder.getValue()).startActivity(intent);
        }
    }

    @Override
    public void onAttachmentRemoved(Function1 callback, UserUiModel userUiModel, String str) {
        this.editor.handleEvent(new ToggleRepostAction(callback, userUiModel, str));
    }

    @Override
    public void onBackPressed() {
        // Goes back one destination in the community graph; on its first destination the hosting
        // activity, if one is found, is finished.
        if (((NavHostController) this.sessionProvider.getValue()).popBackStack()) {
            return;
        }
        Activity activityFindActivity = ContextExtKt.findActivity((Context) this.contextProvider.getValue());
        if (activityFindActivity != null) {
            activityFindActivity.finish();
        }
    }

    /**
     * Opens the system app-info screen for this app. Does nothing if no Activity can be found from
     * the current Context.
     */
    @Override
    public void onCancel() {
        Activity activityFindActivity = ContextExtKt.findActivity((Context) this.contextProvider.getValue());
        if (activityFindActivity == null) {
            return;
        }
        String packageName = activityFindActivity.getPackageName();
        OsUtils.INSTANCE.goAppInfo(activityFindActivity, packageName);
    }

    /**
     * Shares str through the system share flow, placing it in both the first and the last
     * ShareParams slot.
     */
    @Override
    public void onCategorySelected(String str) {
        ContextExtKt.shareText((Context) this.contextProvider.getValue(), new ShareParams(str, null, null, null, str));
    }

    /**
     * Opens the profile-creation web page in the web viewer, with its result delivered to
     * resultCallback.
     */
    @Override
    public void onClear() {
        DaumEnvironmentExtKt.daumEnvironmentOf((Context) this.contextProvider.getValue());
        onLauncherAttached("https://community.example/webview/profile-create", this.resultCallback);
    }

    @Override
    public void onComplete() {
        this.onBackAction.invoke();
    }

    @Override
    public void onDismiss() {
        this.onCloseAction.invoke();
    }

    /**
     * Empty or null str is ignored. A link in the app scheme with authority main and path
     * community/<id> selects sub tab <id>. Any other link opens in the browser, including a
     * community link with no id segment.
     */
    @Override
    public void onEmojiAdded(String str) {
        String str2;
        if (TextUtils.isEmpty(str)) {
            return;
        }
        Uri uriParse = Uri.parse(str);
        if (Intrinsics.areEqual(uriParse.getScheme(), "daumapps") && Intrinsics.areEqual(uriParse.getAuthority(), "main")) {
            List<String> pathSegments = uriParse.getPathSegments();
            str2 = Intrinsics.areEqual(CollectionsKt.getOrNull(pathSegments, 0), "community") ? (String) CollectionsKt.getOrNull(pathSegments, 1) : null;
            if (str2 != null) {
                State stateHolder = this.contextProvider;
                Activity activityFindActivity = ContextExtKt.findActivity((Context) stateHolder.getValue());
                // Outside an AgoraActivity the view model switches the sub tab in place; inside
                // one, the activity finishes with result code 9003 and returns the sub tab id to
                // its caller.
                if (!(activityFindActivity instanceof AgoraActivity)) {
                    this.editor.handleEvent(new NavigateSubTab(str2));
                    return;
                }
                AgoraActivity agoraActivity = (AgoraActivity) activityFindActivity;
                agoraActivity.setResult(9003, new Intent().putExtra("extra_navigate_to_sub_tab_id", str2));
                agoraActivity.finish();
                return;
            }
        } else {
            str2 = null;
        }
        // Reached both for links outside the app scheme and for community links that lack a sub
        // tab id, such as the one onRedo sends.
        if (str2 == null) {
            Context context = (Context) this.contextProvider.getValue();
            this.launcher.getClass();
            BrowserIntentLauncher.openBrowser(context, new BrowserRequest.OpenUrl(str, null, false, false));
        }
    }

    /**
     * Follows the same cancel-then-launch rule as onTagRemoved, but shows the given
     * SnackbarDataUiModel as it is.
     */
    @Override
    public void onError(SnackbarDataUiModel snackbarDataUiModel) {
        Job jobHandle = this.editorSubmitJob;
        if (jobHandle != null) {
            jobHandle.cancel(null);
        }
        // Shows the message on the snackbar host (moved from the R8-merged SuspendTask2, case 2).
        this.editorSubmitJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> this.stateStore.showSnackbar(new VideoMediaItem((Context) this.contextProvider.getValue(), snackbarDataUiModel), (Continuation) c));
    }

    @Override
    public void onFailure(Throwable th) {
        this.editor.handleEvent(new HandleError(th));
    }

    /**
     * Applies the same three refusals as launchEditor$default but skips the saved-state step. str2
     * becomes the event's first value and str its third, with false, null and null in the other
     * slots.
     */
    @Override
    public void onFileSelected(String str, String str2) {
        CommunityTabViewModel communityTabViewModel = this.editor;
        Job submitJob = communityTabViewModel.savedStateHandle.getSubmitJob();
        if (submitJob != null && submitJob.isActive()) {
            String string = ((Context) this.contextProvider.getValue()).getString(R.string.editor_submit_in_progress);
            onTagRemoved(string);
            return;
        }
        if (!communityTabViewModel.isOffline()) {
            onVisibilityChanged(false);
            return;
        }
        if (!communityTabViewModel.isEmpty()) {
            onSelectionChanged("", false);
            return;
        }
        communityTabViewModel.handleEvent(new EditorSubmitRequest(str2, false, str, null, null));
    }

    @Override
    public void onFormItemChanged(UserUiModel userUiModel, Function1 composeDataHolder) {
        this.editor.handleEvent(new UserActionRequest(userUiModel, composeDataHolder));
    }

    @Override
    public void onImageSelected(String str) {
        // The previous entry is the one shown after the pop, so it receives the edited post id.
        // When there is no previous entry, the id leaves through the activity result instead.
        NavBackStackEntry editorDraft = ((NavHostController) this.sessionProvider.getValue()).getPreviousBackStackEntry();
        if (editorDraft != null) {
            SavedStateHandle stateHandle = editorDraft.getSavedStateHandle();
            if (stateHandle != null) {
                stateHandle.set("extra_edited_post_id", str);
            }
        }
        // Goes back one destination. On the graph's first destination the hosting activity returns
        // RESULT_OK (-1) with the post id and finishes; otherwise a success message is shown.
        if (!((NavHostController) this.sessionProvider.getValue()).popBackStack()) {
            Activity activityFindActivity = ContextExtKt.findActivity((Context) this.contextProvider.getValue());
            if (activityFindActivity != null) {
                activityFindActivity.setResult(-1, new Intent().putExtra("extra_edited_post_id", str));
            }
            if (activityFindActivity != null) {
                activityFindActivity.finish();
                return;
            }
            return;
        }
        String string = ((Context) this.contextProvider.getValue()).getString(R.string.editor_update_success);
        onTagRemoved(string);
    }

    /**
     * The relation handlers differ only in UserRelationType: onItemInserted sends UNBLOCK,
     * onItemMoved BLOCK, onItemRemoved UNFOLLOW and onSectionChanged DELETE_FOLLOWER.
     */
    @Override
    public void onItemInserted(UserUiModel userUiModel, Function1 callback) {
        this.editor.handleEvent(new UserRelationRequest(new UserRelationChange(UserRelationType.UNBLOCK, userUiModel, callback)));
    }

    @Override
    public void onItemMoved(UserUiModel userUiModel, Function1 callback) {
        this.editor.handleEvent(new UserRelationRequest(new UserRelationChange(UserRelationType.BLOCK, userUiModel, callback)));
    }

    @Override
    public void onItemRemoved(UserUiModel userUiModel, Function1 callback) {
        this.editor.handleEvent(new UserRelationRequest(new UserRelationChange(UserRelationType.UNFOLLOW, userUiModel, callback)));
    }

    @Override
    public void onItemUpdated(UserUiModel userUiModel, Function1 callback) {
        this.editor.handleEvent(new ItemUpdateEvent(userUiModel, callback));
    }

    @Override
    public void onItemsChanged(List list, int i, boolean z) {
        // Launched in scope but not stored, so unlike the snackbar jobs, a second call does not
        // cancel one already running.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> new MediaViewerOpener(this.editor, list, i, z, this.sessionProvider, this.contextProvider, this.callbackProvider).invoke((Continuation) c));
    }

    /**
     * Mask 12 sets the initial text to "" and the placeholder to TimeBased, and passes str and
     * str2 as the event's fourth and fifth values, with a null first value and false.
     */
    @Override
    public void onKeyValueChanged(String str, String str2) {
        launchEditor$default(this, null, false, null, null, str, str2, 12);
    }

    /**
     * The key is Uri-encoded and followed by a literal "/null" segment; for example, "a b" gives
     * extra_route_profile_detail/a%20b/null. Flag 8 goes with the result launcher here, while the
     * routes that pass null use 12.
     */
    @Override
    public void onLinkClicked(String str) {
        CommunityLinks.openLinkWithDefaults((NavHostController) this.sessionProvider.getValue(), (Context) this.contextProvider.getValue(), "extra_route_profile_detail/" + Uri.encode(str) + "/null", (ActivityResultLauncher) this.callbackProvider.getValue(), 8);
    }

    /**
     * Opens the users list of type BLOCKS; the route text is UserListType.BLOCKS's string form,
     * with "null" as the last segment.
     */
    @Override
    public void onLoading() {
        CommunityLinks.openLinkWithDefaults((NavHostController) this.sessionProvider.getValue(), (Context) this.contextProvider.getValue(), "extra_route_users/" + UserListType.BLOCKS + "/null", null, 12);
    }

    @Override
    public void onMediaRemoved(String str, Function1 callback) {
        this.editor.handleEvent(new MediaRemovedEvent(str, callback));
    }

    @Override
    public void onMentionAdded(String str) {
        this.editor.handleEvent(new OpenContentKey(str));
    }

    @Override
    public void onPairChanged(String str, String str2) {
        this.editor.handleEvent(new OpenVotersKey(str, str2));
    }

    /**
     * Same as onClear, but opens the profile-edit web page.
     */
    @Override
    public void onRetry() {
        DaumEnvironmentExtKt.daumEnvironmentOf((Context) this.contextProvider.getValue());
        onLauncherAttached("https://community.example/webview/profile-edit", this.resultCallback);
    }

    @Override
    public void onPhotoAdded(String str, Function1 callback) {
        this.editor.handleEvent(new ContentDeleteConfirm(new ContentDeleteConfirmData(str, callback)));
    }

    /**
     * Mask 52 sets the initial text to "", keeps the given placeholder, and sends null fourth and
     * fifth values.
     */
    @Override
    public void onPlaceholderInserted(EditorPlaceholder editorPlaceholder) {
        launchEditor$default(this, null, false, null, editorPlaceholder, null, null, 52);
    }

    /**
     * Mask 48 keeps str2 as the initial text and keeps the placeholder; onPlaceholderUpdated
     * differs only in passing true for z.
     */
    @Override
    public void onPlaceholderReplaced(String str, String str2, EditorPlaceholder editorPlaceholder) {
        launchEditor$default(this, str, false, str2, editorPlaceholder, null, null, 48);
    }

    @Override
    public void onPlaceholderUpdated(String str, String str2, EditorPlaceholder editorPlaceholder) {
        launchEditor$default(this, str, true, str2, editorPlaceholder, null, null, 48);
    }

    /**
     * i is a string resource id, resolved with the current Context and shown as a snackbar.
     */
    @Override
    public void onProgress(int i) {
        String string = ((Context) this.contextProvider.getValue()).getString(i);
        onTagRemoved(string);
    }

    @Override
    public void onRangeChanged(String str, String str2) {
        this.editor.handleEvent(new CancelPollVote(str, str2));
    }

    /**
     * Sends the community root link through onEmojiAdded. It has no sub tab id segment, so it ends
     * at the browser launcher.
     */
    @Override
    public void onRedo() {
        onEmojiAdded("daumapps://main/community");
    }

    /**
     * Does nothing when no activity is found. In an AgoraActivity, the activity finishes with
     * result 9001 and no data; otherwise the view model switches to the "realtime" sub tab, with
     * true as the second value.
     */
    @Override
    public void onRefresh() {
        Activity activityFindActivity = ContextExtKt.findActivity((Context) this.contextProvider.getValue());
        if (activityFindActivity == null) {
            return;
        }
        if (!(activityFindActivity instanceof AgoraActivity)) {
            this.editor.handleEvent(new NavigateSubTab("realtime", true));
        } else {
            activityFindActivity.setResult(9001);
            activityFindActivity.finish();
        }
    }

    @Override
    public void onReady() {
        CommunityLinks.openLinkWithDefaults((NavHostController) this.sessionProvider.getValue(), (Context) this.contextProvider.getValue(), "extra_route_community_settings", null, 12);
    }

    /**
     * Opens the feed's home URL in the web viewer without expecting a result.
     */
    @Override
    public void onPause() {
        onLauncherAttached(this.editor.feedRequestFactory.getHomeUrl(), null);
    }

    /**
     * Applies the same access and emptiness refusals as the editor paths but has no submit-job
     * check. After both pass, the community server URL from the environment opens in the web
     * viewer.
     */
    @Override
    public void onSaveComplete() {
        CommunityTabViewModel communityTabViewModel = this.editor;
        if (!communityTabViewModel.isOffline()) {
            onVisibilityChanged(false);
            return;
        }
        if (!communityTabViewModel.isEmpty()) {
            onSelectionChanged("", false);
            return;
        }
        onLauncherAttached(DaumEnvironmentExtKt.daumEnvironmentOf((Context) this.contextProvider.getValue()).getCommunityServerUrl().getValue(), null);
    }

    @Override
    public void onSectionChanged(UserUiModel userUiModel, Function1 eventDispatcher2) {
        this.editor.handleEvent(new UserRelationRequest(new UserRelationChange(UserRelationType.DELETE_FOLLOWER, userUiModel, eventDispatcher2)));
    }

    /**
     * The dialog is always built with true as its second value; the editor paths pass empty text
     * and false.
     */
    @Override
    public void onSelectionChanged(String str, boolean z) {
        this.dialogInvoker.invoke(new DialogStatus(str, true, z));
    }

    @Override
    public void onStart() {
        SavedStateHandle stateHandle;
        NavBackStackEntry activeDraft = ((NavHostController) this.sessionProvider.getValue()).getPreviousBackStackEntry();
        if (activeDraft != null && (stateHandle = activeDraft.getSavedStateHandle()) != null) {
            // Marks the reply as submitted before going back, so the flag is already in the state
            // handle when the screen may finish.
            stateHandle.set("extra_reply_submitted", Boolean.TRUE);
        }
        onBackPressed();
    }

    @Override
    public void onTagAdded(String str, String str2, ContinuationInvoker continuationInvoker) {
        this.editor.handleEvent(new RefreshVideoInfo(str, str2, continuationInvoker));
    }

    /**
     * Cancelling the earlier job first keeps one snackbar coroutine per navigator. str is wrapped
     * as plain text in a new SnackbarDataUiModel with fixed remaining arguments.
     */
    @Override
    public void onTagRemoved(String str) {
        Job jobHandle = this.editorSubmitJob;
        if (jobHandle != null) {
            jobHandle.cancel(null);
        }
        // Shows str on the snackbar host (moved from the R8-merged SuspendTask2, case 1).
        this.editorSubmitJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> this.stateStore.showSnackbar(new VideoMediaItem((Context) this.contextProvider.getValue(), new SnackbarDataUiModel(null, new Html2(new DaumString.Text(str)), 3, null, 57)), (Continuation) c));
    }

    /**
     * Opens the profile report page for user key str in the web viewer without expecting a result.
     */
    @Override
    public void onTextChanged(String str) {
        DaumEnvironmentExtKt.daumEnvironmentOf((Context) this.contextProvider.getValue());
        onLauncherAttached("https://community.example/webview/report/profile?userKey=".concat(str), null);
    }

    /**
     * Opens the followers list of user str; onUrlChanged does the same for FOLLOWINGS.
     */
    @Override
    public void onDraftLoaded(String str) {
        CommunityLinks.openLinkWithDefaults((NavHostController) this.sessionProvider.getValue(), (Context) this.contextProvider.getValue(), "extra_route_users/" + UserListType.FOLLOWERS + "/" + str, null, 12);
    }

    @Override
    public void onTextReplaced(String str, String str2) {
        this.editor.handleEvent(new TextReplaceEvent(str, str2));
    }

    @Override
    public void onTitleChanged(String str) {
        this.editor.handleEvent(new ReportContent(str));
    }

    /**
     * The keyword is Uri-encoded into the last route segment, so "a/b" becomes
     * extra_route_keyword_search/a%2Fb instead of adding a segment.
     */
    @Override
    public void onTitleEdited(String str) {
        CommunityLinks.openLinkWithDefaults((NavHostController) this.sessionProvider.getValue(), (Context) this.contextProvider.getValue(), "extra_route_keyword_search/".concat(Uri.encode(str)), (ActivityResultLauncher) this.callbackProvider.getValue(), 8);
    }

    /**
     * For example, post "42" with z true gives
     * extra_route_post_detail/42?extra_activate_mini_editor=true.
     */
    @Override
    public void onToggleChanged(String str, boolean z) {
        CommunityLinks.openLinkWithDefaults((NavHostController) this.sessionProvider.getValue(), (Context) this.contextProvider.getValue(), "extra_route_post_detail/" + str + "?extra_activate_mini_editor=" + z, (ActivityResultLauncher) this.callbackProvider.getValue(), 8);
    }

    /**
     * Applies the same refusals as onSaveComplete, with no submit-job check. When both pass, it
     * opens the editor route and asks it to restore the submit draft.
     */
    @Override
    public void onUndo() {
        CommunityTabViewModel communityTabViewModel = this.editor;
        if (!communityTabViewModel.isOffline()) {
            onVisibilityChanged(false);
            return;
        }
        if (!communityTabViewModel.isEmpty()) {
            onSelectionChanged("", false);
        } else {
            CommunityLinks.openLinkWithDefaults((NavHostController) this.sessionProvider.getValue(), (Context) this.contextProvider.getValue(), "extra_route_editor/null/false?extra_restore_submit_draft=true", (ActivityResultLauncher) this.callbackProvider.getValue(), 8);
        }
    }

    @Override
    public void onUrlChanged(String str) {
        CommunityLinks.openLinkWithDefaults((NavHostController) this.sessionProvider.getValue(), (Context) this.contextProvider.getValue(), "extra_route_users/" + UserListType.FOLLOWINGS + "/" + str, null, 12);
    }

    @Override
    public void onVideoAdded(String str, Function1 callback) {
        this.editor.handleEvent(new TogglePinPostAction(str, callback));
    }

    @Override
    public void onVisibilityChanged(boolean z) {
        // While flagA is set an access check is pending, so repeat calls return at once instead of
        // starting a second check.
        FlagPair flagPair = this.launchGuard;
        if (flagPair.flagA) {
            return;
        }
        flagPair.flagA = true;
        State stateHolder = this.contextProvider;
        Context context = (Context) stateHolder.getValue();
        // The access check's two outcomes (moved here from the R8-merged DispatchingFunction2,
        // case 19, and SwitchableTask, case 3).
        Function0 dispatchingFunction2 = () -> {
            flagPair.flagA = false;
            flagPair.flagB = false;

            return Unit.INSTANCE;
        };
        // Clears the flags like the other outcome and also goes back when z is true and the found
        // activity is valid.
        Function0 switchableTask = () -> {
            flagPair.flagA = false;
            flagPair.flagB = false;
            if (z && ActivityUtils.isValidActivity(ContextExtKt.findActivity((Context) stateHolder.getValue()))) {
                onBackPressed();
            }
            return Unit.INSTANCE;
        };
        // When checkAndRun returns true, the flags stay set here and only the two callbacks clear
        // them. When it returns false, the check is already over, so the same steps as
        // switchableTask run inline.
        if (this.launcher.checkAndRun(ContextExtKt.findActivity(context), dispatchingFunction2, switchableTask)) {
            return;
        }
        flagPair.flagA = false;
        flagPair.flagB = false;
        if (z && ActivityUtils.isValidActivity(ContextExtKt.findActivity((Context) stateHolder.getValue()))) {
            onBackPressed();
        }
    }
}
