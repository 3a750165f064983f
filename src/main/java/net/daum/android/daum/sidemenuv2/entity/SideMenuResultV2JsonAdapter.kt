/*
 * Parses and writes SideMenuResultV2, the combined JSON payload of nickname, profile image,
 * service badge counts, recommended services, notice, banner and two service URLs. Nested objects
 * are decoded by the adapters obtained from Moshi for ServiceBadge, RecommendedServicesResult,
 * NoticeResult and Banner. Unlike the smaller adapters, fromJson records in a bit mask which keys
 * were present, so that absent ones can fall back to the constructor's default values. When every
 * key was seen it calls the constructor directly; otherwise it invokes the Kotlin defaults
 * constructor by reflection and caches that constructor in constructorRef.
 */
package net.daum.android.daum.sidemenuv2.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SideMenuResultV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<SideMenuResultV2>() {
    /**
     * Several JSON names differ from the properties they fill: nickname goes to nickName,
     * serviceBadgeCount to serviceBadge, recommendedServices to recommendedServicesResult and
     * notice to noticeResult. Each name's position is also the bit index cleared in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(	"nickname",
        "profileImageUrl",
        "serviceBadgeCount",
        "recommendedServices",
        "notice",
        "banner",
        "mailServiceUrl",
        "cafeServiceUrl")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "nickName")
    private val nullableServiceBadgeAdapter: JsonAdapter<ServiceBadge?> = moshi.adapter<ServiceBadge?>(ServiceBadge::class.java,
        emptySet(), "serviceBadge")
    private val nullableRecommendedServicesResultAdapter:
        JsonAdapter<RecommendedServicesResult?> =
        moshi.adapter<RecommendedServicesResult?>(RecommendedServicesResult::class.java,
            emptySet(), "recommendedServicesResult")
    private val nullableNoticeResultAdapter: JsonAdapter<NoticeResult?> =
        moshi.adapter<NoticeResult?>(NoticeResult::class.java, emptySet(), "noticeResult")
    private val nullableBannerAdapter: JsonAdapter<Banner?> = moshi.adapter<Banner?>(Banner::class.java,
        emptySet(), "banner")

    @Volatile
    private var constructorRef: Constructor<SideMenuResultV2>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SideMenuResultV2").append(')')
    }

    override fun fromJson(reader: JsonReader): SideMenuResultV2 {
        // Each bit set in the mask marks a parameter that was absent and takes its default value.
        var mask0 = -1
        var nickName: String? = null
        var profileImageUrl: String? = null
        var serviceBadge: ServiceBadge? = null
        var recommendedServicesResult: RecommendedServicesResult? = null
        var noticeResult: NoticeResult? = null
        var banner: Banner? = null
        var mailServiceUrl: String? = null
        var cafeServiceUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Matching is exact, so a key spelled nickName instead of nickname is treated as
            // unknown and skipped, leaving its parameter at its default.
            when (reader.selectName(options)) {
                0 -> {
                    nickName = nullableStringAdapter.fromJson(reader)
                    // Clearing the bit marks nickname as supplied even when its JSON value is
                    // null, so a present null overrides the default rather than falling back to
                    // it.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    profileImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    serviceBadge = nullableServiceBadgeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    recommendedServicesResult =
                        nullableRecommendedServicesResultAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    noticeResult = nullableNoticeResultAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    banner = nullableBannerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    mailServiceUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    cafeServiceUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Eight keys clear the low eight bits of -1, leaving 0xffffff00; any other value means at
        // least one key was missing. Example: if only nickname and banner arrive, bits 0 and 5 are
        // cleared and mask0 is 0xffffffde, so the remaining six parameters take their defaults.
        if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SideMenuResultV2(
                nickName = nickName,
                profileImageUrl = profileImageUrl,
                serviceBadge = serviceBadge,
                recommendedServicesResult = recommendedServicesResult,
                noticeResult = noticeResult,
                banner = banner,
                mailServiceUrl = mailServiceUrl,
                cafeServiceUrl = cafeServiceUrl
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<SideMenuResultV2> = this.constructorRef
                ?: SideMenuResultV2::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, ServiceBadge::class.java,
                    RecommendedServicesResult::class.java, NoticeResult::class.java, Banner::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The argument order must match the parameter types looked up above: the eight values,
            // then mask0 as the primitive int, then null for the marker parameter.
            return localConstructor.newInstance(
                nickName,
                profileImageUrl,
                serviceBadge,
                recommendedServicesResult,
                noticeResult,
                banner,
                mailServiceUrl,
                cafeServiceUrl,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SideMenuResultV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight names are written for every value, so properties left at their defaults during
        // parsing are serialised with whatever those defaults are.
        writer.beginObject()
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value_.nickName)
        writer.name("profileImageUrl")
        nullableStringAdapter.toJson(writer, value_.profileImageUrl)
        writer.name("serviceBadgeCount")
        nullableServiceBadgeAdapter.toJson(writer, value_.serviceBadge)
        writer.name("recommendedServices")
        nullableRecommendedServicesResultAdapter.toJson(writer, value_.recommendedServicesResult)
        writer.name("notice")
        nullableNoticeResultAdapter.toJson(writer, value_.noticeResult)
        writer.name("banner")
        nullableBannerAdapter.toJson(writer, value_.banner)
        writer.name("mailServiceUrl")
        nullableStringAdapter.toJson(writer, value_.mailServiceUrl)
        writer.name("cafeServiceUrl")
        nullableStringAdapter.toJson(writer, value_.cafeServiceUrl)
        writer.endObject()
    }
}
