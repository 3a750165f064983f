/*
 * Bundles many no-argument actions into one Function0: invoke switches on caseId, casts the stored
 * receiver to the type that case expects, calls into it and returns the Unit singleton. The
 * constructor hands arity, receiver, owner class, name, signature and flags to
 * CallableReferenceWrapper. Many cases also send a tracking event, and several start work in the
 * receiver's view-model scope through CoroutineLauncher. caseId and receiver type must match, or
 * the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebStorage;

import java.util.ArrayList;
import java.util.Map;

import net.daum.android.daum.R;

public final class ReceiverAction extends CallableReferenceWrapper implements Function0 {
    public final int caseId;

    /**
     * The superclass takes flags before owner, unlike this constructor; caseId stays here and
     * selects the branch in invoke.
     */
    public ReceiverAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        int i = this.caseId;
        SuggestionClear e = SuggestionClear.INSTANCE;
        switch (i) {
            // Case 0 sets the suggestion state to SuggestionClear, then tracks the back-button
            // event.
            case 0:
                SearchViewModel5 viewModel = (SearchViewModel5) this.receiver;
                viewModel.updateSuggestionState(e);
                SearchEventSpec.DEFAULT.getClass();
                SearchEventSpec.BACK_BUTTON.track();
                return unit;
            // Case 1 swaps in a newly built Model2 request through updateRequest.
            case 1:
                SearchViewModel5 viewModel2 = (SearchViewModel5) this.receiver;
                viewModel2.getClass();
                viewModel2.updateRequest(new Model2(7, null, 0L));
                return unit;
            // Case 2 turns search on. If it is already enabled only the loading suggestion state
            // is shown; otherwise search is enabled, suggestions are reloaded when the query is
            // empty, and the hide event is sent with status ON.
            case 2:
                SearchViewModel5 receiver = (SearchViewModel5) this.receiver;
                if (receiver.isSearchEnabled) {
                    receiver.updateSuggestionState(SuggestionLoading.INSTANCE);
                } else {
                    receiver.setSearchEnabled(true);
                    if (receiver.getQuery().length() == 0) {
                        SearchViewModel5.reloadSuggestions(receiver);
                    }
                    SearchEventSpec.DEFAULT.getClass();
                    TrackingEvent3 build = SearchEventSpec.RECENT_HIDE.build();
                    build.params.put("status", "ON");
                    build.send();
                }
                return unit;
            case 3:
                ((SearchViewModel5) this.receiver).updateSuggestionState(SuggestionError.INSTANCE);
                return unit;
            // Case 4 clears suggestions and picks the cancel event by query: an empty query tracks
            // the recent-list cancel, any text the suggestion cancel.
            case 4:
                SearchViewModel5 viewModel3 = (SearchViewModel5) this.receiver;
                viewModel3.updateSuggestionState(e);
                if (viewModel3.getQuery().length() == 0) {
                    SearchEventSpec.DEFAULT.getClass();
                    SearchEventSpec.RECENT_CANCEL.track();
                } else {
                    SearchEventSpec.DEFAULT.getClass();
                    SearchEventSpec.SUGGEST_CANCEL.track();
                }
                return unit;
            // Case 5 launches a task in the view-model scope and tracks delete-all as soon as
            // launch returns, not when the task finishes.
            case 5:
                SearchViewModel5 viewModel4 = (SearchViewModel5) this.receiver;
                viewModel4.getClass();
                CoroutineLauncher.launch(ViewModelScopeHolder.getViewModelScope(viewModel4), null, null, new SuspendTaskLambda(viewModel4, null, null, 5), 3);
                SearchEventSpec.DEFAULT.getClass();
                SearchEventSpec.RECENT_DELETE_ALL.track();
                return unit;
            // Case 6 is the off counterpart of case 2: search is disabled, suggestions are
            // reloaded when the query is empty, and the hide event is sent with status OFF.
            case 6:
                SearchViewModel5 receiver2 = (SearchViewModel5) this.receiver;
                receiver2.setSearchEnabled(false);
                if (receiver2.getQuery().length() == 0) {
                    SearchViewModel5.reloadSuggestions(receiver2);
                }
                SearchEventSpec.DEFAULT.getClass();
                TrackingEvent3 build2 = SearchEventSpec.RECENT_HIDE.build();
                build2.params.put("status", "OFF");
                build2.send();
                return unit;
            // Case 7 prepares the screen controller before rendering it.
            case 7:
                ScreenController screenController = (ScreenController) this.receiver;
                screenController.prepare();
                screenController.render();
                return unit;
            case 8:
                ((ScreenController) this.receiver).reset();
                return unit;
            case 9:
                ((OnBackPressedDispatcher) this.receiver).dispatchOnBackPressed();
                return unit;
            // Case 10 appends SearchEmptyList to the items of the UI state inside a
            // compare-and-set loop, so an update made between read and write causes a retry
            // instead of being overwritten; history clearing is tracked afterwards.
            case 10:
                Object value;
                SearchUiState searchUiState;
                SearchViewModel searchViewModel = (SearchViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = searchViewModel.stateFlow;
                do {
                    value = mutableStateFlow.getValue();
                    searchUiState = (SearchUiState) value;
                } while (!mutableStateFlow.compareAndSet(value, SearchUiState.copy$default(searchUiState, null, EffectQueue.append(searchUiState.items, SearchEmptyList.INSTANCE), 1)));
                SearchTracker.DEFAULT.getClass();
                SearchTracker.CLEAR_HISTORY.track();
                return unit;
            // Case 11 reads the history, cache and recent-keyword settings, sends each as an on or
            // off parameter, and when cache is on emits ClearAllEffect and deletes all WebStorage
            // data before launching the sync with the other two flags. For history on, cache off
            // and keyword on, the parameters are history=on, cache=off, recent_keyword=on, and
            // storage is left alone.
            case 11:
                ContentStateViewModel viewModel5 = (ContentStateViewModel) this.receiver;
                MutableStateFlow mutableStateFlow2 = viewModel5.filterState;
                boolean historyEnabled = ((FilterUiState) mutableStateFlow2.getValue()).settings.history;
                boolean cacheEnabled = ((FilterUiState) mutableStateFlow2.getValue()).settings.cache;
                boolean recentKeywordEnabled = ((FilterUiState) mutableStateFlow2.getValue()).settings.recentKeyword;
                SearchTracker.DEFAULT.getClass();
                TrackingEvent3 build3 = SearchTracker.SETTINGS_EVENT.build();
                Map params = build3.params;
                params.put("history", historyEnabled ? "on" : "off");
                params.put("cache", cacheEnabled ? "on" : "off");
                params.put("recent_keyword", recentKeywordEnabled ? "on" : "off");
                build3.send();
                if (cacheEnabled) {
                    viewModel5.updateSelection(ClearAllEffect.INSTANCE);
                    WebStorage.getInstance().deleteAllData();
                }
                CoroutineLauncher.launch(ViewModelScopeHolder.getViewModelScope(viewModel5), null, null, new FilterSyncTask(viewModel5, null, historyEnabled, recentKeywordEnabled), 3);
                return unit;
            // Cases 12 to 16 act on AppStateViewModel: 12 resets the state, 13 and 16 clear the
            // error, and 14 and 15 launch StateUpdateCoroutine built with 6 and 4 respectively.
            case 12:
                ((AppStateViewModel) this.receiver).resetState();
                return unit;
            case 13:
                ((AppStateViewModel) this.receiver).clearError();
                return unit;
            case 14:
                AppStateViewModel viewModel6 = (AppStateViewModel) this.receiver;
                viewModel6.getClass();
                CoroutineLauncher.launch(ViewModelScopeHolder.getViewModelScope(viewModel6), null, null, new StateUpdateCoroutine(viewModel6, null, 6), 3);
                return unit;
            case 15:
                AppStateViewModel viewModel7 = (AppStateViewModel) this.receiver;
                viewModel7.getClass();
                CoroutineLauncher.launch(ViewModelScopeHolder.getViewModelScope(viewModel7), null, null, new StateUpdateCoroutine(viewModel7, null, 4), 3);
                return unit;
            case 16:
                ((AppStateViewModel) this.receiver).clearError();
                return unit;
            // Case 17 copies SettingsState with the negation of isNotificationsEnabled for the
            // application context, retrying the compare-and-set like case 10; the context is
            // fetched again on each retry.
            case 17:
                Object value2;
                SettingsState settingsState;
                Context applicationContext;
                SettingsViewModel viewModel8 = (SettingsViewModel) this.receiver;
                MutableStateFlow mutableStateFlow3 = viewModel8.stateFlow;
                do {
                    value2 = mutableStateFlow3.getValue();
                    settingsState = (SettingsState) value2;
                    applicationContext = viewModel8.getApplication().getApplicationContext();
                    applicationContext.getClass();
                } while (!mutableStateFlow3.compareAndSet(value2, SettingsState.copy$default(settingsState, false, null, null, null, !ScreenHelpers.isNotificationsEnabled(applicationContext), 15)));
                return unit;
            // Case 18 acts only when NullChecks.isPresent holds for the navigator: it builds a
            // TabRequest from the resolved tab key, cancels any previous navigator job, and stores
            // the newly launched job in its place.
            case 18:
                MainTabViewModel5 viewModel9 = (MainTabViewModel5) this.receiver;
                if (NullChecks.isPresent(viewModel9.navigator)) {
                    TabRequest request = new TabRequest(SuspendHelper.resolveKey(viewModel9.tabKey));
                    Cancellable2 cancellable2 = viewModel9.navigator;
                    if (cancellable2 != null) {
                        cancellable2.cancel(null);
                    }
                    viewModel9.navigator = CoroutineLauncher.launch(ViewModelScopeHolder.getViewModelScope(viewModel9), null, null, new SuspendTaskLambda(viewModel9, request, null, 14), 3);
                }
                return unit;
            // Case 19 captures the current items from the selection UI state, shows a loading
            // progress message through the controller, then launches the controller's task with
            // those captured items.
            case 19:
                SelectionState selectionState = (SelectionState) this.receiver;
                SelectionController selectionController = selectionState.controller;
                ArrayList items = ((SelectionUiState) ((SnapshotMutableState) selectionState.stateHolder.state).getValue()).items;
                selectionController.getClass();
                ProgressMessage progressMessage = new ProgressMessage(new Resource(R.string.loading_indicator));
                selectionController.emit(new ShowProgress(progressMessage));
                CoroutineLauncher.launch(ViewModelScopeHolder.getViewModelScope(selectionController), null, null, new SuspendTaskLambda(selectionController, items, null, 21), 3);
                return unit;
            // Cases 20 to 23 all reset a MusicSearchViewModel; case 20 casts the receiver through
            // HistoryController first.
            case 20:
                ((MusicSearchViewModel) ((HistoryController) this.receiver)).reset();
                return unit;
            case 21:
                ((MusicSearchViewModel) this.receiver).reset();
                return unit;
            case 22:
                ((MusicSearchViewModel) this.receiver).reset();
                return unit;
            case 23:
                ((MusicSearchViewModel) this.receiver).reset();
                return unit;
            case 24:
                ((Callback2) this.receiver).run();
                return unit;
            case 25:
                Owner2 owner2 = (Owner2) this.receiver;
                owner2.getClass();
                owner2.updateTags(null, null);
                return unit;
            // Case 26 tracks the list-all event and blanks ARGS_SELECTED_TAG before updateTags
            // runs.
            case 26:
                Owner2 owner22 = (Owner2) this.receiver;
                owner22.getClass();
                ZzimEvents zzimEvents = ZzimEvents.DEFAULT;
                zzimEvents.getClass();
                TrackingEvent trackingEvent = ZzimEvents.listAll;
                trackingEvent.track();
                owner22.arguments.putString("ARGS_SELECTED_TAG", "");
                owner22.updateTags(null, null);
                return unit;
            // Case 27 launches a load, stored in loadJob, only when both job checks pass and the
            // tag state reports loaded.
            case 27:
                Owner2 owner23 = (Owner2) this.receiver;
                if (NullChecks.isPresent(owner23.pendingJob) && NullChecks.isPresent(owner23.loadJob) && ((TagUiState) owner23.stateFlow.getValue()).loaded) {
                    owner23.loadJob = CoroutineLauncher.launch(ViewModelScopeHolder.getViewModelScope(owner23), null, null, new StateSyncCoroutine(owner23, null, 1), 3);
                }
                return unit;
            // Case 28 and every caseId above 28 submit tags through EditTagsViewModel.
            case 28:
                ((EditTagsViewModel) ((TagHost) this.receiver)).submitTags();
                return unit;
            default:
                ((EditTagsViewModel) ((TagHost) this.receiver)).submitTags();
                return unit;
        }
    }
}
