package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

const val ZERO: Int = 0

/**
 * Action row shown on a dialog surface.
 *
 * @param progressMessage Progress message
 * @param onClick Click listener
 * @param modifier Modifier
 * @param dialogProperties Dialog options
 */
@Composable
public fun ActionRow(
  progressMessage: ProgressMessage,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  dialogProperties: eo5 = eo5(4),
) {
  DialogUtils.DialogSurface(
    onClick = onClick,
    modifier = modifier,
    dialogProperties = dialogProperties,
  ) {
    ProgressMessageContent(progressMessage)
  }
}

/**
 * Shows a column with the item's text, its content and an action bar.
 *
 * @param item Item whose text will be shown
 * @param onClick Functionality called for the actions of the row
 * @param modifier Modifier to be applied to the TextItemRow
 */
@Composable
public fun TextItemRow(
  item: TextItem,
  onClick: (ParsedText?) -> Unit,
  modifier: Modifier,
) {
  val messageText: String = item.messageText
  val focusManager = p94.i.current

  // pointerInput(Unit) keeps the same detector across recompositions. A tap in the column that no
  // child consumes clears keyboard focus.
  val modifier2: Modifier = EditorUtilsKt.withEditorInsets(modifier)
    .pointerInput(Unit) {
      detectTapGestures { focusManager.clearFocus() }
    }

  Column(
    modifier = modifier2,
  ) {
    MessageTextField(
      modifier = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
        .background(g05.a().b, dcm.a_4)
        .padding(bottom = 8.dp),
      text = messageText,
      onClick = { urlUUID ->
        onClick(null)
      },
      onTextClicked = { onClick(null) },
      onLinkClicked = { onClick(null) },
    )

    Box(
      modifier = Modifier
        .fillMaxWidth()
        .weight(1f)
        .background(g05.a().a, dcm.a_4),
    ) {
      TextItemContent(
        modifier = Modifier
          .fillMaxWidth()
          .align(iz5.a0),
        onClick = { onClick(null) },
      )
    }

    // The third argument tells whether any entry carries a payload.
    ItemActionBar(
      item.isEnabled,
      peg.W(messageText),
      item.entities?.entries?.any { it.payload != null } == true,
      null,
      { onClick(null) },
      { onClick(null) },
      { onClick(null) },
    )

  }
}

/**
 * Shows the given content on a themed surface.
 *
 * @param content Content shown on the surface.
 * @param modifier Modifier to be applied to the surface.
 * @param trailingContent Further content shown on the surface.
 */
@Composable
public fun TintedLabel(
  content: ComposableLambda,
  modifier: Modifier = Modifier,
  trailingContent: @Composable () -> Unit,
) {
  Surface(
    modifier = modifier,
    shape = k05.a,
    color = vn.a().g,
    tonalElevation = k05.b,
  ) {
    content(currentComposer, 0)
    // Surface stacks its children in a box, so trailingContent is drawn after content and above
    // it.
    trailingContent()
  }
}

/**
 * Shows a circular progress indicator in the theme color.
 *
 * @param modifier A [Modifier] object to be applied to the indicator.
 */
@Composable
public fun Divider(
  modifier: Modifier = Modifier,
) {
  CircularProgressIndicator(
    modifier = modifier,
    color = vn.a().g0,
    strokeWidth = 4.dp,
    strokeCap = StrokeCap.Round,
  )
}

/**
 * Extracts a [Bitmap] from an [os] object, if it is of type [os].
 * Otherwise reports the failure through [gbe.l].
 *
 * @return The extracted [Bitmap] if available, or `null` otherwise.
 */
public fun os?.toBitmap(): Bitmap? =
  when (this) {
    is os -> this.a
    else -> {
      // Only a null receiver reaches this branch, because any non-null receiver is an os.
      gbe.l("Unable to obtain android.graphics.Bitmap")
      null
    }
  }

/**
 * Hands a new [ca2] to the reader of [source] and returns it; [source] is closed afterwards.
 *
 * @param source The source to read from.
 */
public suspend fun awaitValue(
  source: e5g,
): ca2 =
  source.use {
    val result = ca2()
    // use closes source whether H0 returns or throws, and the failure then propagates.
    it.Z.H0(result)
    result
  }

/**
 * Converts a given configuration value to a [Bitmap.Config] type.
 *
 * @param config An input value representing the desired bitmap config (0 to 4); other values give ARGB_8888.
 */
public fun toBitmapConfig(config: Int): Bitmap.Config =
  when (config) {
    // Any value outside 0..4, including negatives, falls back to ARGB_8888, the same as 0.
    0 -> Bitmap.Config.ARGB_8888
    1 -> Bitmap.Config.ALPHA_8
    2 -> Bitmap.Config.RGB_565
    3 -> Bitmap.Config.RGBA_F16

    // HARDWARE bitmaps cannot be drawn into or have their pixels read on the CPU.
    4 -> Bitmap.Config.HARDWARE
    else -> Bitmap.Config.ARGB_8888
  }
