/*
 * Moshi adapter that converts between JSON objects and HomeDataResult, whose twelve constructor
 * parameters each own a default bit. fromJson reads recognised keys into locals and hands nested
 * objects, the category list, counts and flags to adapters obtained from the Moshi instance. It
 * also clears one mask bit per key seen. When all twelve keys were present it calls the
 * constructor directly; otherwise it passes the mask to a reflectively found default-filling
 * constructor, cached in constructorRef, so absent keys take their defaults. toJson always names
 * all twelve keys.
 */
package net.daum.android.daum.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeDataResultJsonAdapter(moshi: Moshi) : JsonAdapter<HomeDataResult>() {

    /**
     * Each name's position is both the index selectName returns and the mask bit that index
     * clears. For example, "categoryList" at 3 clears bit 3 (value 8).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "categoryTextColor",
        "tabImageVersion",
        "categoryDeco",
        "categoryList",
        "deliveryCount",
        "alarmCount",
        "logoDeco",
        "sideMenuDeco",
        "focusCategoryInfo",
        "specialDayDeco",
        "isFavoriteSyncClose",
        "categoryEnable"
    )

    /**
     * One instance handles both categoryTextColor and tabImageVersion.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "categoryTextColor")

    private val nullableHomeCategoryDecoAdapter: JsonAdapter<HomeCategoryDeco?> =
        moshi.adapter(HomeCategoryDeco::class.java, emptySet(), "categoryDeco")

    /**
     * Built from the parameterised type List<HomeDataCategory>, so Moshi chooses the element
     * adapter for HomeDataCategory and wraps it in a list adapter.
     */
    private val nullableListOfNullableHomeDataCategoryAdapter: JsonAdapter<List<HomeDataCategory?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                HomeDataCategory::class.java
            ),
            emptySet(),
            "categoryList"
        )

    /**
     * Boxed Int, shared by deliveryCount and alarmCount, so both counts stay typed Int?.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "deliveryCount")

    private val nullableHomeLogoDecoAdapter: JsonAdapter<HomeLogoDeco?> =
        moshi.adapter(HomeLogoDeco::class.java, emptySet(), "logoDeco")

    private val nullableSideMenuDecoAdapter: JsonAdapter<SideMenuDeco?> =
        moshi.adapter(SideMenuDeco::class.java, emptySet(), "sideMenuDeco")

    private val nullableFocusCategoryInfoAdapter: JsonAdapter<FocusCategoryInfo?> =
        moshi.adapter(FocusCategoryInfo::class.java, emptySet(), "focusCategoryInfo")

    private val nullableSpecialDayDecoResultAdapter: JsonAdapter<SpecialDayDecoResult?> =
        moshi.adapter(SpecialDayDecoResult::class.java, emptySet(), "specialDayDeco")

    /**
     * Shared by isFavoriteSyncClose and the "categoryEnable" key.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFavoriteSyncClose")

    @Volatile
    private var constructorRef: Constructor<HomeDataResult>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HomeDataResult)"

    /**
     * Unknown keys are skipped. A repeated key keeps its last value, and its bit simply stays
     * cleared.
     */
    override fun fromJson(reader: JsonReader): HomeDataResult {
        var categoryTextColor: String? = null
        var tabImageVersion: String? = null
        var categoryDeco: HomeCategoryDeco? = null
        var categoryList: List<HomeDataCategory?>? = null
        var deliveryCount: Int? = null
        var alarmCount: Int? = null
        var logoDeco: HomeLogoDeco? = null
        var sideMenuDeco: SideMenuDeco? = null
        var focusCategoryInfo: FocusCategoryInfo? = null
        var specialDayDeco: SpecialDayDecoResult? = null
        var isFavoriteSyncClose: Boolean? = null
        var isCategoryEnable: Boolean? = null

        // Cleared bits mark constructor parameters that were present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch clears only its own bit. For example, an object holding just
                // "categoryTextColor" leaves mask0 = 0xfffffffe.
                0 -> {
                    categoryTextColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    tabImageVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    categoryDeco = nullableHomeCategoryDecoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    categoryList = nullableListOfNullableHomeDataCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    deliveryCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    alarmCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    logoDeco = nullableHomeLogoDecoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    sideMenuDeco = nullableSideMenuDecoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    focusCategoryInfo = nullableFocusCategoryInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    specialDayDeco = nullableSpecialDayDecoResultAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    isFavoriteSyncClose = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    isCategoryEnable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffff000 has bits 0 to 11 cleared, which happens only when all twelve keys appeared.
        // No default is then needed and reflection is skipped.
        if (mask0 == 0xfffff000.toInt()) {
            return HomeDataResult(
                categoryTextColor,
                tabImageVersion,
                categoryDeco,
                categoryList,
                deliveryCount,
                alarmCount,
                logoDeco,
                sideMenuDeco,
                focusCategoryInfo,
                specialDayDeco,
                isFavoriteSyncClose,
                isCategoryEnable
            )
        }
        // Missing parameters take their default values through the synthetic constructor.
        val localConstructor: Constructor<HomeDataResult> = this.constructorRef
            ?: HomeDataResult::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                HomeCategoryDeco::class.java,
                List::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                HomeLogoDeco::class.java,
                SideMenuDeco::class.java,
                FocusCategoryInfo::class.java,
                SpecialDayDecoResult::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Worked case: an object with only "categoryList" and "alarmCount" leaves mask0 = -1 &
        // 0xfffffff7 & 0xffffffdf = 0xffffffd7. The ten parameters whose bits stay set take their
        // defaults, and the two read values are used as given. Int and Boolean appear as
        // javaObjectType in the lookup because those parameters are nullable; only the mask is a
        // primitive int, and the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            categoryTextColor,
            tabImageVersion,
            categoryDeco,
            categoryList,
            deliveryCount,
            alarmCount,
            logoDeco,
            sideMenuDeco,
            focusCategoryInfo,
            specialDayDeco,
            isFavoriteSyncClose,
            isCategoryEnable,
            mask0,
            null
        )
    }

    /**
     * Throws on null input. Otherwise it names every key in options order, passing null values on
     * to the writer, with isCategoryEnable written as "categoryEnable" as fromJson expects.
     */
    override fun toJson(writer: JsonWriter, result: HomeDataResult?) {
        if (result == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("categoryTextColor")
        nullableStringAdapter.toJson(writer, result.categoryTextColor)
        writer.name("tabImageVersion")
        nullableStringAdapter.toJson(writer, result.tabImageVersion)
        writer.name("categoryDeco")
        nullableHomeCategoryDecoAdapter.toJson(writer, result.categoryDeco)
        writer.name("categoryList")
        nullableListOfNullableHomeDataCategoryAdapter.toJson(writer, result.categoryList)
        writer.name("deliveryCount")
        nullableIntAdapter.toJson(writer, result.deliveryCount)
        writer.name("alarmCount")
        nullableIntAdapter.toJson(writer, result.alarmCount)
        writer.name("logoDeco")
        nullableHomeLogoDecoAdapter.toJson(writer, result.logoDeco)
        writer.name("sideMenuDeco")
        nullableSideMenuDecoAdapter.toJson(writer, result.sideMenuDeco)
        writer.name("focusCategoryInfo")
        nullableFocusCategoryInfoAdapter.toJson(writer, result.focusCategoryInfo)
        writer.name("specialDayDeco")
        nullableSpecialDayDecoResultAdapter.toJson(writer, result.specialDayDeco)
        writer.name("isFavoriteSyncClose")
        nullableBooleanAdapter.toJson(writer, result.isFavoriteSyncClose)
        writer.name("categoryEnable")
        nullableBooleanAdapter.toJson(writer, result.isCategoryEnable)
        writer.endObject()
    }
}
