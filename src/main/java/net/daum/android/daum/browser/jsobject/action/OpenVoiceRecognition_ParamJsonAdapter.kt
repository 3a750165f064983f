/*
 * Converts the JSON object a web page sends for voice recognition to and from
 * OpenVoiceRecognition.Param. fromJson walks the object's keys once, matches each against the
 * options table and reads every value as a nullable string. Only after the whole object is read
 * does it build a Param and copy in the fields that were present. toJson writes the eight keys
 * back in a fixed order, and both directions share one nullable String adapter taken from the
 * Moshi instance passed in.
 */
package net.daum.android.daum.browser.jsobject.action

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OpenVoiceRecognition_ParamJsonAdapter(moshi: Moshi) :
    JsonAdapter<OpenVoiceRecognition.Param>() {
  /**
   * Order matters here. selectName returns the position of the matched key in this list, and the
   * when branches in fromJson expect 0 for "DA" through 7 for "onSuccess".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("DA", "guide", "recoTimeoutSec",
      "serviceType", "tiaraServiceKey", "title", "onError", "onSuccess")

  /**
   * One adapter serves every field, since all eight properties are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "daParam")

  public override fun fromJson(reader: JsonReader): OpenVoiceRecognition.Param {
    var daParam: String? = null
    var guide: String? = null
    var recoTimeoutSec: String? = null
    var serviceType: String? = null
    var tiaraServiceKey: String? = null
    var title: String? = null
    var onError: String? = null
    var onSuccess: String? = null
    // The seen flags tell an absent key apart from one given as an explicit null. Only keys seen
    // in the input overwrite the defaults of a fresh Param.
    var seenDaParam = false
    var seenGuide = false
    var seenRecoTimeoutSec = false
    var seenServiceType = false
    var seenTiaraServiceKey = false
    var seenTitle = false
    var seenOnError = false
    var seenOnSuccess = false
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and its later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          daParam = nullableStringAdapter.fromJson(reader)
          seenDaParam = true
        }
        1 -> {
          guide = nullableStringAdapter.fromJson(reader)
          seenGuide = true
        }
        2 -> {
          recoTimeoutSec = nullableStringAdapter.fromJson(reader)
          seenRecoTimeoutSec = true
        }
        3 -> {
          serviceType = nullableStringAdapter.fromJson(reader)
          seenServiceType = true
        }
        4 -> {
          tiaraServiceKey = nullableStringAdapter.fromJson(reader)
          seenTiaraServiceKey = true
        }
        5 -> {
          title = nullableStringAdapter.fromJson(reader)
          seenTitle = true
        }
        6 -> {
          onError = nullableStringAdapter.fromJson(reader)
          seenOnError = true
        }
        7 -> {
          onSuccess = nullableStringAdapter.fromJson(reader)
          seenOnSuccess = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed name first, then value, so the reader sits at the next key.
          // Without skipValue, the next hasNext call would face the unread value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Param is created with its no-argument constructor and filled through its mutable properties.
    // If every key is absent, the result keeps all its defaults.
    return OpenVoiceRecognition.Param().apply {
      if (seenDaParam) {
        this.daParam = daParam
      }
      if (seenGuide) {
        this.guide = guide
      }
      if (seenRecoTimeoutSec) {
        this.recoTimeoutSec = recoTimeoutSec
      }
      if (seenServiceType) {
        this.serviceType = serviceType
      }
      if (seenTiaraServiceKey) {
        this.tiaraServiceKey = tiaraServiceKey
      }
      if (seenTitle) {
        this.title = title
      }
      if (seenOnError) {
        this.onError = onError
      }
      if (seenOnSuccess) {
        this.onSuccess = onSuccess
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OpenVoiceRecognition.Param?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null. Whether null-valued names actually appear
    // in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("DA")
    nullableStringAdapter.toJson(writer, value_.daParam)
    writer.name("guide")
    nullableStringAdapter.toJson(writer, value_.guide)
    writer.name("recoTimeoutSec")
    nullableStringAdapter.toJson(writer, value_.recoTimeoutSec)
    writer.name("serviceType")
    nullableStringAdapter.toJson(writer, value_.serviceType)
    writer.name("tiaraServiceKey")
    nullableStringAdapter.toJson(writer, value_.tiaraServiceKey)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("onError")
    nullableStringAdapter.toJson(writer, value_.onError)
    writer.name("onSuccess")
    nullableStringAdapter.toJson(writer, value_.onSuccess)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OpenVoiceRecognition.Param").append(')')
    }
}
