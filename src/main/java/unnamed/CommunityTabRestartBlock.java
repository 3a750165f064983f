/*
 * Holds the arguments of one CommunityTabScreen call and, when the Composer invokes it, calls the
 * screen again with the same values. The Integer argument is ignored, and defaults goes through as
 * it was.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

/**
 * Restart block of ContentScreensKt.CommunityTabScreen: recomposes the screen with the arguments
 * it was last called with.
 */
public final class CommunityTabRestartBlock implements Function2<Composer, Integer, Unit> {
    public final String tabName;
    public final Flow tabsFlow;
    public final Flow contentFlow;
    public final Flow resultFlow;
    public final CommunityTabViewModel screenViewModel;
    /**
     * These are the change flags of the recorded call, before the restart bit is added.
     */
    public final int changed;
    public final int defaults;

    public CommunityTabRestartBlock(String tabName, Flow tabsFlow, Flow contentFlow, Flow resultFlow, CommunityTabViewModel screenViewModel, int changed, int defaults) {
        this.tabName = tabName;
        this.tabsFlow = tabsFlow;
        this.contentFlow = contentFlow;
        this.resultFlow = resultFlow;
        this.screenViewModel = screenViewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // For example, changed 0 becomes 1 after "| 1", which marks this pass as a restart before
        // updateChangedFlags adjusts the flags.
        ContentScreensKt.CommunityTabScreen(tabName, tabsFlow, contentFlow, resultFlow, screenViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
