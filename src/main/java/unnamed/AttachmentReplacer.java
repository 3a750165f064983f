/*
 * State-update function that swaps the media of one link inside an editor excerpt attachment.
 * invoke reads the current EditorUiState from the holder it is given. If the excerpt's current
 * link has targetUrl, it rebuilds the item list, replacing each link item with that URL by a copy
 * carrying newMedia and the file's absolute path. The rebuilt attachment is marked PROCESSING if
 * any item still reports processing, otherwise COMPLETED. In every other case the state is
 * returned unchanged. Both values of mode follow the same path.
 */
package unnamed;

import net.daum.android.daum.features.community.editor.EditorUiState;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class AttachmentReplacer implements s97 {
    /**
     * Selects the switch branch in invoke; 0 and every other value run identical code.
     */
    public final int mode;
    public final String targetUrl;
    public final VideoInfo newMedia;
    public final File file;

    /**
     * Argument order differs from field order: mode is passed last although it is declared first.
     */
    public AttachmentReplacer(String url, VideoInfo media, File file, int mode) {
        this.mode = mode;
        this.targetUrl = url;
        this.newMedia = media;
        this.file = file;
    }

    @Override
    public final Object invoke(Object p1) {
        int mode = this.mode;
        MediaState completed = MediaState.COMPLETED;
        MediaState processing = MediaState.PROCESSING;
        String noUrl = null;
        File file = this.file;
        VideoInfo newMedia = this.newMedia;
        String targetUrl = this.targetUrl;
        switch (mode) {
            case 0:
                {
                    // p1 must be a StateHolder2 whose value is an EditorUiState; anything else
                    // fails with ClassCastException.
                    EditorUiState state = (EditorUiState) ((StateHolder2) p1).value;
                    EditorAttachment attachment = state.attachment;
                    ExcerptAttachment excerpt;
                    if (attachment instanceof ExcerptAttachment) {
                        excerpt = (ExcerptAttachment) attachment;
                    } else {
                        excerpt = null;
                    }
                    // Any attachment that is not an ExcerptAttachment, including null, leaves the
                    // state untouched.
                    if (excerpt != null) {
                        ExcerptLink current = excerpt.currentLink();
                        // Proceeds only when the currently selected link has targetUrl; a missing
                        // current link is compared as a null URL.
                        if (UiComposablesKt.areEqual(current != null ? current.url : noUrl, targetUrl)) {
                            ItemList2 items = excerpt.items;
                            ArrayList<ExcerptItem> list = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
                            // Every item is carried over in order, so the new list has the same
                            // length and order. Non-link items and links with other URLs are
                            // reused as the same objects.
                            for (ExcerptItem item : (List<ExcerptItem>) items.values) {
                                if (item instanceof ExcerptLinkItem) {
                                    ExcerptLink link = ((ExcerptLinkItem) item).link;
                                    if (UiComposablesKt.areEqual(link.url, targetUrl)) {
                                        // Every matching link is replaced, not just the first, so
                                        // duplicate links to targetUrl all receive the new media
                                        // and path.
                                        item = new ExcerptLinkItem(ExcerptLink.withMedia(link, newMedia, file.getAbsolutePath()));
                                    }
                                }
                                list.add(item);
                            }
                            // The status is recomputed from the new list. For example, items
                            // [done, processing] give PROCESSING and [done, done] give COMPLETED;
                            // an empty list also gives COMPLETED.
                            boolean anyProcessing = false;
                            for (ExcerptItem item : list) {
                                if (item.isProcessing()) {
                                    anyProcessing = true;
                                    break;
                                }
                            }
                            // A new state object comes from EditorUiState.copy with the rebuilt
                            // excerpt in the attachment slot. The holder itself is not written
                            // here; the caller receives the new state as the return value.
                            state = EditorUiState.copy(state, null, null, null, null, null,
                                    null, null, null, 0, ExcerptAttachment.of(new ItemList2(list), anyProcessing ? processing : completed), null, null, false,
                                    false, false, false, null, false, null, false, false, false, false, false, false,
                                    false, false, false, null, false, null, null, null, -513, 1);
                        }
                    }
                    return state;
                }
            // Same replacement as case 0, step for step.
            default:
                {
                    EditorUiState state = (EditorUiState) ((StateHolder2) p1).value;
                    EditorAttachment attachment = state.attachment;
                    ExcerptAttachment excerpt;
                    if (attachment instanceof ExcerptAttachment) {
                        excerpt = (ExcerptAttachment) attachment;
                    } else {
                        excerpt = null;
                    }
                    if (excerpt != null) {
                        ExcerptLink current = excerpt.currentLink();
                        if (UiComposablesKt.areEqual(current != null ? current.url : noUrl, targetUrl)) {
                            ItemList2 items = excerpt.items;
                            ArrayList<ExcerptItem> list = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
                            for (ExcerptItem item : (List<ExcerptItem>) items.values) {
                                if (item instanceof ExcerptLinkItem) {
                                    ExcerptLink link = ((ExcerptLinkItem) item).link;
                                    if (UiComposablesKt.areEqual(link.url, targetUrl)) {
                                        item = new ExcerptLinkItem(ExcerptLink.withMedia(link, newMedia, file.getAbsolutePath()));
                                    }
                                }
                                list.add(item);
                            }
                            boolean anyProcessing = false;
                            for (ExcerptItem item : list) {
                                if (item.isProcessing()) {
                                    anyProcessing = true;
                                    break;
                                }
                            }
                            state = EditorUiState.copy(state, null, null, null, null, null,
                                    null, null, null, 0, ExcerptAttachment.of(new ItemList2(list), anyProcessing ? processing : completed), null, null, false,
                                    false, false, false, null, false, null, false, false, false, false, false, false,
                                    false, false, false, null, false, null, null, null, -513, 1);
                        }
                    }
                    return state;
                }
        }
    }
}
