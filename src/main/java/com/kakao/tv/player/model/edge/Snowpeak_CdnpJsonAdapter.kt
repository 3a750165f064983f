/*
 * Converts Snowpeak.Cdnp to and from a JSON object whose only key is CDN, the name set by @Json,
 * while the property is called cdn. With one field the mask has just two states. After CDN is read
 * it is 0xfffffffe, which leads to the plain constructor. When CDN is absent it stays -1, which
 * leads to the default-argument constructor cached in constructorRef.
 */
package com.kakao.tv.player.model.edge

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import unnamed.StringPool

 class Snowpeak_CdnpJsonAdapter(
         moshi: Moshi
 ) : JsonAdapter<Snowpeak.Cdnp>() {
     private val options: JsonReader.Options = JsonReader.Options.of("CDN")

     private val nullableStringAdapter: JsonAdapter<String?> =
             moshi.adapter(String::class.java, emptySet(), "cdn")

     @Volatile
     private var constructorRef: Constructor<Snowpeak.Cdnp>? = null

     override fun fromJson(reader: JsonReader): Snowpeak.Cdnp {
         var cdn: String? = null
         var mask0 = -1
         reader.beginObject()
         while (reader.hasNext()) {
             when (reader.selectName(options)) {
                 0 -> {
                     cdn = nullableStringAdapter.fromJson(reader)
                     // Assigning the value instead of clearing one bit gives the same result here,
                     // since bit 0 is the only bit that changes.
                     mask0 = 0xfffffffe.toInt()
                 }

                 -1 -> {
                     reader.skipName()
                     reader.skipValue()
                 }

             }
         }
         reader.endObject()
         if (mask0 == 0xfffffffe.toInt()) {
             return Snowpeak.Cdnp(
                     cdn
             )
         } else {
             // With the mask at -1 and bit 0 set, the synthetic constructor ignores the passed
             // null and uses cdn's default.
             val localConstructor = constructorRef ?: Snowpeak.Cdnp::class.java.getDeclaredConstructor(
                     String::class.java,
                     Int::class.javaPrimitiveType,
                     kotlin.jvm.internal.DefaultConstructorMarker::class.java
             ).also { constructorRef = it }
             return localConstructor.newInstance(
                     cdn,
                     mask0,
                     /* DefaultConstructorMarker */null
             )
         }
     }

     override fun toJson(writer: JsonWriter, value_: Snowpeak.Cdnp?) {
         if (value_ == null) {
             NullValueGuard.reject("value_ was null! Wrap in .nullSafe() to write nullable values.")
             return
         }
         writer.beginObject()
         // Written under CDN so that fromJson's options can read it back.
         writer.name("CDN")
         nullableStringAdapter.toJson(writer, value_.cdn)
         writer.endObject()
     }

     override fun toString(): String {
         return StringPool.get(35, "GeneratedJsonAdapter(Snowpeak.Cdnp)")
     }
 }
