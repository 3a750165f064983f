package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * The save half of DialogStatus's saver (DialogStatus.Saver). Moved out of HeaderCallback, where R8 had merged it as case 17;
 * the body is that case's.
 */
public final class DialogStatusSaveLambda implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        SaverScope listBuilderHolder = (SaverScope) first;
        DialogStatus dialogStatus = (DialogStatus) second;
        listBuilderHolder.getClass();
        dialogStatus.getClass();
        // The fields come in the order title, isVisible, finishOnDismiss. The holder is
        // only null-checked.
        return CollectionsKt.listOf(new Object[]{dialogStatus.title, dialogStatus.isVisible, dialogStatus.finishOnDismiss});
    }
}
