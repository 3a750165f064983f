/*
 * Converts Snowpeak to and from a JSON object with the keys cdnp, pct, pit, pvt, qoe and abr,
 * taking one nested adapter per key from the supplied Moshi instance. fromJson fills six locals
 * and a bit mask of the keys it saw. It then builds the object directly when all six keys were
 * present, or otherwise through Kotlin's default-argument constructor, which is found by
 * reflection once and kept in constructorRef. toJson writes the six keys in the same fixed order.
 */
package com.kakao.tv.player.model.edge

import com.kakao.tv.player.model.stat.Abr
import com.kakao.tv.player.model.stat.Pct
import com.kakao.tv.player.model.stat.Pit
import com.kakao.tv.player.model.stat.Pvt
import com.kakao.tv.player.model.stat.Qoe

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import unnamed.StringPool

class SnowpeakJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Snowpeak>() {
    /**
     * The position in this list is the index selectName returns, and each index owns one mask bit:
     * cdnp 0, pct 1, pit 2, pvt 3, qoe 4, abr 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cdnp",
            "pct", "pit", "pvt", "qoe", "abr")

    /**
     * Each nested adapter is resolved once, when this adapter is built, and reused on every call.
     */
    private val nullableCdnpAdapter: JsonAdapter<Snowpeak.Cdnp?> =
            moshi.adapter(Snowpeak.Cdnp::class.java, emptySet(), "cdnp")

    private val nullablePctAdapter: JsonAdapter<Pct?> =
            moshi.adapter(Pct::class.java, emptySet(), "pct")

    private val nullablePitAdapter: JsonAdapter<Pit?> =
            moshi.adapter(Pit::class.java, emptySet(), "pit")

    private val nullablePvtAdapter: JsonAdapter<Pvt?> =
            moshi.adapter(Pvt::class.java, emptySet(), "pvt")

    private val nullableQoeAdapter: JsonAdapter<Qoe?> =
            moshi.adapter(Qoe::class.java, emptySet(), "qoe")

    private val nullableAbrAdapter: JsonAdapter<Abr?> =
            moshi.adapter(Abr::class.java, emptySet(), "abr")

    @Volatile
    private var constructorRef: Constructor<Snowpeak>? = null

    override fun fromJson(reader: JsonReader): Snowpeak {
        var cdnp: Snowpeak.Cdnp? = null
        var pct: Pct? = null
        var pit: Pit? = null
        var pvt: Pvt? = null
        var qoe: Qoe? = null
        var abr: Abr? = null
        // Starts with every bit set; reading a key clears its bit even when the value is null, and
        // a key seen twice keeps its last value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cdnp = nullableCdnpAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    pct = nullablePctAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    pit = nullablePitAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    pvt = nullablePvtAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    qoe = nullableQoeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    abr = nullableAbrAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                -1 -> {
                    // A key outside options is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // 0xffffffc0 has the low six bits clear, so this branch runs only when all six keys
        // appeared.
        if (mask0 == 0xffffffc0.toInt()) {
            return Snowpeak(
                    cdnp,
                    pct,
                    pit,
                    pvt,
                    qoe,
                    abr
            )
        } else {
            // Example: a JSON object with only pct and abr clears bits 1 and 5 and leaves
            // 0xffffffdd; the still-set bits 0, 2, 3 and 4 tell the synthetic constructor to use
            // the defaults for cdnp, pit, pvt and qoe.
            val localConstructor = constructorRef ?: Snowpeak::class.java.getDeclaredConstructor(
                    Snowpeak.Cdnp::class.java,
                    Pct::class.java,
                    Pit::class.java,
                    Pvt::class.java,
                    Qoe::class.java,
                    Abr::class.java,
                    Int::class.javaPrimitiveType,
                    kotlin.jvm.internal.DefaultConstructorMarker::class.java
            ).also { constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot of the synthetic
            // signature.
            return localConstructor.newInstance(
                    cdnp,
                    pct,
                    pit,
                    pvt,
                    qoe,
                    abr,
                    mask0,
                    /* DefaultConstructorMarker */null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Snowpeak?) {
        // A null value is handed to NullValueGuard.reject and nothing is written; wrapping the
        // adapter with nullSafe() handles null before it gets here.
        if (value_ == null) {
            NullValueGuard.reject("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("cdnp")
        nullableCdnpAdapter.toJson(writer, value_.cdnp)
        writer.name("pct")
        nullablePctAdapter.toJson(writer, value_.pct)
        writer.name("pit")
        nullablePitAdapter.toJson(writer, value_.pit)
        writer.name("pvt")
        nullablePvtAdapter.toJson(writer, value_.pvt)
        writer.name("qoe")
        nullableQoeAdapter.toJson(writer, value_.qoe)
        writer.name("abr")
        nullableAbrAdapter.toJson(writer, value_.abr)
        writer.endObject()
    }

    override fun toString(): String {
        return StringPool.get(30, "GeneratedJsonAdapter(Snowpeak)")
    }
}
