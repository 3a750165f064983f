/*
 * Applies one boolean update, chosen by caseId, to the object it is invoked with. Cases 0 to 3 run
 * an SQL UPDATE that sets is_reposted or is_liked on a post row, or is_blocker or is_following on
 * a user row, whose id equals targetId, and then return Unit. Case 4 returns a copy of an
 * EditorState holding a NavigateToTab built from targetId and flag. Any other caseId returns
 * editor UI state in which a news link preview whose url equals targetId takes flag as its
 * unavailable value. Any throwable is rethrown as the same object.
 */
package unnamed;

import java.util.Set;

/**
 * caseId selects one of six actions (the seventh, the profile's like count, is ProfileLikeReducer). Cases 0–3 take a SqliteConnection, and the rest take a
 * StateHolder2.
 */
public final class FlagUpdateAction implements Function1 {
    /**
     * Values 0–4 select their own case; every other value, negative ones included, falls to the
     * default editor-state update.
     */
    public final int caseId;
    /**
     * Row id for the SQL cases, url to match in the default case, and part of NavigateToTab in
     * case 4.
     */
    public final String targetId;
    public final boolean flag;

    /**
     * Both constructors set the same three fields and differ only in parameter order.
     */
    public FlagUpdateAction(String str, boolean z, int i) {
        this.caseId = i;
        this.targetId = str;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Bound as the integer 1 or 0 in the SQL cases.
            long flagValue = this.flag ? 1L : 0L;
            switch (this.caseId) {
                case 0:
                    // Placeholders bind by 1-based position, 1 for the flag and 2 for targetId;
                    // step runs the update once, and the finally block closes the statement even
                    // when binding or stepping throws.
                    SqliteStatement sqliteStatement = ((SqliteConnection) obj).prepare("\n            UPDATE post \n            SET is_reposted = ? \n            WHERE id = ?\n            ");
                    try {
                        sqliteStatement.bindLong(1, flagValue);
                        sqliteStatement.bindText(2, this.targetId);
                        sqliteStatement.step();
                        return KotlinUnit.INSTANCE;
                    } finally {
                        sqliteStatement.close();
                    }
                case 1:
                    SqliteStatement sqliteStatement2 = ((SqliteConnection) obj).prepare("\n            UPDATE post \n            SET is_liked = ? \n            WHERE id = ?\n            ");
                    try {
                        sqliteStatement2.bindLong(1, flagValue);
                        sqliteStatement2.bindText(2, this.targetId);
                        sqliteStatement2.step();
                        return KotlinUnit.INSTANCE;
                    } finally {
                        sqliteStatement2.close();
                    }
                case 2:
                    SqliteStatement sqliteStatement3 = ((SqliteConnection) obj).prepare("\n            UPDATE user \n            SET is_blocker = ? \n            WHERE id = ?\n            ");
                    try {
                        sqliteStatement3.bindLong(1, flagValue);
                        sqliteStatement3.bindText(2, this.targetId);
                        sqliteStatement3.step();
                        return KotlinUnit.INSTANCE;
                    } finally {
                        sqliteStatement3.close();
                    }
                case 3:
                    SqliteStatement sqliteStatement4 = ((SqliteConnection) obj).prepare("\n            UPDATE user \n            SET is_following = ? \n            WHERE id = ?\n            ");
                    try {
                        sqliteStatement4.bindLong(1, flagValue);
                        sqliteStatement4.bindText(2, this.targetId);
                        sqliteStatement4.step();
                        return KotlinUnit.INSTANCE;
                    } finally {
                        sqliteStatement4.close();
                    }
                case 4:
                    StateHolder2 stateHolder2 = (StateHolder2) obj;
                    return EditorState.copy((EditorState) stateHolder2.value, null, null, new NavigateToTab(this.targetId, this.flag), false, null, null, 0, null, 503);
                default:
                    StateHolder2 stateHolder22 = (StateHolder2) obj;
                    Set set = net.daum.android.daum.features.community.editor.EditorViewModel.allowedVideoMimeTypes;
                    net.daum.android.daum.features.community.editor.EditorUiState editorUiState = (net.daum.android.daum.features.community.editor.EditorUiState) stateHolder22.value;
                    Attachment attachment = editorUiState.attachment;
                    LinkPreviewItem linkPreviewItem = attachment instanceof LinkPreviewItem ? (LinkPreviewItem) attachment : null;
                    if (linkPreviewItem != null) {
                        ContentItem2 contentItem2 = linkPreviewItem.preview;
                        DaumNewsItem daumNewsItem = contentItem2 instanceof DaumNewsItem ? (DaumNewsItem) contentItem2 : null;
                        // The same state instance is returned when there is no link preview, the
                        // preview is not a news item, the url differs or the flag already matches.
                        if (daumNewsItem != null && Intrinsics.areEqual(daumNewsItem.url, this.targetId) && daumNewsItem.isUnavailable != this.flag) {
                            // Every news item field is copied except the last, which takes flag,
                            // and the new preview item replaces the attachment in the copied
                            // state.
                            return net.daum.android.daum.features.community.editor.EditorUiState.copy(editorUiState, null, null, null, null, null, null, null, null, 0, new LinkPreviewItem(new DaumNewsItem(daumNewsItem.id, daumNewsItem.url, daumNewsItem.title, daumNewsItem.thumbnailUrl, daumNewsItem.publisher, daumNewsItem.isRemovable, this.flag)), null, null, false, false, false, false, null, false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -513, 1);
                        }
                    }
                    return editorUiState;
            }
        } catch (Throwable thrown) {
            // Everything is caught, errors included, and rethrown unchanged; the throw keyword
            // only satisfies the compiler, because sneakyThrow throws before it returns.
            throw sneakyThrow(thrown);
        }
    }

    public FlagUpdateAction(boolean z, String str, int i) {
        this.caseId = i;
        this.flag = z;
        this.targetId = str;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
