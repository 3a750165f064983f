/*
 * Converts RatingValue to and from JSON objects with Moshi, using one nullable RatingGrade adapter
 * for all seven fields. fromJson records in a bit mask which fields appeared. If all of them did,
 * it calls the public constructor. Otherwise it calls the Kotlin default-arguments constructor
 * through reflection, so absent fields take their declared defaults. That constructor is looked up
 * once and cached in constructorRef.
 */
package com.kakao.tv.player.model.rating

import java.lang.reflect.Constructor
import unnamed.NullValueGuard
import unnamed.StringPool
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class RatingValueJsonAdapter : JsonAdapter<RatingValue> {

    constructor(moshi: Moshi) : super() {
        // The position of each name is both the index selectName returns and the bit cleared in
        // mask: subject is bit 0 and violence is bit 6.
        this.options =
            JsonReader.Options.of("subject", "dialogue", "imitation", "sexual", "drug", "fear", "violence")
        this.nullableRatingGradeAdapter = moshi.adapter(
            RatingGrade::class.java,
            emptySet(),
            "subject"
        )
    }

    override fun fromJson(reader: JsonReader): RatingValue? {
        var mask: Int
        reader.beginObject()
        // All bits start set, meaning every parameter still wants its default; reading a field
        // clears its bit.
        mask = -1
        var subject: RatingGrade? = null
        var dialogue: RatingGrade? = null
        var imitation: RatingGrade? = null
        var sexual: RatingGrade? = null
        var drug: RatingGrade? = null
        var fear: RatingGrade? = null
        var violence: RatingGrade? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    subject = nullableRatingGradeAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    dialogue = nullableRatingGradeAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    imitation = nullableRatingGradeAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    sexual = nullableRatingGradeAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    drug = nullableRatingGradeAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    fear = nullableRatingGradeAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    violence = nullableRatingGradeAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field was read, so no parameter needs its default value
        return if (mask == -128) {
            RatingValue(subject, dialogue, imitation, sexual, drug, fear, violence)
        } else {
            // Example: if only subject and fear appear, mask is -1 with bits 0 and 5 cleared,
            // which is -34. Bits 1, 2, 3, 4 and 6 stay set, so those parameters take their
            // defaults.
            var constructor: Constructor<RatingValue>? = constructorRef
            if (constructor == null) {
                // The signature is the seven grades, the Int mask and the marker type, matching
                // Kotlin's synthetic constructor for default arguments.
                constructor = RatingValue::class.java.getDeclaredConstructor(
                    RatingGrade::class.java,
                    RatingGrade::class.java,
                    RatingGrade::class.java,
                    RatingGrade::class.java,
                    RatingGrade::class.java,
                    RatingGrade::class.java,
                    RatingGrade::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
            }
            // The trailing null is passed for the marker parameter.
            constructor.newInstance(
                subject,
                dialogue,
                imitation,
                sexual,
                drug,
                fear,
                violence,
                mask,
                null
            )
        }
    }

    /**
     * Writes all seven keys in declaration order, each value going through the nullable grade
     * adapter, which also accepts null grades.
     */
    override fun toJson(writer: JsonWriter, value_: RatingValue?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("subject")
            nullableRatingGradeAdapter.toJson(writer, value_.subject)
            writer.name("dialogue")
            nullableRatingGradeAdapter.toJson(writer, value_.dialogue)
            writer.name("imitation")
            nullableRatingGradeAdapter.toJson(writer, value_.imitation)
            writer.name("sexual")
            nullableRatingGradeAdapter.toJson(writer, value_.sexual)
            writer.name("drug")
            nullableRatingGradeAdapter.toJson(writer, value_.drug)
            writer.name("fear")
            nullableRatingGradeAdapter.toJson(writer, value_.fear)
            writer.name("violence")
            nullableRatingGradeAdapter.toJson(writer, value_.violence)
            writer.endObject()
        } else {
            NullValueGuard.throwNull("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString(): String {
        return StringPool.lookup(33, "GeneratedJsonAdapter(RatingValue)")
    }

    /**
     * Volatile so a constructor cached by one thread is visible to the others; a race between
     * threads at most repeats the reflection lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RatingValue>? = null
    private val nullableRatingGradeAdapter: JsonAdapter<RatingGrade?>
    private val options: JsonReader.Options
}
