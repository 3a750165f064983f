/*
 * Declares the editor's event callbacks, covering title and body edits, selection, placeholder
 * insert, replace and update, file and media picks, list item changes, tags and mentions,
 * lifecycle and error reports. Every callback has an empty default body, so an implementer
 * overrides only the events it handles and the rest are dropped. Two static helpers pass fixed
 * arguments into these callbacks: one inserts the time-based placeholder, the other reports a
 * cleared selection. The interface holds no state of its own.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import java.util.List;

import kotlin.jvm.functions.Function1;

import net.daum.android.daum.features.community.editor.EditorPlaceholder;

public interface EditorEventListener {
    default void onTitleChanged(String body) {
    }

    default void onTextChanged(String body) {
    }

    default void onSelectionChanged(String text, boolean selected) {
    }

    default void onPlaceholderInserted(EditorPlaceholder placeholder) {
    }

    default void onPlaceholderReplaced(String from, String to, EditorPlaceholder placeholder) {
    }

    default void onPlaceholderUpdated(String from, String to, EditorPlaceholder placeholder) {
    }

    default void onTextReplaced(String body, String replacement) {
    }

    default void onLauncherAttached(String body, ActivityResultLauncher launcher) {
    }

    /**
     * Passes the time-based placeholder singleton to onPlaceholderInserted, so the call has no
     * effect unless the listener overrides that method.
     */
    static void applyTimeBasedPlaceholder(EditorEventListener listener) {
        listener.onPlaceholderInserted(EditorPlaceholder.TimeBased.INSTANCE);
    }

    /**
     * Reports a cleared selection as an empty string with selected false, going through the same
     * callback that real selection changes use.
     */
    static void clearSelection(EditorEventListener listener) {
        listener.onSelectionChanged("", false);
    }

    default void onUrlChanged(String url) {
    }

    default void onFileSelected(String first, String second) {
    }

    default void onImageSelected(String image) {
    }

    /**
     * The default discards the throwable, so a failure is handled only by listeners that override
     * this.
     */
    default void onFailure(Throwable error) {
    }

    /**
     * The default drops the snackbar model, so no error is shown unless an implementer overrides
     * this.
     */
    default void onError(SnackbarDataUiModel snackbar) {
    }

    default void onReady() {
    }

    default void onComplete() {
    }

    default void onUndo() {
    }

    default void onRedo() {
    }

    default void onClear() {
    }

    default void onSaveComplete() {
    }

    default void onDismiss() {
    }

    default void onBackPressed() {
    }

    default void onStart() {
    }

    default void onPause() {
    }

    default void onCancel() {
    }

    /**
     * The percent is passed on as given; the default neither checks nor clamps it.
     */
    default void onProgress(int percent) {
    }

    /**
     * The default never calls the callback it receives, so a caller waiting for that callback gets
     * no reply unless this is overridden; the item and list hooks below follow the same pattern.
     */
    default void onAttachmentRemoved(Function1 callback, UserUiModel content, String id) {
    }

    default void onItemMoved(UserUiModel info, Function1 callback) {
    }

    default void onItemInserted(UserUiModel uiState, Function1 callback) {
    }

    default void onItemRemoved(UserUiModel uiState, Function1 callback) {
    }

    default void onItemUpdated(UserUiModel uiModel, Function1 callback) {
    }

    default void onItemsChanged(List list, int key, boolean selected) {
    }

    default void onSectionChanged(UserUiModel section, Function1 dispatcher) {
    }

    default void onKeyValueChanged(String key, String value) {
    }

    default void onPairChanged(String key, String value) {
    }

    default void onToggleChanged(String key, boolean enabled) {
    }

    default void onFormItemChanged(UserUiModel item, Function1 forwarder) {
    }

    default void onRangeChanged(String start, String to) {
    }

    default void onTitleEdited(String body) {
    }

    default void onRefresh() {
    }

    default void onLoading() {
    }

    default void onVisibilityChanged(boolean visible) {
    }

    default void onDraftLoaded(String draft) {
    }

    default void onCategorySelected(String categoryId) {
    }

    /**
     * The default ignores the invoker, so nothing is resumed through it unless an implementer does
     * so.
     */
    default void onTagAdded(String tag, String body, ContinuationInvoker invoker) {
    }

    default void onTagRemoved(String tag) {
    }

    default void onMentionAdded(String mention) {
    }

    default void onEmojiAdded(String emoji) {
    }

    default void onLinkClicked(String link) {
    }

    default void onRetry() {
    }

    default void onPhotoAdded(String path, Function1 callback) {
    }

    default void onVideoAdded(String path, Function1 callback) {
    }

    default void onMediaRemoved(String path, Function1 callback) {
    }
}
