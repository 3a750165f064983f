/*
 * Converts FeedbackData to and from a JSON object keyed "pageView", "event", "viewImp" and
 * "usage", handing each section to the Moshi adapter for its nested class. fromJson records in a
 * bit mask which keys were seen. It calls the primary constructor when all four were present, or
 * the reflective default-argument constructor, cached in constructorRef, when any were absent.
 * toJson writes all four keys in one fixed order.
 */
package com.kakao.tv.player.model.toros

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import unnamed.StringPool

class FeedbackDataJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackData>() {
  /**
   * Order matters: selectName returns the position in this list, and the when branches in fromJson
   * rely on 0 to 3 meaning these names in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pageView", "event", "viewImp",
      "usage")

  private val nullablePageViewAdapter: JsonAdapter<FeedbackData.PageView?> =
      moshi.adapter<FeedbackData.PageView?>(FeedbackData.PageView::class.java, emptySet(), "pageView")

  private val nullableEventAdapter: JsonAdapter<FeedbackData.Event?> =
      moshi.adapter<FeedbackData.Event?>(FeedbackData.Event::class.java, emptySet(), "event")

  private val nullableViewImpAdapter: JsonAdapter<FeedbackData.ViewImp?> =
      moshi.adapter<FeedbackData.ViewImp?>(FeedbackData.ViewImp::class.java, emptySet(), "viewImp")

  private val nullableUsageAdapter: JsonAdapter<FeedbackData.Usage?> =
      moshi.adapter<FeedbackData.Usage?>(FeedbackData.Usage::class.java, emptySet(), "usage")

  /**
   * Looked up on the first parse that lacks a key, then reused; volatile makes the stored
   * reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<FeedbackData>? = null

  override fun fromJson(reader: JsonReader): FeedbackData {
    var pageView: FeedbackData.PageView? = null
    var event: FeedbackData.Event? = null
    var viewImp: FeedbackData.ViewImp? = null
    var usage: FeedbackData.Usage? = null
    // Bits 0 to 3 stand for pageView, event, viewImp and usage. Each key seen clears its bit, even
    // when its value is JSON null, and a repeated key just overwrites the value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pageView = nullablePageViewAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          event = nullableEventAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          viewImp = nullableViewImpAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          usage = nullableUsageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four low bits were cleared. Example: {"event": {}, "usage": null}
    // leaves 0xfffffff5, so that mask goes to the synthetic constructor, where the set bits 0 and
    // 2 make pageView and viewImp take their null defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FeedbackData(
          pageView = pageView,
          event = event,
          viewImp = viewImp,
          usage = usage
      )
    } else {
      // There are unset parameters with defaults, use DefaultConstructorMarker
      val localConstructor: Constructor<FeedbackData> = this.constructorRef ?:
          FeedbackData::class.java.getDeclaredConstructor(FeedbackData.PageView::class.java,
          FeedbackData.Event::class.java, FeedbackData.ViewImp::class.java,
          FeedbackData.Usage::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
          this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker slot. The constructor looked up must
      // list the four section types, the int mask and the marker in this order.
      return localConstructor.newInstance(
          pageView,
          event,
          viewImp,
          usage,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is passed to NullValueGuard.fail and the method returns without writing. A null
   * section inside a non-null value is written by that section's nullable adapter.
   */
  override fun toJson(writer: JsonWriter, value_: FeedbackData?) {
    if (value_ == null) {
      NullValueGuard.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("pageView")
    nullablePageViewAdapter.toJson(writer, value_.pageView)
    writer.name("event")
    nullableEventAdapter.toJson(writer, value_.event)
    writer.name("viewImp")
    nullableViewImpAdapter.toJson(writer, value_.viewImp)
    writer.name("usage")
    nullableUsageAdapter.toJson(writer, value_.usage)
    writer.endObject()
  }

  override fun toString(): String = StringPool.get(34, "GeneratedJsonAdapter(FeedbackData)")
}
