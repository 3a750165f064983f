package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PostDetailRoute.PostContent: recomposes it with the same arguments. R8 had merged
 * it into the restart blocks' class (BannerBuilder in the first commit's call) as kind 16.
 */
public final class PostContentUpdate implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final Function1 onEvent;
    public final Modifier modifier;
    public final PostDetailUiState state;
    public final SnackbarHostState session;

    public PostContentUpdate(int changed, Function1 onEvent, Modifier modifier, PostDetailUiState state, SnackbarHostState session) {
        this.changed = changed;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.state = state;
        this.session = session;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        PostDetailRoute.PostContent(state, modifier, session, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
