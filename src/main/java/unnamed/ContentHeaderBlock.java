package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ContentStatusComposables.ContentHeader. The variant tells the early (no header) exit
 * from the normal one; both recompose with the same arguments.
 */
public final class ContentHeaderBlock implements Function2<Composer, Integer, Unit> {
    public final ContentHeaderData contentHeaderData;
    public final Function1 dispatch;
    public final int changed;
    public final int variant;

    public ContentHeaderBlock(ContentHeaderData contentHeaderData, Function1 dispatch, int changed, int variant) {
        this.contentHeaderData = contentHeaderData;
        this.dispatch = dispatch;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ContentStatusComposables.ContentHeader(contentHeaderData, dispatch, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
