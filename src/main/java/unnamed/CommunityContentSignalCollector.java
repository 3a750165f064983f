package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Turns each signal of the community screen's content flow into a view model event (CommunityTabTaskLambda case 18 collects the
 * flow into it). Moved out of DraftSavedCollector, where R8 had merged it as kind 0; the body is that kind's.
 */
public final class CommunityContentSignalCollector implements FlowCollector {
    public final CommunityTabViewModel target;

    public CommunityContentSignalCollector(CommunityTabViewModel target) {
        this.target = target;
    }

    @Override
    public final Object emit(Object obj, Continuation frame) {
        Unit unit = (Unit) obj;
        CommunityTabViewModel communityTabViewModel = this.target;
        communityTabViewModel.handleEvent(ScrollTopAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
