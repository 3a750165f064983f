package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/** Composition locals that CommunityTabScreen provides to the community destinations. */
object CategoryLocals {
    /** True while the community popup is shown (the screen is resumed and the state holds one). */
    @JvmField
    val categorySelected = staticCompositionLocalOf { false }
}
