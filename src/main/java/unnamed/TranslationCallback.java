/*
 * Handles Android view translation requests for a ComposeRootView by setting its content capture
 * controller's translation state and then walking every node in the controller's translation
 * snapshot. Showing asks each node marked untranslated to show its translation, hiding asks each
 * node marked translated to show the original, and clearing runs the clear action on every node
 * that has the translated flag at all. The snapshot's metadata packs one control byte per slot,
 * eight per long, and values holds the matching entries at index group * 8 + slot. Every method
 * returns true.
 */
package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

public final class TranslationCallback implements ViewTranslationCallback {
    public static final TranslationCallback INSTANCE = new TranslationCallback();

    public final boolean onShowTranslation(View view) {
        // The view must be a ComposeRootView; any other view fails the cast with
        // ClassCastException.
        ContentCaptureController contentCaptureManager = ((ComposeRootView) view).getContentCaptureManager$ui_release();
        contentCaptureManager.translationState = TranslationState.SHOW_TRANSLATED;
        NodeSlotTable slotTable = contentCaptureManager.getTranslationSnapshot();
        Object[] values = slotTable.values;
        long[] metadata = slotTable.metadata;
        // The last long is never scanned as a group, so a metadata array of length 1 gives
        // lastGroup -1 and nothing is visited.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Groups whose slots are all empty or deleted are skipped.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // count is 8 for every group before lastGroup and 7 for lastGroup itself: with
                    // group 2 and lastGroup 2, ~0 >>> 31 is 1, while with group 0 the difference
                    // is negative, its complement is non-negative and the shift gives 0.
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        // Only slots whose low control byte is below 128, with its high bit clear,
                        // hold an entry; the byte is shifted out after each slot to reach the next
                        // one.
                        if ((0xffL & slots) < 128L) {
                            // For example slot 3 of group 2 reads values index 19.
                            SemanticsConfig config = ((ResolvedSlot) values[(group << 3) + slot]).slot.node.config;
                            Object translated = config.get(ConfigKeys2.IS_TRANSLATED);
                            // Nodes without the translated flag give null and are skipped, as are
                            // nodes already translated.
                            if (UiComposablesKt.areEqual(translated, Boolean.FALSE)) {
                                ConfigAction showAction = (ConfigAction) config.get(ConfigActions.SHOW_TRANSLATION);
                                if (showAction != null) {
                                    UnaryInvoker callback = (UnaryInvoker) showAction.action;
                                    if (callback != null) {
                                        callback.invoke(Boolean.TRUE);
                                    }
                                }
                            }
                        }
                        slots >>= 8;
                    }
                    // A short count means the final group has been scanned, so the walk ends.
                    if (count != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) return true;
                ++group;
            }
        }
        return true;
    }

    /**
     * Mirrors onShowTranslation but targets nodes whose flag is true and passes false to the same
     * show-translation action.
     */
    public final boolean onHideTranslation(View view) {
        ContentCaptureController contentCaptureManager = ((ComposeRootView) view).getContentCaptureManager$ui_release();
        contentCaptureManager.translationState = TranslationState.SHOW_ORIGINAL;
        NodeSlotTable snapshot = contentCaptureManager.getTranslationSnapshot();
        Object[] values = snapshot.values;
        long[] metadata = snapshot.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Groups whose slots are all empty or deleted are skipped.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((0xffL & slots) < 128L) {
                            SemanticsConfig config = ((ResolvedSlot) values[(group << 3) + slot]).slot.node.config;
                            Object translated = config.get(ConfigKeys2.IS_TRANSLATED);
                            if (UiComposablesKt.areEqual(translated, Boolean.TRUE)) {
                                ConfigAction showAction = (ConfigAction) config.get(ConfigActions.SHOW_TRANSLATION);
                                if (showAction != null) {
                                    UnaryInvoker callback = (UnaryInvoker) showAction.action;
                                    if (callback != null) {
                                        callback.invoke(Boolean.FALSE);
                                    }
                                }
                            }
                        }
                        slots >>= 8;
                    }
                    if (count != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) return true;
                ++group;
            }
        }
        return true;
    }

    /**
     * Unlike show and hide, any node carrying the flag, true or false, has its clear action run,
     * and that action takes no argument.
     */
    public final boolean onClearTranslation(View view) {
        ContentCaptureController contentCaptureManager = ((ComposeRootView) view).getContentCaptureManager$ui_release();
        contentCaptureManager.translationState = TranslationState.SHOW_ORIGINAL;
        NodeSlotTable slotTable = contentCaptureManager.getTranslationSnapshot();
        Object[] objectArray = slotTable.values;
        long[] lArray = slotTable.metadata;
        int n = lArray.length - 2;
        if (n < 0) return true;
        int n2 = 0;
        while (true) {
            long l3 = lArray[n2];
            // Groups whose slots are all empty or deleted are skipped.
            if ((~l3 << 7 & l3 & 0x8080808080808080L) != -9187201950435737472L) {
                int n3 = 8 - (~(n2 - n) >>> 31);
                for (int i = 0; i < n3; i += 1) {
                    if ((0xffL & l3) < 128L) {
                        SemanticsConfig config = ((ResolvedSlot) objectArray[(n2 << 3) + i]).slot.node.config;
                        Object translated = config.get(ConfigKeys2.IS_TRANSLATED);
                        if (translated != null) {
                            ConfigAction clearAction = (ConfigAction) config.get(ConfigActions.CLEAR_TRANSLATION);
                            if (clearAction != null) {
                                NullaryInvoker callback = (NullaryInvoker) clearAction.action;
                                if (callback != null) {
                                    callback.invoke();
                                }
                            }
                        }
                    }
                    l3 >>= 8;
                }
                if (n3 != 8) {
                    return true;
                }
            }
            if (n2 == n) return true;
            ++n2;
        }
    }
}
