package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ContentStatusComposables.UserDeletedContent. The variant tells the early (no data) exit
 * from the normal one; both recompose with the same arguments.
 */
public final class ContentDeleteBlock implements Function2<Composer, Integer, Unit> {
    public final ContentDeleteConfirmData confirmData;
    public final Function1 dispatch;
    public final int changed;
    public final int variant;

    public ContentDeleteBlock(ContentDeleteConfirmData confirmData, Function1 dispatch, int changed, int variant) {
        this.confirmData = confirmData;
        this.dispatch = dispatch;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ContentStatusComposables.UserDeletedContent(confirmData, dispatch, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
