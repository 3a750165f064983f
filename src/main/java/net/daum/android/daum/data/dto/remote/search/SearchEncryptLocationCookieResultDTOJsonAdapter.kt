/*
 * Converts the location-cookie encryption response between JSON and
 * SearchEncryptLocationCookieResultDTO with Moshi. code and data are required and non-null, and
 * message may be null or absent. expires may be omitted, in which case the DTO's constructor
 * default applies. fromJson records in a bit mask whether expires was seen. If it was, the primary
 * constructor is called directly; otherwise a Kotlin default-argument constructor is looked up by
 * reflection, cached, and invoked with the mask.
 */
package net.daum.android.daum.data.dto.remote.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchEncryptLocationCookieResultDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchEncryptLocationCookieResultDTO>() {
    /**
     * Caches the default-argument constructor. Concurrent first calls may each look it up, and
     * whichever result is stored last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<SearchEncryptLocationCookieResultDTO>? = null

    /**
     * selectName returns 0 for code through 3 for expires, and the when branches depend on this
     * order.
     */
    private val options: Options =
        Options.of(
            "code",
            "message",
            "data",
            "expires",
        )
    /**
     * Built over the primitive Int class, unlike the boxed types used for nullable fields. The
     * code branch turns a null result into Util.unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "code",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "message",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "data",
        )
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "expires",
        )

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): SearchEncryptLocationCookieResultDTO {
        var code: Int? = null
        var message: String? = null
        var data: String? = null
        // When the key is absent, this placeholder 0L is passed on, and the constructor ignores it
        // because the mask bit selects the default.
        var expires: Long = 0L
        // Bit 3 stays set while "expires" is absent, so the constructor default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 ->
                    code =
                        this.intAdapter
                            .fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "code",
                                "code",
                                reader,
                            )
                1 -> message = this.nullableStringAdapter.fromJson(reader)
                2 ->
                    data =
                        this.stringAdapter
                            .fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "data_",
                                "data",
                                reader,
                            )
                3 -> {
                    expires =
                        this.longAdapter
                            .fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "expires",
                                "expires",
                                reader,
                            )
                    // Clearing bit 3 (value 8) marks expires as supplied: starting from -1 this
                    // leaves -9, which equals 8.inv().
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the expires bit is tracked, so this equality holds exactly when expires was read.
        // code and data still throw Util.missingProperty when absent.
        if (mask0 == 8.inv()) {
            return SearchEncryptLocationCookieResultDTO(
                code = code ?: throw Util.missingProperty(
                    "code",
                    "code",
                    reader,
                ),
                message = message,
                data = data ?: throw Util.missingProperty(
                    "data_",
                    "data",
                    reader,
                ),
                expires = expires,
            )
        }
        // The lookup signature is the four properties followed by the int mask and the marker
        // parameter of the Kotlin default-argument constructor.
        val localConstructor: Constructor<SearchEncryptLocationCookieResultDTO> =
            this.constructorRef
                ?: SearchEncryptLocationCookieResultDTO::class.java
                    .getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter. With mask0 still -1, the constructor
        // computes expires from its default.
        return localConstructor.newInstance(
            code ?: throw Util.missingProperty(
                "code",
                "code",
                reader,
            ),
            message,
            data ?: throw Util.missingProperty(
                "data_",
                "data",
                reader,
            ),
            expires,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        dto: SearchEncryptLocationCookieResultDTO?,
    ) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always written, expires included, so reading the output back takes the
        // direct-constructor path.
        writer.beginObject()
        writer.name("code")
        this.intAdapter.toJson(writer, dto.code)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, dto.message)
        writer.name("data")
        this.stringAdapter.toJson(writer, dto.data)
        writer.name("expires")
        this.longAdapter.toJson(writer, dto.expires)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchEncryptLocationCookieResultDTO)"
}
