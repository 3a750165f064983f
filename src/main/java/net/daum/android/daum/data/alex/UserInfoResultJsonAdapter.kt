/*
 * Converts UserInfoResult to and from a JSON object in which "id" holds userId and "displayName"
 * holds displayName. While reading, a bit mask records which keys were seen. The object is built
 * directly when both keys were present, or through a cached reflective default-arguments
 * constructor when either was missing. Writing emits both keys, with id first.
 */
package net.daum.android.daum.data.alex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserInfoResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserInfoResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "displayName")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "userId"
    )

    /**
     * displayName is a String?, so it needs its own adapter next to the Long one.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "displayName"
    )

    @Volatile
    private var constructorRef: Constructor<UserInfoResult>? =
        null

    override fun fromJson(reader: JsonReader): UserInfoResult {
        var userId: Long? = null
        var displayName: String? = null
        // Starts as all ones. Bit 0 is cleared when "id" is read and bit 1 when "displayName" is
        // read, including when the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000001.inv()
                }

                1 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000002.inv()
                }

                -1 -> {
                    // Names not in options (index -1) are skipped along with their values, so
                    // extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals 0xfffffffc only when both bits were cleared. For example, JSON carrying only
        // "displayName" gives 0xfffffffe, and the else branch runs.
        return if (mask0 == 0xfffffffc.toInt()) {
            UserInfoResult(
                userId = userId,
                displayName = displayName
            )
        } else {
            val localConstructor: Constructor<UserInfoResult> = constructorRef ?:
            UserInfoResult::class.java.getDeclaredConstructor(
                java.lang.Long::class.javaObjectType,
                java.lang.String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Passes both values, the mask and a null marker. The mask's still-set bits tell the
            // constructor which parameters take their declared defaults. For example, mask
            // 0xfffffffe gives userId its default.
            localConstructor.newInstance(
                userId,
                displayName,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UserInfoResult?) {
        // A null value is rejected with NullPointerException rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.userId)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserInfoResult)"
    }
}
