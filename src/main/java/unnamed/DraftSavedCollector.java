package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import net.daum.android.daum.R;
import net.daum.android.daum.core.ui.utils.DaumString;

/**
 * One collector serves three flows, chosen by kind. 1 launches a task for a feed event, and any
 * other value turns draft save results into notices. (Kind 0, the community screen's content
 * signal, is CommunityContentSignalCollector.)
 */
public final class DraftSavedCollector implements FlowCollector {
    public final int kind;
    public final CommunityTabViewModel target;

    public DraftSavedCollector(CommunityTabViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object obj, Continuation frame) {
        switch (this.kind) {
            case 1:
                FeedEvent feedEvent = (FeedEvent) obj;
                CommunityTabViewModel communityTabViewModel2 = this.target;
                communityTabViewModel2.launchTask(new SwitchingSuspendLambda2(feedEvent, communityTabViewModel2, null, 8));
                return Unit.INSTANCE;
            default:
                DraftSaveState draftSaveState = (DraftSaveState) obj;
                FlagEmitter flagEmitter = this.target.errorHandler;
                if (draftSaveState instanceof DraftSaved) {
                    DaumString.Resource intResource = new DaumString.Resource(R.string.editor_draft_saved);
                    flagEmitter.getClass();
                    // Returning emit's result directly lets a suspension of the shared flow
                    // propagate to the caller.
                    return flagEmitter.sharedFlow.emit(new DraftNotice(intResource), frame);
                } else if (draftSaveState instanceof DraftSaveFailed) {
                    DaumString.Resource intResource2 = new DaumString.Resource(R.string.editor_draft_save_failed);
                    flagEmitter.getClass();
                    return flagEmitter.sharedFlow.emit(new DraftNotice(intResource2), frame);
                } else {
                    // Any DraftSaveState other than saved or failed throws
                    // NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
        }
    }
}
