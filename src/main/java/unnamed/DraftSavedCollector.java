package unnamed;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.R;

/**
 * One collector serves three flows, chosen by kind. 0 turns a unit signal into a ViewEvent, 1
 * launches a task for a feed event, and any other value turns draft save results into notices.
 */
public final class DraftSavedCollector implements FlowCollector3 {
    public final int kind;
    public final CommunityTabViewModel target;

    public DraftSavedCollector(CommunityTabViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object obj, Continuation frame) {
        switch (this.kind) {
            case 0:
                KotlinUnit unit = (KotlinUnit) obj;
                CommunityTabViewModel communityTabViewModel = this.target;
                communityTabViewModel.handleEvent(ViewEvent.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 1:
                FeedEvent feedEvent = (FeedEvent) obj;
                CommunityTabViewModel communityTabViewModel2 = this.target;
                communityTabViewModel2.launchTask(new SwitchingSuspendLambda2(feedEvent, communityTabViewModel2, null, 8));
                return KotlinUnit.INSTANCE;
            default:
                DraftSaveState draftSaveState = (DraftSaveState) obj;
                FlagEmitter flagEmitter = this.target.flagEmitter;
                if (draftSaveState instanceof DraftSaved) {
                    Resource intResource = new Resource(R.string.editor_draft_saved);
                    flagEmitter.getClass();
                    // Returning emit's result directly lets a suspension of the shared flow
                    // propagate to the caller.
                    return flagEmitter.sharedFlow.emit(new DraftNotice(intResource), frame);
                } else if (draftSaveState instanceof DraftSaveFailed) {
                    Resource intResource2 = new Resource(R.string.editor_draft_save_failed);
                    flagEmitter.getClass();
                    return flagEmitter.sharedFlow.emit(new DraftNotice(intResource2), frame);
                } else {
                    // Any DraftSaveState other than saved or failed is routed to
                    // WhenBranches.fail().
                    WhenBranches.fail();
                    return null;
                }
        }
    }
}
