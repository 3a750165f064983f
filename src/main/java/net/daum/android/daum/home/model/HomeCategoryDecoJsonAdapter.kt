/*
 * Converts HomeCategoryDeco to and from JSON with keys isRepeated and decoList. Parsing tracks the
 * supplied keys in a bitmask. When both keys are present the primary constructor is used.
 * Otherwise a cached reflective call to Kotlin's default-argument constructor lets the missing
 * keys fall back to isRepeated = false and decoList = null. Decorations are parsed by the Deco
 * adapter that Moshi returns, and nothing here validates them.
 */
package net.daum.android.daum.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeCategoryDecoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeCategoryDeco>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("isRepeated", "decoList")

    /**
     * The boxed Boolean type is requested because the property is a nullable Boolean, which
     * matches the constructor's first parameter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(), "isRepeated"
        )

    private val nullableListOfNullableDecoAdapter: JsonAdapter<List<HomeCategoryDeco.Deco?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                HomeCategoryDeco.Deco::class.java
            ), emptySet(), "decoList"
        )

    @Volatile
    private var constructorRef: Constructor<HomeCategoryDeco>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HomeCategoryDeco)"

    override fun fromJson(reader: JsonReader): HomeCategoryDeco {
        var homeCategoryDeco: HomeCategoryDeco?
        // Bits still set mark constructor parameters that keep their default values
        var localInt = -1
        var _repeated: Boolean? = null
        var decoList: List<HomeCategoryDeco.Deco?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(
                options
            )) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    _repeated =
                        nullableBooleanAdapter.fromJson(
                            reader
                        )
                    // An explicit JSON null still clears the bit, so isRepeated becomes null
                    // instead of its default of false.
                    localInt = localInt and 1.inv()
                }
                1 -> {
                    decoList =
                        nullableListOfNullableDecoAdapter.fromJson(
                            reader
                        )
                    localInt = localInt and 2.inv()
                }
            }
        }
        reader.endObject()
        var constructor = constructorRef
        // -4 means bits 0 and 1 are both cleared; if only decoList was read the mask is -2, and
        // the set bit 0 tells the constructor to use false.
        if (localInt == -4) {
            homeCategoryDeco =
                HomeCategoryDeco(
                    isRepeated = _repeated,
                    decoList = decoList
                )
        } else {
            if (constructor == null) {
                // The parameter list must match the synthetic constructor: the two properties,
                // then the int mask, then the marker type.
                constructor =
                    HomeCategoryDeco::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                // Cached in a volatile field so that later parses skip the reflective lookup.
                constructorRef = constructor
            }
            homeCategoryDeco =
                constructor.newInstance(_repeated, decoList, localInt, null)
        }
        return homeCategoryDeco
    }

    override fun toJson(
        writer: JsonWriter,
        value_: HomeCategoryDeco?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Both keys are written in a fixed order; null input throws before any output is written.
        writer.beginObject()
        writer.name("isRepeated")
        nullableBooleanAdapter.toJson(
            writer,
            value_.isRepeated
        )
        writer.name("decoList")
        nullableListOfNullableDecoAdapter.toJson(
            writer,
            value_.decoList
        )
        writer.endObject()
    }

}
