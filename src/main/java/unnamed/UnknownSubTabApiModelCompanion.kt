package unnamed

import kotlinx.serialization.KSerializer

/** UnknownSubTabApiModel's companion: its serializer, where kotlinx looks for a Java class's one. */
class UnknownSubTabApiModelCompanion {
    fun serializer(): KSerializer<UnknownSubTabApiModel> = UnknownSubTabApiModelSerializer.INSTANCE
}
