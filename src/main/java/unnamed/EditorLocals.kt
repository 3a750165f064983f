package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/** Composition locals of the community screens. */
object EditorLocals {
    /**
     * The community screens' event listener: CommunityTabScreen provides its CommunityNavigator;
     * outside it the listener does nothing (every EditorEventListener member defaults to a no-op).
     * CommunityPopup.popupShape and LocalEditorListener.local name the same local.
     */
    @JvmField
    val LocalEditorListener = staticCompositionLocalOf<EditorEventListener> { object : EditorEventListener {} }
}
