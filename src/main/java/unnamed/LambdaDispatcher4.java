/*
 * Packs many small unrelated callbacks into one Invokable, where type picks the branch and
 * captured holds that branch's single piece of context, cast to a different class in each branch.
 * Many branches are state reducers: they take a StateHolder2 and return a copy of its current
 * editor state with one field group replaced, via the copy$default helpers and their trailing mask
 * arguments. Others are event callbacks that forward to a listener, dispatcher or tracker and
 * return KotlinUnit, and a few compute a value such as a string key, a flag or a timestamp. The
 * caller must pair each type with a captured object of the class its branch casts to, or a
 * ClassCastException follows when invoke runs.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;

import net.daum.android.daum.features.community.model.CommunityBadge;
import net.daum.mf.login.model.DaumLoginState;
import net.daum.mf.login.model.DaumLoginWebCallback;

/**
 * Holds no mutable state of its own; both fields are final, so each instance always runs the same
 * branch with the same captured context.
 */
public final class LambdaDispatcher4 implements Invokable {
    public final int type;
    public final Object captured;

    public LambdaDispatcher4(Object obj, int i) {
        this.type = i;
        this.captured = obj;
    }

    /**
     * Fixes type at 20, the branch that formats edit commands, so callers passing an EditCommand
     * need not know the branch number.
     */
    public LambdaDispatcher4(EditCommand editCommand, ConstructorMarker marker) {
        this.type = 20;
        this.captured = editCommand;
    }

    @Override // unnamed.Invokable
    public final Object invoke(Object obj) {
        // Starts null so that branch 25 falls back to a null badge when the profile has none;
        // branch 21 likewise relies on excerptAttachment staying null unless the attachment has
        // the excerpt type.
        CommunityBadge communityBadge = null;
        ExcerptAttachment excerptAttachment = null;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        Object state = this.captured;
        switch (this.type) {
            // Builds the community feed view model from the factory context, taking repositories
            // from the app-level component, the retained component and the activity component;
            // each provider's get() runs at this moment, on every call.
            case 0:
                FeedViewModelArgs feedViewModelArgs = (FeedViewModelArgs) state;
                FactoryContext factoryContext = (FactoryContext) obj;
                factoryContext.getClass();
                ComponentHolder holder = factoryContext.holder;
                AppComponent appComponent = (AppComponent) holder.appComponent;
                CommunityRepository communityRepository = (CommunityRepository) appComponent.communityRepositoryProvider.get();
                RetainedComponent retainedComponent = (RetainedComponent) holder.retainedComponent;
                return new CommunityFeedViewModel2(feedViewModelArgs, communityRepository, retainedComponent.feedRepository(), (AccountRepository) appComponent.accountRepositoryProvider.get(), (CommunitySettings) ((ActivityComponent) holder.activityComponent).communitySettingsProvider.get(), retainedComponent.reactionRepository(), retainedComponent.reportRepository(), retainedComponent.blockRepository());
            // Turns a login prompt into a request carrying only its message id and hands it to the
            // view model's launchTask; the call returns immediately with KotlinUnit.
            case 1:
                CommunityFeedViewModel2 communityFeedViewModel2 = (CommunityFeedViewModel2) state;
                LoginPrompt loginPrompt = (LoginPrompt) obj;
                loginPrompt.getClass();
                RequestLoginOpenRequest requestLoginOpenRequest = new RequestLoginOpenRequest(loginPrompt.messageId);
                communityFeedViewModel2.launchTask(new SwitchedSuspendLambda(communityFeedViewModel2, requestLoginOpenRequest, null, 22));
                return kotlinUnit;
            // Reads the sub-tab list from the current UI state; an index that getOrNull does not
            // resolve sends no tracking event at all, while a resolved one sends a "subtab" event
            // tagged with the tab's tracking id and "communitytab".
            case 2:
                CommunityFragment communityFragment = (CommunityFragment) state;
                int iIntValue = ((Integer) obj).intValue();
                FlowState flowState = (FlowState) communityFragment.getViewModel().uiState.getValue();
                WebSubTabUiModel webSubTabUiModel = (WebSubTabUiModel) CollectionUtils.getOrNull(iIntValue, flowState.subTabs);
                if (webSubTabUiModel != null) {
                    String str = webSubTabUiModel.key.trackingId;
                    Tracker.send(new TrackingEvent3("subtab", str, null, null, "communitytab", null, null, 460));
                }
                return kotlinUnit;
            // Mutates the request in place: stores the captured index, marks it pending and clears
            // consumed, so a later reader treats it as a fresh, unhandled request.
            case 3:
                Integer index = (Integer) state;
                IndexRequest indexRequest = (IndexRequest) obj;
                indexRequest.getClass();
                indexRequest.index = index;
                indexRequest.pending = true;
                indexRequest.consumed = false;
                return kotlinUnit;
            // Ignores the current model apart from its null check and returns the captured one,
            // replacing the value wholesale.
            case 4:
                SubTabsModel subTabsModel = (SubTabsModel) state;
                SubTabsModel currentSubTabsModel = (SubTabsModel) obj;
                Set keys = SubTabKeys.KEYS;
                currentSubTabsModel.getClass();
                return subTabsModel;
            // Returns a copy of the editor state with the delete-confirmation data set; the 447
            // mask keeps the other fields from the current value. Branch 6 does the same for
            // report-confirmation data with mask 479.
            case 5:
                ContentDeleteConfirmData contentDeleteConfirmData = (ContentDeleteConfirmData) state;
                StateHolder2 stateHolder2 = (StateHolder2) obj;
                return EditorState.copy$default((EditorState) stateHolder2.value, null, null, null, false, null, contentDeleteConfirmData, 0, null, 447);
            case 6:
                ReportConfirmData reportConfirmData = (ReportConfirmData) state;
                return EditorState.copy$default((EditorState) ((StateHolder2) obj).value, null, null, null, false, reportConfirmData, null, 0, null, 479);
            // Builds a key from "quote:" and the id of the post at that index; the index goes
            // directly into a list get, so an out-of-range value throws rather than returning
            // null.
            case 7:
                Theme2 theme2 = (Theme2) state;
                int iIntValue2 = ((Integer) obj).intValue();
                return Strings.concat("quote:", ((PostUiModel) theme2.feed.posts.get(iIntValue2)).id);
            case 8:
                ContentsFragment contentsFragment = (ContentsFragment) state;
                int iIntValue3 = ((Integer) obj).intValue();
                ContentsUiState contentsUiState = (ContentsUiState) contentsFragment.getViewModel().uiState.getValue();
                WebSubTabUiModel webSubTabUiModel2 = (WebSubTabUiModel) CollectionUtils.getOrNull(iIntValue3, contentsUiState.subTabs);
                if (webSubTabUiModel2 != null) {
                    String str3 = webSubTabUiModel2.key.trackingId;
                    Tracker.send(new TrackingEvent3("subtab", str3, null, null, "contentstab", null, null, 460));
                }
                return kotlinUnit;
            // Maps a completion result onto three callbacks: a null throwable means success with a
            // null value, a CancellationException means cancel, and any other throwable is passed
            // to onError.
            case 9:
                CameraListCallback cameraListCallback = (CameraListCallback) state;
                Throwable th = (Throwable) obj;
                if (th != null) {
                    if (th instanceof CancellationException) {
                        cameraListCallback.onCancel();
                    } else {
                        cameraListCallback.onError(th);
                    }
                } else {
                    cameraListCallback.onSuccess(null);
                }
                return kotlinUnit;
            // Runs the captured callable synchronously and returns its result; the scope argument
            // is only null-checked.
            case 10:
                DispatchingCallable dispatchingCallable = (DispatchingCallable) state;
                ((CallScope) obj).getClass();
                return dispatchingCallable.call();
            // Reports the corruption with the label in the message, but only when a global
            // reporter has been installed, then returns empty preferences so the store can
            // continue with fresh defaults rather than failing.
            case 11:
                DataStoreLabel dataStoreLabel = (DataStoreLabel) state;
                CorruptionException corruptionException = (CorruptionException) obj;
                corruptionException.getClass();
                String str4 = dataStoreLabel + " datastore encounters file corruption.";
                ErrorReporter errorReporter = ErrorReporterHolder.reporter;
                if (errorReporter != null) {
                    errorReporter.report(str4, corruptionException);
                }
                return PreferenceDefaults.empty();
            // Branches 12, 13 and 14 ignore the argument beyond a null check and fire their
            // captured callback.
            case 12:
                DaumLoginWebCallback daumLoginWebCallback = (DaumLoginWebCallback) state;
                ((Throwable) obj).getClass();
                daumLoginWebCallback.onError();
                return kotlinUnit;
            case 13:
                DispatchLambda5 dispatchLambda5 = (DispatchLambda5) state;
                ((DaumLoginState.Result.Login) obj).getClass();
                dispatchLambda5.invoke();
                return kotlinUnit;
            case 14:
                FailureHandler failureHandler = (FailureHandler) state;
                ((Throwable) obj).getClass();
                failureHandler.invoke();
                return kotlinUnit;
            // Showing always dispatches a ShowEvent, while hiding is dispatched only when the
            // controller reports it is currently showing, so a false value never sends a hide to
            // something already hidden.
            case 15:
                VisibilityController visibilityController = (VisibilityController) state;
                Dispatcher dispatcher = visibilityController.dispatcher;
                if (((Boolean) obj).booleanValue()) {
                    dispatcher.dispatch(new ShowEvent(null));
                } else if (visibilityController.isShowing()) {
                    dispatcher.dispatch(HideEvent.INSTANCE);
                }
                return kotlinUnit;
            // Dismisses whenever the state is anything other than Settled and always returns TRUE,
            // so the caller always receives a positive answer whether or not it dismissed.
            case 16:
                DismissibleContinuation dismissibleContinuation = (DismissibleContinuation) state;
                SettlingState settlingState = (SettlingState) obj;
                settlingState.getClass();
                if (settlingState != SettlingState.Settled) {
                    dismissibleContinuation.dismiss();
                }
                return Boolean.TRUE;
            // Yields the captured time in nanoseconds only once the state is Unsubscribed, and 0
            // for every other state.
            case 17:
                PerfCallback perfCallback = (PerfCallback) state;
                SubscriptionState subscriptionState = (SubscriptionState) obj;
                subscriptionState.getClass();
                return subscriptionState == SubscriptionState.Unsubscribed ? perfCallback.timeNanos : 0L;
            // Branches 18 and 19 only set the task's failed flag and return KotlinUnit, so the
            // IOException is absorbed here instead of propagating.
            case 18:
                FileReadTask fileReadTask = (FileReadTask) state;
                ((IOException) obj).getClass();
                TimeZone timeZone = TimeZones.DEFAULT;
                fileReadTask.failed = true;
                return kotlinUnit;
            case 19:
                FileWriteTask fileWriteTask = (FileWriteTask) state;
                IOException iOException2 = (IOException) obj;
                fileWriteTask.failed = true;
                return kotlinUnit;
            // Produces one line of a command listing: the captured command is marked " > " and
            // every other command gets three spaces, so the labels stay aligned. The match uses
            // reference equality, so an equal but distinct command is not marked.
            case 20:
                EditCommand editCommand = (EditCommand) state;
                EditCommand editCommand2 = (EditCommand) obj;
                String str5 = editCommand == editCommand2 ? " > " : "   ";
                String str;
                // Commit and composing commands print only the text length and cursor position,
                // not the text itself; the four commands after them print through their own
                // toString.
                if (editCommand2 instanceof CommitTextCommand) {
                    CommitTextCommand commitTextCommand = (CommitTextCommand) editCommand2;
                    str = "CommitTextCommand(text.length=" + commitTextCommand.text.text.length() + ", newCursorPosition=" + commitTextCommand.cursorPosition + ')';
                } else if (editCommand2 instanceof SetComposingTextCommand) {
                    SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) editCommand2;
                    str = "SetComposingTextCommand(text.length=" + setComposingTextCommand.text.text.length() + ", newCursorPosition=" + setComposingTextCommand.cursorPosition + ')';
                } else if (editCommand2 instanceof ComposingRegionEdit) {
                    str = editCommand2.toString();
                } else if (editCommand2 instanceof SurroundingDeleteEdit) {
                    str = editCommand2.toString();
                } else if (editCommand2 instanceof CodePointDeleteEdit) {
                    str = editCommand2.toString();
                } else if (editCommand2 instanceof SetSelectionCommand) {
                    str = editCommand2.toString();
                } else if (editCommand2 instanceof FinishComposingTextCommand) {
                    str = "FinishComposingTextCommand()";
                } else if (editCommand2 instanceof DeleteAllCommand) {
                    str = "DeleteAllCommand()";
                } else {
                    // Any other command class is named by its simple name, and a class with no
                    // simple name is shown as "{anonymous EditCommand}".
                    Class commandClass = editCommand2.getClass();
                    String strY = ClassNames.FACTORY.classOf(commandClass).simpleName();
                    if (strY == null) {
                        strY = "{anonymous EditCommand}";
                    }
                    str = "Unknown EditCommand: ".concat(strY);
                }
                return str5.concat(str);
            // Runs the current excerpt items through a matcher built from the captured item, and
            // installs the result as a new excerpt attachment with status PROCESSING. When the
            // current attachment is not an excerpt, filtering starts from an empty list.
            case 21:
                ExcerptItem excerptItem = (ExcerptItem) state;
                StateHolder2 stateHolder22 = (StateHolder2) obj;
                Attachment attachment = (Attachment) ((net.daum.android.daum.features.community.editor.EditorUiState) stateHolder22.value).attachment;
                if (attachment instanceof ExcerptAttachment) {
                    excerptAttachment = (ExcerptAttachment) attachment;
                }
                ItemList2 itemList2 = excerptAttachment != null ? excerptAttachment.items : null;
                if (itemList2 == null) {
                    itemList2 = ListFactory.empty();
                }
                ArrayList filtered = CollectionUtils.filter(itemList2, new ItemMatcher(excerptItem));
                ItemList2 itemList = new ItemList2(filtered);
                net.daum.android.daum.features.community.editor.EditorUiState editorUiState = (net.daum.android.daum.features.community.editor.EditorUiState) stateHolder22.value;
                if (excerptAttachment == null) {
                    ListFactory.empty();
                }
                return net.daum.android.daum.features.community.editor.EditorUiState.copy$default(editorUiState, null, null, null, null, null, null, null, null, 0, ExcerptAttachment.of(itemList, UploadStatus.PROCESSING), null, null, false, false, false, false, null, false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -513, 1);
            // Both flags in the copy are set true when a draft exists and false when it is null;
            // every other field comes from the current state under the mask.
            case 22:
                DraftInput draftInput = (DraftInput) state;
                return net.daum.android.daum.features.community.editor.EditorUiState.copy$default((net.daum.android.daum.features.community.editor.EditorUiState) ((StateHolder2) obj).value, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false, null, false, null, draftInput != null, draftInput != null, false, false, false, false, false, false, false, null, false, null, null, null, -1572865, 1);
            // Branches 23, 24 and 28 each replace the attachment with a link preview wrapping one
            // item; for a news article the preview item is assembled from its title, link,
            // thumbnail URL and description.
            case 23:
                ContentItem2 contentItem2 = (ContentItem2) state;
                return net.daum.android.daum.features.community.editor.EditorUiState.copy$default((net.daum.android.daum.features.community.editor.EditorUiState) ((StateHolder2) obj).value, null, null, null, null, null, null, null, null, 0, new LinkPreviewItem(contentItem2), null, null, false, false, false, false, null, false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -513, 1);
            case 24:
                YouTubeItem youTubeItem = (YouTubeItem) state;
                return net.daum.android.daum.features.community.editor.EditorUiState.copy$default((net.daum.android.daum.features.community.editor.EditorUiState) ((StateHolder2) obj).value, null, null, null, null, null, null, null, null, 0, new LinkPreviewItem(youTubeItem), null, null, false, false, false, false, null, false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -513, 1);
            // Copies the profile's display name into the state, and builds a badge from the
            // badge's name and image URL only when a badge exists, otherwise null.
            case 25:
                ProfileResult profileResult = (ProfileResult) state;
                net.daum.android.daum.features.community.editor.EditorUiState editorUiState2 = (net.daum.android.daum.features.community.editor.EditorUiState) ((StateHolder2) obj).value;
                BadgeInfo badgeInfo = profileResult.profile.badge;
                return net.daum.android.daum.features.community.editor.EditorUiState.copy$default(editorUiState2, null, null, null, null, null, badgeInfo != null ? new CommunityBadge(badgeInfo.name, badgeInfo.imageUrl) : communityBadge, profileResult.profile.displayName, null, 0, null, null, null, false, false, false, false, null, false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -97, 1);
            // Branch 26 replaces only the topic result inside the existing topic search state with
            // the loaded topics; branch 27 replaces the same field with a query state, and the
            // other topic search fields stay as they were.
            case 26:
                TopicSearchResult topicSearchResult = (TopicSearchResult) state;
                net.daum.android.daum.features.community.editor.EditorUiState editorUiState3 = (net.daum.android.daum.features.community.editor.EditorUiState) ((StateHolder2) obj).value;
                return net.daum.android.daum.features.community.editor.EditorUiState.copy$default(editorUiState3, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false, TopicSearchState.copy$default(editorUiState3.topicSearchState, null, new LoadedTopics(topicSearchResult.topics), null, 5), false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -65537, 1);
            case 27:
                TopicQuery topicQuery = (TopicQuery) state;
                net.daum.android.daum.features.community.editor.EditorUiState editorUiState4 = (net.daum.android.daum.features.community.editor.EditorUiState) ((StateHolder2) obj).value;
                return net.daum.android.daum.features.community.editor.EditorUiState.copy$default(editorUiState4, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false, TopicSearchState.copy$default(editorUiState4.topicSearchState, null, new TopicQueryState(topicQuery), null, 5), false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -65537, 1);
            case 28:
                NewsArticle newsArticle = (NewsArticle) state;
                return net.daum.android.daum.features.community.editor.EditorUiState.copy$default((net.daum.android.daum.features.community.editor.EditorUiState) ((StateHolder2) obj).value, null, null, null, null, null, null, null, null, 0, new LinkPreviewItem(new DaumNewsItem(null, newsArticle.title, newsArticle.link, newsArticle.thumbnailUrl, newsArticle.description, false, 97)), null, null, false, false, false, false, null, false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -513, 1);
            // Default branch: sets the captured section type on the current source search results.
            // When there are no results, the state is returned unchanged, so a section type picked
            // before any search is dropped.
            default:
                SectionType sectionType = (SectionType) state;
                net.daum.android.daum.features.community.editor.EditorUiState editorUiState5 = (net.daum.android.daum.features.community.editor.EditorUiState) ((StateHolder2) obj).value;
                SourceSearchState sourceSearchState = editorUiState5.sourceSearchState;
                SourceSearchResultsState searchResults = sourceSearchState.searchResults;
                return searchResults != null ? net.daum.android.daum.features.community.editor.EditorUiState.copy$default(editorUiState5, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false, null, false, SourceSearchState.copy$default(sourceSearchState, null, null, null, null, SourceSearchResultsState.copy$default(searchResults, sectionType, null, null, 13), 15), false, false, false, false, false, false, false, false, false, null, false, null, null, null, -262145, 1) : editorUiState5;
        }
    }
}
