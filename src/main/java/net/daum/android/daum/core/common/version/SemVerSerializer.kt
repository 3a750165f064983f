/*
 * Stores a SemVer as one string built with its toString. Decoding matches the whole string against
 * SemVer.regex and builds the version from the captured groups.
 */
package net.daum.android.daum.core.common.version

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SemVerSerializer : KSerializer<SemVer> {
    override val descriptor = PrimitiveSerialDescriptor("SemVer", PrimitiveKind.STRING)
    
    override fun deserialize(decoder: Decoder): SemVer {
        val encoded = decoder.decodeString()
        // matchEntire rejects partial matches, so any extra text makes decoding throw.
        val result = SemVer.regex.value.matchEntire(encoded)
            ?: throw IllegalArgumentException("Invalid Version ${encoded}")
        
        val match = result.groupValues
        
        // toInt throws NumberFormatException for a group outside Int range. Unmatched optional
        // groups appear as empty strings in groupValues.
        return SemVer(
            match[1].toInt(),
            match[2].toInt(),
            match[3].toInt(),
            match.getOrNull(4) ?: "",
            match.getOrNull(5) ?: "",
        )
    }
    
    override fun serialize(encoder: Encoder, value: SemVer) {
        encoder.encodeString(value.toString())
    }
}
