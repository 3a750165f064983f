/*
 * Coroutine body with five variants, picked by stage, each reacting to one Boolean by updating
 * MainHomeFeedViewModel. create copies the view model and stage into a new instance holding the
 * Boolean in enabled, invoke builds that copy and runs its invokeSuspend at once, and
 * invokeSuspend performs the stage's update: a ui-state flag, the signed-in header flag, starting
 * an action job, scheduling or cancelling the realtime refresh, or resetting feed items. No branch
 * suspends, so every call finishes with aih.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.UUID;

import kotlin.coroutines.Continuation;

public final class RealtimeTrendContinuation extends ung implements da7 {
    public boolean enabled;
    public final MainHomeFeedViewModel viewModel;
    public final int stage;

    public RealtimeTrendContinuation(MainHomeFeedViewModel viewModel, Continuation continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int stage = this.stage;
        MainHomeFeedViewModel vm2 = this.viewModel;
        // Stages 0 to 3 keep their number in the copy; any other stage, including 4, yields a
        // stage-4 instance.
        switch(stage) {
            case 0: {
                    boolean booleanValue = (Boolean) obj;
                    RealtimeTrendContinuation next = new RealtimeTrendContinuation(vm2, continuation, 0);
                    next.enabled = booleanValue;
                    return next;
            }
            case 1: {
                boolean booleanValue2 = (Boolean) obj;
                RealtimeTrendContinuation next = new RealtimeTrendContinuation(vm2, continuation, 1);
                next.enabled = booleanValue2;
                return next;
            }
            case 2: {
                boolean booleanValue3 = (Boolean) obj;
                RealtimeTrendContinuation next = new RealtimeTrendContinuation(vm2, continuation, 2);
                next.enabled = booleanValue3;
                return next;
            }
            case 3: {
                boolean booleanValue4 = (Boolean) obj;
                RealtimeTrendContinuation next = new RealtimeTrendContinuation(vm2, continuation, 3);
                next.enabled = booleanValue4;
                return next;
            }
            default:
                boolean z = (Boolean) obj;
                RealtimeTrendContinuation next = new RealtimeTrendContinuation(vm2, continuation, 4);
                next.enabled = z;
                return next;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int stage = this.stage;
        aih unit = aih.a;
        boolean arg = ((Boolean) obj).booleanValue();
        Continuation cont = (Continuation) obj2;
        switch(stage) {
            // The result of invokeSuspend is dropped and aih.a returned, which holds because every
            // branch of invokeSuspend returns aih.a without suspending.
            case 0: {
                ((RealtimeTrendContinuation) this.create(Boolean.valueOf(arg), cont)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((RealtimeTrendContinuation) this.create(Boolean.valueOf(arg), cont)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((RealtimeTrendContinuation) this.create(Boolean.valueOf(arg), cont)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ((RealtimeTrendContinuation) this.create(Boolean.valueOf(arg), cont)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((RealtimeTrendContinuation) this.create(Boolean.valueOf(arg), cont)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int stage = this.stage;
        FeedSection feedSection = null;
        aih unit = aih.a;
        MainHomeFeedViewModel viewModel = this.viewModel;
        switch(stage) {
            case 0: {
                    boolean enabled = this.enabled;
                    g5n.i(obj);
                    // Stage 0 writes enabled into a copy of the current HomeUiState and replaces
                    // the state with it.
                    viewModel.setUiState(HomeUiState.copy(viewModel.currentUiState(), null, null, null, enabled, false, 23));
                    return unit;
            }
            case 1: {
                    boolean isSignedIn = this.enabled;
                    g5n.i(obj);
                    // Stage 1 passes the Boolean as the isSignedIn argument of a copy of the
                    // current header state.
                    viewModel.updateBannerState(HomeHeaderUiState.copy(viewModel.currentUiState().headerState, null, null, 0, null, false, null, null, false, false, isSignedIn, null, 1535));
                    return unit;
            }
            case 2: {
                    boolean enabled2 = this.enabled;
                    g5n.i(obj);
                    // Stage 2 acts only when enabled is true, an actionJob exists with f() true
                    // and the feed is non-null; it then shows RealtimeTrendStatus and replaces
                    // actionJob with a new job launched through lol.d that runs
                    // MultiStateSuspendLambda on that feed.
                    if(enabled2) {
                        uaa jobVar = viewModel.actionJob;
                        if(jobVar != null && jobVar.f()) {
                            FeedSection feed = viewModel.currentUiState().feedState.feed;
                            if(feed != null) {
                                viewModel.setUiState(HomeUiState.copy(viewModel.currentUiState(), RealtimeTrendStatus.INSTANCE, null, null, false, false, 30));
                                viewModel.actionJob = lol.d(f3i.a(viewModel), null, null, new MultiStateSuspendLambda(feed, viewModel, null, 11), 3);
                            }
                        }
                    }

                    return unit;
            }
            case 3: {
                    boolean autoRefresh = this.enabled;
                    g5n.i(obj);
                    // Stage 3 schedules a refresh when true; when false it logs, calls a(null) on
                    // any realtimeRefreshJob and clears the field.
                    if(autoRefresh) {
                        viewModel.scheduleRefresh();
                    }
                    else {
                        BookmarkFragmentFactory.log("[RealtimeTrend] Refresh job cancelled", null);
                        uaa jobVar2 = viewModel.realtimeRefreshJob;
                        if(jobVar2 != null) {
                            jobVar2.a(null);
                        }

                        viewModel.realtimeRefreshJob = null;
                    }

                    return unit;
            }
            default:
                boolean enabled3 = this.enabled;
                g5n.i(obj);
                if(enabled3) {
                    // When true, a feed state with a fresh random SessionId is set, except when
                    // the current mode is a ModeProvider.
                    if(!(viewModel.currentUiState().mode instanceof ModeProvider)) {
                        HomeFeedUiState state = HomeFeedUiState.copy(viewModel.currentUiState().feedState, new SessionId(UUID.randomUUID()), null, null, false, null, 30);
                        viewModel.updateFeedState(state);
                    }
                }
                else {
                    HomeFeedUiState state2 = viewModel.currentUiState().feedState;
                    FeedSection feed = viewModel.currentUiState().feedState.feed;
                    if(feed != null) {
                        Iterable items = (Iterable) feed.items;
                        ArrayList list = new ArrayList<>(u13.f(items, 10));
                        // When false, every item is kept in order and each FeedStateItem has its
                        // state set to true in place, so the old and new feed share those changed
                        // items; with no feed, feedSection stays null in the copy.
                        for(FeedItem item : (Iterable<FeedItem>) items) {
                            if(item instanceof FeedStateItem) {
                                ((FeedStateItem) item).state().set(true);
                            }

                            list.add(item);
                        }

                        feedSection = FeedSection.withItems(feed, list);
                    }

                    HomeFeedUiState updatedState = HomeFeedUiState.copy(state2, null, feedSection, null, false, null, 29);
                    viewModel.updateFeedState(updatedState);
                }

                return unit;
        }
    }
}
