/*
 * Converts HomeCategoryDeco.Deco to and from JSON with five keys. The three constructor
 * parameters, leftColor, rightColor and tabImagePosition, are tracked in a bitmask, so absent keys
 * keep their declared defaults through Kotlin's default-argument constructor. badgeImage and
 * tabImage are body properties, so they are assigned after construction and only when their key
 * appeared. Values are taken as received, with no color parsing.
 */
package net.daum.android.daum.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import net.daum.android.daum.home.model.HomeCategoryDeco.Deco
import java.lang.reflect.Constructor

class HomeCategoryDeco_DecoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Deco>() {
    /**
     * Indexes 0 to 2 map to mask bits 1, 2 and 4; indexes 3 and 4 use separate flags instead of
     * the mask.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "leftColor", "rightColor",
            "tabImagePosition", "badgeImage", "tabImage"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(), "leftColor"
        )

    @Volatile
    private var constructorRef: Constructor<Deco>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HomeCategoryDeco.Deco)"

    override fun fromJson(reader: JsonReader): Deco {
        var deco: Deco?
        // Bits still set mark constructor parameters that keep their default values
        var localInt = -1
        var leftColor: String? = null
        var rightColor: String? = null
        var tabImagePosition: String? = null
        var badgeImage: String? = null
        var tabImage: String? = null
        var isBadgeImageNull = false
        var isTabImageNull = false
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
                    leftColor =
                        nullableStringAdapter.fromJson(
                            reader
                        )
                    localInt = localInt and 1.inv()
                }
                1 -> {
                    rightColor =
                        nullableStringAdapter.fromJson(
                            reader
                        )
                    localInt = localInt and 2.inv()
                }
                2 -> {
                    tabImagePosition =
                        nullableStringAdapter.fromJson(
                            reader
                        )
                    localInt = localInt and 4.inv()
                }
                3 -> {
                    badgeImage =
                        nullableStringAdapter.fromJson(
                            reader
                        )
                    // Set whenever the key is read, whatever its value, so a JSON null still
                    // overwrites the property after construction.
                    isBadgeImageNull = true
                }
                4 -> {
                    tabImage =
                        nullableStringAdapter.fromJson(
                            reader
                        )
                    isTabImageNull = true
                }
            }
        }
        reader.endObject()
        var constructor = constructorRef
        // -1 with bits 1, 2 and 4 cleared is -8, meaning all three constructor keys were read.
        if (localInt == -8) {
            deco =
                Deco(
                    leftColor = leftColor,
                    rightColor = rightColor,
                    tabImagePosition = tabImagePosition
                )
        } else {
            if (constructor == null) {
                // Matches the synthetic constructor: three Strings, the int mask, then the marker;
                // the trailing null passed below fills the marker.
                constructor =
                    Deco::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                // Stored in the volatile field so that later parses reuse it.
                constructorRef = constructor
            }
            // Example: JSON with only leftColor leaves the mask at -2, so rightColor takes its
            // default #58bdda and tabImagePosition takes CENTER.
            deco =
                constructor.newInstance(
                    leftColor, rightColor,
                    tabImagePosition, localInt, null
                )
        }
        // Applied after construction because these properties are not constructor parameters; when
        // a key was absent, its property keeps its null initializer.
        if (isBadgeImageNull) {
            deco.badgeImage = badgeImage
        }
        if (isTabImageNull) {
            deco.tabImage = tabImage
        }
        return deco
    }

    override fun toJson(writer: JsonWriter, value_: Deco?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // All five keys are written in a fixed order, including the two body properties.
        writer.name("leftColor")
        nullableStringAdapter.toJson(
            writer,
            value_.leftColor
        )
        writer.name("rightColor")
        nullableStringAdapter.toJson(
            writer,
            value_.rightColor
        )
        writer.name("tabImagePosition")
        nullableStringAdapter.toJson(
            writer,
            value_.tabImagePosition
        )
        writer.name("badgeImage")
        nullableStringAdapter.toJson(
            writer,
            value_.badgeImage
        )
        writer.name("tabImage")
        nullableStringAdapter.toJson(
            writer,
            value_.tabImage
        )
        writer.endObject()
    }

}
