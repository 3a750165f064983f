package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PostDetailRoute.AvatarStack. The variant tells the early (empty list) exit from the
 * normal one; both recompose with the same arguments.
 */
public final class AvatarStackUpdate implements Function2<Composer, Integer, Unit> {
    public final ItemList2 thread;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;
    public final int variant;

    public AvatarStackUpdate(ItemList2 thread, Modifier modifier, Function0 onClick, int changed, int variant) {
        this.thread = thread;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        PostDetailRoute.AvatarStack(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, onClick, thread, modifier);
        return Unit.INSTANCE;
    }
}
