/*
 * Maps Slot.CommentBubble to and from a JSON object whose two properties, content and
 * showDurationRatio, are both required. Each value is read through its own adapter and held in a
 * local until the closing brace, then checked for presence before the model is built. Writing
 * emits both names in the same order.
 */
package com.kakao.tv.shortform.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class Slot_CommentBubbleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Slot.CommentBubble>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content", "showDurationRatio")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "content")

  /**
   * The adapter is looked up by the primitive int class and its result is typed as a non-null Int;
   * the elvis below still guards against a null result.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "showDurationRatio")

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): Slot.CommentBubble {
    reader.beginObject()
    var content: String? = null
    var showDurationRatio: Int? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        1 -> showDurationRatio = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "showDurationRatio", "showDurationRatio", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"content":"hi"} reads content and leaves showDurationRatio null, so
    // missingProperty is thrown here for showDurationRatio. A fractional value such as 1.5 is
    // already rejected by the reader, because it cannot be read as an int.
    return Slot.CommentBubble(
        content = content ?: throw Util.missingProperty("content", "content", reader),
        showDurationRatio = showDurationRatio ?: throw Util.missingProperty("showDurationRatio",
            "showDurationRatio", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Slot.CommentBubble?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("showDurationRatio")
    intAdapter.toJson(writer, value_.showDurationRatio)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Slot.CommentBubble)"
}
