/*
 * Moshi adapter that converts between JSON objects and HomeDataCategory. fromJson reads each
 * recognised key into a local, then builds the object in two stages. First badge, html and
 * isHidden go to a constructor. Then the other eleven properties are assigned, each only if its
 * key appeared. A bit mask records whether "hidden" was present, and that picks between the plain
 * constructor and a reflective default-filling one whose lookup is cached in constructorRef.
 * toJson writes all fourteen keys back under the same names, so "id" round-trips to the key
 * property.
 */
package net.daum.android.daum.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeDataCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<HomeDataCategory>() {

    /**
     * Position in this list is the index selectName returns in fromJson. Inserting or reordering a
     * name means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "badge",
        "html",
        "hidden",
        "iconUrl",
        "added",
        "isNew",
        "id",
        "name",
        "url",
        "badgeImage",
        "leftColor",
        "rightColor",
        "tabImage",
        "tabImagePosition"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "badge")

    /**
     * One instance serves the three Boolean keys "hidden", "added" and "isNew". The boxed class is
     * requested so the values can be null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isHidden")

    @Volatile
    private var constructorRef: Constructor<HomeDataCategory>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HomeDataCategory)"

    /**
     * Unknown keys are skipped, and a repeated key keeps its last value. A key sent as JSON null
     * still overwrites with null, while a key that never appears leaves the value from the
     * constructor or the class's own initialiser.
     */
    override fun fromJson(reader: JsonReader): HomeDataCategory {
        var badge: String? = null
        var html: String? = null
        var isHidden: Boolean? = null
        var iconUrl: String? = null
        var isAdded: Boolean? = null
        var isNew: Boolean? = null
        var key: String? = null
        var name: String? = null
        var url: String? = null
        var badgeImage: String? = null
        var leftColor: String? = null
        var rightColor: String? = null
        var tabImage: String? = null
        var tabImagePosition: String? = null

        // Cleared bits mark constructor parameters that were present in the JSON.
        var mask0 = -1

        // These flags, not null checks, decide which properties are assigned after construction.
        // That is how an explicit JSON null is told apart from an absent key.
        var iconUrlSet = false
        var addedSet = false
        var isNewSet = false
        var keySet = false
        var nameSet = false
        var urlSet = false
        var badgeImageSet = false
        var leftColorSet = false
        var rightColorSet = false
        var tabImageSet = false
        var tabImagePositionSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> badge = nullableStringAdapter.fromJson(reader)

                1 -> html = nullableStringAdapter.fromJson(reader)

                // Only isHidden, the third constructor parameter, owns a bit. Clearing bit 2 turns
                // -1 into 0xfffffffb, while badge and html never touch the mask.
                2 -> {
                    isHidden = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    iconUrlSet = true
                }

                4 -> {
                    isAdded = nullableBooleanAdapter.fromJson(reader)
                    addedSet = true
                }

                5 -> {
                    isNew = nullableBooleanAdapter.fromJson(reader)
                    isNewSet = true
                }

                6 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    keySet = true
                }

                7 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    nameSet = true
                }

                8 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    urlSet = true
                }

                9 -> {
                    badgeImage = nullableStringAdapter.fromJson(reader)
                    badgeImageSet = true
                }

                10 -> {
                    leftColor = nullableStringAdapter.fromJson(reader)
                    leftColorSet = true
                }

                11 -> {
                    rightColor = nullableStringAdapter.fromJson(reader)
                    rightColorSet = true
                }

                12 -> {
                    tabImage = nullableStringAdapter.fromJson(reader)
                    tabImageSet = true
                }

                13 -> {
                    tabImagePosition = nullableStringAdapter.fromJson(reader)
                    tabImagePositionSet = true
                }

                -1 -> {
                    // selectName gave -1 for a name outside options. Both the name and its whole
                    // value, nested or not, are consumed to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val result: HomeDataCategory
        // Equality holds exactly when "hidden" appeared, so the plain constructor gets all three
        // arguments. If "hidden" was absent, mask0 stays -1 and the reflective path fills in
        // isHidden's default.
        if (mask0 == 0xfffffffb.toInt()) {
            result = HomeDataCategory(badge, html, isHidden)
        } else {
            // Missing parameters take their default values through the synthetic constructor.
            val localConstructor: Constructor<HomeDataCategory> = this.constructorRef
                ?: HomeDataCategory::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments are the three values, the mask as the primitive int parameter, and null
            // for the marker parameter.
            result = localConstructor.newInstance(badge, html, isHidden, mask0, null)
        }
        // These run after construction and only for keys that were seen, so an absent key keeps
        // whatever HomeDataCategory itself sets.
        if (iconUrlSet) result.iconUrl = iconUrl
        if (addedSet) result.isAdded = isAdded
        if (isNewSet) result.isNew = isNew
        if (keySet) result.key = key
        if (nameSet) result.name = name
        if (urlSet) result.url = url
        if (badgeImageSet) result.badgeImage = badgeImage
        if (leftColorSet) result.leftColor = leftColor
        if (rightColorSet) result.rightColor = rightColor
        if (tabImageSet) result.tabImage = tabImage
        if (tabImagePositionSet) result.tabImagePosition = tabImagePosition

        return result
    }

    override fun toJson(writer: JsonWriter, category: HomeDataCategory?) {
        if (category == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is named each time, in options order, with null values passed on to the
        // writer. The key property goes out as "id", and isHidden and isAdded go out as "hidden"
        // and "added", matching what fromJson reads.
        writer.beginObject()
        writer.name("badge"); nullableStringAdapter.toJson(writer, category.badge)
        writer.name("html"); nullableStringAdapter.toJson(writer, category.html)
        writer.name("hidden"); nullableBooleanAdapter.toJson(writer, category.isHidden)
        writer.name("iconUrl"); nullableStringAdapter.toJson(writer, category.iconUrl)
        writer.name("added"); nullableBooleanAdapter.toJson(writer, category.isAdded)
        writer.name("isNew"); nullableBooleanAdapter.toJson(writer, category.isNew)
        writer.name("id"); nullableStringAdapter.toJson(writer, category.key)
        writer.name("name"); nullableStringAdapter.toJson(writer, category.name)
        writer.name("url"); nullableStringAdapter.toJson(writer, category.url)
        writer.name("badgeImage"); nullableStringAdapter.toJson(writer, category.badgeImage)
        writer.name("leftColor"); nullableStringAdapter.toJson(writer, category.leftColor)
        writer.name("rightColor"); nullableStringAdapter.toJson(writer, category.rightColor)
        writer.name("tabImage"); nullableStringAdapter.toJson(writer, category.tabImage)
        writer.name("tabImagePosition"); nullableStringAdapter.toJson(writer, category.tabImagePosition)
        writer.endObject()
    }
}
