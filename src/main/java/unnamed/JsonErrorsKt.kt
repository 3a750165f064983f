/*
 * Builds error messages and failures for a JSON tokenizer and trims long input with
 * abbreviateInput so messages stay short. It also holds a callback runner and the Compose UI of a
 * profile topic section. jsonInputError adds the trimmed input and hands off to
 * unexpectedTokenError, which adds the offset prefix, and the special-float helpers trim their
 * output to its tail. ProfileTopicListSection shows a header row, then either an empty state whose
 * link sends Write to the editor event listener, or selectable chips that report clicks through
 * that listener and the shared onClick.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import kotlinx.serialization.descriptors.SerialDescriptor
import net.daum.android.daum.R

/**
 * Fails with a message indicating that a trailing comma is disallowed.
 */
internal fun JsonTokenizer.trailingCommaError(token: String) =
    fail("Trailing comma before the end of JSON $token", position = currentPosition - 1, hint = "Trailing commas are non-complaint JSON and not allowed by default. " +
            "Use 'allowTrailingCommas = true' in 'Json {}' builder to support them.")

/**
 * A negative position leaves the message without the offset prefix.
 */
internal fun unexpectedTokenError(position: Int, message: String): JsonTokenFailure {
    val msg = if (position >= 0) "Unexpected JSON token at offset $position: $message" else message
    return JsonTokenFailure(msg)
}

/**
 * Creates an unexpected-token failure that includes an abbreviated part of the JSON input.
 */
internal fun jsonInputError(input: CharSequence, position: Int, message: String): JsonTokenFailure {
    // The same position sets both the offset in the message and the window of input shown after
    // it.
    val msg = message + "\nJSON input: " + input.abbreviateInput(position)
    return unexpectedTokenError(position, msg)
}

/**
 * Shortens long input to the part around [position], or to its tail when [position] is -1.
 */
internal fun CharSequence.abbreviateInput(position: Int): CharSequence {
    // Input under 200 characters is never trimmed, so only longer text gets the ..... markers.
    if (length < 200) return this
    val from = 30
    val to = 30

    val prefix = "....."
    val suffix = "....."

    // With a position, up to 30 characters are kept on each side. For 300 characters and position
    // 100 the result is ..... plus characters 70 to 129 plus ...... For position 10 the start
    // clamps to 0, so only the suffix is added.
    if  (position != -1) {
        val startPosition = position - from
        val endPosition = position + to

        val startPadding = if (startPosition <= 0) "" else prefix
        val endPadding = if (endPosition >= length) "" else suffix
        val start = if (startPosition < 0) 0 else startPosition
        val end = if  (endPosition > length) length else endPosition
        return startPadding + subSequence(start, end).toString() + endPadding
    } else {
        // With -1 only the tail is kept, so 300 characters give ..... followed by the last 60.
        val start = length - 2 * from

        if (start > 0) {
            return prefix + subSequence(start, length).toString()
        }

        return this
    }
}

/**
 * The message names the descriptor's serialName and kind and points to allowStructuredMapKeys as
 * the way to accept such keys.
 */
internal fun InvalidMapKeyError(fd: SerialDescriptor): JsonFailure {
    val primitiveName = fd.serialName
    val elementName = fd.kind
    return JsonFailure(
        "Value of type '$primitiveName' can't be used in JSON as a key in the map. " +
                "It should have either primitive or enum kind, but its kind is '$elementName'.\n" +
                "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays."
    )
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun JsonTokenizer.specialFloatBuilderError(value: Number): Unit {
    // Passes the message and the hint to the tokenizer's fail without a position argument, unlike
    // trailingCommaError.
    fail("Unexpected special floating-point value $value. By default, non-finite floating " +
            "point values are prohibited because they do not conform JSON specification",
        hint = "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'"
    )
}


/**
 * The output is trimmed with -1, so output of 200 or more characters shows only ..... and its last
 * 60 characters.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun specialFloatWithKeyMessage(value: Number, key: String, output: String): String =
    "Unexpected special floating-point value $value with key $key. By default, non-finite floating point values are " +
            "prohibited because they do not conform JSON specification. It is possible to deserialize them using " +
            "'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
            "Current output: ${output.abbreviateInput(-1)}"

/**
 * The output is trimmed to its tail the same way as in specialFloatWithKeyMessage, then wrapped in
 * a JsonFailure rather than returned as text.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun specialFloatError(value: Number, output: String): JsonFailure =
    JsonFailure("Unexpected special floating-point value $value. " +
            "By default, non-finite floating point values are prohibited because they do not conform JSON specification. " +
            "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
            "Current output: ${output.abbreviateInput(-1)}")

/**
 * Scans TokenKind.entries in order and returns the first entry whose code matches, or null when
 * none does.
 */
internal fun findByCode(code: Int): TokenKind? {
    for (e in TokenKind.entries) {
        if (e.code == code) return e
    }
    return null
}

/**
 * Runs every callback even if some of them fail; the first failure is rethrown
 * with the later ones added as suppressed exceptions.
 */
suspend fun runCallbacks(callbacks: List<suspend () -> Unit>, lock: CallbackLock) {
    // The list is copied while the lock is held, so the callbacks run outside the lock and later
    // changes to the list do not affect this run.
    val snapshot = ArrayList<suspend () -> Unit>()
    lock.withLock { snapshot.addAll(callbacks) }
    var error: Throwable? = null
    for (callback in snapshot) {
        try {
            callback()
        } catch (e: Throwable) {
            // Each failure is caught so the loop continues. The first one becomes the error to
            // rethrow, and later ones are attached to it as suppressed.
            if (error == null) error = e else error.addSuppressed(e)
        }
    }
    if (error != null) throw error
}

@Composable
internal fun ProfileTopicEmpty() {
    // The listener comes from the composition and receives Write when the link is clicked.
    val eventListener = LocalEditorEventListener.current
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = buildAnnotatedString {
                append(stringResource(R.string.profile_topic_empty))
                append(" ")
                // Only the text between pushLink and pop forms the underlined clickable span
                // tagged go-to-write. The empty message and the space stay plain text.
                pushLink(
                    LinkAnnotation.Clickable(
                        "go-to-write",
                        styles = TextLinkStyles(
                            style = SpanStyle(textDecoration = TextDecoration.Underline)
                        ),
                        linkInteractionListener = { eventListener.onEvent(Write) }
                    )
                )
                append(stringResource(R.string.profile_topic_go_to_write))
                pop()
            },
            style = AppTypography.caption.copy(color = AppTheme.colors.grayScale.tertiary)
        )
        // A 17dp gap and a full-width 1dp divider close the empty state.
        VerticalSpacer(17.dp)
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = ThemeColors.lineColors().divider
        )
    }
}

@Composable
internal fun ProfileTopicListSection(
    items: ItemList2,
    modifier: Modifier = Modifier,
    onClick: (Int) -> Unit = { },
) {
    // The same onClick receives a string resource id from the header's info button and a topic
    // index from the chips, both as Int.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The header row is shown in both cases, 10dp above the empty state or the chips.
        ProfileTopicBlockItem(onClick = onClick)
        if (items.topics.isEmpty()) {
            ProfileTopicEmpty()
        } else {
            ProfileTopicItems(items,onClick)
        }
    }
}
@Composable
internal fun ProfileTopicBlockItem(onClick: (Int) -> Unit) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.profile_topic_block),
            style = AppTypography.label.copy(color = AppTheme.colors.content.primary),
        )
        val contentDescription = stringResource(R.string.desc_profile_topic_block)
        val tint = ThemeColors.iconColors().tint
        // Clicking the info icon reports the resource id of the block description string, not an
        // index.
        TooltipIconButton(
            iconRes = R.drawable.ic_profile_topic_info,
            contentDescription = contentDescription,
            tooltipState = rememberIconTooltipState { },
            tooltipStyle = TooltipIconDefaults.style,
            onClick = { onClick(R.string.desc_profile_topic_block) },
            tint = tint,
        )
    }
}

@Composable
internal fun ProfileTopicItems(items: ItemList2, onClick: (Int) -> Unit) {
    val eventListener = LocalEditorEventListener.current
    // The selection starts at 0, so the first chip shows as selected before any click, and
    // rememberSaveable keeps the selection across recreation.
    val selectedIndex = rememberSaveable { mutableStateOf(0) }
    // Clicking a chip marks it selected, sends ProfileTopicItemClick with isSelected always true,
    // and then calls onClick with the chip's index.
    TopicFlowLayout { _ ->
        items.topics.forEachIndexed { index, topic ->
            chip(
                topic = topic,
                isSelected = selectedIndex.value == index,
                onClick = {
                    selectedIndex.value = index
                    eventListener.onEvent(ProfileTopicItemClick(
                        topicIndex = index,
                        isSelected = true))
                    onClick(index)
                },
            )
        }
    }
}
