package unnamed;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import net.daum.android.daum.R;
import net.daum.android.daum.core.ui.utils.ContextExtKt;
import net.daum.android.daum.core.ui.utils.DaumString;

/**
 * The community screen's side-effect body: handles each event that CommunityTabViewModel posts (ContentScreensKt collects the
 * side effects into it). Moved out of MultiStepCoroutine, where R8 had merged it as kind 2; the body is that kind's.
 */
public final class CommunitySideEffectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object singleton;
    public final Object imageLoader;
    public final Object manager;
    public final Object extra;
    /**
     * The event passed to create.
     */
    public Object producer;

    public CommunitySideEffectCoroutine(EditorEventListener listener, Context context, NavHostController navController, ActivityResultLauncher launcher, Continuation continuation) {
        super(2, continuation);
        singleton = listener;
        imageLoader = context;
        manager = navController;
        extra = launcher;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call copies the captured fields into a new instance, so one instance can be started
        // more than once.
        CommunitySideEffectCoroutine coroutine = new CommunitySideEffectCoroutine((EditorEventListener) singleton, (Context) imageLoader, (NavHostController) manager, (ActivityResultLauncher) extra, continuation);
        coroutine.producer = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Unit unit = Unit.INSTANCE;
        ((CommunitySideEffectCoroutine) create(value, (Continuation) continuation)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        // Handles one editor event.
        ActivityResultLauncher launcher = (ActivityResultLauncher) extra;
        NavHostController sessionState = (NavHostController) manager;
        Context context = (Context) imageLoader;
        EditorEventListener listener = (EditorEventListener) singleton;
        PollKey event = (PollKey) producer;
        ResultKt.throwOnFailure(result);
        // Each known event is handled. Any other type throws NoWhenBranchMatchedException.
        if (event instanceof ShowSnackbarAction) {
            listener.onError(((ShowSnackbarAction) event).data);
        } else if (event instanceof SubmitFailure) {
            String message = context.getString(R.string.editor_submit_failure);
            // The action reopens the editor on the draft that failed (the navigator's onUndo opens
            // extra_route_editor with extra_restore_submit_draft; R8 had merged this lambda into
            // an absent multi-case class as ConfirmAction(listener, 2)).
            Function0 retry = () -> {
                listener.onUndo();
                return Unit.INSTANCE;
            };
            listener.onError(new SnackbarDataUiModel(null, new Html2(new DaumString.Text(message)), 0, new SnackbarAction(new DaumString.Resource(R.string.editor_submit_error_confirm), retry), 53));
        } else if (event instanceof OpenContentAction) {
            // For contentId "42", the route is "extra_route_content_activity/42".
            CommunityLinks.openLinkWithDefaults(sessionState, context, "extra_route_content_activity/" + ((OpenContentAction) event).contentId, null, 12);
        } else if (event instanceof OpenVoters) {
            OpenVoters voters = (OpenVoters) event;
            String contentId = voters.contentId;
            String pollId = voters.pollId;
            // For contentId "42" and pollId "7", the route ends with
            // "/42?extra_poll_id=7".
            CommunityLinks.openLinkWithDefaults(sessionState, context, "extra_route_users/" + UserListType.VOTES + "/" + contentId + "?extra_poll_id=" + pollId, null, 12);
        } else if (event instanceof NavigateToEditor) {
            NavigateToEditor editor = (NavigateToEditor) event;
            String quoteParams;
            String quoteContentId = editor.quoteContentId;
            // The attachment id is added only after a quote content id. For ids 5 and 9
            // this gives "?extra_quote_content_id=5&extra_quote_attachment_id=9". With no
            // quote id, both are dropped.
            if (quoteContentId != null) {
                StringBuilder editorQuoteParam = new StringBuilder();
                editorQuoteParam.append("?extra_quote_content_id=".concat(quoteContentId));
                String quoteAttachmentId = editor.quoteAttachmentId;
                if (quoteAttachmentId != null) {
                    editorQuoteParam.append("&extra_quote_attachment_id=".concat(quoteAttachmentId));
                }

                quoteParams = editorQuoteParam.toString();
            } else {
                quoteParams = "";
            }

            boolean fromMediaViewer = false;
            NavBackStackEntry entry = sessionState.getCurrentBackStackEntry();
            if (entry != null) {
                String route = entry.getDestination().getRoute();
                // The editor is marked as opened from the media viewer when the current
                // route names it.
                if (route != null && StringsKt.contains(route, "extra_route_media_viewer", false)) {
                    fromMediaViewer = true;
                }
            }
            CommunityLinks.openLink(sessionState, context, "extra_route_editor/" + editor.parentPostId + "/" + editor.openWithCamera + quoteParams, launcher, fromMediaViewer);
        } else if (event instanceof NavigateToEditPost) {
            NavigateToEditPost editPost = (NavigateToEditPost) event;
            String parentPostId = editPost.parentId;
            // A null parent id is written as the text "null". For example, postId 8 gives
            // "extra_route_editor/null/false?extra_edit_post_id=8".
            CommunityLinks.openLinkWithDefaults(sessionState, context, "extra_route_editor/" + (parentPostId == null ? "null" : parentPostId) + "/false?extra_edit_post_id=" + editPost.postId, launcher, 8);
        } else if (event instanceof OpenReportWebviewAction) {
            String articleId = ((OpenReportWebviewAction) event).contentId;
            ContextExtKt.findActivity(context);
            // articleId is appended as is, and String.concat throws NullPointerException
            // if it is null.
            listener.onLauncherAttached("https://community.example/webview/report/content?articleId=".concat(articleId), null);
        } else if (event instanceof SaveAction) {
            listener.onSaveComplete();
        } else if (event instanceof CommunityPopupLandingNavigation) {
            listener.onEmojiAdded(((CommunityPopupLandingNavigation) event).url);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return unit;
    }
}
