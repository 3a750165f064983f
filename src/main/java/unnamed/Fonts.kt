package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The community screens' text styles. No file gives their sizes: they are the sizes the app's own
 * Compose screens use most (core/ui and ui/: 18 and 16 bold titles, 15, 14 and 13 body text, 12
 * captions). Screens colour them with TextStyle.copy and pass them through createTextStyle.
 */
object Fonts {
    @JvmField val title = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)
    @JvmField val titleMedium = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    @JvmField val body = TextStyle(fontSize = 15.sp)
    @JvmField val bodyMedium = TextStyle(fontSize = 14.sp)
    @JvmField val bodySmall = TextStyle(fontSize = 13.sp)
    @JvmField val caption = TextStyle(fontSize = 12.sp)
}
